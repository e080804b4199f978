/*
 * Stands in for the generated builder of SessionConfig in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

import java.util.List;

public final class SessionConfigBuilder extends MessageBuilder<SessionConfig, SessionConfigBuilder> {

    public SessionConfigBuilder(Object unused) {
        super(SessionConfig.getDefaultInstance());
    }

    public final SessionConfigBuilder setEntry(int index, SdkOptions value) {
        edit();
        SessionConfig.setEntry(this.message, index, value);
        return this;
    }

    public final SessionConfigBuilder clearTag() {
        edit();
        SessionConfig.clearTag(this.message);
        return this;
    }

    public final SessionConfigBuilder setEntry(int index, SdkOptionsBuilder value) {
        return setEntry(index, value.build());
    }

    public final int getEntryCount() {
        return this.message.getEntryCount();
    }

    public final SdkOptions getEntry(int index) {
        return this.message.getEntry(index);
    }

    public final List<TextMessage> getItemsList() {
        return this.message.getItemsList();
    }
}
