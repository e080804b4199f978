/*
 * Key-value entry of a SmartMap that orders entries by their Comparable key. It follows the
 * Map.Entry rules for equals and hashCode, so it equals any Map.Entry with an equal key and value.
 * Writes through setValue pass the owning map's mutability check first.
 */
package app.config;

import java.util.Map;

import app.strings.StringDecoder;

public final class MapEntry implements Map.Entry, Comparable {
	public final Comparable key;
	public final SmartMap owner;
	public Object value;

	public MapEntry(SmartMap owner, Comparable key, Object value) {
		this.owner = owner;
		this.key = key;
		this.value = value;
	}

	/**
	 * Null-safe equality: null matches only null; otherwise the first argument's equals decides.
	 */
	public static final boolean objectsEqual(Object firstObject, Object secondObject) {
		if (firstObject == null) {
			return secondObject == null;
		} else if (firstObject.equals(secondObject)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final int compareTo(Object obj) {
		// Compares keys only; an argument that is not a MapEntry causes ClassCastException.
		return key.compareTo(((MapEntry) obj).key);
	}

	public final Comparable getComparableKey() {
		return this.key;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Map.Entry)) {
			return false;
		}
		Map.Entry map = (Map.Entry) obj;
		return objectsEqual(this.key, map.getKey()) && objectsEqual(this.value, map.getValue());
	}

	@Override
	public final Object getKey() {
		return this.key;
	}

	@Override
	public final Object getValue() {
		return this.value;
	}

	@Override
	public final int hashCode() {
		Object obj = this.key;
		int nullOrValue = 0;
		int hashCode = obj == null ? 0 : obj.hashCode();
		Object obj2 = this.value;
		if (obj2 != null) {
			nullOrValue = obj2.hashCode();
		}
		// XOR of the key and value hashes, with null counted as 0, as Map.Entry requires; for
		// example, key hash 5 and value hash 3 give 6.
		return hashCode ^ nullOrValue;
	}

	@Override
	public final Object setValue(Object value) {
		// Runs before the write, so the value changes only after the owner's check returns.
		SmartMap.checkMutable(this.owner);
		Object strVar = this.value;
		this.value = value;
		return strVar;
	}

	@Override
	public final String toString() {
		Object obj = this.key;
		Object entry = this.value;
		String string = String.valueOf(obj);
		String string2 = String.valueOf(entry);
		// The capacity covers both texts plus one character for the separator.
		return new StringBuilder(string.length() + 1 + string2.length()).append(string).append(StringDecoder.StringDecryptor("ScKit-55304074921fa2cf762fc8929487ce4f", "ScKit-50191aca5cc1de6b")).append(string2).toString();
	}
}
