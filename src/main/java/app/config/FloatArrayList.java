package app.config;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import app.strings.StringDecoder;

/**
 * Implementation of a dynamically resizing list backed by an array of floats. This is also known
 * as a vector.
 *
 */
public final class FloatArrayList extends AbstractFloatList implements RandomAccess, ProtoList,
RandomAccessMarker {
  /**
   * Shared empty list, frozen at class load so it can never be changed.
   */
  public static final FloatArrayList EMPTY_LIST = new FloatArrayList(new float[0], 0);

  static {
    EMPTY_LIST.makeImmutable();
  }

  /**
   * The backing store for the list.
   */
  public float[] array;

  /**
   * The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list.
   */
  public int size;

  /**
   * Constructs a new mutable {@code FloatArrayList} with default capacity.
   */
  public FloatArrayList() {
    // Default capacity is ten elements.
    this(new float[10], 0);
  }

  
public FloatArrayList(float[] array, int size) {
this.array = array;
this.size = size;
}

@Override
public final boolean equals(Object o) {
if (this == o) {
return true;
}
if (!(o instanceof FloatArrayList)) {
return super.equals(o);
}
FloatArrayList other = (FloatArrayList) o;
if (size != other.size) {
return false;
}

final float[] arr = other.array;
for (int i = 0; i < size; i++) {
// Bit comparison makes NaN equal to NaN and 0.0 unequal to -0.0, unlike indexOf.
if (Float.floatToIntBits(array[i]) != Float.floatToIntBits(arr[i])) {
return false;
}
}

return true;
}

@Override
public final int hashCode() {
int result = 1;
for (int i = 0; i < size; i++) {
result = (31 * result) + Float.floatToIntBits(array[i]);
}
return result;
}

@Override
public final ProtoList mutableCopyWithCapacity(int capacity) {
// The new capacity must hold all current elements.
if (capacity < size) {
throw new IllegalArgumentException();
}
return new FloatArrayList(Arrays.copyOf(array, capacity), size);
}

@Override
public final Object get(int index) {
ensureIndexInRange(index);
return array[index];
}

@Override
public final int size() {
return size;
}

@Override
public final Object set(int index, Object element) {
// The cast runs before the mutability check, so a null or non-Float element throws even on a
// frozen list.
float floatValue = (Float) element;
ensureIsMutable();
ensureIndexInRange(index);
float previousValue = array[index];
array[index] = floatValue;
return previousValue;
}

@Override
public final void add(int index, Object element) {
float floatValue = (Float) element;
ensureIsMutable();
// Index equal to size is allowed and appends.
if (index < 0 || index > size) {
throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
}

if (size < array.length) {
// Shift everything over to make room
System.arraycopy(array, index, array, index + 1, size - index);
} else {
// Resize to 1.5x the size
int length = ((size * 3) / 2) + 1;
float[] newArray = new float[length];

// Copy the first part directly
System.arraycopy(array, 0, newArray, 0, index);

// Copy the rest shifted over by one to make room
System.arraycopy(array, index, newArray, index + 1, size - index);
array = newArray;
}

array[index] = floatValue;
size++;
modCount++;
}

public final void addFloat(float element) {
ensureIsMutable();
// Unlike add(int, Object), this path does not bump modCount.
if (size == array.length) {
// Resize to 1.5x the size
int length = ((size * 3) / 2) + 1;
float[] newArray = new float[length];
System.arraycopy(array, 0, newArray, 0, size);
array = newArray;
}

array[size++] = element;
}

@Override
public final boolean add(Object element) {
addFloat((Float) element);
return true;
}

@Override
public final boolean addAll(Collection collection) {
ensureIsMutable();

Utf8Processor.checkNotNull(collection);
// We specialize when adding another FloatArrayList to avoid boxing elements.
if (!(collection instanceof FloatArrayList)) {
return super.addAll(collection);
}
FloatArrayList list = (FloatArrayList) collection;
if (list.size == 0) {
return false;
}

// Headroom left before size would overflow an int.
int overflow = Integer.MAX_VALUE - size;
if (overflow < list.size) {
// We can't actually represent a list this large.
throw new OutOfMemoryError();
}

int newSize = size + list.size;
if (newSize > array.length) {
// Grows to exactly the needed size, with no spare room.
array = Arrays.copyOf(array, newSize);
}

System.arraycopy(list.array, 0, array, size, list.size);
size = newSize;
modCount++;
return true;
}

@Override
public final Object remove(int index) {
ensureIsMutable();
ensureIndexInRange(index);
float value = array[index];
// Removing the last element needs no shift.
if (index < size - 1) {
System.arraycopy(array, index + 1, array, index, size - index - 1);
}
size--;
modCount++;
return value;
}

@Override
public final void removeRange(int fromIndex, int toIndex) {
ensureIsMutable();
// Only reversed bounds are checked here; out of range values fail inside System.arraycopy.
if (toIndex < fromIndex) {
throw new IndexOutOfBoundsException(StringDecoder.StringDecryptor("ScKit-9a3a87aa43aad98afc84b0ca9ed4c80995353889cf7814be924d63825d456f00", "ScKit-decb2dcd1c2239b6"));
}

System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
size -= toIndex - fromIndex;
modCount++;
}

public final void ensureIndexInRange(int index) {
if (index < 0 || index >= size) {
throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
}
}

public final String makeOutOfBoundsMessage(int index) {
  int capacity = 35;
  StringBuilder builder = new StringBuilder(capacity);
  builder.append(StringDecoder.StringDecryptor("ScKit-5387f60a739c04508a1ad5a934e65771", "ScKit-decb2dcd1c2239b6"));
  builder.append(index);
  builder.append(StringDecoder.StringDecryptor("ScKit-ba6fb97faab07202a5840ee542471e48", "ScKit-decb2dcd1c2239b6"));
  builder.append(size);
  return builder.toString();
}

@Override
public final int indexOf(Object element) {
if (!(element instanceof Float)) {
return -1;
}
float unboxedElement = (Float) element;
int numElems = size();
for (int i = 0; i < numElems; i++) {
// Uses ==, so NaN is never found and 0.0 matches -0.0.
if (array[i] == unboxedElement) {
return i;
}
}
return -1;
}

@Override
public final boolean contains(Object element) {
return indexOf(element) != -1;
}  
}
