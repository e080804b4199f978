/*
 * Stands in for the Arrays-based byte-array copier of the app's protobuf-lite copy (outside code
 * that no registry serves under this name).
 */
package app.config;

import java.util.Arrays;

public final class SafeCopier implements AppExecutor {

    public SafeCopier(Object unused) {
    }

    @Override
    public byte[] copy(byte[] bytes, int offset, int size) {
        return Arrays.copyOfRange(bytes, offset, offset + size);
    }
}
