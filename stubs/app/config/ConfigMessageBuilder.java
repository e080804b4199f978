/*
 * Stands in for the generated builder of ConfigMessage in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

public final class ConfigMessageBuilder extends MessageBuilder<ConfigMessage, ConfigMessageBuilder> {

    public ConfigMessageBuilder(Object unused) {
        super(ConfigMessage.getDefaultInstance());
    }

    public final ConfigMessageBuilder setEntry(int index, ConfigEntryItem entry) {
        edit();
        ConfigMessage.setEntry(this.message, index, entry);
        return this;
    }

    public final ConfigMessageBuilder setItem(int index, ConfigBundle item) {
        edit();
        ConfigMessage.setItem(this.message, index, item);
        return this;
    }
}
