/*
 * Stands in for the long list of the app's protobuf-lite copy (outside code that no registry
 * serves under this name): a growable array of primitive longs.
 */
package app.config;

import java.util.Arrays;
import java.util.RandomAccess;

public final class LongList extends AbstractFloatList<Long> implements RandomAccess, RandomAccessMarker {
    public static final LongList EMPTY = new LongList(new long[0], 0);

    static {
        EMPTY.makeImmutable();
    }

    private long[] array;
    private int size;

    private LongList(long[] array, int size) {
        this.array = array;
        this.size = size;
    }

    public long getLong(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return array[index];
    }

    @Override
    public Long get(int index) {
        return getLong(index);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Long set(int index, Long element) {
        ensureIsMutable();
        long previous = getLong(index);
        array[index] = element;
        return previous;
    }

    @Override
    public void add(int index, Long element) {
        long value = element;
        ensureIsMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = value;
        size++;
        modCount++;
    }

    @Override
    public Long remove(int index) {
        ensureIsMutable();
        long value = getLong(index);
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        size--;
        modCount++;
        return value;
    }

    @Override
    public LongList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new LongList(Arrays.copyOf(array, capacity), size);
    }
}
