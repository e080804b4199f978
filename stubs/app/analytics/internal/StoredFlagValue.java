package app.analytics.internal;

/**
 * Stand-in for the suppliers that read each flag of ConfigKeys from Play services' flag store,
 * which is not rebuilt: the store holds no value here, so each supplier throws
 * IllegalStateException and the flag resolves to its default (see ConfigFlag.resolve). One class
 * a flag, as ConfigKeys names them.
 */
abstract class StoredFlagValue<V> implements ValueDefault<V> {
    /** One exception for every read: ConfigFlag.resolve asks each flag's supplier on every read. */
    private static final IllegalStateException NO_STORE = new IllegalStateException("no flag store");

    @Override
    public final V get() {
        throw NO_STORE;
    }
}

final class LongKeyADefault extends StoredFlagValue<Long> {
    static final LongKeyADefault INSTANCE = new LongKeyADefault();
}

final class LongKeyBDefault extends StoredFlagValue<Long> {
    static final LongKeyBDefault INSTANCE = new LongKeyBDefault();
}

final class LongKeyCDefault extends StoredFlagValue<Long> {
    static final LongKeyCDefault INSTANCE = new LongKeyCDefault();
}

final class StringKeyEDefault extends StoredFlagValue<String> {
    static final StringKeyEDefault INSTANCE = new StringKeyEDefault();
}

final class StringKeyFDefault extends StoredFlagValue<String> {
    static final StringKeyFDefault INSTANCE = new StringKeyFDefault();
}

final class IntKey7Default extends StoredFlagValue<Integer> {
    static final IntKey7Default INSTANCE = new IntKey7Default();
}

final class IntKey8Default extends StoredFlagValue<Integer> {
    static final IntKey8Default INSTANCE = new IntKey8Default();
}

final class IntKey9Default extends StoredFlagValue<Integer> {
    static final IntKey9Default INSTANCE = new IntKey9Default();
}

final class IntKey10Default extends StoredFlagValue<Integer> {
    static final IntKey10Default INSTANCE = new IntKey10Default();
}

final class IntKey11Default extends StoredFlagValue<Integer> {
    static final IntKey11Default INSTANCE = new IntKey11Default();
}

final class IntKey12Default extends StoredFlagValue<Integer> {
    static final IntKey12Default INSTANCE = new IntKey12Default();
}

final class IntKey13Default extends StoredFlagValue<Integer> {
    static final IntKey13Default INSTANCE = new IntKey13Default();
}

final class IntKey14Default extends StoredFlagValue<Integer> {
    static final IntKey14Default INSTANCE = new IntKey14Default();
}

final class IntKey15Default extends StoredFlagValue<Integer> {
    static final IntKey15Default INSTANCE = new IntKey15Default();
}

final class IntKey16Default extends StoredFlagValue<Integer> {
    static final IntKey16Default INSTANCE = new IntKey16Default();
}

final class StringKey17Default extends StoredFlagValue<String> {
    static final StringKey17Default INSTANCE = new StringKey17Default();
}

final class LongKey18Default extends StoredFlagValue<Long> {
    static final LongKey18Default INSTANCE = new LongKey18Default();
}

final class LongKey19Default extends StoredFlagValue<Long> {
    static final LongKey19Default INSTANCE = new LongKey19Default();
}

final class LongKey20Default extends StoredFlagValue<Long> {
    static final LongKey20Default INSTANCE = new LongKey20Default();
}

final class LongKey21Default extends StoredFlagValue<Long> {
    static final LongKey21Default INSTANCE = new LongKey21Default();
}

final class LongKey22Default extends StoredFlagValue<Long> {
    static final LongKey22Default INSTANCE = new LongKey22Default();
}

final class LongKey23Default extends StoredFlagValue<Long> {
    static final LongKey23Default INSTANCE = new LongKey23Default();
}

final class LongKey24Default extends StoredFlagValue<Long> {
    static final LongKey24Default INSTANCE = new LongKey24Default();
}

final class LongKey25Default extends StoredFlagValue<Long> {
    static final LongKey25Default INSTANCE = new LongKey25Default();
}

final class LongKey26Default extends StoredFlagValue<Long> {
    static final LongKey26Default INSTANCE = new LongKey26Default();
}

final class LongKey27Default extends StoredFlagValue<Long> {
    static final LongKey27Default INSTANCE = new LongKey27Default();
}

