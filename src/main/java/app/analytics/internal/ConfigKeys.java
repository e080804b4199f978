/*
 * Builds, when the class is first used, one shared list of typed configuration flags and gives
 * each flag a public static field. Every ConfigFlag field calls define, which wraps a name, two
 * values and an optional supplier object in a ConfigFlag and appends it to the synchronized
 * registry. Because static initialisers run top to bottom, the registry's order follows the order
 * of the definitions in the class. Most names are decoded by StringDecoder while the class loads,
 * and the last group uses plain literal names. Separately, readStoredValues reads a name-to-value
 * map through the content resolver of a Context and returns an empty map when no reader comes
 * back.
 */
package app.analytics.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.strings.StringDecoder;
import app.config.ConfigReader;
import app.config.UriCache;

/**
 * Final and built only from static members, so nothing can subclass it and all of its state lives
 * in static fields; the first access to any of them runs the whole static initialiser once, in
 * declaration order, before the access completes.
 */
public final class ConfigKeys {

    /**
     * This field has to stay above every define call. Static initialisers run top to bottom and
     * define appends to this list, so if it were declared later it would still be null when the
     * first flag is built, registry.add would throw a NullPointerException, and the class would
     * fail to initialise. The synchronized wrapper locks each single call such as add or get, but
     * iterating over it still needs a synchronized block on the list itself, as the
     * Collections.synchronizedList contract requires.
     */
    public static final List<ConfigFlag<?>> registry = Collections.synchronizedList(new ArrayList<>());

    static {
        Collections.synchronizedSet(new HashSet<>());
    }

