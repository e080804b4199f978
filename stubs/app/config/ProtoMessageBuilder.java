package app.config;

/**
 * Stand-in for the builder of the protobuf-lite copy's user-property list (outside code that no
 * registry serves under this name): the properties it holds so far, in order.
 */
public abstract class ProtoMessageBuilder {
    public abstract int getItemsCount();

    public abstract FlagMessage getItem(int index);
}
