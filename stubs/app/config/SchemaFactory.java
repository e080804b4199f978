/*
 * Stands in for the schema factory interface of the app's protobuf-lite copy (outside code that
 * no registry serves under this name).
 */
package app.config;

public interface SchemaFactory {

    <T> Schema<T> createSchema(Class<T> cls);
}
