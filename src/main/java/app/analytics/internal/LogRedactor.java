/*
 * Formats names, URLs and Bundles for debug logging, swapping in entries from fixed lookup tables
 * only when the app is debuggable and DEBUG logging is on for the logger's tag. Each redact method
 * returns its input untouched when logging is off, and otherwise passes it through maskWithTable
 * with its own table pair and its own static cache. bundleToString and arrayToString call each
 * other to render nested Bundles, arrays and ArrayLists. Because the caches are static, filled
 * entries are shared by every instance.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.util.Log;

import app.auth.common.Preconditions;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.strings.StringDecoder;

/**
 * Formats names and bundles for debug log output.
 */
public final class LogRedactor extends StartableComponent {
  /**
   * Holds lazily built results for redactKey; valueCache and urlCache do the same for redactValue
   * and redactUrl, one cache per table pair.
   */
  public static final AtomicReference<String[]> keyCache = new AtomicReference<>();
  public static final AtomicReference<String[]> valueCache = new AtomicReference<>();
  public static final AtomicReference<String[]> urlCache = new AtomicReference<>();

  public LogRedactor(ComponentContext manager) {
    super(manager);
  }

  /**
   * Maps a key in the table using the provided keys.
   *
   * @param key the key to replace
   * @param from the strings to map from
   * @param to the strings to map to
   * @param cacheReference the cache.
   * @return the original key if no replacement is found, otherwise the new replacement.
   */
  public static final String maskWithTable(String key, String[] from, String[] to,
                                       AtomicReference<String[]> cacheReference) {
    Preconditions.checkNotNull(from);
    Preconditions.checkNotNull(to);
    Preconditions.checkNotNull(cacheReference);
    Preconditions.checkArgument(from.length == to.length);
    // Linear scan: the first index whose from entry equals the key wins, and the result is built
    // from the same index of to.
    for (int i = 0; i < from.length; i++) {
      if (HashUtils.stringsEqual(key, from[i])) {
        // Locking on the AtomicReference makes creating the array and filling a slot one step, so
        // two threads never build it twice. Example: from {"a","b"}, to {"x","y"}, key "b" gives i
        // = 1, so slot 1 is composed once from "y", the decoded separators and "b", and later
        // calls return it from the cache.
        synchronized (cacheReference) {
          // The cache array is created on first use and filled lazily.
          String[] redactionCache = cacheReference.get();
          if (redactionCache == null) {
            redactionCache = new String[to.length];
            cacheReference.set(redactionCache);
          }
          String hashedName = redactionCache[i];
          if (hashedName == null) {
            hashedName = to[i] + StringDecoder.decrypt("ScKit-1d282852810da722cd394f4f3e68a513", "ScKit-645e8b32b9bfb39c") + from[i] + StringDecoder.decrypt("ScKit-16c0529dd46055d434d28646fd8ebcfd", "ScKit-645e8b32b9bfb39c");
            redactionCache[i] = hashedName;
          }
          return hashedName;
        }
      }
    }
    // A key that matches no table entry comes back unchanged.
    return key;
  }

  public final boolean isLoggable() {
    manager.getAppServices();
    // Both conditions are checked on every call, so a change of log level takes effect on the next
    // call with no cached flag.
    return manager.isDebuggable() && (Log.isLoggable(manager.getLogger().getLogTag(), Log.DEBUG));
  }

  public final String redactKey(String key) {
    if (key == null) {
      return null;
    }
    if (!isLoggable()) {
      return key;
    }
    return maskWithTable(key, KeyTable.reverseKeys, KeyTable.forwardKeys, keyCache);
  }

  public final String redactValue(String key) {
    if (key == null) {
      return null;
    }
    if (!isLoggable()) {
      return key;
    }
    return maskWithTable(key, KeyTable2.keyPairsSecond, KeyTable2.keyPairsFirst, valueCache);
  }

