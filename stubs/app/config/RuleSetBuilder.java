/*
 * Stands in for the generated builder of RuleSet in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

public final class RuleSetBuilder extends MessageBuilder<RuleSet, RuleSetBuilder> {

    public RuleSetBuilder(Object unused) {
        super(RuleSet.getDefaultInstance());
    }
}
