/*
 * Message type with three string fields, a numeric field read as NumberOperator and a boolean,
 * with presence tracked in bitField. The message runtime calls dynamicMethod with an operation
 * code to get message info, a new instance, a builder or the shared default. The static block
 * creates and registers that default. Getters return the raw fields, and each has method tests a
 * single bit.
 */
package app.config;

import app.strings.StringDecoder;

public final class SdkConfig extends GeneratedMessage<SdkConfig, SdkConfigBuilder> implements DynamicMessage {
    /**
     * Presence bits: hasMode tests 1, hasLevel 2, hasKeyName 4, hasValueName 8 and hasTag 16.
     */
    public int bitField;
    public int levelValue;
    public boolean enabled;
    public static final SdkConfig DEFAULT_INSTANCE;
    /**
     * String fields start empty, so an unset field reads as an empty string rather than null.
     */
    public String keyName = "";
    public String valueName = "";
    public String tag = "";

    public boolean hasKeyName() {
        return (this.bitField & 4) != 0;
    }

    public String getKeyName() {
        return this.keyName;
    }

    public boolean hasValueName() {
        return (this.bitField & 8) != 0;
    }

    public String getValueName() {
        return this.valueName;
    }

    public boolean hasTag() {
        return (this.bitField & 16) != 0;
    }

    public String getTag() {
        return this.tag;
    }

    // Operation codes select the initialization flag, message info, new instance, builder or default instance
    @Override
    public Object dynamicMethod(int op, Object param, Object extraParam) {
        Object[] data;
        // Codes are shifted down by one. Op 1 returns the byte 1, op 3 the message info, op 4 a
        // new empty message, op 5 a builder and op 6 the shared default. Op 2 and any other code
        // return null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The entries reach newMessageInfo in this order, together with the info string
                // below. The third entry is the NumberOperator default value, not a name, so the
                // order must stay as is.
                data = new Object[]{
                        StringDecoder.StringDecryptor("ScKit-609f245864e4f55aca48cf0fa0781c97", "ScKit-87e5beb34e6854be"),
                        StringDecoder.StringDecryptor("ScKit-3dcfc4487d7cdf27957538ac1bb87c4d", "ScKit-87e5beb34e6854be"),
                        NumberOperator.getDefaultValue(),
                        StringDecoder.StringDecryptor("ScKit-b30471e591b8c08febebd9a63bcedcbc", "ScKit-87e5beb34e6854be"),
                        StringDecoder.StringDecryptor("ScKit-c4fd41ea38ae3cd43dccd1cd445c74da", "ScKit-87e5beb34e6854be"),
                        StringDecoder.StringDecryptor("ScKit-4f9068f191ef4c2f69297dc6f15f68fe", "ScKit-87e5beb34e6854be"),
                        StringDecoder.StringDecryptor("ScKit-4d53335c3e3adff111cea913925e2b73", "ScKit-87e5beb34e6854be")};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-e349c8470df3127f804b4fc1a50d34a5424ad36451bf18fcaad99459ea62ce8826ede285a007246a3fab9e74931d845a", "ScKit-87e5beb34e6854be"), data);
            case 3:
                return new SdkConfig();
            case 4:
                return new SdkConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public boolean hasMode() {
        return (this.bitField & 1) != 0;
    }

    public NumberOperator getMode() {
        // A stored number with no matching NumberOperator, such as one from a newer schema, reads
        // as NumberOperator.UNSPECIFIED rather than null.
        NumberOperator result = NumberOperator.forNumber(this.levelValue);
        return result == null ? NumberOperator.UNSPECIFIED : result;
    }

    public boolean hasLevel() {
        return (this.bitField & 2) != 0;
    }

    public boolean isEnabled() {
        // Returns the field directly, so a message whose flag was never set reads false.
        return this.enabled;
    }

    public static SdkConfig getInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default is built and registered only here, so getInstance, getDefaultInstance and op
        // 6 all return this same object.
        SdkConfig config = new SdkConfig();
        DEFAULT_INSTANCE = config;
        GeneratedMessage.registerDefaultInstance(SdkConfig.class, config);
    }

    public static SdkConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
