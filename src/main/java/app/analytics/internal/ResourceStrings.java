/*
 * Reads an app string resource and maps a value through parallel key and value arrays. Both
 * resource methods look up the same fixed resource name, one through ResourceStringLookup and the
 * other through ResourceUtils with an optional package override.
 */
package app.analytics.internal;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import app.auth.common.ResourceStringLookup;

import app.strings.StringDecoder;

public final class ResourceStrings {
    @Deprecated
    public static String loadStringResource(Context context, String raw) {
        String str = StringDecoder.StringDecryptor("ScKit-8557d1be60e849fe8f9e4a3b0b52d076", "ScKit-9435392b48ec9259");
        try {
            // Returns null instead of throwing when the resource is absent.
            return new ResourceStringLookup(context).getStringResource(str);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public static String getLocalizedString(Context context, String settingsKey, String mounterEntry) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Resources res = context.getResources();
        // A null or empty override falls back to the package that ResourceUtils picks for the
        // context.
        String rawPackage = TextUtils.isEmpty(mounterEntry) ? ResourceUtils.getPackageNameForResources(context) : mounterEntry;
        return ResourceUtils.getStringResource(StringDecoder.StringDecryptor("ScKit-8557d1be60e849fe8f9e4a3b0b52d076", "ScKit-9435392b48ec9259"), res, rawPackage);
    }

    public static String findMatchingValue(String value, String[] keys, String[] values) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(keys);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(values);
        int i = 0;
        // Scans only up to the shorter array, so values is never indexed past its end. For
        // example, value "b" with keys {"a","b","b"} and values {"1","2"} checks two keys and
        // returns "2".
        int size = Math.min(keys.length, values.length);
        while (i < size) {
            String key = keys[i];
            // A null value matches only a null key, and the first match wins.
            boolean match = value == null ? key == null : value.equals(key);
            if (match) {
                return values[i];
            }
            i++;
        }
        return null;
    }
}
