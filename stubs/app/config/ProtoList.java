/*
 * Stands in for the repeated-field list interface of the app's protobuf-lite copy (outside code
 * that no registry serves under this name). A list is frozen once its message is built.
 */
package app.config;

import java.util.List;

public interface ProtoList<E> extends List<E> {

    boolean isMutable();

    void makeImmutable();

    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
