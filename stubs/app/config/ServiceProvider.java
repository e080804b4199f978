/*
 * Stands in for the map-field schema of the app's protobuf-lite copy (outside code that no
 * registry serves under this name). None of the messages has map fields, so it holds nothing.
 */
package app.config;

public class ServiceProvider {
}
