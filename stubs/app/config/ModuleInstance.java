/*
 * Stands in for the new-instance schema of the app's protobuf-lite copy (outside code that no
 * registry serves under this name): it makes a new mutable message from a default instance.
 */
package app.config;

public class ModuleInstance {

    public Object newInstance(Object defaultInstance) {
        return ((GeneratedMessage<?, ?>) defaultInstance).dynamicMethod(4, null, null);
    }
}
