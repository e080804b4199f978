/*
 * Stands in for the generated-message base class of the app's protobuf-lite copy (outside code
 * that no registry serves under this name). Each message answers the runtime through
 * dynamicMethod: 1 the initialized flag, 2 store it, 3 its message info, 4 a new instance,
 * 5 a new builder, 6 the default instance. Encoding and parsing go through the message's Schema.
 */
package app.config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.protobuf.CodedOutputStream;

public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B extends MessageBuilder<M, B>>
        extends CollectionUtils implements DynamicMessage {
    private static final Map<Class<?>, GeneratedMessage<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static <T extends GeneratedMessage> void registerDefaultInstance(Class<T> cls, T instance) {
        DEFAULT_INSTANCES.put(cls, instance);
    }

    public static GeneratedMessage<?, ?> defaultInstanceOf(Class<?> cls) {
        GeneratedMessage<?, ?> instance = DEFAULT_INSTANCES.get(cls);
        if (instance == null) {
            try {
                // The message registers its default instance while its class initializes.
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = DEFAULT_INSTANCES.get(cls);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance registered for " + cls.getName());
        }
        return instance;
    }

    public static MessageInfo newMessageInfo(GeneratedMessage<?, ?> defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance);
    }

    public static <E> ProtoList<E> emptyProtoList() {
        return ProtoArrayList.emptyList();
    }

    public static LongList emptyLongList() {
        return LongList.EMPTY;
    }

    /** A mutable copy with room to grow; the list given is left as it is. */
    public static <L extends ProtoList<?>> L mutableCopyOf(L list) {
        int size = list.size();
        return (L) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public final B createBuilder() {
        return (B) dynamicMethod(5, null, null);
    }

    public final B toBuilder() {
        B builder = createBuilder();
        builder.mergeFrom((M) this);
        return builder;
    }

    public final byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            SchemaRegistry.getInstance().schemaFor(getClass()).writeTo(this, out);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("Writing to a byte array threw an IOException", e);
        }
    }
}
