/*
 * Holds the static comparison helpers that rule subclasses use, plus the per-rule state they fill
 * in. String checks go from matchStringRule, which validates a StringRule and pre-uppercases its
 * values, into matchString. Number checks convert the input to BigDecimal in matchLong,
 * matchDouble or matchNumericString and hand it to compareDecimal. Every helper returns null when
 * the rule or input cannot be judged, so callers can tell a non-match from a broken rule.
 */
package app.analytics.internal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import app.auth.common.Preconditions;
import app.config.NumberOperator;
import app.config.SdkConfig;
import app.config.StringOperator;
import app.config.StringRule;
import app.strings.StringDecoder;

/**
 * Base class and comparison helpers for rule evaluation.
 */
public abstract class RuleBase {

  /**
   * Compares match against value or values, which the caller must already have uppercased when
   * caseSensitive is false, since only match is uppercased here; returns null for a missing
   * comparison value, an unknown operator or a bad regex.
   */
  public static Boolean matchString(String match, StringOperator operator, boolean caseSensitive, String value,
      List<String> values, String compiledMatchPattern, Digest logger) {
    if (operator == StringOperator.IN_LIST) {
      if (values == null || values.size() == 0) {
        return null;
      }
    } else if (value == null) {
      return null;
    }
    // Regex keeps the original text because case is handled by pattern flags; IN_LIST input is
    // uppercased so it lines up with an uppercased list. E.g. case-insensitive EXACT with value
    // "ABC" and match "abc" yields true.
    if (!caseSensitive && operator != StringOperator.REGEX) {
      match = match.toUpperCase(Locale.ENGLISH);
    }
    boolean matched = false;
    switch (operator) {
      case BEGINS_WITH:
        matched = match.startsWith(value);
        break;
      case ENDS_WITH:
        matched = match.endsWith(value);
        break;
      case PARTIAL:
        matched = match.contains(value);
        break;
      case EXACT:
        matched = match.equals(value);
        break;
      case IN_LIST:
        matched = values.contains(match);
        break;
      case REGEX:
        try {
          int flags = caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
          // matches() requires the whole string to fit the pattern, so pattern "ab" fails on
          // "abc".
          matched = Pattern.compile(compiledMatchPattern, flags).matcher(match).matches();
        } catch (PatternSyntaxException e) {
          if (logger != null) {
            logger.warn().log(
                StringDecoder.StringDecryptor("ScKit-6cd75635bd314371b5305b29585e884e88d5d48b1882416820d7357de338c974091861e0f3d2f508c888ceb2b029ee33cf978a0e6e1a29cc9063baf934438f2ae19ab73c0ad4afcb1ab5c516d8cb1f8f",
                    "ScKit-66e490fc5c36ca46"), compiledMatchPattern);
          }
          return null;
        }
        break;
      case UNSPECIFIED:
      default:
        return null;
    }
    return matched;
  }

  /**
   * Flips a definite result when invertCondition is set and passes null through, e.g. (true, true)
   * gives false and (null, true) gives null.
   */
  public static Boolean invertIfSet(Boolean matched, boolean invertCondition) {
    if (matched == null) {
      return null;
    }
    return matched.booleanValue() != invertCondition;
  }

  /**
   * Validates the rule, then prepares values for matchString: a non-REGEX, non-IN_LIST value and,
   * unless case-sensitive, each list entry are uppercased with the English locale so results do
   * not depend on the device locale.
   */
  public static Boolean matchStringRule(String testString, StringRule stringRule, Digest logger) {
    Preconditions.checkNotNull(stringRule);
    if (testString == null) {
      return null;
    }

    if (!stringRule.hasOperator() || stringRule.getOperator() == StringOperator.UNSPECIFIED) {
      return null;
    } else if (stringRule.getOperator() == StringOperator.IN_LIST) {
      if (stringRule.getValueCount() == 0) {
        return null;
      }
    } else if (!stringRule.hasValue()) {
      return null;
    }

    StringOperator operator = stringRule.getOperator();
    boolean caseSensitive = stringRule.isCaseSensitive();
    String compiledValue = stringRule.getValue();
    if (!caseSensitive && operator != StringOperator.REGEX && operator != StringOperator.IN_LIST) {
      compiledValue = compiledValue.toUpperCase(Locale.ENGLISH);
    }

    List<String> compiledStringList;
    if (stringRule.getValueCount() == 0) {
      compiledStringList = null;
    } else {
      compiledStringList = stringRule.getValueList();
      if (!caseSensitive) {
        List<String> upperCaseStrings = new ArrayList<>(compiledStringList.size());
        for (String str : compiledStringList) {
          upperCaseStrings.add(str.toUpperCase(Locale.ENGLISH));
        }
        compiledStringList = Collections.unmodifiableList(upperCaseStrings);
      }
    }

    // Only REGEX passes a pattern; it is the raw value, since uppercasing was skipped for that
    // operator.
    String compiledValueAsRegex = operator == StringOperator.REGEX ? compiledValue : null;
    return matchString(testString, operator, caseSensitive, compiledValue, compiledStringList, compiledValueAsRegex, logger);
  }

