/*
 * Stands in for the invalid-message exception of the app's protobuf-lite copy (outside code that
 * no registry serves under this name).
 */
package app.config;

import java.io.IOException;

public class ClientException extends IOException {

    public ClientException(String message) {
        super(message);
    }

    /** The input ended inside a field. */
    public static ClientException createAuthError() {
        return new ClientException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    public static ClientException invalidUtf8() {
        return new ClientException("Protocol message had invalid UTF-8.");
    }
}