    /**
     * Long flags pass their values with an L suffix. define infers V from both value arguments and
     * from the ConfigFlag<Long> target, and an int literal would box to Integer, which does not
     * match, so the line would not compile. The name is decoded once, here during class
     * initialisation, and handed to define.
     */
    public static final ConfigFlag<Long>    longKeyA               = define(StringDecoder.decode("ScKit-9b5df50760fd2acd29e4a304f32818ba603146deadea1c1940bd9994152595ab", "ScKit-af692e42e6eb717d"), 10_000L, 10_000L, LongKeyADefault.INSTANCE);
    /**
     * Each field is assigned only after its define call returns. While this line runs, the fields
     * above it are already set and the fields below it are still null.
     */
    public static final ConfigFlag<Long>    longKeyB                   = define(StringDecoder.decode("ScKit-c3fcdfe0635b01b5bfbc3bebe5bb7ad355b66afa39afb82d83eb526f23b5743b977916a12bc628f82ba5536be38c3d7d", "ScKit-af692e42e6eb717d"), 86_400_000L, 86_400_000L, LongKeyBDefault.INSTANCE);
    /**
     * This is the only flag defined in this class whose bootstrap and secureDefault arguments
     * differ: 86_400_000L against 3_600_000L. Every other flag passes the same literal, or the
     * same decode arguments, for both values.
     */
    public static final ConfigFlag<Long>    longKeyC            = define(StringDecoder.decode("ScKit-550132b557476277fdb812752547aa69dd4075b76ab4670828f9c36eb01fb2c7", "ScKit-af692e42e6eb717d"), 86_400_000L, 3_600_000L, LongKeyCDefault.INSTANCE);
    /**
     * String flags call StringDecoder.decode with identical arguments for both values, so loading
     * the class runs the decoder three times for each string flag: once for the name and twice for
     * the values.
     */
    public static final ConfigFlag<String>  stringKeyE               = define(StringDecoder.decode("ScKit-fe2bbbb48f650c460cdd0d3f9e6fd89c3b084c5718e75aae47c9240451cfa9c6", "ScKit-0870684328da1c01"), StringDecoder.decode("ScKit-47d566c384e16b271d904384a838cf61", "ScKit-0870684328da1c01"), StringDecoder.decode("ScKit-47d566c384e16b271d904384a838cf61", "ScKit-0870684328da1c01"), StringKeyEDefault.INSTANCE);
    public static final ConfigFlag<String>  stringKeyF               = define(StringDecoder.decode("ScKit-fe2bbbb48f650c460cdd0d3f9e6fd89c4a9c58f09fd6847ae1bb31de8bf16bb4815439cab38cc3a834c70ac124e056c2", "ScKit-0870684328da1c01"), StringDecoder.decode("ScKit-68e49b0cf47829c861e8674efb81f36e024add20642554fab8c27c37752e6de1", "ScKit-0870684328da1c01"), StringDecoder.decode("ScKit-68e49b0cf47829c861e8674efb81f36e024add20642554fab8c27c37752e6de1", "ScKit-0870684328da1c01"), StringKeyFDefault.INSTANCE);
    /**
     * Integer flags use plain int literals, which box to Integer and match ConfigFlag<Integer>.
     * The underscores in values such as 65_536 are only digit separators and do not change the
     * number.
     */
    public static final ConfigFlag<Integer> intKey7                     = define(StringDecoder.decode("ScKit-12f6f219c0ef42a4bc4c5d3be80b0d790634116ccca9126967a5c4e131879f9c", "ScKit-0870684328da1c01"), 100, 100, IntKey7Default.INSTANCE);
    /**
     * Several Integer flags share values: 65_536 here and on intKey9, 1_000 on intKey10 and
     * intKey12, and 100_000 on intKey11 and intKey16. define never compares values across flags,
     * so equal numbers do not tie these keys together in any way.
     */
    public static final ConfigFlag<Integer> intKey8                = define(StringDecoder.decode("ScKit-12f6f219c0ef42a4bc4c5d3be80b0d798cb66ea6af088788472ab1dd51f8671ce41ec9ff41720274890d20fd44d62439", "ScKit-0870684328da1c01"), 65_536, 65_536, IntKey8Default.INSTANCE);
    public static final ConfigFlag<Integer> intKey9             = define(StringDecoder.decode("ScKit-b4687285d033bfe7c758fd1f8efdfc19cd3e50ffc945e405ff549916008afa30677512543b1bd8514720220ec29fa199", "ScKit-797718b53396f6f1"), 65_536, 65_536, IntKey9Default.INSTANCE);
    public static final ConfigFlag<Integer> intKey10             = define(StringDecoder.decode("ScKit-b4687285d033bfe7c758fd1f8efdfc192c8286fcd487a4edb2c072ac1836a9b10319a357ab7997234d4e20b367324601", "ScKit-797718b53396f6f1"), 1_000, 1_000, IntKey10Default.INSTANCE);
    public static final ConfigFlag<Integer> intKey11            = define(StringDecoder.decode("ScKit-b4687285d033bfe7c758fd1f8efdfc192c8286fcd487a4edb2c072ac1836a9b17e2a714ce20fe251371a649eb91b813f", "ScKit-797718b53396f6f1"), 100_000, 100_000, IntKey11Default.INSTANCE);
    public static final ConfigFlag<Integer> intKey12               = define(StringDecoder.decode("ScKit-b4687285d033bfe7c758fd1f8efdfc19bfee02127b0d9451eb221e6370505bee82424772a255c5c9fab292b7c948db2f", "ScKit-797718b53396f6f1"), 1_000, 1_000, IntKey12Default.INSTANCE);
    public static final ConfigFlag<Integer> intKey13          = define(StringDecoder.decode("ScKit-b4687285d033bfe7c758fd1f8efdfc19bd51d76006f9b1ec54115884f948670ce2091a210ffe8104a7c6415d45c06b0c", "ScKit-797718b53396f6f1"), 50_000, 50_000, IntKey13Default.INSTANCE);
    public static final ConfigFlag<Integer> intKey14              = define(StringDecoder.decode("ScKit-9b649961160db120d3bbe3bda02b923300ec8e344139b0f915fb541a58fe2fdc7d94e65fb76a9f3e700116f9b4f8bf1a", "ScKit-e7c15560abbc84fc"), 10_000, 10_000, IntKey14Default.INSTANCE);
    public static final ConfigFlag<Integer> intKey15                  = define(StringDecoder.decode("ScKit-9b649961160db120d3bbe3bda02b9233a16d964a6d715957243334b75f6751d20781d3c0db5867beeb1bdf7170b9a224", "ScKit-e7c15560abbc84fc"), 10, 10, IntKey15Default.INSTANCE);
    public static final ConfigFlag<Integer> intKey16        = define(StringDecoder.decode("ScKit-16e957a10de3552d3fa55fea9bfaa904318c41eef2ab5c5c3641a3bd04e238eb08c6f14a87f94c4def6128842d1dca87", "ScKit-e7c15560abbc84fc"), 100_000, 100_000, IntKey16Default.INSTANCE);
    public static final ConfigFlag<String>  stringKey17             = define(StringDecoder.decode("ScKit-9b649961160db120d3bbe3bda02b9233cc849f516d388068466d778b64e9cfc9", "ScKit-e7c15560abbc84fc"), StringDecoder.decode("ScKit-c4d3b2c35740c2643d0875a46254fce5d7978d4a2b309447f4dbbbdda3608712", "ScKit-e7c15560abbc84fc"), StringDecoder.decode("ScKit-c4d3b2c35740c2643d0875a46254fce5d7978d4a2b309447f4dbbbdda3608712", "ScKit-e7c15560abbc84fc"), StringKey17Default.INSTANCE);
    public static final ConfigFlag<Long>    longKey18           = define(StringDecoder.decode("ScKit-9b649961160db120d3bbe3bda02b9233cb4f8740547868bab7072fa636df24c80d6f044e2299a4af1c160e2e0b37e368", "ScKit-e7c15560abbc84fc"), 43_200_000L, 43_200_000L, LongKey18Default.INSTANCE);
    /**
     * longKey19 and longKey20 both pass 3_600_000L, the same number as longKeyC's secureDefault.
     * Each of these is still a separate ConfigFlag with its own decoded name and its own supplier
     * class.
     */
    public static final ConfigFlag<Long>    longKey19         = define(StringDecoder.decode("ScKit-a4caf0dc67c17dce276135ebb4a3065d6e2c0417b7969a06d46bcf12f92aae2596d24bb4fda5a82bb0338ebdac6f75e2", "ScKit-6ee448764bea9522"), 3_600_000L, 3_600_000L, LongKey19Default.INSTANCE);
    public static final ConfigFlag<Long>    longKey20           = define(StringDecoder.decode("ScKit-a4caf0dc67c17dce276135ebb4a3065d0ae1d30f46290578ff0c965794e31cf6", "ScKit-6ee448764bea9522"), 3_600_000L, 3_600_000L, LongKey20Default.INSTANCE);
    public static final ConfigFlag<Long>    longKey21                = define(StringDecoder.decode("ScKit-a4caf0dc67c17dce276135ebb4a3065d0093ddcea0ac4ff96ab8938f3039f0d879f0605b8eb62d363a1a2dce785d1b24", "ScKit-6ee448764bea9522"), 10_000L, 10_000L, LongKey21Default.INSTANCE);
    public static final ConfigFlag<Long>    longKey22                = define(StringDecoder.decode("ScKit-a4caf0dc67c17dce276135ebb4a3065dd6f4a78306fa29edca7062d4c2893832c723da90cf2748f5444be78c9a5bc07d", "ScKit-6ee448764bea9522"), 1_000L, 1_000L, LongKey22Default.INSTANCE);
    public static final ConfigFlag<Long>    longKey23               = define(StringDecoder.decode("ScKit-ce08385d6c49291beba0555463ba44765c57c19067e69ad8a511cbafde83a20f408c19c30f0ac9a5424733a15bb6a40d", "ScKit-56f2ee7aba936899"), 500L, 500L, LongKey23Default.INSTANCE);
    public static final ConfigFlag<Long>    longKey24                = define(StringDecoder.decode("ScKit-3d26d446ba46785e1be80e06da09dda008db6868d8d55be377ffad2a47191a8fcad1b02548eeba25eb9ffea3073fdb76", "ScKit-56f2ee7aba936899"), 60_000L, 60_000L, LongKey24Default.INSTANCE);
    public static final ConfigFlag<Long>    longKey25                 = define(StringDecoder.decode("ScKit-ce08385d6c49291beba0555463ba4476cc603aead0faaa1b62b446adecb41c6bf0ab0d21b82f5d3cf95f1f93d41e6664", "ScKit-56f2ee7aba936899"), 86_400_000L, 86_400_000L, LongKey25Default.INSTANCE);
    public static final ConfigFlag<Long>    longKey26            = define(StringDecoder.decode("ScKit-ce08385d6c49291beba0555463ba4476a2ab92a83d5762dc1872397c1e53d59c46c0b45d065951629aea682972e8a212a7c3c27241514a2eb7a53ef4add95bd1", "ScKit-56f2ee7aba936899"), 604_800_000L, 604_800_000L, LongKey26Default.INSTANCE);
    public static final ConfigFlag<Long>    longKey27             = define(StringDecoder.decode("ScKit-ce08385d6c49291beba0555463ba4476a53ea4a730bd7214b59a7f4a1d8c738cd514c68869905d9bfb22b97d495568cb", "ScKit-56f2ee7aba936899"), 15_000L, 15_000L, LongKey27Default.INSTANCE);
    public static final ConfigFlag<Long>    longKey28                = define(StringDecoder.decode("ScKit-ca0dc4e2fbf7e92ed3412032538a4c2aec41b8a04fff59ef6fb2a4ce17778f96", "ScKit-8c5a56a70cd6eac0"), 1_800_000L, 1_800_000L, LongKey28Default.INSTANCE);
    public static final ConfigFlag<Integer> intKey29        = define(StringDecoder.decode("ScKit-ca0dc4e2fbf7e92ed3412032538a4c2afb64091460896b71f25314b677412d74", "ScKit-8c5a56a70cd6eac0"), 6, 6, IntKey29Default.INSTANCE);
    /**
     * 2_419_200_000L is larger than Integer.MAX_VALUE (2_147_483_647), so this value could not be
     * held by an Integer flag. The L suffix also keeps the literal itself legal, because without
     * it the number is outside the int range and the line does not compile.
     */
    public static final ConfigFlag<Long>    longKey30          = define(StringDecoder.decode("ScKit-ca0dc4e2fbf7e92ed3412032538a4c2aebaeaff810d0ebb9f90a1cf12890dbda0b074cad5a1cf91b012238ee49db5554", "ScKit-8c5a56a70cd6eac0"), 2_419_200_000L, 2_419_200_000L, LongKey30Default.INSTANCE);
    public static final ConfigFlag<Integer> intKey31          = define(StringDecoder.decode("ScKit-38953622b3215f62733cbcd5353b6dce4da26bdfd9a6ab1344d6c6f3e1cd633d1999e7cd5612e872be2a8bf9456d2bfb", "ScKit-8c5a56a70cd6eac0"), 4, 4, IntKey31Default.INSTANCE);

