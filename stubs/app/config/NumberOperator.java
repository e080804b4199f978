/*
 * Stands in for the comparison enum of the app's protobuf-lite copy (outside code that no
 * registry serves under this name): how a number rule (SdkConfig) compares, with the constants
 * that the rule evaluation (RuleBase) names.
 */
package app.config;

public enum NumberOperator {
    UNSPECIFIED,
    NUMERIC_LESS_THAN,
    NUMERIC_GREATER_THAN,
    NUMERIC_EQUAL,
    BETWEEN;

    public static NumberOperator forNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }

    /** The value checker that SdkConfig's message info names. */
    public static NumberOperator getDefaultValue() {
        return UNSPECIFIED;
    }
}
