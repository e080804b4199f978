/*
 * Stands in for the marker interface of the primitive lists of the app's protobuf-lite copy
 * (outside code that no registry serves under this name).
 */
package app.config;

public interface RandomAccessMarker {
}
