/*
 * Stands in for the System.arraycopy byte-array copier of the app's protobuf-lite copy (outside
 * code that no registry serves under this name).
 */
package app.config;

public final class UnsafeCopier implements AppExecutor {

    public UnsafeCopier(Object unused) {
    }

    @Override
    public byte[] copy(byte[] bytes, int offset, int size) {
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return copy;
    }
}