  public final String redactUrl(String key) {
    if (key == null) {
      return null;
    }
    if (!isLoggable()) {
      return key;
    }
    // Keys with this prefix skip the table and are wrapped around a fixed string instead.
    if (key.startsWith(StringDecoder.decrypt("ScKit-b75c41fd56c6ece3a446224b9dd92efe", "ScKit-645e8b32b9bfb39c"))) {
      return StringDecoder.decrypt("ScKit-3f8257c5b7c8b38b28f32cd153bf4c8e", "ScKit-645e8b32b9bfb39c") + StringDecoder.decrypt("ScKit-1d282852810da722cd394f4f3e68a513", "ScKit-645e8b32b9bfb39c") + key + StringDecoder.decrypt("ScKit-f39852381d2fd98f3391634a54ea9c76", "ScKit-5419f9ffd6dfac9a");
    }
    return maskWithTable(key,KeyTable3.allTokens, KeyTable3.primaryTokens, urlCache);
  }

  /**
   * Returns a string form of the provided bundle for logging.
   *
   * @param bundle the bundle to format
   * @return the formatted string.
   */
  public final String bundleToString(Bundle bundle) {
    // Null in gives null out; when logging is off Bundle.toString is used and no key is redacted.
    if (bundle == null) {
      return null;
    }

    if (!isLoggable()) {
      return bundle.toString();
    }

    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decrypt("ScKit-2245378805afd262b3173134e9109486", "ScKit-5419f9ffd6dfac9a"));
    // Each bundle key goes through redactValue, not redactKey.
    for (String key : bundle.keySet()) {
      // The separator is skipped only while the builder length is exactly 8.
      if (sb.length() != 8) {
        sb.append(StringDecoder.decrypt("ScKit-ad331027b348f04dbd1435eeeff6b34d", "ScKit-5419f9ffd6dfac9a"));
      }
      sb.append(redactValue(key));
      sb.append(StringDecoder.decrypt("ScKit-5ce9fa530b3192939642dfbf419890f1", "ScKit-5419f9ffd6dfac9a"));

      // Extract value
      Object value = bundle.get(key);
      String valueString;
      // A nested Bundle is wrapped in a one-element array so arrayToString formats it and calls
      // back into bundleToString; recursion depth follows the nesting of the data.
      if (value instanceof Bundle) {
        valueString = arrayToString(new Object[]{value});
      } else if (value instanceof Object[]) {
        valueString = arrayToString((Object[]) value);
      } else if (value instanceof ArrayList) {
        // The raw ArrayList is copied to an array so lists print the same way as arrays.
        valueString = arrayToString(((ArrayList) value).toArray());
      } else {
        valueString = String.valueOf(value);
      }

      sb.append(valueString);
    }
    sb.append(StringDecoder.decrypt("ScKit-94d9cebf8cd587640e98bbcaff392d88", "ScKit-5419f9ffd6dfac9a"));
    return sb.toString();
  }

  public final String arrayToString(Object[] array) {
    // A null array gives a fixed string rather than null.
    if (array == null) {
      return StringDecoder.decrypt("ScKit-10a564f6063587722cfaa7da3e3a0858", "ScKit-5419f9ffd6dfac9a");
    }
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decrypt("ScKit-7bdda4ccec7ba87d330d070f6b43d969", "ScKit-5419f9ffd6dfac9a"));
    for (Object o : array) {
      String str = null;
      if (o instanceof Bundle) {
        str = bundleToString((Bundle) o);
      } else {
        str = String.valueOf(o);
      }
      if (str != null) {
        // A separator precedes each element appended while the builder length is not 1.
        if (sb.length() != 1) {
          sb.append(StringDecoder.decrypt("ScKit-ad331027b348f04dbd1435eeeff6b34d", "ScKit-5419f9ffd6dfac9a"));
        }
        sb.append(str);
      }
    }
    sb.append(StringDecoder.decrypt("ScKit-80de9f12922ac9f6f5a148eced9f1c3b", "ScKit-5419f9ffd6dfac9a"));
    return sb.toString();
  }

  @Override
  public final boolean tryInit() {
    return false;
  }
}
