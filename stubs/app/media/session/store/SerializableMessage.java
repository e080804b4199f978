package app.media.session.store;

/**
 * Stand-in for the base of the Cast module's logging messages: a message whose fields are all
 * unset, as these are, writes no bytes.
 */
public abstract class SerializableMessage {
    public byte[] toByteArray() {
        return new byte[0];
    }
}
