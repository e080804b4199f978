/*
 * Stands in for the string-match enum of the app's protobuf-lite copy (outside code that no
 * registry serves under this name), with the constants that the rule evaluation (RuleBase) names.
 */
package app.config;

public enum StringOperator {
    UNSPECIFIED,
    REGEX,
    BEGINS_WITH,
    ENDS_WITH,
    PARTIAL,
    EXACT,
    IN_LIST;

    public static StringOperator forNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}
