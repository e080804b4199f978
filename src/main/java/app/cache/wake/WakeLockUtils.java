/*
 * Helpers for wake lock reporting: one builds a per-process key for a wake lock, and two replace
 * one particular value with null, in a one-item list or a single name.
 */
package app.cache.wake;

import android.os.PowerManager;
import android.text.TextUtils;

import java.util.List;

import app.strings.StringDecoder;

public class WakeLockUtils {
    public static String getWakeLockId(final PowerManager.WakeLock wakeLock, final String suffix) {
        final long pid = android.os.Process.myPid();
        // process id in the high 32 bits, identity hash of the lock in the low bits
        String id = String.valueOf(String.valueOf(pid << 32 | (long)System.identityHashCode(wakeLock)));
        // A null or empty suffix leaves the numeric id as it is; otherwise the suffix is appended
        // with no separator.
        final String tail = String.valueOf(TextUtils.isEmpty(suffix) ? "" : suffix);
        if (tail.length() != 0) {
            id = id.concat(tail);
        }
        else {
            id = new String(id);
        }
        return id;
    }

    public static List<String> sanitizeList(final List<String> list) {
        List<String> result = list;
        // Only a one-item list whose item equals the constant becomes null; null lists, empty
        // lists and longer lists pass through unchanged.
        if (list != null && list.size() == 1) {
            final String first = list.get(0);
            if (StringDecoder.StringDecryptor("ScKit-8ab3dd668eac6c5773d8aa9ddd0c2eb52971b391626b9c332ecc388f0a9d6d27", "ScKit-a9d629ba1ff2ceac").equals(first)) {
                result = null;
            }
        }
        return result;
    }

    public static String nullIfDefaultName(final String name) {
        return StringDecoder.StringDecryptor("ScKit-8ab3dd668eac6c5773d8aa9ddd0c2eb52971b391626b9c332ecc388f0a9d6d27", "ScKit-a9d629ba1ff2ceac").equals(name) ? null : name;
    }
}
