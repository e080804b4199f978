/*
 * Message with two string fields, text and label, which start empty and are read through getters.
 * One shared default instance is made and registered when the class loads. dynamicMethod answers
 * the runtime's requests for a new message, a builder, the schema description, the default
 * instance or the initialization marker.
 */
package app.config;

import app.strings.StringDecoder;

public final class TextMessage extends GeneratedMessage<TextMessage, TextMessageBuilder> implements DynamicMessage {

    public int bitField0;
    public String text;
    public String label;
    public static final TextMessage DEFAULT_INSTANCE;

    public TextMessage() {
        // Both fields start as empty strings, so a new message returns empty strings rather than
        // null.
        this.text = "";
        this.label = "";
    }

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted by one as in CountedValues: 1 gives marker 1, 3 the schema, 4 a new
        // message, 5 a builder and 6 the default; any other code gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {StringDecoder.StringDecryptor("ScKit-155b7e63194167d2ce85981e6ebbdc4f", "ScKit-82b99754b3da04a9"), StringDecoder.StringDecryptor("ScKit-18272081f857e8fedd4a771cd0e3fd81", "ScKit-82b99754b3da04a9"), StringDecoder.StringDecryptor("ScKit-c4a00e83ec3017a701afdc70df7f1af5", "ScKit-82b99754b3da04a9")};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-5b0b02783ce8ccc7d3b6eee1ee55d1af7f1a6626d79198fcc8cf2ecf492ccc6a", "ScKit-82b99754b3da04a9"), objArr);
            case 3:
                return new TextMessage();
            case 4:
                return new TextMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        TextMessage defaultInstance = new TextMessage();
        // Assigned before registration so the registry and any later dynamicMethod call see a
        // non-null default.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(TextMessage.class, defaultInstance);
    }

    public final String getText() {
        return this.text;
    }

    public final String getLabel() {
        return this.label;
    }
}
