/*
 * Stands in for the parameter-filter message of the app's protobuf-lite copy (outside code that
 * no registry serves under this name), as the rule evaluation (FilterRule) reads it: the name of
 * the value it tests, whether the result is negated, a string rule and a number rule. Presence
 * is a bit in zza: 1 string rule, 2 number rule, 4 negation, 8 name.
 */
package app.config;

public final class ConfigItem extends GeneratedMessage<ConfigItem, ConfigItem.Builder> implements DynamicMessage {
    public static final ConfigItem DEFAULT_INSTANCE = new ConfigItem();

    static {
        registerDefaultInstance(ConfigItem.class, DEFAULT_INSTANCE);
    }

    public int zza;
    public StringRule zze;
    public SdkConfig zzf;
    public boolean zzg;
    public String zzh = "";

    public static ConfigItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, null, null);
            case 4:
                return new ConfigItem();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public boolean hasOperator() {
        return (zza & 1) != 0;
    }

    /** Never null: an unset rule reads as the default instance. */
    public StringRule getStringRule() {
        return zze == null ? StringRule.getDefaultInstance() : zze;
    }

    public boolean isComparable() {
        return (zza & 2) != 0;
    }

    /** Never null: an unset rule reads as the default instance. */
    public SdkConfig getNumberRule() {
        return zzf == null ? SdkConfig.getDefaultInstance() : zzf;
    }

    public boolean hasNegation() {
        return (zza & 4) != 0;
    }

    public boolean isNegated() {
        return zzg;
    }

    public boolean hasValue() {
        return (zza & 8) != 0;
    }

    public String getValue() {
        return zzh;
    }

    public static final class Builder extends MessageBuilder<ConfigItem, Builder> {

        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
