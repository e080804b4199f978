/*
 * Stands in for the user-property filter message of the app's protobuf-lite copy (outside code
 * that no registry serves under this name), as the property filter (FlagMode) and the payload
 * dump read it: the filter's id, the property's name, the filter (ConfigItem) and three flags.
 * Presence is a bit in zza: 1 id, 2 name.
 */
package app.config;

public final class FlagSettings extends GeneratedMessage<FlagSettings, FlagSettings.Builder> implements DynamicMessage {
    public static final FlagSettings DEFAULT_INSTANCE = new FlagSettings();

    static {
        registerDefaultInstance(FlagSettings.class, DEFAULT_INSTANCE);
    }

    public int zza;
    public int zze;
    public String zzf = "";
    public ConfigItem zzg;
    public boolean zzh;
    public boolean zzi;
    public boolean zzj;

    public static FlagSettings getDefaultInstance() {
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
                return new FlagSettings();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public boolean hasValue() {
        return (zza & 1) != 0;
    }

    public int getValue() {
        return zze;
    }

    public boolean hasName() {
        return (zza & 2) != 0;
    }

    public String getName() {
        return zzf;
    }

    /** Never null: an unset filter reads as the default instance. */
    public ConfigItem getConfigItem() {
        return zzg == null ? ConfigItem.getDefaultInstance() : zzg;
    }

    public boolean hasCachedValue() {
        return zzh;
    }

    public boolean hasOverride() {
        return zzi;
    }

    public boolean hasDefault() {
        return zzj;
    }

    public static final class Builder extends MessageBuilder<FlagSettings, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
