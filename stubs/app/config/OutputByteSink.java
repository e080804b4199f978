/*
 * Stands in for the coded output of the app's protobuf-lite copy (outside code that no registry
 * serves under this name) as a byte sink: it collects the bytes written to it.
 */
package app.config;

import java.io.ByteArrayOutputStream;

public class OutputByteSink extends ByteSink {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    @Override
    public void write(byte[] src, int offset, int length) {
        bytes.write(src, offset, length);
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
