/*
 * Stands in for the int-list interface of the app's protobuf-lite copy (outside code that no
 * registry serves under this name).
 */
package app.config;

public interface MutableIntegerList extends ProtoList {

    @Override
    MutableIntegerList mutableCopyWithCapacity(int capacity);
}
