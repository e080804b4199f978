/*
 * Stands in for the generated builder of ConfigBundle in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

public final class ConfigBundleBuilder extends MessageBuilder<ConfigBundle, ConfigBundleBuilder> {

    public ConfigBundleBuilder(Object unused) {
        super(ConfigBundle.getDefaultInstance());
    }

    public final ConfigBundleBuilder setName(String value) {
        edit();
        ConfigBundle.setName(this.message, value);
        return this;
    }

    public final ConfigBundleBuilder setItem(int index, ConfigItem item) {
        edit();
        ConfigBundle.setItem(this.message, index, item);
        return this;
    }
}
