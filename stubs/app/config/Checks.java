/*
 * Stands in for the null check of the app's protobuf-lite copy (outside code that no registry
 * serves under this name).
 */
package app.config;

public final class Checks {

    private Checks() {
    }

    public static <T> T requireNonNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