final class LongKey28Default extends StoredFlagValue<Long> {
    static final LongKey28Default INSTANCE = new LongKey28Default();
}

final class IntKey29Default extends StoredFlagValue<Integer> {
    static final IntKey29Default INSTANCE = new IntKey29Default();
}

final class LongKey30Default extends StoredFlagValue<Long> {
    static final LongKey30Default INSTANCE = new LongKey30Default();
}

final class IntKey31Default extends StoredFlagValue<Integer> {
    static final IntKey31Default INSTANCE = new IntKey31Default();
}

final class IntKey32Default extends StoredFlagValue<Integer> {
    static final IntKey32Default INSTANCE = new IntKey32Default();
}

final class LongKey36Default extends StoredFlagValue<Long> {
    static final LongKey36Default INSTANCE = new LongKey36Default();
}

final class BoolKey37Default extends StoredFlagValue<Boolean> {
    static final BoolKey37Default INSTANCE = new BoolKey37Default();
}

final class StringKey38Default extends StoredFlagValue<String> {
    static final StringKey38Default INSTANCE = new StringKey38Default();
}

final class LongKey39Default extends StoredFlagValue<Long> {
    static final LongKey39Default INSTANCE = new LongKey39Default();
}

final class IntKey40Default extends StoredFlagValue<Integer> {
    static final IntKey40Default INSTANCE = new IntKey40Default();
}

final class DoubleKey41Default extends StoredFlagValue<Double> {
    static final DoubleKey41Default INSTANCE = new DoubleKey41Default();
}

final class IntKey42Default extends StoredFlagValue<Integer> {
    static final IntKey42Default INSTANCE = new IntKey42Default();
}

final class IntKey43Default extends StoredFlagValue<Integer> {
    static final IntKey43Default INSTANCE = new IntKey43Default();
}

final class BoolKey44Default extends StoredFlagValue<Boolean> {
    static final BoolKey44Default INSTANCE = new BoolKey44Default();
}

final class BoolKey45Default extends StoredFlagValue<Boolean> {
    static final BoolKey45Default INSTANCE = new BoolKey45Default();
}

final class BoolKey46Default extends StoredFlagValue<Boolean> {
    static final BoolKey46Default INSTANCE = new BoolKey46Default();
}

final class BoolKey47Default extends StoredFlagValue<Boolean> {
    static final BoolKey47Default INSTANCE = new BoolKey47Default();
}

final class BoolKey48Default extends StoredFlagValue<Boolean> {
    static final BoolKey48Default INSTANCE = new BoolKey48Default();
}

final class BoolKey50Default extends StoredFlagValue<Boolean> {
    static final BoolKey50Default INSTANCE = new BoolKey50Default();
}

final class BoolKey51Default extends StoredFlagValue<Boolean> {
    static final BoolKey51Default INSTANCE = new BoolKey51Default();
}

final class BoolKey52Default extends StoredFlagValue<Boolean> {
    static final BoolKey52Default INSTANCE = new BoolKey52Default();
}

final class BoolKey53Default extends StoredFlagValue<Boolean> {
    static final BoolKey53Default INSTANCE = new BoolKey53Default();
}

final class BoolKey54Default extends StoredFlagValue<Boolean> {
    static final BoolKey54Default INSTANCE = new BoolKey54Default();
}

final class BoolKey55Default extends StoredFlagValue<Boolean> {
    static final BoolKey55Default INSTANCE = new BoolKey55Default();
}

final class BoolKey56Default extends StoredFlagValue<Boolean> {
    static final BoolKey56Default INSTANCE = new BoolKey56Default();
}

final class BoolKey57Default extends StoredFlagValue<Boolean> {
    static final BoolKey57Default INSTANCE = new BoolKey57Default();
}

final class BoolKey58Default extends StoredFlagValue<Boolean> {
    static final BoolKey58Default INSTANCE = new BoolKey58Default();
}

final class BoolKey59Default extends StoredFlagValue<Boolean> {
    static final BoolKey59Default INSTANCE = new BoolKey59Default();
}

final class BoolKey60Default extends StoredFlagValue<Boolean> {
    static final BoolKey60Default INSTANCE = new BoolKey60Default();
}

final class BoolKey61Default extends StoredFlagValue<Boolean> {
    static final BoolKey61Default INSTANCE = new BoolKey61Default();
}

final class BoolKey62Default extends StoredFlagValue<Boolean> {
    static final BoolKey62Default INSTANCE = new BoolKey62Default();
}

