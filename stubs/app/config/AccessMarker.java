/*
 * Stands in for the constructor-access marker of the app's protobuf-lite copy (outside code that
 * no registry serves under this name); it carries nothing.
 */
package app.config;

public final class AccessMarker {

    private AccessMarker() {
    }
}
