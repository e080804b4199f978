/*
 * Stands in for the byte iterator of the app's protobuf-lite copy (outside code that no registry
 * serves under this name).
 */
package app.config;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteSequenceIterator implements Iterator<Byte> {
    private final ByteSequence sequence;
    private final int limit;
    private int position;

    public ByteSequenceIterator(ByteSequence sequence) {
        this.sequence = sequence;
        this.limit = sequence.size();
    }

    @Override
    public boolean hasNext() {
        return position < limit;
    }

    @Override
    public Byte next() {
        if (position >= limit) {
            throw new NoSuchElementException();
        }
        return sequence.internalByteAt(position++);
    }
}
