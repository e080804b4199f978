/*
 * Stands in for the abstract builder of the app's protobuf-lite copy (outside code that no
 * registry serves under this name).
 */
package app.config;

public abstract class BuilderBase implements Cloneable {

    public abstract ProtoMessage getDefaultInstanceForType();

    public abstract BuilderBase mergeFrom(byte[] input, int offset, int length);

    public abstract BuilderBase mergeFromWithRegistry(byte[] input, int offset, int length, ExtensionRegistry extensionRegistry);

    public abstract BuilderBase mergeFrom(CollectionUtils message);

    public abstract ProtoMessage buildPartial();

    @Override
    public abstract BuilderBase clone();
}
