/*
 * Stands in for the extension-schema loader of the app's protobuf-lite copy (outside code that no
 * registry serves under this name). No full-runtime extension schema is on the class path.
 */
package app.config;

public final class PluginLoader {
    private static final Plugin DEFAULT = new Plugin();

    private PluginLoader() {
    }

    public static Plugin getDefaultPlugin() {
        return DEFAULT;
    }

    public static Plugin getLoadedPlugin() {
        return null;
    }
}
