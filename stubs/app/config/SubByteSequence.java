/*
 * Stands in for the bounded byte sequence of the app's protobuf-lite copy (outside code that no
 * registry serves under this name): length bytes of an array from offset on, not copied.
 */
package app.config;

public final class SubByteSequence extends LiteralByteSequence {
    private final int offset;
    private final int length;

    public SubByteSequence(byte[] bytes, int offset, int length) {
        super(bytes);
        ByteSequence.checkBounds(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[offset + index];
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[offset + index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public int offsetIntoBytes() {
        return offset;
    }
}
