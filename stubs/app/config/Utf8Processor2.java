/*
 * Stands in for the UTF-8 processor of the app's protobuf-lite copy (outside code that no
 * registry serves under this name). limit is an end index; size is a length.
 */
package app.config;

public abstract class Utf8Processor2 {

    public abstract boolean isValidUtf8Range(byte[] bytes, int index, int limit);

    public abstract int encodeUtf8(CharSequence in, byte[] out, int offset, int length);

    public abstract String decodeUtf8(byte[] bytes, int index, int size) throws ClientException;
}
