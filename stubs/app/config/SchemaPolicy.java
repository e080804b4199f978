/*
 * Stands in for the list-field schema of the app's protobuf-lite copy (outside code that no
 * registry serves under this name). Lists copy themselves on write (ProtoList), so it holds
 * nothing.
 */
package app.config;

public final class SchemaPolicy {
    private static final SchemaPolicy DEFAULT = new SchemaPolicy();
    private static final SchemaPolicy LEGACY = new SchemaPolicy();

    public static SchemaPolicy newDefault() {
        return DEFAULT;
    }

    public static SchemaPolicy newLegacy() {
        return LEGACY;
    }
}
