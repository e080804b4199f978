/*
 * Stands in for the generated builder of NamedListMessage in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

public final class NamedListBuilder extends MessageBuilder<NamedListMessage, NamedListBuilder> {

    public NamedListBuilder(Object unused) {
        super(NamedListMessage.getDefaultInstance());
    }
}
