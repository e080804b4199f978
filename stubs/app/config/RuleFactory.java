/*
 * Stands in for the rule-list helper of RuleSet's message info in the app's protobuf-lite copy
 * (outside code that no registry serves under this name).
 */
package app.config;

public final class RuleFactory {

    private RuleFactory() {
    }

    public static ProtoList<Rule> emptyList() {
        return GeneratedMessage.emptyProtoList();
    }
}
