/*
 * Stands in for the extension registry of the app's protobuf-lite copy (outside code that no
 * registry serves under this name). None of the messages has extensions; the registry is empty.
 */
package app.config;

public final class ExtensionRegistry {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    private ExtensionRegistry() {
    }

    public static ExtensionRegistry empty() {
        return EMPTY;
    }

    public static ExtensionRegistry getInstance() {
        return EMPTY;
    }
}
