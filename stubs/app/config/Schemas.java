/*
 * Stands in for the schema utilities of the app's protobuf-lite copy (outside code that no
 * registry serves under this name).
 */
package app.config;

public final class Schemas {
    private static final FieldInfoSource PROTO2_FIELDS = new FieldInfoSource();
    private static final FieldInfoSource PROTO3_FIELDS = new FieldInfoSource();
    private static final FieldInfoSource LEGACY_FIELDS = new FieldInfoSource();

    private Schemas() {
    }

    public static void requireClass(Class<?> cls) {
        if (!GeneratedMessage.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Message classes must extend GeneratedMessage");
        }
    }

    public static FieldInfoSource getProto2Fields() {
        return PROTO2_FIELDS;
    }

    public static FieldInfoSource getProto3Fields() {
        return PROTO3_FIELDS;
    }

    public static FieldInfoSource getLegacyFields() {
        return LEGACY_FIELDS;
    }
}
