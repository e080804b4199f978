/*
 * Stands in for the message-or-builder interface of the app's protobuf-lite copy (outside code
 * that no registry serves under this name).
 */
package app.config;

public interface DynamicMessage {
}
