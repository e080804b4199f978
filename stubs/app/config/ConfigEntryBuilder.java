/*
 * Stands in for the generated builder of ConfigEntry in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

public final class ConfigEntryBuilder extends MessageBuilder<ConfigEntry, ConfigEntryBuilder> {

    public ConfigEntryBuilder(Object unused) {
        super(ConfigEntry.getDefaultInstance());
    }

    public final ConfigEntryBuilder setCode(int value) {
        edit();
        ConfigEntry.setCode(this.message, value);
        return this;
    }

    public final ConfigEntryBuilder setPrimary(EventBatch value) {
        edit();
        ConfigEntry.setPrimary(this.message, value);
        return this;
    }

    public final ConfigEntryBuilder setSecondary(EventBatch value) {
        edit();
        ConfigEntry.setSecondary(this.message, value);
        return this;
    }

    public final ConfigEntryBuilder setEnabled(boolean value) {
        edit();
        ConfigEntry.setEnabled(this.message, value);
        return this;
    }
}
