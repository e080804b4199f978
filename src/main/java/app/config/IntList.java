/*
 * Stores ints in a growable primitive array with a separate size, and boxes only at the
 * Object-based List methods. Every mutator calls ensureIsMutable first. add at an index, addAll,
 * remove and removeRange bump modCount, while set only rewrites a slot. add and addInt grow
 * capacity to 3n/2+1, but addAll sizes the array to exactly the new length.
 */
package app.config;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import app.strings.StringDecoder;

public final class IntList extends AbstractFloatList implements RandomAccess, MutableIntegerList, RandomAccessMarker {
    public static final IntList EMPTY;
    public int[] elements;
    public int size;

    static {
        IntList erase = new IntList(new int[0], 0);
        EMPTY = erase;
        // Marked immutable before emptyList can hand the shared instance out.
        erase.makeImmutable();
    }

    public static IntList emptyList() {
        return EMPTY;
    }

    public IntList() {
        this(new int[10], 0);
    }

    /**
     * The array is kept by reference, not copied, and size counts how many leading slots belong to
     * the list.
     */
    public IntList(int[] array, int size) {
        this.elements = array;
        this.size = size;
    }

    @Override
    public final void add(int index, Object o) {
        // The cast comes before the index and mutability checks, so a non-Integer throws
        // ClassCastException and null throws NullPointerException.
        int integer = ((Integer) o).intValue();
        int[] inVar;
        int newCapacity;

        this.ensureIsMutable();
        if ((index >= 0) && (index <= size)) {
            int inV;

            inVar = this.elements;
            inV = this.size;
            // With spare room, the tail from index to size shifts right by one in place.
            if (inV < inVar.length) System.arraycopy(inVar, index, inVar, index + 1, inV - index);
            else {
                // A full array grows to 3n/2+1, so size 10 gives 16. The two copies leave slot
                // index free for the new value.
                newCapacity = 3 * inV / 2 + 1;
                int[] grown = new int[newCapacity];

                System.arraycopy(inVar, 0, grown, 0, index);
                System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
                this.elements = grown;
                inVar = grown;
            }
            inVar[index] = integer;
            this.size += 1;
            this.modCount += 1;
            return;
        } else throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
    }

    @Override
    public final boolean add(Object o) {
        addInt(((Integer)o).intValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean added;
        int i;
        IntList e;

        ensureIsMutable();
        Utf8Processor.checkNotNull(collection);
        if (!(collection instanceof IntList)) {
            return super.addAll(collection);
        } else {
            e = (IntList) collection;
            i = e.size;
            // An empty IntList returns false and leaves modCount unchanged.
            if (i == 0) {
                added = false;
                return added;
            }
        }

        int i2;

        i2 = this.size;
        // If the combined size would pass Integer.MAX_VALUE, control falls through to
        // OutOfMemoryError instead of wrapping to a negative size.
        if (Integer.MAX_VALUE - i2 < i);
        else {
            int j;

            j = i2 + i;
            // Grows to exactly j with no slack: adding 3 to 4 elements in a 4-slot array gives
            // capacity 7.
            if (j > this.elements.length) {
                this.elements = Arrays.copyOf(this.elements, j);
            }
            System.arraycopy(e.elements, 0, this.elements, this.size, e.size);
            this.size = j;
            this.modCount += 1;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean contains(Object obj) {

        if (indexOf(obj) != -1) return true;
        else return false;
    }

    @Override
    public final boolean equals(Object object) {

        if (this == object) return true;
        else if (!(object instanceof IntList)) return super.equals(object);
        else {
            IntList intList = (IntList) object;
            if (this.size != intList.size) return false;
            else {
                int[] arr;
                arr = intList.elements;
                // Only the first size slots are compared, so stale values beyond size never affect
                // equality.
                for (int i = 0; i < this.size; i++) if (this.elements[i] != arr[i]) return false;

            }
        }
        return true;
    }

    public final int getInt(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object get(int index) {
        return Integer.valueOf(getInt(index));
    }

    @Override
    public final int hashCode() {
        int hash = 1;

        // Uses the same multiplier of 31 as List.hashCode, and an Integer's hash equals its int
        // value. For example, [1, 2] gives (1*31+1)*31+2 = 994.
        for (int index = 0; index < this.size; index += 1) hash = hash * 31 + this.elements[index];

        return hash;
    }

    public final void addInt(int i) {

        this.ensureIsMutable();
        int count = this.size;
        int[] array = this.elements;

        // When full, the array grows to count*3/2+1. The +1 lets a zero-length array grow, so 0
        // gives 1 and 10 gives 16.
        if (count == array.length) {
            // Resize array
            int[] tmp = new int[count * 3 / 2 + 1];
            System.arraycopy(array, 0, tmp, 0, count);
            this.elements = tmp;
        }
        this.elements[this.size++] = i;
    }

    @Override
    public final int indexOf(Object o) {

        if (!(o instanceof Integer)) return -1;

        int index = ((Integer) o).intValue();
        int n = this.size;
        for (int i = 0; i < n; i++) if (this.elements[i] == index) return i;

        return -1;
    }

    public final void checkIndex(int i) {
        int size;

        if (i >= 0) {
            size = this.size;
            if (i < size) return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    public final String outOfBoundsMessage(int i) {
        int size = this.size;
        return StringDecoder.StringDecryptor("ScKit-2a9fbaba0cdcb7273770a5c05a5fcad8","ScKit-fcb94f449053cb42") + i + StringDecoder.StringDecryptor("ScKit-3083d013b56677ae554a842402825457","ScKit-fcb94f449053cb42") + size;
    }

    @Override
    public final MutableIntegerList mutableCopyWithCapacity(int capacity) {
        // A capacity below size throws IllegalArgumentException. The copy keeps size and pads with
        // zeros up to capacity.
        if (capacity < this.size) throw new IllegalArgumentException();
        return new IntList(Arrays.copyOf(this.elements, capacity), this.size);
    }

    @Override
    public final Object remove(int index) {
        int[] array;
        int removed;

        this.ensureIsMutable();
        checkIndex(index);
        array = this.elements;
        removed = array[index];

        // Removing the last element needs no shift; otherwise the tail moves left by one. The int
        // returned is boxed to Integer.
        if (index < this.size - 1) System.arraycopy(array, index + 1, array, index, this.size - index - 1);

        this.size -= 1;
        this.modCount += 1;
        return removed;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {

        this.ensureIsMutable();
        // Only checks that toIndex is not below fromIndex. For size 5 and range [1, 3), slots 3
        // and 4 move to 1 and 2, and size becomes 3.
        if (toIndex >= fromIndex) {
            int[] array = this.elements;
            System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount += 1;
            return;
        } else throw new IndexOutOfBoundsException(StringDecoder.StringDecryptor("ScKit-2ae27bc42f4361681196e16df3a1cfd117707551726b85692447757fcf687e7d","ScKit-fcb94f449053cb42"));
    }

    @Override
    public final Object set(int index, Object newValue) {
        int[] array;
        int old;
        int newValue2;

        // The argument is unboxed before the mutability and index checks. The old value is
        // returned boxed, and modCount is left unchanged.
        newValue2 = ((Integer)newValue).intValue();
        this.ensureIsMutable();
        checkIndex(index);
        array = this.elements;
        old = array[index];
        array[index] = newValue2;
        return old;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
