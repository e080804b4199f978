/*
 * Decides whether one event passes a configured filter and records the outcome on the fields
 * inherited from RuleBase. The host evaluator's manager supplies feature flags, the logger and key
 * redaction. evaluate first checks the rule's settings against a time value, then requires every
 * item to match the event's parameter of the same name, using the static comparison helpers in
 * RuleBase. The boolean it returns only says whether evaluation finished; the match itself goes
 * into matched and negated, and for debug, test or strict rules a matching event also moves
 * minBound or maxBound.
 */
package app.analytics.internal;

import android.util.Log;

import androidx.collection.ArrayMap;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.config.ConfigBundle;
import app.config.ConfigItem;
import app.config.EntryProto;
import app.config.MeasurementValue;
import app.config.ProtoRuntime;
import app.strings.StringDecoder;

/**
 * Rule that evaluates an event against a configured filter.
 */
public final class FilterRule extends RuleBase {

  /**
   * Owning evaluator; evaluate reads feature flags, the logger and redaction through host.manager,
   * and the config printer through host.service.
   */
  public final AudienceFilterEvaluator host;

  /**
   * The filter configuration; every check in evaluate reads from it.
   */
  public final ConfigBundle rule;

  public FilterRule(AudienceFilterEvaluator host, String eventName, int ruleIndex, ConfigBundle rule) {
    super(eventName, ruleIndex);
    this.host = host;
    this.rule = rule;
  }

  @Override
  public final boolean isActive() {
    // Reports whether the rule carries settings, the part evaluate compares against the time value
    // before any item is checked.
    return rule.hasSettings();
  }

  @Override
  public final int getOperator() {
    // Returns the rule's revision, the same number evaluate refuses when it exceeds 256.
    return rule.getRevision();
  }

  @Override
  public final boolean isNegated() {
    // Always false for this rule type; per-item negation is applied within evaluate.
    return false;
  }