final class BoolKey63Default extends StoredFlagValue<Boolean> {
    static final BoolKey63Default INSTANCE = new BoolKey63Default();
}

final class BoolKey64Default extends StoredFlagValue<Boolean> {
    static final BoolKey64Default INSTANCE = new BoolKey64Default();
}

final class BoolKey65Default extends StoredFlagValue<Boolean> {
    static final BoolKey65Default INSTANCE = new BoolKey65Default();
}

final class BoolKey66Default extends StoredFlagValue<Boolean> {
    static final BoolKey66Default INSTANCE = new BoolKey66Default();
}

final class BoolKey67Default extends StoredFlagValue<Boolean> {
    static final BoolKey67Default INSTANCE = new BoolKey67Default();
}

final class BoolKey68Default extends StoredFlagValue<Boolean> {
    static final BoolKey68Default INSTANCE = new BoolKey68Default();
}

final class BoolKey69Default extends StoredFlagValue<Boolean> {
    static final BoolKey69Default INSTANCE = new BoolKey69Default();
}

final class BoolKey70Default extends StoredFlagValue<Boolean> {
    static final BoolKey70Default INSTANCE = new BoolKey70Default();
}

final class BoolKey71Default extends StoredFlagValue<Boolean> {
    static final BoolKey71Default INSTANCE = new BoolKey71Default();
}

final class BoolKey72Default extends StoredFlagValue<Boolean> {
    static final BoolKey72Default INSTANCE = new BoolKey72Default();
}

final class BoolKey73Default extends StoredFlagValue<Boolean> {
    static final BoolKey73Default INSTANCE = new BoolKey73Default();
}

final class BoolKey74Default extends StoredFlagValue<Boolean> {
    static final BoolKey74Default INSTANCE = new BoolKey74Default();
}

final class BoolKey75Default extends StoredFlagValue<Boolean> {
    static final BoolKey75Default INSTANCE = new BoolKey75Default();
}

final class BoolKey76Default extends StoredFlagValue<Boolean> {
    static final BoolKey76Default INSTANCE = new BoolKey76Default();
}

final class BoolKey77Default extends StoredFlagValue<Boolean> {
    static final BoolKey77Default INSTANCE = new BoolKey77Default();
}

final class BoolKey78Default extends StoredFlagValue<Boolean> {
    static final BoolKey78Default INSTANCE = new BoolKey78Default();
}

final class BoolKey79Default extends StoredFlagValue<Boolean> {
    static final BoolKey79Default INSTANCE = new BoolKey79Default();
}

final class BoolKey80Default extends StoredFlagValue<Boolean> {
    static final BoolKey80Default INSTANCE = new BoolKey80Default();
}

final class BoolKey81Default extends StoredFlagValue<Boolean> {
    static final BoolKey81Default INSTANCE = new BoolKey81Default();
}

final class LongKey82Default extends StoredFlagValue<Long> {
    static final LongKey82Default INSTANCE = new LongKey82Default();
}

final class BoolKey83Default extends StoredFlagValue<Boolean> {
    static final BoolKey83Default INSTANCE = new BoolKey83Default();
}

final class BoolKey83bDefault extends StoredFlagValue<Boolean> {
    static final BoolKey83bDefault INSTANCE = new BoolKey83bDefault();
}

final class BoolKey84Default extends StoredFlagValue<Boolean> {
    static final BoolKey84Default INSTANCE = new BoolKey84Default();
}

final class BoolKey85Default extends StoredFlagValue<Boolean> {
    static final BoolKey85Default INSTANCE = new BoolKey85Default();
}

final class IntKey86Default extends StoredFlagValue<Integer> {
    static final IntKey86Default INSTANCE = new IntKey86Default();
}

final class BoolKey87Default extends StoredFlagValue<Boolean> {
    static final BoolKey87Default INSTANCE = new BoolKey87Default();
}

final class BoolKey88Default extends StoredFlagValue<Boolean> {
    static final BoolKey88Default INSTANCE = new BoolKey88Default();
}

final class BoolKey89Default extends StoredFlagValue<Boolean> {
    static final BoolKey89Default INSTANCE = new BoolKey89Default();
}

final class BoolKey90Default extends StoredFlagValue<Boolean> {
    static final BoolKey90Default INSTANCE = new BoolKey90Default();
}

final class BoolKey91Default extends StoredFlagValue<Boolean> {
    static final BoolKey91Default INSTANCE = new BoolKey91Default();
}
