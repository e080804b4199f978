/*
 * Stands in for the unknown-field schema of the app's protobuf-lite copy (outside code that no
 * registry serves under this name). This runtime skips unknown fields, so it holds nothing.
 */
package app.config;

public final class FieldInfoSource {
}
