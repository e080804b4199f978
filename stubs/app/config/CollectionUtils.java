/*
 * Stands in for the abstract message base of the app's protobuf-lite copy (outside code that no
 * registry serves under this name); its addAll appends values to a message's repeated field.
 */
package app.config;

import java.util.List;

public abstract class CollectionUtils implements ProtoMessage {

    /** The message in the protobuf wire format. */
    public abstract byte[] toByteArray();

    /** Appends each value in order; a null value is refused. */
    public static void addAll(Iterable<?> values, List list) {
        for (Object value : values) {
            list.add(Utf8Processor.checkNotNull(value));
        }
    }
}
