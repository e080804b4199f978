/*
 * Stands in for the byte-sequence output stream of the app's protobuf-lite copy (outside code
 * that no registry serves under this name).
 */
package app.config;

import java.io.ByteArrayOutputStream;

public final class ByteSequenceOutput extends ByteArrayOutputStream {

    public ByteSequenceOutput(int initialCapacity, Object unused) {
        super(initialCapacity);
    }
}