    /**
     * The blank line above has no effect at run time. Only the textual order matters, because it
     * sets each flag's index in the registry.
     */
    public static final ConfigFlag<Integer> intKey32        = define(StringDecoder.decode("ScKit-5fd0db536ff0074ce6c754a554deff630fc2aaf5f9cc1100e228f2ead7a273f445e829748aefa59415a60d7b971288dc", "ScKit-f17f7ac78b1dc5f3"), 200, 200, IntKey32Default.INSTANCE);
    /**
     * This call passes null as the supplier, as do intKey34, intKey35, boolKey49 and every
     * literal-named flag further down. define forwards the null to ConfigFlag without checking it,
     * so how a flag behaves without a supplier is decided by ConfigFlag.
     */
    public static final ConfigFlag<Integer> intKey33      = define(StringDecoder.decode("ScKit-0735ef25cd5135458b81365f25d6fa2f6a55efc2011399e813552da01b938d2797402e67e7b54256c8f4ad5e3f3241df", "ScKit-f17f7ac78b1dc5f3"), 25, 25, null);
    public static final ConfigFlag<Integer> intKey34        = define(StringDecoder.decode("ScKit-0735ef25cd5135458b81365f25d6fa2f68b1e68c4cccb074db06a9aa4aca0f09da11dda78933dcab13597752ddc2253d", "ScKit-f17f7ac78b1dc5f3"), 500, 500, null);
    public static final ConfigFlag<Integer> intKey35          = define(StringDecoder.decode("ScKit-0735ef25cd5135458b81365f25d6fa2fe863816304ba4fb98d5b3eb7dae533525101a38806520aa9bff27b8341b23433", "ScKit-f17f7ac78b1dc5f3"), 25, 25, null);
    /**
     * Each *Default.INSTANCE reference makes the JVM initialise that class while ConfigKeys itself
     * is still initialising. If one of those classes read a ConfigKeys field during its own setup,
     * it would see null for any field that has not been assigned yet.
     */
    public static final ConfigFlag<Long>    longKey36      = define(StringDecoder.decode("ScKit-2d66f95baa9500c3d90b8515aebdf0d91b163f9ebd1150d2e8043e30416c144acecb09c969197eed58013650b2eeafb52d04a4c7dd611043e4c0d86de1367ab0", "ScKit-6009bb283795360b"), 5_000L, 5_000L, LongKey36Default.INSTANCE);
    /**
     * The values false and true autobox to Boolean.FALSE and Boolean.TRUE, which match
     * ConfigFlag<Boolean>. The flag receives the same boxed value for both value arguments.
     */
    public static final ConfigFlag<Boolean> boolKey37 = define(StringDecoder.decode("ScKit-a5a982fd656f8499da911613968ae3b40bdc9085ecb553766ea94d0059da6236", "ScKit-6009bb283795360b"), false, false, BoolKey37Default.INSTANCE);
    public static final ConfigFlag<String>  stringKey38           = define(StringDecoder.decode("ScKit-a5a982fd656f8499da911613968ae3b4efd66c2f43c74cfa710366eb8f491523", "ScKit-6009bb283795360b"), StringDecoder.decode("ScKit-59f506d86095ddb8ae77a974aec4c530", "ScKit-6009bb283795360b"), StringDecoder.decode("ScKit-59f506d86095ddb8ae77a974aec4c530", "ScKit-6009bb283795360b"), StringKey38Default.INSTANCE);
    /**
     * Negative values pass through unchanged because define performs no range or sign check on
     * either value. The -1L here, -2 on intKey40 and -3d on doubleKey41 all reach ConfigFlag
     * exactly as written.
     */
    public static final ConfigFlag<Long>    longKey39           = define(StringDecoder.decode("ScKit-a5a982fd656f8499da911613968ae3b4294ab1840fbc51549e753d0036ad8f84", "ScKit-6009bb283795360b"), -1L, -1L, LongKey39Default.INSTANCE);
    public static final ConfigFlag<Integer> intKey40       = define(StringDecoder.decode("ScKit-75894a37f8ca1c46e8c6f52b51e94105bdc68615ad67deb03073591233432ca6", "ScKit-d7af6388abdb40fd"), -2, -2, IntKey40Default.INSTANCE);
    /**
     * The d suffix makes -3d a double that boxes to Double. A bare -3 would box to Integer, V
     * could not be inferred as Double, and the line would not compile. This is the only Double
     * flag in the class.
     */
    public static final ConfigFlag<Double>  doubleKey41       = define(StringDecoder.decode("ScKit-75894a37f8ca1c46e8c6f52b51e941054aa60cf64974bd1ecd36383d93ea6b6f", "ScKit-d7af6388abdb40fd"), -3d, -3d, DoubleKey41Default.INSTANCE);
    public static final ConfigFlag<Integer> intKey42       = define(StringDecoder.decode("ScKit-9d4ac05f49ea0bfc22ed7f446eca7d8df0cd6ba19adc6903ebe9d5e2354b467f", "ScKit-d7af6388abdb40fd"), 50, 50, IntKey42Default.INSTANCE);
    public static final ConfigFlag<Integer> intKey43    = define(StringDecoder.decode("ScKit-21f4c523739ae2903faae3148ce00352891e6a42b3b53b8e2aa00acd08d1aac2b26e107159ba6cd58f38694f5c92ab76", "ScKit-ec283dec427dc222"), 100, 100, IntKey43Default.INSTANCE);