  public static Boolean matchLong(long num, SdkConfig target) {
    try {
      // A long converts to BigDecimal exactly, so equality uses no tolerance.
      return compareDecimal(new BigDecimal(num), target, 0.0);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public static Boolean matchDouble(double num, SdkConfig target) {
    try {
      // new BigDecimal throws NumberFormatException for NaN or infinity, which gives null; the ulp
      // of num sets the equality tolerance.
      return compareDecimal(new BigDecimal(num), target, Math.ulp(num));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public static Boolean matchNumericString(String num, SdkConfig target) {
    // Parsing happens only after the isNumeric check; with zero tolerance BigDecimal.compareTo
    // ignores scale, so "1.0" equals a target of 1.
    if (!PayloadUtils.isNumeric(num)) {
      return null;
    }
    try {
      return compareDecimal(new BigDecimal(num), target, 0.0);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * Compares num to target by its mode: BETWEEN reads lower and upper bound strings from valueName
   * and tag, while other modes read one bound from keyName and need isEnabled; any missing,
   * non-numeric or unknown part yields null.
   */
  public static Boolean compareDecimal(BigDecimal num, SdkConfig target, double epsilon) {
    Preconditions.checkNotNull(target);
    BigDecimal doubleTarget = null;
    BigDecimal bigTarget = null;
    BigDecimal bigTarget2 = null;
    if (!target.hasMode() || target.getMode() == NumberOperator.UNSPECIFIED) {
      return null;
    } else if (target.getMode() == NumberOperator.BETWEEN) {
      if (!target.hasValueName() || !target.hasTag()) {
        return null;
      }
    } else if (!target.isEnabled()) {
      return null;
    }
    NumberOperator op = target.getMode();
    if (target.getMode() == NumberOperator.BETWEEN) {
      if (!PayloadUtils.isNumeric(target.getValueName()) || !PayloadUtils.isNumeric(target.getTag())) {
        return null;
      }
      try {
        bigTarget = new BigDecimal(target.getValueName());
        bigTarget2 = new BigDecimal(target.getTag());
      } catch (NumberFormatException e) {
        return null;
      }
    } else {
      if (!PayloadUtils.isNumeric(target.getKeyName())) {
        return null;
      }
      try {
        doubleTarget = new BigDecimal(target.getKeyName());
      } catch (NumberFormatException e) {
        return null;
      }
    }
    if (op == NumberOperator.BETWEEN ? bigTarget == null : doubleTarget == null) {
      return null;
    }
    boolean retVal = false;
    switch (op) {
      case NUMERIC_LESS_THAN:
        // compareTo returns only -1, 0 or 1, so these tests are strict less-than and greater-than
        // checks.
        retVal = num.compareTo(doubleTarget) == -1;
        break;
      case NUMERIC_GREATER_THAN:
        retVal = num.compareTo(doubleTarget) == 1;
        break;
      case NUMERIC_EQUAL:
        if (epsilon != 0.0) {
          // Equality with a tolerance is an open window of two epsilons on each side: for num 1.0
          // the ulp is about 2.2e-16, so targets within 4.4e-16 match.
          retVal =
              num.compareTo(doubleTarget.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) == 1
                  && num.compareTo(doubleTarget.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) == -1;
        } else {
          retVal = num.compareTo(doubleTarget) == 0;
        }
        break;
      case BETWEEN:
        // Both bounds are inclusive: with bounds 1 and 5, num 5 gives compareTo 0, not 1, and
        // matches; a lower bound above the upper matches nothing.
        retVal = num.compareTo(bigTarget) != -1 && num.compareTo(bigTarget2) != 1;
        break;
      case UNSPECIFIED:
      default:
        return null;
    }
    return retVal;
  }

  /**
   * Position of this rule in its list, shown in log messages.
   */
  public final int ruleIndex;

  /**
   * Name used as the feature-flag key and in warnings.
   */
  public final String ruleName;

  /** True once the rule has produced a result. */
  public Boolean matched;

  /** True once the rule has evaluated to true. */
  public Boolean negated;

  /** Bound updated by rules not in test mode. */
  public Long minBound;

  /** Bound updated by rules in test mode. */
  public Long maxBound;

  public RuleBase(String name, int ruleListIndex) {
    this.ruleName = name;
    this.ruleIndex = ruleListIndex;
  }

  public abstract boolean isActive();

  public abstract boolean isNegated();

  public abstract int getOperator();
}