  /**
   * Evaluates the rule against an event.
   *
   * @return false if the rule could not be evaluated, true otherwise.
   */
  public final boolean evaluate(Long minBound, Long maxBound, EntryProto snippet,
      long parameterValue, CacheEntry2 metadata, boolean getFields) {
    ProtoRuntime.ensureLoaded();
    // The flag is read per rule name; when it is set and the rule has settings, a match copies a
    // caller-supplied bound instead of the event timestamp (see the end of this method).
    boolean filterDefault = host.manager.getFeatureFlags().getBoolean(ruleName, ConfigKeys.PREFER_MAX_BOUND);

    // Strict-mode rules compare against the cached timestamp.
    long busPeriod = rule.isStrictMode() ? metadata.timestamp : parameterValue;

    // Verbose logging of the rule being evaluated.
    if (Log.isLoggable(host.manager.getLogger().getLogTag(), 2)) {
      host.manager.getLogger().verbose().log(
          StringDecoder.StringDecryptor("ScKit-4709b74587faec0621f461a49c3fdb9a737c4f2e563e8b0fb2c262ce0c266a8613aa28e0c455093c7f6e5b46ff4162c6", "ScKit-fff91d061c3d1524"),
          ruleIndex,
          rule.hasName() ? rule.getRevision() : null,
          host.manager.getDatabase().redactKey(rule.getName()));
      host.manager.getLogger().verbose().log(
          StringDecoder.StringDecryptor("ScKit-113d45d1252b08fe84de19d1b8e795b16fc0b0f26e052362691cc1df1d9d6847", "ScKit-fff91d061c3d1524"), host.service.getUtils().configToString(rule));
    }

    // Only named rules with a revision of at most 256 are evaluated.
    if (!rule.hasName() || rule.getRevision() > 0x100) {
      host.manager.getLogger().warn().log(
          StringDecoder.StringDecryptor("ScKit-2524d931a65c9e5cfa1bacd8d6146e271e9c66e2a0015b67c9b6de848e828d02401d5cf0cf05b21a1f81c944463d1a83", "ScKit-0bc139412e1d3493"), Digest.wrap(ruleName),
          String.valueOf(rule.hasName() ? rule.getRevision() : null));
      // Returning false tells the caller this rule could not be evaluated; matched and negated are
      // left untouched.
      return false;
    }

    // Rules in any of these modes may update a bound.
    boolean debugMode = rule.isDebugMode();
    boolean testMode = rule.isTestMode();
    boolean needBridge = debugMode || testMode;
    needBridge = needBridge || rule.isStrictMode();
    // With getFields set, a rule in none of the three modes could never move a bound, so it is
    // skipped and reported as evaluated while matched and negated stay unchanged.
    if (getFields && !needBridge) {
      host.manager.getLogger().verbose().log(
          StringDecoder.StringDecryptor("ScKit-4f3c9c7c52a947c280dcfde9c263cb62449f137d7b6481615afd7017fc654220cda237eedc0061d845f45ac95d45db2f60514e172ddd562b9a5f9e36d7b973ef964cdeb2357de7e882f1463e6477a20870daaeab0b043782a985e4ff7e6be5e86a0b77396b3f0c7a7cc652619142f661",
              "ScKit-85fffcb1fb09ca7a"), ruleIndex,
          rule.hasName() ? rule.getRevision() : null);
      return true;
    }

    // Check the settings first, then every item. A null result means the rule could not be evaluated.
    Boolean bool = Boolean.TRUE;
    // The event name is used only in log messages, through redactKey.
    String name = snippet.getName();
    // The labelled block lets any invalid input jump straight to the final logging with bool set
    // to null, while a plain break inside the item loop only ends that loop with bool FALSE.
    evaluation:
    {
      // Without settings bool stays TRUE and the item checks run; with settings, busPeriod must
      // satisfy them, e.g. a strict rule with cached timestamp 500 and a range of 100 to 1000
      // passes on to the items.
      if (rule.hasSettings() && (bool = matchLong(busPeriod, rule.getSettings())) == null) {
        break evaluation;
      } else if (!bool) {
        bool = Boolean.FALSE;
      } else {
        Boolean allOn;

        // Gather the names the items refer to.
        Set<String> names = new HashSet<>();
        // A first pass rejects the whole rule if any item has an empty parameter name, before any
        // event values are read.
        for (ConfigItem orConfig : rule.getItemsList()) {
          if (orConfig.getValue().isEmpty()) {
            host.manager.getLogger().warn().log(
                StringDecoder.StringDecryptor("ScKit-c158deca803badbc8a7280d979224e90cdf24a65decec4c90c9ab76b8107cc408d52bfe9c468482435c567239e6bf989",
                    "ScKit-85fffcb1fb09ca7a"), host.manager.getDatabase().redactKey(name));
            bool = null;
            break evaluation;
          }
          names.add(orConfig.getValue());
        }

        // Collect the event's values for those names.
        Map<String, Object> values = new ArrayMap<>();
        // Only parameters that some item names are kept; a repeated parameter name keeps the value
        // of its last occurrence, and a wanted parameter with no long, double or string value
        // makes the rule unevaluable.
        for (MeasurementValue param : snippet.getParamsList()) {
          if (names.contains(param.getName())) {
            if (param.hasLongValue()) {
              values.put(param.getName(), param.hasLongValue() ? param.getLongValue() : null);
            } else if (param.hasDoubleValue()) {
              values.put(param.getName(), param.hasDoubleValue() ? param.getDoubleValue() : null);
            } else if (param.hasStringValue()) {
              values.put(param.getName(), param.getStringValue());
            } else {
              host.manager.getLogger().warn().log(
                  StringDecoder.StringDecryptor("ScKit-d80ad8eea5e8695bbe5079d89363ed1a6250f55b28a432dc7c6c9bad9551f8054919590262db7ad7c37bad3c0847aded",
                      "ScKit-48e190960053ace1"), host.manager.getDatabase().redactKey(name),
                  host.manager.getDatabase().redactValue(param.getName()));
              bool = null;
              break evaluation;
            }
          }
        }
        // Items are ANDed: bool stays TRUE only if no item fails.
        bool = Boolean.TRUE;
        for (ConfigItem orConfig : rule.getItemsList()) {
          // An item passes when its match result differs from reverse: with reverse false a true
          // match passes, with reverse true a false match passes; a failing item sets FALSE and
          // stops the loop.
          boolean reverse = orConfig.hasNegation() && orConfig.isNegated();
          String key = orConfig.getValue();
          if (key.isEmpty()) {
            host.manager.getLogger().warn().log(
                StringDecoder.StringDecryptor("ScKit-d89a4bb3df2c2f111d02f5be45c4042db58f0021e75bf583318013e1ed4fa80343934ecb2affa979e53a8957a39ee3e9",
                    "ScKit-48e190960053ace1"), host.manager.getDatabase().redactKey(name));
            bool = null;
            break evaluation;
          }

          // Apply the number rule.
          Object value = values.get(key);
          if (value instanceof Long) {
            // Numeric values need a comparable item; otherwise the rule is unevaluable (null)
            // rather than false.
            if (!orConfig.isComparable()) {
              host.manager.getLogger().warn().log(
                  StringDecoder.StringDecryptor("ScKit-c2661a1dc86d6252afc2ddb96dc946bffb3cc56bb9d4204fc67df96d0ab584652a857d2d984ca4ab0163dee7933b4da4",
                      "ScKit-4092fc310f86cc5f"), host.manager.getDatabase().redactKey(name),
                  host.manager.getDatabase().redactValue(key));
              bool = null;
              break evaluation;
            }

            // matchLong compares exactly, with no tolerance.
            allOn = matchLong((Long) value, orConfig.getNumberRule());
            if (allOn == null) {
              bool = null;
              break evaluation;
            } else if (allOn.booleanValue() == reverse) {
              bool = Boolean.FALSE;
              break;
            }
          } else if (value instanceof Double) {
            if (!orConfig.isComparable()) {
              host.manager.getLogger().warn().log(
                  StringDecoder.StringDecryptor("ScKit-c2661a1dc86d6252afc2ddb96dc946bf2932824420f688085b3a4289f827489df41e1996c4737765ac2eac2caf3203e7",
                      "ScKit-4092fc310f86cc5f"), host.manager.getDatabase().redactKey(name),
                  host.manager.getDatabase().redactValue(key));
              bool = null;
              break evaluation;
            }
            // Doubles compare with a tolerance of two ulps on equality; see matchDouble.
            allOn = matchDouble((Double) value, orConfig.getNumberRule());
            if (allOn == null) {
              bool = null;
              break evaluation;
            } else if (allOn.booleanValue() == reverse) {
              bool = Boolean.FALSE;
              break;
            }
          } else if (value instanceof String) {

            // Apply the string rule.
            if (orConfig.hasOperator()) {
              // A string operator takes precedence over numeric comparison when both are
              // configured.
              allOn = matchStringRule((String) value, orConfig.getStringRule(), host.manager.getLogger());
            } else {

              // If not otherwise specified try to treat the string as a
              // number.
              if (orConfig.isComparable()) {
                String num = (String) value;
                // A comparable item on a string value that is not numeric makes the rule
                // unevaluable, not false.
                if (!PayloadUtils.isNumeric(num)) {
                  host.manager.getLogger().warn().log(
                      StringDecoder.StringDecryptor("ScKit-264eaac157dc0390b1f6bf12049ab0430112738c97b56ecef3ee2a59d4a9832d2894579d817c644d7b5cca763abeb2cab68b96c1b5e30b704d24050222fc8e26",
                          "ScKit-7ad689f8773cf2f8"), host.manager.getDatabase().redactKey(name),
                      host.manager.getDatabase().redactValue(key));
                  bool = null;
                  break evaluation;
                } else {
                  allOn = matchNumericString(num, orConfig.getNumberRule());
                }
              } else {
                host.manager.getLogger().warn().log(
                    StringDecoder.StringDecryptor("ScKit-a68af903a0d5641ed9f80243bc4f454dbf801ec6acccfbd6c50f5c29832687f460a2db622c55cd7347aa5c623efd8167",
                        "ScKit-7ad689f8773cf2f8"), host.manager.getDatabase().redactKey(name),
                    host.manager.getDatabase().redactValue(key));
                bool = null;
                break evaluation;
              }
            }
            if (allOn == null) {
              bool = null;
              break evaluation;
            } else if (allOn.booleanValue() == reverse) {
              bool = Boolean.FALSE;
              break;
            }
          } else if (value == null) {
            // An item whose parameter is absent from the event simply fails the rule (FALSE),
            // unlike the malformed cases above, which yield null.
            host.manager.getLogger().verbose().log(
                StringDecoder.StringDecryptor("ScKit-56b2bc0f05da07ea84bad89aed8ee3767e92d23c270e23e7ac5f20a38573e4b38ccae081a692c84af7510d7d2576eca4",
                    "ScKit-64d529a9ad9168c0"), host.manager.getDatabase().redactKey(name),
                host.manager.getDatabase().redactValue(key));
            bool = Boolean.FALSE;
            break;
          } else {
            host.manager.getLogger().warn().log(
                StringDecoder.StringDecryptor("ScKit-eb54fe8161af805663f5823c959a845ca47db226a46b5345178beb7bbe67a04eccf73c64e036f4b5321117f579be748d",
                    "ScKit-64d529a9ad9168c0"), host.manager.getDatabase().redactKey(name),
                host.manager.getDatabase().redactValue(key));
            bool = null;
            break evaluation;
          }
        }
      }
    }

    // The result is logged as true, false, or a fixed text when it is null.
    host.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-6967979b380391f64bb6f507607c1b10f297266177da85c5274c92512bd813d7", "ScKit-2261c6296e52c316"),
        bool == null ? StringDecoder.StringDecryptor("ScKit-afe2fbb957837f152c9cc29d2585aeac", "ScKit-2261c6296e52c316") : bool);
    // Null means unevaluable: report failure and leave the state fields unchanged.
    if (bool == null) {
      return false;
    }
    // From here on the rule has produced a result; negated then marks that the result was true.
    matched = Boolean.TRUE;
    if (!bool) {
      return true;
    }
    negated = Boolean.TRUE;
    // Bounds move only for debug, test or strict rules on events that carry a timestamp.
    if (!needBridge || !snippet.hasTimestamp()) {
      return true;
    }
    Long now = snippet.getTimestamp();
    if (rule.isTestMode()) {
      // Unqualified minBound and maxBound are the parameters, which shadow the fields. In test
      // mode the field maxBound takes the caller's minBound argument when the flag is on and
      // settings exist, else the event time; e.g. flag off and event time 42000 gives maxBound
      // 42000.
      this.maxBound = filterDefault && rule.hasSettings() ? minBound : now;
    } else {
      // Every other mode (debug or strict) sets the field minBound instead, from the caller's
      // maxBound argument under the same condition, else from the event time.
      this.minBound = filterDefault && rule.hasSettings() ? maxBound : now;
    }
    return true;
  }
}
