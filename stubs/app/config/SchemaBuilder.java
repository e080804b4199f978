/*
 * Stands in for the message-set schema of the app's protobuf-lite copy (outside code that no
 * registry serves under this name); it builds the same field schema for the default instance's
 * class.
 */
package app.config;

public final class SchemaBuilder {

    private SchemaBuilder() {
    }

    public static <T> Schema<T> create(FieldInfoSource fields, Plugin plugin, Object defaultInstance) {
        return new StructureSelector<>((Class<T>) defaultInstance.getClass(), new ModuleInstance());
    }
}
