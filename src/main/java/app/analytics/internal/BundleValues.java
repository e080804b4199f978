/*
 * Helpers for moving single values into and out of an Android Bundle: putValue writes under one
 * fixed key and keeps Double and Long as numbers, while getValue reads any key and checks its
 * type.
 */
package app.analytics.internal;

import android.os.Bundle;

import app.strings.StringDecoder;

public final class BundleValues {

    /**
     * 번들에 값을 넣습니다. Double과 Long은 그 타입으로, 나머지는 문자열로 넣습니다.
     */
    public static void putValue(Bundle bundle, Object value) {
        String key = StringDecoder.StringDecryptor("ScKit-5e24d08f82b401687a7b3e3690056efa", "ScKit-bb7250c033d6a43e");
        if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else {
            // Any other type, such as Integer or Boolean, is stored as its toString text, so
            // reading it back needs String.class; a null value throws NullPointerException here.
            bundle.putString(key, value.toString());
        }
    }

    /**
     * 번들에서 값을 읽습니다.
     */
    public static <T> T getValue(Bundle bundle, String key, Class<T> clazz, T defaultValue) {
        Object value = bundle.get(key);
        // A missing key and a key stored with null both give the default.
        if (value == null) {
            return defaultValue;
        }
        // isAssignableFrom accepts subtypes, so asking for Number.class returns a stored Long,
        // while asking for Integer.class on a stored Long throws.
        if (!clazz.isAssignableFrom(value.getClass())) {
            String message = StringDecoder.StringDecryptor("ScKit-a0431a11a1d6dfabe29fe205661c1f96949ebecdd17f6074d2bae4eff0be4b41097c45d584c5cbf775ec7a6e82b0f8b79fa7ceb3e1db563883c9c2ccb697aafeb7c9114011cb80c4eaf4269b78c48011", "ScKit-042b2fcd7406ba2f");
            throw new IllegalStateException(String.format(message,
                    key, clazz.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return clazz.cast(value);
    }
}
