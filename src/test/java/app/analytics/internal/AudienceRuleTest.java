package app.analytics.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import app.config.NumberOperator;
import app.config.SdkConfig;
import app.config.StringOperator;

import org.junit.Test;

public class AudienceRuleTest {

    private static SdkConfig numberRule(NumberOperator operator, String value, String low, String high) {
        SdkConfig rule = new SdkConfig();
        rule.bitField = 1 | 4 | 8 | 16;
        rule.levelValue = operator.ordinal();
        rule.enabled = true;
        rule.keyName = value;
        rule.valueName = low;
        rule.tag = high;
        return rule;
    }

    /** Number filters compare a value with one bound or an inclusive range; text that isn't a number can't match. */
    @Test
    public void numberAndTextFiltersOfAudienceRules() {
        SdkConfig between = numberRule(NumberOperator.BETWEEN, "", "10", "20");
        assertEquals(Boolean.TRUE, RuleBase.matchLong(10L, between));
        assertEquals(Boolean.TRUE, RuleBase.matchNumericString("20", between));
        assertEquals(Boolean.FALSE, RuleBase.matchLong(21L, between));
        assertEquals(Boolean.TRUE, RuleBase.matchLong(4L, numberRule(NumberOperator.NUMERIC_LESS_THAN, "5", "", "")));
        assertEquals(Boolean.FALSE, RuleBase.matchDouble(5.5, numberRule(NumberOperator.NUMERIC_GREATER_THAN, "5.5", "", "")));
        assertNull(RuleBase.matchNumericString("ten", between));
        assertNull(RuleBase.matchLong(1L, numberRule(NumberOperator.NUMERIC_EQUAL, "one", "", "")));

        // Text filters: case is ignored unless asked for; a list filter needs its list.
        assertEquals(Boolean.TRUE, RuleBase.matchString("level_up", StringOperator.BEGINS_WITH, false, "LEVEL", null, null, null));
        assertEquals(Boolean.FALSE, RuleBase.matchString("level_up", StringOperator.BEGINS_WITH, true, "LEVEL", null, null, null));
        assertEquals(Boolean.TRUE, RuleBase.matchString("b", StringOperator.IN_LIST, true, null, Arrays.asList("a", "b"), null, null));
        assertNull(RuleBase.matchString("b", StringOperator.IN_LIST, true, null, null, null, null));
    }
}
