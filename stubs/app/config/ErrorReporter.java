/*
 * Stands in for the unsafe-memory probe of the app's protobuf-lite copy (outside code that no
 * registry serves under this name). This runtime uses no raw memory access.
 */
package app.config;

public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static boolean hasUnsafe() {
        return false;
    }

    public static boolean hasArrayAccess() {
        return false;
    }
}
