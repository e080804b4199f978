/*
 * Stands in for the message-info factory interface of the app's protobuf-lite copy (outside code
 * that no registry serves under this name).
 */
package app.config;

public interface InfoFactory {

    boolean isSupported(Class<?> cls);

    MessageInfo messageInfoFor(Class<?> cls);
}
