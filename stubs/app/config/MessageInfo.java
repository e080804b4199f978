/*
 * Stands in for the raw message info of the app's protobuf-lite copy (outside code that no
 * registry serves under this name). The messages describe their fields in hidden strings, so the
 * info keeps only the default instance; the schema reads the fields from the message class.
 */
package app.config;

public final class MessageInfo {
    private final Object defaultInstance;

    public MessageInfo(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    /** 1 is proto2: the messages track field presence in bit fields. */
    public int getSyntax() {
        return 1;
    }

    /** The message-set wire format; none of the messages uses it. */
    public boolean usesFastPath() {
        return false;
    }

    public Object getDefaultInstance() {
        return defaultInstance;
    }
}
