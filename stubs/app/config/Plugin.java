/*
 * Stands in for the extension schema of the app's protobuf-lite copy (outside code that no
 * registry serves under this name). None of the messages has extensions, so it holds nothing.
 */
package app.config;

public final class Plugin {
}
