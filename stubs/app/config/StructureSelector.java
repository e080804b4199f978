/*
 * Stands in for the message schema of the app's protobuf-lite copy (outside code that no registry
 * serves under this name). It writes and reads the protobuf wire format for one message class.
 * The messages describe their fields in hidden strings, so the schema takes them from the class:
 * its public instance fields in name order are fields 1, 2, 3 ... An int, long or boolean is a
 * varint, a float fixed32, a double fixed64, a String, a message or each element of a repeated
 * message, string or long field is its own record; a value equal to its default is not written, and
 * unknown fields are skipped. The int bit fields (zza, bitField..., presence, flags) are written
 * like any int and are or-ed together on a merge.
 */
package app.config;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

public final class StructureSelector<T> implements Schema<T> {
    private static final int INT = 0;
    private static final int LONG = 1;
    private static final int BOOL = 2;
    private static final int FLOAT = 3;
    private static final int DOUBLE = 4;
    private static final int STRING = 5;
    private static final int MESSAGE = 6;

    private final ModuleInstance instances;
    private final Field[] fields;
    /** Kind of each field, or of its elements when it is repeated. */
    private final int[] kinds;
    private final boolean[] repeated;
    private final boolean[] bitFields;
    private final Class<?>[] messageTypes;

    public StructureSelector(Class<T> cls, ModuleInstance instances) {
        this.instances = instances;
        List<Field> found = new ArrayList<>();
        for (Field field : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic() && kindOf(field) >= 0) {
                found.add(field);
            }
        }
        found.sort(Comparator.comparing(Field::getName));
        int count = found.size();
        fields = found.toArray(new Field[0]);
        kinds = new int[count];
        repeated = new boolean[count];
        bitFields = new boolean[count];
        messageTypes = new Class<?>[count];
        for (int i = 0; i < count; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            kinds[i] = kindOf(field);
            repeated[i] = ProtoList.class.isAssignableFrom(field.getType());
            bitFields[i] = field.getType() == int.class && field.getName().matches("zza|bitField.*|presence|flags");
            if (kinds[i] == MESSAGE) {
                messageTypes[i] = repeated[i] ? elementType(field) : field.getType();
            }
        }
    }

    public static <T> Schema<T> create(Class<T> cls, MessageInfo info, ModuleInstance instances, SchemaPolicy lists,
                                       FieldInfoSource unknownFields, Plugin extensions, ServiceProvider maps) {
        return new StructureSelector<>(cls, instances);
    }

    private static Class<?> elementType(Field field) {
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                return (Class<?>) argument;
            }
        }
        return null;
    }

    private static int kindOf(Field field) {
        Class<?> type = field.getType();
        if (type == int.class) {
            return INT;
        } else if (type == long.class || type == LongList.class) {
            return LONG;
        } else if (type == boolean.class) {
            return BOOL;
        } else if (type == float.class) {
            return FLOAT;
        } else if (type == double.class) {
            return DOUBLE;
        } else if (type == String.class) {
            return STRING;
        } else if (GeneratedMessage.class.isAssignableFrom(type)) {
            return MESSAGE;
        } else if (type == ProtoList.class) {
            Class<?> element = elementType(field);
            if (element == String.class) {
                return STRING;
            } else if (element != null && GeneratedMessage.class.isAssignableFrom(element)) {
                return MESSAGE;
            }
        }
        return -1;
    }

    private static int wireType(int kind) {
        switch (kind) {
            case FLOAT:
                return WireFormat.WIRETYPE_FIXED32;
            case DOUBLE:
                return WireFormat.WIRETYPE_FIXED64;
            case STRING:
            case MESSAGE:
                return WireFormat.WIRETYPE_LENGTH_DELIMITED;
            default:
                return WireFormat.WIRETYPE_VARINT;
        }
    }

    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isDefault(int kind, Object value) {
        switch (kind) {
            case INT:
                return (Integer) value == 0;
            case LONG:
                return (Long) value == 0L;
            case BOOL:
                return !(Boolean) value;
            case FLOAT:
                return Float.floatToRawIntBits((Float) value) == 0;
            case DOUBLE:
                return Double.doubleToRawLongBits((Double) value) == 0L;
            case STRING:
                return value == null || ((String) value).isEmpty();
            default:
                return value == null;
        }
    }

    @Override
    public void writeTo(T message, CodedOutputStream out) throws IOException {
        for (int i = 0; i < fields.length; i++) {
            Object value = get(fields[i], message);
            if (repeated[i]) {
                for (Object element : (List<?>) value) {
                    writeValue(out, i + 1, kinds[i], element);
                }
            } else if (!isDefault(kinds[i], value)) {
                writeValue(out, i + 1, kinds[i], value);
            }
        }
    }

    private static void writeValue(CodedOutputStream out, int number, int kind, Object value) throws IOException {
        switch (kind) {
            case INT:
                out.writeInt32(number, (Integer) value);
                break;
            case LONG:
                out.writeInt64(number, (Long) value);
                break;
            case BOOL:
                out.writeBool(number, (Boolean) value);
                break;
            case FLOAT:
                out.writeFloat(number, (Float) value);
                break;
            case DOUBLE:
                out.writeDouble(number, (Double) value);
                break;
            case STRING:
                String text = (String) value;
                byte[] utf8 = new byte[Utf8.encodedLength(text)];
                Utf8.encodeUtf8(text, utf8, 0, utf8.length);
                out.writeByteArray(number, utf8);
                break;
            default:
                out.writeByteArray(number, ((GeneratedMessage<?, ?>) value).toByteArray());
                break;
        }
    }

    @Override
    public void mergeFromBytes(T message, byte[] data, int offset, int length, ParseContext context) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(data, offset, length);
        try {
            int tag;
            while ((tag = in.readTag()) != 0) {
                int index = WireFormat.getTagFieldNumber(tag) - 1;
                if (index < 0 || index >= fields.length || WireFormat.getTagWireType(tag) != wireType(kinds[index])) {
                    if (!in.skipField(tag)) {
                        break;
                    }
                    continue;
                }
                Field field = fields[index];
                if (repeated[index]) {
                    ProtoList<Object> list = (ProtoList<Object>) get(field, message);
                    if (!list.isMutable()) {
                        list = GeneratedMessage.mutableCopyOf(list);
                        set(field, message, list);
                    }
                    list.add(readValue(in, index, null, context));
                } else {
                    set(field, message, readValue(in, index, get(field, message), context));
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw new ClientException(e.getMessage());
        }
    }

    private Object readValue(CodedInputStream in, int index, Object current, ParseContext context) throws IOException {
        switch (kinds[index]) {
            case INT:
                return in.readInt32();
            case LONG:
                return in.readInt64();
            case BOOL:
                return in.readBool();
            case FLOAT:
                return in.readFloat();
            case DOUBLE:
                return in.readDouble();
            case STRING:
                byte[] utf8 = in.readByteArray();
                return Utf8.decodeUtf8(utf8, 0, utf8.length);
            default:
                byte[] bytes = in.readByteArray();
                Object target = newMessage(messageTypes[index]);
                Schema<Object> schema = SchemaRegistry.getInstance().schemaFor(target.getClass());
                if (current != null) {
                    schema.mergeFrom(target, current);
                }
                schema.mergeFromBytes(target, bytes, 0, bytes.length, context);
                return target;
        }
    }

    private Object newMessage(Class<?> type) {
        return instances.newInstance(GeneratedMessage.defaultInstanceOf(type));
    }

    @Override
    public void mergeFrom(T message, T other) {
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            Object value = get(field, other);
            if (repeated[i]) {
                List<?> values = (List<?>) value;
                if (!values.isEmpty()) {
                    ProtoList<Object> list = (ProtoList<Object>) get(field, message);
                    if (!list.isMutable()) {
                        list = GeneratedMessage.mutableCopyOf(list);
                        set(field, message, list);
                    }
                    list.addAll(values);
                }
            } else if (bitFields[i]) {
                set(field, message, (Integer) get(field, message) | (Integer) value);
            } else if (kinds[i] == MESSAGE && value != null && get(field, message) != null) {
                Object merged = newMessage(messageTypes[i]);
                Schema<Object> schema = SchemaRegistry.getInstance().schemaFor(merged.getClass());
                schema.mergeFrom(merged, get(field, message));
                schema.mergeFrom(merged, value);
                set(field, message, merged);
            } else if (!isDefault(kinds[i], value)) {
                set(field, message, value);
            }
        }
    }

    @Override
    public void makeImmutable(T message) {
        for (int i = 0; i < fields.length; i++) {
            Object value = get(fields[i], message);
            if (repeated[i]) {
                ((ProtoList<?>) value).makeImmutable();
            }
            if (kinds[i] == MESSAGE && value != null) {
                for (Object element : repeated[i] ? (List<?>) value : List.of(value)) {
                    SchemaRegistry.getInstance().schemaFor(element.getClass()).makeImmutable(element);
                }
            }
        }
    }

    @Override
    public boolean isInitialized(T message) {
        // None of the messages has required fields.
        return true;
    }
}
