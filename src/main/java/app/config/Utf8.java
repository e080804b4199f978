/*
 * UTF-8 helpers. Validation, encoding and decoding go to one processor chosen when the class
 * loads. encodedLength counts encoded bytes directly. The partial-state helpers pack up to three
 * leading bytes of an incomplete sequence into an int, and return -1 when the byte checks fail.
 */
package app.config;

import app.strings.StringDecoder;

public final class Utf8 {
    /**
     * The unsafe processor is used only when both ErrorReporter checks pass and
     * ClassProbe.isPrimaryOnly is false. Otherwise the safe processor handles every call.
     */
    public static final Utf8Processor2 IMPL = ((!ErrorReporter.hasUnsafe() || !ErrorReporter.hasArrayAccess() || ClassProbe.isPrimaryOnly()) ? new SafeUtf8Processor() : new UnsafeUtf8Processor());

    public static boolean isValidUtf8(byte[] bytes) {
        // Checks the whole array from 0 to its length.
        return IMPL.isValidUtf8Range(bytes, 0, bytes.length);
    }

    public static boolean isValidUtf8Range(byte[] bytes, int index, int limit) {
        return IMPL.isValidUtf8Range(bytes, index, limit);
    }

    // Number of bytes the sequence takes in UTF-8; unpaired surrogates are rejected.
    public static int encodedLength(CharSequence charSequence) {
        int length = charSequence.length();
        int extra = 0;
        int index = 0;
        // Skips the leading run of chars below 128. utf8Length starts at the char count, so each
        // char already counts one byte and later steps add only the extra bytes.
        while (index < length && charSequence.charAt(index) < 128) {
            index++;
        }
        int utf8Length = length;
        while (index < length) {
            char charAt = charSequence.charAt(index);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 when c exceeds 127, else 0. For c = 233, 127 - 233 = -106
                // and the shift gives 1, so the char counts 2 bytes in total.
                utf8Length += (127 - charAt) >>> 31;
                index++;
            } else {
                int length2 = charSequence.length();
                while (index < length2) {
                    char charAt2 = charSequence.charAt(index);
                    if (charAt2 < 2048) {
                        extra += (127 - charAt2) >>> 31;
                    } else {
                        // Chars of 2048 or more add 2, for 3 bytes in total. A valid surrogate
                        // pair also adds just 2, but both of its chars are in the base count,
                        // giving 4 bytes, and the extra index++ skips the low half.
                        extra += 2;
                        if (charAt2 >= 55296 && charAt2 <= 57343) {
                            if (Character.codePointAt(charSequence, index) < 65536) {
                                // A lone surrogate makes codePointAt return the char itself, below
                                // 65536, which is rejected with the index and length.
                                throw new SizeMismatchException(index, length2);
                            }
                            index++;
                        }
                    }
                    index++;
                }
                utf8Length += extra;
                break;
            }
        }
        // The total can fall below the char count only when the int sum wraps. Adding 2^32 to the
        // wrapped value gives the true byte count in the message.
        if (utf8Length >= length) {
            return utf8Length;
        }
        throw new IllegalArgumentException(new StringBuilder(StringDecoder.StringDecryptor("ScKit-4a475fd10dc6f411911f6bc137df6b80734edf2d5a998560e9471266fb1880a7566aa4e72633554abaa74edbb685b220", "ScKit-699266d17204fb68")).append(4294967296L + ((long) utf8Length)).toString());
    }

    public static int encodeUtf8(CharSequence charSequence, byte[] bytes, int offset, int length) {
        return IMPL.encodeUtf8(charSequence, bytes, offset, length);
    }

    public static String decodeUtf8(byte[] bytes, int index, int size) throws ClientException {
        return IMPL.decodeUtf8(bytes, index, size);
    }

    public static int partialFirstByte(int byte1) {
        // Takes a signed byte value. Values above -12 give -1, and any other value is returned as
        // the packed state.
        return byte1 > -12 ? -1 : byte1;
    }

    public static int partialSingleByte(int byte1) {
        return partialFirstByte(byte1);
    }

    public static int combineTwoBytes(int byte1, int byte2) {
        if (byte1 <= -12 && byte2 <= -65) {
            // Both bytes must pass their upper bounds. The second byte, shifted left 8, is XORed
            // into the first to form the packed state.
            return byte1 ^ (byte2 << 8);
        }
        return -1;
    }

    public static int combineThreeBytes(int byte1, int byte2, int byte3) {
        if (byte1 > -12 || byte2 > -65 || byte3 > -65) {
            return -1;
        }
        // Any byte above its bound gives -1. Otherwise the second and third bytes are shifted by 8
        // and 16 and XORed with the first.
        return (byte2 << 8) ^ byte1 ^ (byte3 << 16);
    }

    /**
     * bytes[index - 1] is the first byte, so index must be at least 1. limit - index counts the
     * bytes after it, from 0 to 2. For index 5 and limit 6 it returns combineTwoBytes(bytes[4],
     * bytes[5]). Three or more trailing bytes throw AssertionError.
     */
    public static int partialRange(byte[] bytes, int index, int limit) {
        int result;
        int first = bytes[index - 1];
        switch (limit - index) {
            case 0:
                result = partialFirstByte(first);
                break;
            case 1:
                result = combineTwoBytes(first, bytes[index]);
                break;
            case 2:
                result = combineThreeBytes(first, bytes[index], bytes[index + 1]);
                break;
            default:
                throw new AssertionError();
        }
        return result;
    }

    public static int partialThreeBytes(int byte1, int byte2, int byte3) {
        return combineThreeBytes(byte1, byte2, byte3);
    }

    public static int partialTwoBytes(int byte1, int byte2) {
        return combineTwoBytes(byte1, byte2);
    }
}
