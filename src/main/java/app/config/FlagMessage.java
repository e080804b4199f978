/*
 * Generated message holding flag data: timestamp, app id, config key, sequence and weight, each
 * with a presence bit in bitField0_. The static setters and clearers change the message passed to
 * them and update its bit. The default instance is created and registered once in the static
 * block. dynamicMethod answers numbered requests for the layout, new instances, new builders and
 * the default instance.
 */
package app.config;

import app.strings.StringDecoder;

public final class FlagMessage extends GeneratedMessage<FlagMessage, FlagMessageBuilder> implements DynamicMessage {
    public static final FlagMessage DEFAULT_INSTANCE;
    public long sequence_;
    public long timestamp_;
    /**
     * Presence bits: 1 timestamp, 2 app id, 4 config key, 8 sequence, 32 weight.
     */
    public int bitField0_;
    public double weight_;
    public String appId_ = "";
    public String configKey_ = "";
    public float ratio_;

    static {
        FlagMessage defaultInstance = new FlagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(FlagMessage.class, defaultInstance);
    }

    public static FlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public static void setTimestamp(FlagMessage message, long value) {
        message.bitField0_ |= 1;
        message.timestamp_ = value;
    }

    public String getAppId() {
        return this.appId_;
    }

    public static void setAppId(FlagMessage message, String value) {
        // getClass() throws NullPointerException on null before any field or bit is touched, so a
        // null value leaves the message unchanged.
        value.getClass();
        message.bitField0_ |= 2;
        message.appId_ = value;
    }

    public boolean hasConfigKey() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getConfigKey() {
        return this.configKey_;
    }

    public static void setConfigKey(FlagMessage message, String value) {
        value.getClass();
        message.bitField0_ |= 4;
        message.configKey_ = value;
    }

    public static void clearConfigKey(FlagMessage message) {
        // -5 is ~4, which clears only the config key bit; the value is then reset to the default
        // instance's key, which is "".
        message.bitField0_ &= -5;
        message.configKey_ = getDefaultInstance().getConfigKey();
    }

    public boolean hasSequence() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getSequence() {
        return this.sequence_;
    }

    public static void setSequence(FlagMessage message, long value) {
        message.bitField0_ |= 8;
        message.sequence_ = value;
    }

    public static void clearSequence(FlagMessage message) {
        // -9 is ~8 and clears only the sequence bit.
        message.bitField0_ &= -9;
        message.sequence_ = 0L;
    }

    public boolean hasWeight() {
        return (this.bitField0_ & 32) != 0;
    }

    public double getWeight() {
        return this.weight_;
    }

    public static void setWeight(FlagMessage message, double value) {
        message.bitField0_ |= 32;
        message.weight_ = value;
    }

    public static void clearWeight(FlagMessage message) {
        // -33 is ~32 and clears only the weight bit.
        message.bitField0_ &= -33;
        message.weight_ = 0.0d;
    }

    public static FlagMessageBuilder newBuilder() {
        // Builders always start from the shared default instance.
        return (FlagMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // app.config.GeneratedMessage
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method ids start at 1
        switch (method - 1) {
            // Case 0 handles id 1, which always returns the byte 1.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // A new array is built on every call and passed with the info string to
                // newMessageInfo.
                Object[] objectsToPack = {
                        StringDecoder.StringDecryptor("ScKit-f6260f6040dc564cf96ccd5fa6de051e", "ScKit-6abe60da7d37ee81"),
                        StringDecoder.StringDecryptor("ScKit-99d8d269d82b0f2bb7ec4c42df387d7b", "ScKit-6abe60da7d37ee81"),
                        StringDecoder.StringDecryptor("ScKit-49891dc93d0bbb1054d2061e936eb5ca", "ScKit-6abe60da7d37ee81"),
                        StringDecoder.StringDecryptor("ScKit-f24d92cee2254a7f965560023799bf6a", "ScKit-6abe60da7d37ee81"),
                        StringDecoder.StringDecryptor("ScKit-4ad10ea2214bc600ac1dc23cba5f4db0", "ScKit-6abe60da7d37ee81"),
                        StringDecoder.StringDecryptor("ScKit-74dbc41b06112b0e91c609b4cf2b2b31", "ScKit-6abe60da7d37ee81"),
                        StringDecoder.StringDecryptor("ScKit-c80fd5e6ae615666d4fdc8cf9898f0c6", "ScKit-6abe60da7d37ee81")};
                String info = StringDecoder.StringDecryptor("ScKit-0e67a0103f660d681988e063b72dde6dc564e8963fece1044633f4e07290afb038764f5b91525ea8bcbcea2c20e454b9", "ScKit-6abe60da7d37ee81");
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, info, objectsToPack);
            case 3:
                return new FlagMessage();
            case 4:
                return new FlagMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            // Ids outside 1 to 6 return null, as id 2 does.
            default:
                return null;
        }
    }
}
