/*
 * Stands in for the byte-array copier of the app's protobuf-lite copy (outside code that no
 * registry serves under this name).
 */
package app.config;

public interface AppExecutor {

    byte[] copy(byte[] bytes, int offset, int size);
}
