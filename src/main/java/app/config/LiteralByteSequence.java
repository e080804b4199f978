package app.config;

import java.nio.charset.Charset;

import app.strings.StringDecoder;

/**
 * A {@link ByteSequence} backed by a single array of bytes.
 */
public class LiteralByteSequence extends ByteSequenceBase {
    public final byte[] bytes;

    /**
     * Creates a {@code LiteralByteSequence} from the given bytes. Does not copy!
     */
    public LiteralByteSequence(byte[] bytes) {
        this.bytes = java.util.Objects.requireNonNull(bytes);
    }

    /**
     * Offset of the first byte within {@link #bytes}: 0 here, start of the range in a substring.
     */
    public int offsetIntoBytes() {
        return 0;
    }

    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteSequence)) {
            return false;
        }
        // Sequences of different sizes are unequal; this check runs before any byte is read, so
        // the loop below cannot run past either array.
        if (size() != ((ByteSequence) other).size()) {
            return false;
        }
        if (size() == 0) {
            // Both are empty, so they are equal.
            return true;
        }

        // If both sides have a cached hash code and the hashes differ, the contents differ.
        if (other instanceof LiteralByteSequence) {
            LiteralByteSequence otherLiteral = (LiteralByteSequence) other;
            int h = this.getCachedHash();
            int otherHash = otherLiteral.getCachedHash();
            // A cached hash of 0 counts as not yet computed, so the shortcut applies only when
            // both hashes are non-zero and differ.
            if (h != 0 && otherHash != 0 && h != otherHash) {
                return false;
            }
            int length = size();
            // size() equals the other size at this point, so this branch and the throw after the
            // loop are not reached by any path shown.
            if (length > otherLiteral.size()) {
                int thisSize = size();
                String message = new StringBuilder(40)
                        .append(StringDecoder.StringDecryptor("ScKit-171e393a4ca8aeb82d48a5db04e5cb865e430969e872f5613e8963074c7ed071", "ScKit-8cc13ec6ba2060fd"))
                        .append(length).append(thisSize).toString();
                throw new IllegalArgumentException(message);
            }
            if (length <= otherLiteral.size()) {
                if (otherLiteral instanceof LiteralByteSequence) {
                    byte[] thisBytes = this.bytes;
                    byte[] otherBytes = otherLiteral.bytes;
                    int thisIndex = offsetIntoBytes();
                    int otherIndex = otherLiteral.offsetIntoBytes();
                    // Each index starts at its sequence's first byte within its array.
                    while (thisIndex < offsetIntoBytes() + length) {
                        if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
                            return false;
                        }
                        thisIndex++;
                        otherIndex++;
                    }
                    return true;
                }
                return otherLiteral.substring(0, length).equals(substring(0, length));
            }
            int otherSize = otherLiteral.size();
            StringBuilder builder = new StringBuilder(59)
                    .append(StringDecoder.StringDecryptor("ScKit-82b4c17dd6cdb14c79439d5aff6c2bcb85b9357183f3317690ae8aeddf5ac0aa", "ScKit-b1af06ea8aee026b")).append(0);
            String fragment = StringDecoder.StringDecryptor("ScKit-b1ab70020706287180ab35f4a5c46d57", "ScKit-8cc13ec6ba2060fd");
            String message = builder.append(fragment).append(length).append(fragment).append(otherSize).toString();
            throw new IllegalArgumentException(message);
        }
        // For other ByteSequence kinds the comparison is delegated to their equals, so their own
        // rules decide equality.
        return other.equals(this);
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final ByteSequence substring(int start, int end) {
        // checkBounds validates the range against size(); the result holds the bytes from start up
        // to, not including, end.
        int newLength = ByteSequence.checkBounds(start, end, size());
        // A zero length returns the shared EMPTY sequence rather than a new view over the array.
        return (newLength == 0) ? ByteSequence.EMPTY : new SubByteSequence(this.bytes, offsetIntoBytes() + start, newLength);
    }

    @Override
    public final void writeTo(ByteSink out) {
        ((OutputByteSink) out).write(
                /* src= */ this.bytes,
                /* offset= */ offsetIntoBytes(),
                /* length= */ size());
    }

    @Override
    public final String decodeString(Charset charset) {
        return new String(this.bytes, offsetIntoBytes(), size(), charset);
    }

    @Override
    public final boolean isUtf8() {
        return Utf8.isValidUtf8Range(this.bytes, offsetIntoBytes(), offsetIntoBytes() + size());
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        // The hash covers length bytes of the array starting at offset.
        return Utf8Processor.partialHash(h, this.bytes, offsetIntoBytes() + offset, length);
    }
}
