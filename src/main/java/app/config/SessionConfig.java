/*
 * Message type holding scalar fields (enabled flag, label, name, total, timestamp) and four
 * message lists. Bits in flags record whether timestamp and label were set. The static block
 * registers the shared default instance on class load. Static helpers change a given message and
 * copy a non-mutable list before writing to it. dynamicMethod serves the message runtime by id,
 * with id 3 building the MessageInfo.
 */
package app.config;

import java.util.List;

import app.strings.StringDecoder;

public final class SessionConfig extends GeneratedMessage<SessionConfig, SessionConfigBuilder> implements DynamicMessage {
    public static final SessionConfig defaultInstance = new SessionConfig();
    public boolean enabled_;
    /**
     * Presence bitmask. Bit 1 marks timestamp and bit 2 marks label, so flags 3 means both are
     * set. Getters read their fields whatever the bits say.
     */
    public int flags;
    /**
     * Both string fields start non-null, so getLabel never returns null on a fresh message.
     */
    public String label_ = "";
    public ProtoList<TextMessage> items_ = GeneratedMessage.emptyProtoList();
    public ProtoList<SdkOptions> entry_ = GeneratedMessage.emptyProtoList();
    public ProtoList<ConfigMessage> tag_ = GeneratedMessage.emptyProtoList();
    public String name_ = "";
    public ProtoList<Extra> extra_ = GeneratedMessage.emptyProtoList();
    public int total_;
    public long timestamp_;

    static {
        GeneratedMessage.registerDefaultInstance(SessionConfig.class, defaultInstance);
    }

    public static SessionConfigBuilder newBuilder() {
        return (SessionConfigBuilder) defaultInstance.createBuilder();
    }

    public static SessionConfig getDefaultInstance() {
        return defaultInstance;
    }

    public static SessionConfig getInstance() {
        return defaultInstance;
    }

    public static void setEntry(SessionConfig message, int index, SdkOptions value) {
        // Forces a NullPointerException on a null value before the list is copied or changed, so
        // null never enters entry_.
        value.getClass();
        ProtoList<SdkOptions> entries = message.entry_;
        if (!entries.isMutable()) {
            message.entry_ = GeneratedMessage.mutableCopyOf(entries);
        }
        // Replaces an existing slot. The index must already exist, because set does not grow the
        // list.
        message.entry_.set(index, value);
    }

    /**
     * Swaps in a new empty list. A list taken earlier from getTagList keeps its contents.
     */
    public static void clearTag(SessionConfig message) {
        message.tag_ = GeneratedMessage.emptyProtoList();
    }

    public final List<TextMessage> getItemsList() {
        return this.items_;
    }

    public final int getEntryCount() {
        return this.entry_.size();
    }

    public final SdkOptions getEntry(int index) {
        return this.entry_.get(index);
    }

    public final List<ConfigMessage> getTagList() {
        return this.tag_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    // Answers the message runtime's requests, selected by method id.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Same id scheme as the other messages: id n is case n-1. Id 3 returns the MessageInfo,
        // ids 4 to 6 give a new message, a new builder and the default instance, and unknown ids
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Fourteen entries: ten strings and four classes, one class for each message list
                // (TextMessage, SdkOptions, ConfigMessage, Extra). The order must match the
                // descriptor string passed to newMessageInfo.
                Object[] objects = new Object[14];
                objects[0] = StringDecoder.StringDecryptor("ScKit-8ababb49efb671f19f5eb963dc2baae5", "ScKit-542741a9840ea19e");
                objects[1] = StringDecoder.StringDecryptor("ScKit-058c69dacea53243c839a3c1d847dc68", "ScKit-542741a9840ea19e");
                objects[2] = StringDecoder.StringDecryptor("ScKit-882e0a906103ae90344d58543e9ba406", "ScKit-542741a9840ea19e");
                objects[3] = StringDecoder.StringDecryptor("ScKit-5362ef408d94ada92df6286b13540446", "ScKit-542741a9840ea19e");
                objects[4] = StringDecoder.StringDecryptor("ScKit-59b5e8d23de3646b104112aa34ae7bb6", "ScKit-47e5b5c20f8de6bd");
                objects[5] = TextMessage.class;
                objects[6] = StringDecoder.StringDecryptor("ScKit-5e7a63427123c78c1dc9270ebe5c149e", "ScKit-47e5b5c20f8de6bd");
                objects[7] = SdkOptions.class;
                objects[8] = StringDecoder.StringDecryptor("ScKit-79ae3d27c1121576d82905dafd56bd6f", "ScKit-47e5b5c20f8de6bd");
                objects[9] = ConfigMessage.class;
                objects[10] = StringDecoder.StringDecryptor("ScKit-e475202bef061245066c70415fcc476f", "ScKit-47e5b5c20f8de6bd");
                objects[11] = StringDecoder.StringDecryptor("ScKit-9e41be6ed58b03c0fdf5f2b7a8e3367e", "ScKit-47e5b5c20f8de6bd");
                objects[12] = StringDecoder.StringDecryptor("ScKit-6ed890c9b46f9938c1b76435748f1482", "ScKit-47e5b5c20f8de6bd");
                objects[13] = Extra.class;
                return GeneratedMessage.newMessageInfo(defaultInstance, StringDecoder.StringDecryptor("ScKit-36de1a77b5e7d47aa153e43d5501833635d88c50183f10bbbc249d9ef06a5f314ab97edb154f7532e506377efd759348", "ScKit-47e5b5c20f8de6bd"), objects);
            case 3:
                return new SessionConfig();
            case 4:
                return new SessionConfigBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    /**
     * Reads bit 1 of flags. getTimestamp doesn't consult it, so an unset timestamp reads as the
     * field's current value, 0 unless assigned.
     */
    public final boolean hasTimestamp() {
        return (this.flags & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    /**
     * Reads bit 2 of flags. getLabel returns label_ whether or not the bit is set.
     */
    public final boolean hasLabel() {
        return (this.flags & 2) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }
}
