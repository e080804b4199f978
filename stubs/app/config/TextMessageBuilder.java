/*
 * Stands in for the generated builder of TextMessage in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

public final class TextMessageBuilder extends MessageBuilder<TextMessage, TextMessageBuilder> {

    public TextMessageBuilder(Object unused) {
        super(TextMessage.getDefaultInstance());
    }
}
