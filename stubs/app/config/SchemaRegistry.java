/*
 * Stands in for the schema registry of the app's protobuf-lite copy (outside code that no
 * registry serves under this name): one schema per message class, made once by
 * CompositeSchemaFactory.
 */
package app.config;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
    private static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final ConcurrentMap<Class<?>, Schema<?>> schemas = new ConcurrentHashMap<>();
    private final SchemaFactory factory;

    private SchemaRegistry() {
        try {
            factory = new CompositeSchemaFactory();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    public <T> Schema<T> schemaFor(Class<?> cls) {
        Schema<?> schema = schemas.get(cls);
        if (schema == null) {
            schema = factory.createSchema(cls);
            Schema<?> previous = schemas.putIfAbsent(cls, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return (Schema<T>) schema;
    }
}
