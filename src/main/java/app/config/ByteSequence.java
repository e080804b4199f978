/*
 * Abstract byte sequence whose subclasses supply byte access, hashing, slicing, writing and
 * decoding, while this base class adds bounds checking, UTF-8 factories, a lazily cached hash and
 * a debug string. The static factories copy caller bytes through one shared copier picked when the
 * class is initialised, so a later change to the caller's array does not reach the new sequence.
 * The hash is cached in a mutable field where 0 means not yet computed.
 */
package app.config;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Locale;

import app.strings.StringDecoder;

public abstract class ByteSequence implements Iterable<Byte>, Serializable {
    public static final ByteSequence EMPTY;
    public static final AppExecutor copier;
    /**
     * Zero is reserved for "not computed"; hashCode never stores 0 here, so a real hash of 0 is
     * cached as 1.
     */
    public int hash = 0;

    public abstract byte byteAt(int index);

    @Override
    public abstract boolean equals(Object obj);

    public abstract int size();

    static {
        EMPTY = new LiteralByteSequence(Utf8Processor.EMPTY_BYTES);
        // The copier is fixed for the life of the class, chosen once by
        // ClassProbe.isPrimaryOnly().
        copier = ClassProbe.isPrimaryOnly() ? new UnsafeCopier(null) : new SafeCopier(null);
    }

    public static ByteSequenceOutput newOutput(int initialCapacity) {
        return new ByteSequenceOutput(initialCapacity, null);
    }

    public static ByteSequence copyFrom(byte[] bytes, int offset, int size) {
        // The second argument is the end index, not a length; if offset + size overflows it turns
        // negative and checkBounds throws.
        checkBounds(offset, offset + size, bytes.length);
        return new LiteralByteSequence(copier.copy(bytes, offset, size));
    }

    /**
     * Treats len as an exclusive end index and returns the span length. Example: off=2, len=5,
     * size=10 gives end=3, every term is non-negative, and 3 is returned; off=4, len=3 gives
     * end=-1 and reaches the second throw.
     */
    public static int checkBounds(int off, int len, int size) {
        int end = len - off;
        // ORing the four ints is negative exactly when at least one of them is negative, so a
        // single test covers a negative start, an end before the start, and an end past size.
        if ((off | len | end | (size - len)) < 0) {
            if (off < 0) {
                throw new IndexOutOfBoundsException(new StringBuilder(32).append(StringDecoder.StringDecryptor("ScKit-4320c98eaf85c4d4acfad4501e61ef1d46e99c585c2af2ef288bfa5ff7c683fa", "ScKit-8bfde31c41d5de8b")).append(off).append(StringDecoder.StringDecryptor("ScKit-cfae11f613de39cd500f8d91f41833a3", "ScKit-8bfde31c41d5de8b")).toString());
            }
            if (len < off) {
                throw new IndexOutOfBoundsException(new StringBuilder(66).append(StringDecoder.StringDecryptor("ScKit-af03ed0791ca34f7b71e8f42b7e0671c7e1ac24d95a7699e1c700bde9d04d83afc512cfa1ef9e37b0db5403723b85669", "ScKit-eec4348fb59f44da")).append(off).append(StringDecoder.StringDecryptor("ScKit-0c7163284d3a69765aefd85a6c047f4f", "ScKit-8bfde31c41d5de8b")).append(len).toString());
            }
            // Only the remaining case is left here: the end index runs past size.
            throw new IndexOutOfBoundsException(new StringBuilder(37).append(StringDecoder.StringDecryptor("ScKit-3b1121894bce3675254d11ac664fb798", "ScKit-8bfde31c41d5de8b")).append(len).append(StringDecoder.StringDecryptor("ScKit-9067a3c3ee64dbd8e921132f34ee00a7", "ScKit-8bfde31c41d5de8b")).append(size).toString());
        }
        return end;
    }

    public static ByteSequence fromString(String s) {
        // Encodes with Utf8Processor.CHARSET, so the result always holds the string's bytes in
        // that charset.
        return new LiteralByteSequence(s.getBytes(Utf8Processor.CHARSET));
    }

    public final String decode(Charset charset) {
        // An empty sequence returns "" without calling the subclass decoder.
        return size() == 0 ? "" : decodeString(charset);
    }

    public final int getCachedHash() {
        return this.hash;
    }

    @Override
    public final int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            // The partial hash is seeded with the size and covers the whole range from offset 0.
            h = partialHash(size, 0, size);
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }

    public abstract ByteSequence substring(int beginIndex, int endIndex);

    @Override
    public final Iterator iterator() {
        return new ByteSequenceIterator(this);
    }

    public abstract void writeTo(ByteSink byteSink);

    public abstract byte internalByteAt(int index);

    public abstract int partialHash(int h, int offset, int length);

    public abstract String decodeString(Charset charset);

    public abstract boolean isUtf8();

    @Override
    public final String toString() {
        // The arguments are the identity hash in hex, the size, and the escaped content; a
        // sequence longer than 50 bytes shows only its first 47 bytes escaped, followed by a
        // suffix.
        Object[] args = {Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size()), size() <= 50 ? TextEscaper.escape(this) : String.valueOf(TextEscaper.escape(substring(0, 47))).concat(StringDecoder.StringDecryptor("ScKit-1909ddb9919c8ccb7b433c799c937b5d", "ScKit-8bfde31c41d5de8b"))};
        String format = StringDecoder.StringDecryptor("ScKit-be03e570b2f6e900d604001324863105d4ea94a73dc8a5098a0fddf79476ebef8e94f25a75e43c5cd15a30c1effd2c4d", "ScKit-8bfde31c41d5de8b");
        return String.format(Locale.ROOT, format, args);
    }
}
