/*
 * Stands in for the internal helpers of the app's protobuf-lite copy (outside code that no
 * registry serves under this name): the charset, the empty array, null checks and byte hashing.
 */
package app.config;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf8Processor {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public static final byte[] EMPTY_BYTES = new byte[0];

    private Utf8Processor() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static int partialHash(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
