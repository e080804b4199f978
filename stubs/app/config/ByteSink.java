/*
 * Stands in for the byte output of the app's protobuf-lite copy (outside code that no registry
 * serves under this name).
 */
package app.config;

public abstract class ByteSink {

    public abstract void write(byte[] bytes, int offset, int length);
}
