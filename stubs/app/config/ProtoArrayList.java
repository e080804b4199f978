/*
 * Stands in for the list of a repeated message or string field of the app's protobuf-lite copy
 * (outside code that no registry serves under this name), backed by an ArrayList.
 */
package app.config;

import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoArrayList<E> extends AbstractFloatList<E> implements RandomAccess {
    private static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<>(new ArrayList<>());

    static {
        EMPTY.makeImmutable();
    }

    private final List<E> elements;

    private ProtoArrayList(List<E> elements) {
        this.elements = elements;
    }

    public static <E> ProtoArrayList<E> emptyList() {
        return (ProtoArrayList<E>) EMPTY;
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        modCount++;
        return elements.remove(index);
    }

    @Override
    public ProtoList<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(elements);
        return new ProtoArrayList<>(copy);
    }
}
