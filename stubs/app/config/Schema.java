/*
 * Stands in for the message schema interface of the app's protobuf-lite copy (outside code that
 * no registry serves under this name): it writes, parses, merges and freezes one message type.
 */
package app.config;

import java.io.IOException;

import com.google.protobuf.CodedOutputStream;

public interface Schema<T> {

    void writeTo(T message, CodedOutputStream out) throws IOException;

    void mergeFromBytes(T message, byte[] data, int offset, int length, ParseContext context) throws IOException;

    void mergeFrom(T message, T other);

    void makeImmutable(T message);

    boolean isInitialized(T message);
}
