/*
 * Stands in for the parse registers of the app's protobuf-lite copy (outside code that no
 * registry serves under this name): the extension registry a parse uses.
 */
package app.config;

public final class ParseContext {
    public final ExtensionRegistry extensionRegistry;

    public ParseContext(ExtensionRegistry extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
