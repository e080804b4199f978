/*
 * Stands in for a generated message of the app's protobuf-lite copy (outside code that no registry
 * serves under this name): the element of SessionConfig's repeated extras. No caller reads or sets
 * a field of it, so it declares none.
 */
package app.config;

public final class Extra extends GeneratedMessage<Extra, Extra.Builder> implements DynamicMessage {
    public static final Extra DEFAULT_INSTANCE = new Extra();

    static {
        registerDefaultInstance(Extra.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, null, null);
            case 4:
                return new Extra();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends MessageBuilder<Extra, Builder> {

        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
