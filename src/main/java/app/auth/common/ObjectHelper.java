/*
 * Null-tolerant equality and hashing helpers, plus a builder that renders an object as its simple
 * class name with name/value entries in braces. Each add call stores one preformatted entry, and
 * toString joins the entries in insertion order with a decoded separator.
 */
package app.auth.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.strings.StringDecoder;

public final class ObjectHelper {
  public static boolean equal(Object obj, Object other) {
    // Identity covers two nulls; a null first argument with a non-null second returns false
    // without calling equals.
    if (obj == other) {
      return true;
    }
    if (obj != null && obj.equals(other)) {
      return true;
    }
    return false;
  }

  public static int hashObjects(Object... objects) {
    // Arrays.hashCode mixes the elements in order, so swapping arguments usually changes the hash.
    return Arrays.hashCode(objects);
  }

  public static ToStringHelper toStringHelper(Object obj) {
    return new ToStringHelper(obj, null);
  }

  public static final class ToStringHelper {
    public final List<String> entries;
    public final Object instance;

    // The marker argument is unused.
    public ToStringHelper(Object obj, Object marker) {
      this(obj);
    }

    public final ToStringHelper add(String name, Object value) {
      List<String> list = this.entries;
      String checkedName = (String) Preconditions.checkNotNull(name);
      String valueText = String.valueOf(value);
      int length = valueText.length();
      // The presized capacity affects only allocation, never the resulting text.
      StringBuilder sb = new StringBuilder(String.valueOf(checkedName).length() + 1 + length);
      sb.append(checkedName);
      sb.append(StringDecoder.StringDecryptor("ScKit-5189eb4a9aa7b7261dbb93850824ec77", "ScKit-5b10861cc53fb12a"));
      sb.append(valueText);
      list.add(sb.toString());
      return this;
    }

    @Override // java.lang.Object
    public final String toString() {
      StringBuilder sb = new StringBuilder(100);
      sb.append(this.instance.getClass().getSimpleName());
      sb.append('{');
      int size = this.entries.size();
      for (int i = 0; i < size; i++) {
        sb.append(this.entries.get(i));
        // The separator goes only between entries, so there is none at the end, and an empty
        // helper prints just Name{}.
        if (i < size - 1) {
          sb.append(StringDecoder.StringDecryptor("ScKit-225f6138d0284573a62bfaa4b699d2d3", "ScKit-5b10861cc53fb12a"));
        }
      }
      sb.append('}');
      return sb.toString();
    }

    public ToStringHelper(Object obj) {
      this.entries = new ArrayList();
      this.instance = Preconditions.checkNotNull(obj);
    }
  }
}