    /**
     * If any StringDecoder.decode call or any *Default class initialisation throws, the exception
     * aborts the static initialiser of ConfigKeys. The JVM then reports
     * ExceptionInInitializerError, and every later use of the class fails with
     * NoClassDefFoundError.
     */
    public static final ConfigFlag<Boolean> boolKey44             = define(StringDecoder.decode("ScKit-7119afa498049cce13f444afb6182288595833d64fa14a6d02030ebfe427de0353571727d2f92e24e680e893226aca1b15fd0e92e160207059404b46a52ce09d", "ScKit-ec283dec427dc222"), false, false, BoolKey44Default.INSTANCE);
    /**
     * boolKey45 starts from true while boolKey44 starts from false. Boolean flags here start from
     * either value, so each key's starting state has to be read from its own line.
     */
    public static final ConfigFlag<Boolean> boolKey45        = define(StringDecoder.decode("ScKit-5653a5a4affdd88088c5c54f2740772b3cf5278600a2557dc57f7e0229216058c3d71c7883ab176d07193bf9271025b076b20bd42f90c64142532b661079de8b", "ScKit-ec283dec427dc222"), true, true, BoolKey45Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey46        = define(StringDecoder.decode("ScKit-5653a5a4affdd88088c5c54f2740772b60871d2a1198239d7f26e7a2351ab454af389de1ffe4d93fa6c85ee01fdff9372489fd43b04dad745f2edd6dac8a423b", "ScKit-ec283dec427dc222"), false, false, BoolKey46Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey47    = define(StringDecoder.decode("ScKit-ca4d9784edaccf13a816e2e061dd5a8868bb13e740459f0e0c9ef6c13ca71adc57cb94c4a5a174f8dfab12c875c1f85c", "ScKit-c1fb094d5dd83e91"), true, true, BoolKey47Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey48       = define(StringDecoder.decode("ScKit-0b11c7961031c5b509b90da06936d7ab6dc392643d6761a48e91b4eb2f91d484eb527b191b718459bcdc65b5665c1c04", "ScKit-c1fb094d5dd83e91"), true, true, BoolKey48Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey49        = define(StringDecoder.decode("ScKit-5d9021fa94d06caa2c614c6500a209d0c6a1d0177e7cf7935e958efa28f5376b", "ScKit-c1fb094d5dd83e91"), false, false, null);
    public static final ConfigFlag<Boolean> boolKey50 = define(StringDecoder.decode("ScKit-6213057de50dc69caa5a141b27eee20158185fbd9948c41dbb36f5612c6f0fb9fde0609515bd7a495eaccafb0ef2cc99", "ScKit-c1fb094d5dd83e91"), true, true, BoolKey50Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey51 = define(StringDecoder.decode("ScKit-6213057de50dc69caa5a141b27eee201366c54ac072f58b9c78f140db499a8fe6b0ca1af512a11978df02dad212ddcb7a722ec15b7c278b3c0b943bf94317743", "ScKit-c1fb094d5dd83e91"), true, true, BoolKey51Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey52           = define(StringDecoder.decode("ScKit-0d31ba63541058658fe8632a921caceefe91ba5dc6f3c31ad0b4c2c4846ff1435416e55c769c6f212d50a10076306cd25178ad490677ac102278220dd9819a73e0c04c14649b65877df2c2daab3c1a7e", "ScKit-4e8a05650d2aaa0b"), false, false, BoolKey52Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey53    = define(StringDecoder.decode("ScKit-0d31ba63541058658fe8632a921caceed1c4cc3134e7510ffe9ae9d3a152034f1430afebe8c2fddf9b60c927ae5d4c5b548652a6a965e9d9988961e31714ea12", "ScKit-4e8a05650d2aaa0b"), false, false, BoolKey53Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey54 = define(StringDecoder.decode("ScKit-0d31ba63541058658fe8632a921caceefe91ba5dc6f3c31ad0b4c2c4846ff1434413d857e46e376740cf63fcd32cd0d2643232d34ff63462dd38ed6eb414dde6c2136d559b319fe2a8a26b7320736fee", "ScKit-4e8a05650d2aaa0b"), false, false, BoolKey54Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey55    = define(StringDecoder.decode("ScKit-6c8d3b9363f2069deff7dae1086c00bd56d9ab04b339b0f0ac5a3d73b1634828a9068405a656d0ad5ac1663f7f89dce4e1244fc4d670a7965e2091a9df6872bc", "ScKit-4e8a05650d2aaa0b"), true, true, BoolKey55Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey56    = define(StringDecoder.decode("ScKit-e5fa82fbab995de59bcb55a2dd5b4c75a9bb7b87f1fce69f0a8f6d8a929b8c35111c69ea8caada1bfa12ae84319f1e69feeee475d15a5d816529cf41b5b99d09", "ScKit-d7993046be9d2a45"), true, true, BoolKey56Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey57        = define(StringDecoder.decode("ScKit-e5fa82fbab995de59bcb55a2dd5b4c75a9bb7b87f1fce69f0a8f6d8a929b8c35111c69ea8caada1bfa12ae84319f1e6911bcb27d7ce51247b42932f80bddc6eb", "ScKit-d7993046be9d2a45"), false, false, BoolKey57Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey58  = define(StringDecoder.decode("ScKit-e5fa82fbab995de59bcb55a2dd5b4c75a9bb7b87f1fce69f0a8f6d8a929b8c35632d47ccb4126819120952787f27bc94e91ea8aa5d127d418c18245b94d34788", "ScKit-d7993046be9d2a45"), false, false, BoolKey58Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey59       = define(StringDecoder.decode("ScKit-8885d1686c8da4c4d06343ff7c232223a07fe0f7ae42fe280bf499c202547767e73178f4827a871b478cdf40bc440edd5cd88d09731bb4ffbe6fa1cf64e2b25c", "ScKit-0faa2e7653a2d67d"), true, true, BoolKey59Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey60      = define(StringDecoder.decode("ScKit-a837ae95d6cb875f68eda7083de09d4e96cd9a9a874257119febff6362c87412ec57151362b38fde18fb19e71d534b0e", "ScKit-0faa2e7653a2d67d"), false, false, BoolKey60Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey61    = define(StringDecoder.decode("ScKit-55bcf6f12f2be41b9583112a335dc6111c5554a8f81f0ce737c5b77ed423eabe", "ScKit-0faa2e7653a2d67d"), false, false, BoolKey61Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey62          = define(StringDecoder.decode("ScKit-a997ecc90d1c1a827690468d9538ef60105c42be43daff12ebd28ac6a9c391a27b0907ff61f01fcb6ac04dafecb6add3f7d7592c2eee3572dfea66f7a8b3eac3", "ScKit-0faa2e7653a2d67d"), false, false, BoolKey62Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey63 = define(StringDecoder.decode("ScKit-c7666dde0aa09e58e02f421580e26569a16a0c4d7540e096ea7b0d86bd93fbb022a158c4cffb88b9174fd184bc80903d49fe5949eced4a352b49fde97f905bef", "ScKit-b44d0f022779736a"), false, false, BoolKey63Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey64         = define(StringDecoder.decode("ScKit-bdb74cf9859d24b953edc9a6b53466543a6d8cb5ad5e8954a45fe82240c787a442c4483e78e2758f3e95ec83aa7a6bf44c9f6ad6adc240ed8be8e45bc4c87b25", "ScKit-b44d0f022779736a"), false, false, BoolKey64Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey65 = define(StringDecoder.decode("ScKit-19aaa3adb8378447b910a4992abb140b3713d0cbb1c36fbfecda4ffaf05c7c700f42f778e2830fbc7524d21edd5ef9636ba3db765f93f89a1a36b96d47f80b02", "ScKit-b44d0f022779736a"), false, false, BoolKey65Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey66          = define(StringDecoder.decode("ScKit-92d3f09b2baeba527db69c025c7649aacdec7598096ecc4980667257d4446c188f438f04d1189952cc7cd24ec4bc6c0e", "ScKit-b44d0f022779736a"), false, false, BoolKey66Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey67        = define(StringDecoder.decode("ScKit-51aa0ffa2159288662e0d58eec6a80d1e99633ab8664d79d1f963de39d0decaf897d54a5da9a292a7cfd8fd70b92dd5a41e67129f28bbe3da4795945cb431704", "ScKit-3777c1b9a68af026"), true, true, BoolKey67Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey68  = define(StringDecoder.decode("ScKit-51aa0ffa2159288662e0d58eec6a80d18a6a4689d23b6c9a1edabec089f99453f1f1fc168950cfefa21d5ba587d90e1f63e37f3c3060a3d8de896cd58059a4fc", "ScKit-3777c1b9a68af026"), true, true, BoolKey68Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey69     = define(StringDecoder.decode("ScKit-203ece502b35d21db94c706957eb27470a7435e9a129b56189cf8e2bf9bbcc5087189ceec130353c0240f8377c8d128f6e8f31c72c4abc1f55bed9e330d46f46", "ScKit-3777c1b9a68af026"), false, false, BoolKey69Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey70      = define(StringDecoder.decode("ScKit-891d70891c9a10e971ae4f48f8560695d92531e3cc1ddffe54ff590685abc8f2151bf7fbecd038d08ba39461dc21d880", "ScKit-3777c1b9a68af026"), false, false, BoolKey70Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey71          = define(StringDecoder.decode("ScKit-62a77324cfd5db0bab95ed364b8413a8732f6e8bd60aee3f073fdbdf79ffec31373a53e90a97cf0dc1a880cbdfd8313958d5eddd4a49249dba8acdf8d0397279", "ScKit-a1274d5f2d76b99c"), false, false, BoolKey71Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey72               = define(StringDecoder.decode("ScKit-62a77324cfd5db0bab95ed364b8413a8cb8f28fbd49cc104a21e18cf1654af76e34313dd0ae96dbe9d064457162ca2fe4bde382a9363c3cf908c269e6c5c93af", "ScKit-a1274d5f2d76b99c"), true, true, BoolKey72Default.INSTANCE);
    /**
     * This is the last public field before the static block below, so that block's unnamed flag is
     * registered between boolKey73 and boolKey75.
     */
    public static final ConfigFlag<Boolean> boolKey73               = define(StringDecoder.decode("ScKit-62a77324cfd5db0bab95ed364b8413a83bbb26ea6a1337a2d3b3018f681b6680c575520a54cf0967f1c9392174c3f6aa8f9182645f1f18a1776ad5658178cdce", "ScKit-a1274d5f2d76b99c"), true, true, BoolKey73Default.INSTANCE);

    // Registered only; no field keeps this flag.
    static {
        // The returned ConfigFlag is discarded, so this flag is reachable only through the
        // registry. This also means the registry holds one more entry than there are public
        // ConfigFlag fields. Because this block sits between field initialisers, the flag's
        // position in the registry is fixed by where the block appears in the class.
        define(StringDecoder.decode("ScKit-96ecd16c57e64973605bf38f1d20d8ad0593b86da6b78b2bcb896a932799de29ff65e7d928c24bf9d139ca45d0e326b915f6b79b6a522c90b0bc3e1b40bad6ad", "ScKit-b84886ff0e6c4e89"), false, false, BoolKey74Default.INSTANCE);
    }

    /**
     * Because the registry-only flag was added just before this line, this flag and every field
     * after it sit one index later in the registry than their count among the public ConfigFlag
     * fields would give. For example, a registry.indexOf lookup on boolKey75 returns one more than
     * the number of public ConfigFlag fields declared above it.
     */
    public static final ConfigFlag<Boolean> boolKey75                = define(StringDecoder.decode("ScKit-13ba6b3ee86c7d55898f4ecfa6315c34777fe95540fdeb86e88475b2d27180f8add86d37341dcb76887d68cfe88bae13", "ScKit-b84886ff0e6c4e89"), true, true, BoolKey75Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey76                   = define(StringDecoder.decode("ScKit-46af5fa3003c88522a6d32589d90de2b03c1f6baa9da94761ca08ed0cd15582f957ea1690b56550fb26c88e9c41d87d3", "ScKit-b84886ff0e6c4e89"), true, true, BoolKey76Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey77                    = define(StringDecoder.decode("ScKit-3488e6beaa7735a09e1662fb4e737462268fd454c8595df1923ee16fc5a2171c33d06e29dd9910d0438a680fb59841c3", "ScKit-b84886ff0e6c4e89"), true, true, BoolKey77Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey78                 = define(StringDecoder.decode("ScKit-b9af47943a99926d09b6cd140414102689821013706088c5996f64fa94dab15d207cb3ca576fac4316e0df914aebd613", "ScKit-2828204770bae5d0"), true, true, BoolKey78Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey79                 = define(StringDecoder.decode("ScKit-8a4cb336ed08eced886e54ee997f3ff6493d21a2725799648785e8e6e7030fa08e1db69914519c138f7a0dda525cbe85", "ScKit-2828204770bae5d0"), true, true, BoolKey79Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey80            = define(StringDecoder.decode("ScKit-8a4cb336ed08eced886e54ee997f3ff6493d21a2725799648785e8e6e7030fa0f64cfdc83598d9f20cf45662178ea55d", "ScKit-2828204770bae5d0"), true, true, BoolKey80Default.INSTANCE);
    public static final ConfigFlag<Boolean>  boolKey81          = define(StringDecoder.decode("ScKit-71ca222066cfcaf3e16c025158466c3d261e142a001db4801fa45cc48c2f77f63305e938a4081cb298f0d8e9bb3802df", "ScKit-2ec9233409820669"), true, true, BoolKey81Default.INSTANCE);
    /**
     * This Long flag sits among Boolean ones. Its type comes only from the declared
     * ConfigFlag<Long> and the L-suffixed values, not from its position, and its 604_800_000L
     * equals the values passed for longKey26.
     */
    public static final ConfigFlag<Long>    longKey82          = define(StringDecoder.decode("ScKit-71ca222066cfcaf3e16c025158466c3d261e142a001db4801fa45cc48c2f77f600ae510f0fe7133423afe1c806465b37", "ScKit-2ec9233409820669"), 604_800_000L, 604_800_000L, LongKey82Default.INSTANCE);
    public static final ConfigFlag<Boolean>  boolKey83  = define(StringDecoder.decode("ScKit-e5fca801cf0806e399a176255ff93797f1321f89600276a5a1d0a25e07a0ba160fce8196c6bf7104626076b620c9c8780e66b86bd559cf5647751dbab1fc90cd", "ScKit-2ec9233409820669"), true, true, BoolKey83Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey83b               = define(StringDecoder.decode("ScKit-b440f2518323b6db7c8fe5777f6b5a625163a0d3c7912a752a0f9c88b55e054da2e1dfa9ab84f962572be01e75cb538e", "ScKit-2ec9233409820669"), true, true, BoolKey83bDefault.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey84             = define(StringDecoder.decode("ScKit-dfcfd70e7fa74e583acb10a32ce60df5f4b9f0f760d6b4c5d24eec6407b9aabce5620318cdd527450f23f5eba65c9561", "ScKit-46926dc381497e9a"), true, true, BoolKey84Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey85              = define(StringDecoder.decode("ScKit-06277543ef802002afb31ebdf4b58e377399adfd171487cbdff19d695fc72f817c7b77e9af2b5388155d56cb5abec2ec", "ScKit-46926dc381497e9a"), true, true, BoolKey85Default.INSTANCE);
    /**
     * As with the other numeric flags except longKeyC, 203590 is passed as both values. define
     * stores nothing itself and only forwards the arguments, so changing the number means editing
     * both arguments to keep the pair equal.
     */
    public static final ConfigFlag<Integer> intKey86            = define(StringDecoder.decode("ScKit-06277543ef802002afb31ebdf4b58e37d6405ae248b428176526e6515f147cd214cfe4c26814191d2d727e64a26c4cb2b89e47ec508562c12486e33404e93877", "ScKit-46926dc381497e9a"), 203590, 203590, IntKey86Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey87                = define(StringDecoder.decode("ScKit-4f0702e12b21020276c08cc8296b15f419cd6b2dd9ea4bb1816069d78706ab2a022b1909b151edeec005c458b521d775", "ScKit-baabee3b68bfd454"), true, true, BoolKey87Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey88               = define(StringDecoder.decode("ScKit-1f61915e717be1e880640d3d805b4568c8b62447daae4c1360fbbfc6419216b548235799525b699b40e1da1850ef345f", "ScKit-baabee3b68bfd454"), true, true, BoolKey88Default.INSTANCE);
    public static final ConfigFlag<Boolean>  boolKey89        = define(StringDecoder.decode("ScKit-1f61915e717be1e880640d3d805b45689c7ab016b92b095cbb0d283a872942397861f1da10a128100a2925649e3b9aaca6b2f89b08be3220eaca86ce3291d6bc", "ScKit-baabee3b68bfd454"), true, true, BoolKey89Default.INSTANCE);
    public static final ConfigFlag<Boolean> boolKey90          = define(StringDecoder.decode("ScKit-f854bf0492dd8e6d6b4132c424976c58ab552f956d11b6b65933b3db8cda6992b98102f9ee8a47b09476bf3c478e5bbc736faf229e18d09e1be97e3ce19f90b5", "ScKit-34ba3c65ab3bd30b"), false, false, BoolKey90Default.INSTANCE);
    /**
     * This is the last flag whose name is decoded. The flags after it use literal names, so they
     * can be matched by name without StringDecoder, although loading the class still runs every
     * decode call above.
     */
    public static final ConfigFlag<Boolean> boolKey91            = define(StringDecoder.decode("ScKit-90e1928ed862e48a3bedf2fa631abf87cd701cea3c3594dac6f27f2f850ecdf150a2474a70e686d2067f56c19b5d5a17", "ScKit-34ba3c65ab3bd30b"), true, true, BoolKey91Default.INSTANCE);

    // Flags that the engine's files read by these names: each is keyed by its own name and
    // starts from the default that its callers imply.
    public static final ConfigFlag<Boolean> emptyFallbackFlag = define("emptyFallbackFlag", false, false, null);
    /**
     * From ACCESS_CHECK to VERSION_CHECK_ENABLED, this block follows case-insensitive alphabetical
     * order; only the first three literal-named flags stand outside it. Inserting a new flag in
     * that order keeps each following flag's registry index one higher than before.
     */
    public static final ConfigFlag<Boolean> persistResultsFlag = define("persistResultsFlag", false, false, null);
    public static final ConfigFlag<Boolean> readWriteFlag = define("readWriteFlag", false, false, null);
    public static final ConfigFlag<Boolean> ACCESS_CHECK = define("ACCESS_CHECK", false, false, null);
    /**
     * Long flags in this block start at 0L for both values, and the L suffix is still needed for
     * ConfigFlag<Long> to type-check. The same holds for delay, IDLE_TIMEOUT, minimumDelay,
     * repeatInterval, sizeLimit and uploadTimeout.
     */
    public static final ConfigFlag<Long> adIdCacheDuration = define("adIdCacheDuration", 0L, 0L, null);
    public static final ConfigFlag<Boolean> AUDIENCE_CHECK_FLAG = define("AUDIENCE_CHECK_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> AUDIENCE_FILTER_FLAG = define("AUDIENCE_FILTER_FLAG", false, false, null);
    /**
     * This is the only flag in this block whose starting value is neither false nor 0L. Its 25
     * matches the values given to intKey33 and intKey35, but these are separate registry entries
     * with different names.
     */
    public static final ConfigFlag<Integer> batchSize = define("batchSize", 25, 25, null);
    public static final ConfigFlag<Boolean> batchSizeEnabled = define("batchSizeEnabled", false, false, null);
    public static final ConfigFlag<Boolean> BUNDLE_QUEUE = define("BUNDLE_QUEUE", false, false, null);
    public static final ConfigFlag<Boolean> CLASS_CHECK = define("CLASS_CHECK", false, false, null);
    public static final ConfigFlag<Boolean> CONSENT_CHECK = define("CONSENT_CHECK", false, false, null);
    public static final ConfigFlag<Boolean> CONSENT_DEFAULTS = define("CONSENT_DEFAULTS", false, false, null);
    public static final ConfigFlag<Boolean> CONSENT_FLAG = define("CONSENT_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> CONSENT_REFRESH_FLAG = define("CONSENT_REFRESH_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> CUSTOM_PARAM_LIMIT_FLAG = define("CUSTOM_PARAM_LIMIT_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> DEBUG_FLAG = define("DEBUG_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> DEFAULT_PARAMS_FLAG = define("DEFAULT_PARAMS_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> DEFERRED_SCREEN_TRACKING = define("DEFERRED_SCREEN_TRACKING", false, false, null);
    public static final ConfigFlag<Long> delay = define("delay", 0L, 0L, null);
    public static final ConfigFlag<Boolean> ELAPSED_FROM_EVENT_TIME = define("ELAPSED_FROM_EVENT_TIME", false, false, null);
    public static final ConfigFlag<Boolean> ENABLE_OVERRIDE = define("ENABLE_OVERRIDE", false, false, null);
    public static final ConfigFlag<Boolean> ENGAGEMENT_FROM_TIMESTAMP = define("ENGAGEMENT_FROM_TIMESTAMP", false, false, null);
    public static final ConfigFlag<Boolean> ENGAGEMENT_SESSION_FLAG = define("ENGAGEMENT_SESSION_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> ENGAGEMENT_TIME_PARAM = define("ENGAGEMENT_TIME_PARAM", false, false, null);
    public static final ConfigFlag<Boolean> EVENT_PARAMS_FLAG = define("EVENT_PARAMS_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> EXTENDED_NAMES_FLAG = define("EXTENDED_NAMES_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> flagOne = define("flagOne", false, false, null);
    public static final ConfigFlag<Boolean> flagTwo = define("flagTwo", false, false, null);
    public static final ConfigFlag<Boolean> GATE_APP_ID_FETCH = define("GATE_APP_ID_FETCH", false, false, null);
    public static final ConfigFlag<Boolean> GMP_ID_FLAG = define("GMP_ID_FLAG", false, false, null);
    public static final ConfigFlag<Long> IDLE_TIMEOUT = define("IDLE_TIMEOUT", 0L, 0L, null);
    public static final ConfigFlag<Boolean> INSTANCE_HELPER = define("INSTANCE_HELPER", false, false, null);
    public static final ConfigFlag<Boolean> LAST_ACTIVE_REQUIRES_ENABLED = define("LAST_ACTIVE_REQUIRES_ENABLED", false, false, null);
    public static final ConfigFlag<Boolean> LISTENER_DIRECT_DELIVERY = define("LISTENER_DIRECT_DELIVERY", false, false, null);
    public static final ConfigFlag<Boolean> LOG_EVENTS_FLAG = define("LOG_EVENTS_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> LONG_PREFIXED_PARAM_VALUES = define("LONG_PREFIXED_PARAM_VALUES", false, false, null);
    public static final ConfigFlag<Boolean> MANUAL_SCREEN_VIEWS = define("MANUAL_SCREEN_VIEWS", false, false, null);
    public static final ConfigFlag<Boolean> metadataCheckEnabled = define("metadataCheckEnabled", false, false, null);
    public static final ConfigFlag<Long> minimumDelay = define("minimumDelay", 0L, 0L, null);
    public static final ConfigFlag<Boolean> NOTIFY_EVENT_LISTENER = define("NOTIFY_EVENT_LISTENER", false, false, null);
    public static final ConfigFlag<Boolean> ORIGIN_PROPERTY_FLAG = define("ORIGIN_PROPERTY_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> PACKAGE_CHECK_FLAG = define("PACKAGE_CHECK_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> PREFER_MAX_BOUND = define("PREFER_MAX_BOUND", false, false, null);
    public static final ConfigFlag<Boolean> QUERY_EVENT = define("QUERY_EVENT", false, false, null);
    public static final ConfigFlag<Boolean> QUERY_PARAM_MERGE = define("QUERY_PARAM_MERGE", false, false, null);
    public static final ConfigFlag<Boolean> QUERY_USER_PROPERTY = define("QUERY_USER_PROPERTY", false, false, null);
    public static final ConfigFlag<Boolean> queueSizeEnabled = define("queueSizeEnabled", false, false, null);
    public static final ConfigFlag<Boolean> REFLECTION_LOOKUP_DISABLED = define("REFLECTION_LOOKUP_DISABLED", false, false, null);
    public static final ConfigFlag<Long> repeatInterval = define("repeatInterval", 0L, 0L, null);
    public static final ConfigFlag<Boolean> RESOURCE_APP_ID = define("RESOURCE_APP_ID", false, false, null);
    public static final ConfigFlag<Boolean> RESOURCE_PACKAGE_LOOKUP = define("RESOURCE_PACKAGE_LOOKUP", false, false, null);
    public static final ConfigFlag<Boolean> SAMPLING_DISABLED = define("SAMPLING_DISABLED", false, false, null);
    public static final ConfigFlag<Boolean> SESSION_CHECK_FLAG = define("SESSION_CHECK_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> SESSION_CONTROL_FLAG = define("SESSION_CONTROL_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> SESSION_MARKER_FLAG = define("SESSION_MARKER_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> SESSION_RESET_FLAG = define("SESSION_RESET_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> SESSION_STATE_FLAG = define("SESSION_STATE_FLAG", false, false, null);
    public static final ConfigFlag<Long> sizeLimit = define("sizeLimit", 0L, 0L, null);
    public static final ConfigFlag<Boolean> SKIP_EMPTY_ID_VALIDATION = define("SKIP_EMPTY_ID_VALIDATION", false, false, null);
    public static final ConfigFlag<Boolean> SKIP_FINAL_ENGAGEMENT_EVENT = define("SKIP_FINAL_ENGAGEMENT_EVENT", false, false, null);
    public static final ConfigFlag<Boolean> SORTED_PARAM_KEYS = define("SORTED_PARAM_KEYS", false, false, null);
    public static final ConfigFlag<Boolean> STARTUP_TASK_FLAG = define("STARTUP_TASK_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> STORED_STATE_PARAM = define("STORED_STATE_PARAM", false, false, null);
    public static final ConfigFlag<Boolean> STORED_TAG_FLAG = define("STORED_TAG_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> TERMINATE_IDLE_WORKERS = define("TERMINATE_IDLE_WORKERS", false, false, null);
    public static final ConfigFlag<Boolean> UPLOAD_EVENTS_ENABLED = define("UPLOAD_EVENTS_ENABLED", false, false, null);
    public static final ConfigFlag<Long> uploadTimeout = define("uploadTimeout", 0L, 0L, null);
    public static final ConfigFlag<Boolean> USE_ORIGINAL_KEYS = define("USE_ORIGINAL_KEYS", false, false, null);
    public static final ConfigFlag<Boolean> USER_ID_FLAG = define("USER_ID_FLAG", false, false, null);
    public static final ConfigFlag<Boolean> USER_PROPERTY_FLAG = define("USER_PROPERTY_FLAG", false, false, null);
    /**
     * This is the last definition in the class, so its flag is the final registry entry once
     * static initialisation ends. Flags added later through the public define method go after it.
     */
    public static final ConfigFlag<Boolean> VERSION_CHECK_ENABLED = define("VERSION_CHECK_ENABLED", false, false, null);

    /**
     * Returns the live registry object itself, not a copy, and under a raw List type. A caller
     * therefore sees flags added later and can add or remove entries, which changes the one list
     * every other reader uses. Elements come back as Object unless the caller casts them.
     */
    public static List getRegistry() { return registry; }

    // Creates a flag and adds it to the registry.
    public static <V> ConfigFlag<V> define(String name, V bootstrap, V secureDefault, ValueDefault<V> supplier) {
        // Hands all four arguments to ConfigFlag unchanged and adds a fifth argument, null. No
        // argument is validated here, so a null name, null values or a null supplier reach the
        // constructor as given.
        ConfigFlag<V> key = new ConfigFlag<>(name, bootstrap, secureDefault, supplier, null);
        // Appends on every call with no duplicate check. Calling define twice with the same name
        // leaves two entries in the registry. A call made after class initialisation, from any
        // thread, adds to the end of the same shared list, and the synchronized wrapper keeps
        // concurrent adds from interleaving.
        registry.add(key);
        // Returns the very instance that was just added, so each public field and its registry
        // entry are the same object (== holds between them).
        return key;
    }

    // Empty map when no reader is available for the content URI.
    public static Map<String, String> readStoredValues(Context context) {
        // Builds the URI from a decoded string through UriCache and asks ConfigReader to query it
        // with the context's ContentResolver. The context must be non-null, since
        // getContentResolver is called on it directly.
        ConfigReader reader = ConfigReader.query(context.getContentResolver(), UriCache.getUri(StringDecoder.decode("ScKit-e6d4851206f63a88400c7eea80514f87a37434cac7f2358be313d9423d3cdd4637c4764c66c20640989f428e4cdb0dd2", "ScKit-ecd6830ad5d49399")));
        // A null reader becomes Collections.emptyMap(), which is immutable, so in that case the
        // result has to be treated as read-only, and get returns null for every key. Otherwise the
        // map comes from reader.toMap as given.
        return reader == null ? Collections.emptyMap() : reader.toMap();
    }
}
