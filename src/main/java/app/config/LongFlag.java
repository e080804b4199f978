/*
 * Flag specialization whose parse turns a raw String value into a Long, logging an error and
 * yielding null when the text is not a valid decimal long.
 */
package app.config;

import android.util.Log;

import app.strings.StringDecoder;

/**
 * Typed long Flag.
 */
public final class LongFlag extends Flag<Long> {
    public LongFlag(FlagFactory factory, String name, Long defaultValue, boolean enabled) {
        super(factory, name, defaultValue, enabled, null);
    }

    @Override
    public final Long parse(Object value) {
        try {
            // value must be a String, and a ClassCastException is not caught here; for example
            // "42" yields 42L, while "4x2" or the out-of-range "99999999999999999999" throw
            // NumberFormatException.
            return Long.parseLong((String) value);
        } catch (NumberFormatException e) {
            String name = super.getName();
            String s = (String) value;
            // The capacity is the name length plus 25 plus the value length, a size hint only;
            // String.valueOf keeps a null name from throwing at this step.
            String message =
                    new StringBuilder(
                            String.valueOf(name)
                                    .length()
                                    + 25
                                    + s
                                    .length())
                            .append(StringDecoder.StringDecryptor("ScKit-25fa63ec0bb3cc2dd51519a8e43342cf9685502ae8264705fc5a3ee95bb1726f", "ScKit-e5c6bae0232514e7"))
                            .append(name)
                            .append(StringDecoder.StringDecryptor("ScKit-44ae542f162030a664b37b3b4027bc5c", "ScKit-e5c6bae0232514e7"))
                            .append(s)
                            .toString();
            Log.e(StringDecoder.StringDecryptor("ScKit-42ee93ceea939bf1f5d87766b2a43339", "ScKit-e5c6bae0232514e7"), message);
            return null;
        }
    }
}
