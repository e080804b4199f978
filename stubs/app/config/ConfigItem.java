/*
 * Stands in for a generated message of the app's protobuf-lite copy (outside code that no
 * registry serves under this name): the element of ConfigBundle's repeated items. No caller reads or sets
 * a field of it, so it declares none.
 */
package app.config;

public final class ConfigItem extends GeneratedMessage<ConfigItem, ConfigItem.Builder> implements DynamicMessage {
    public static final ConfigItem DEFAULT_INSTANCE = new ConfigItem();

    static {
        registerDefaultInstance(ConfigItem.class, DEFAULT_INSTANCE);
    }

    public static ConfigItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, null, null);
            case 4:
                return new ConfigItem();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends MessageBuilder<ConfigItem, Builder> {

        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
