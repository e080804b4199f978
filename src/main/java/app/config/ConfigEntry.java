/*
 * Holds one configuration record as a generated message: an int code, two EventBatch values and an
 * enabled flag, with presence kept as bits in zza. Callers fill instances through newBuilder or
 * the static setters, which write a field and set its bit, and the has-methods read those bits
 * back. dynamicMethod answers the runtime's requests for schema info, new instances, builders and
 * the shared default.
 */
package app.config;

import app.strings.StringDecoder;

public final class ConfigEntry extends GeneratedMessage<ConfigEntry, ConfigEntryBuilder> implements DynamicMessage {
    public static final ConfigEntry defaultInstance;

    static {
        defaultInstance = new ConfigEntry();
        registerDefaultInstance(ConfigEntry.class, defaultInstance);
    }

    /**
     * Presence bits are 0x1 code, 0x2 primary, 0x4 secondary and 0x8 enabled; for example setCode
     * then setEnabled leaves zza at 0x1 | 0x8 = 9, so hasCode and hasEnabled are true and
     * hasSecondary is false.
     */
    public int zza;
    public int zze;
    public EventBatch zzf;
    public EventBatch zzg;
    public boolean zzh;

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The selector is shifted down by one, so selector 1 reaches case 0 and returns 1, while
        // selector 2 and any value outside 1 and 3 to 6 fall through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance,
                        StringDecoder.decode("ScKit-a0824750c4456e8966f51e2ac970c87b93620786216b9dbb3e2b9ea8d427ce2a",
                                "ScKit-2efe2ecfd102d687"),
                        new Object[]{
                                StringDecoder.decode("ScKit-47e05a31749d75d4e40fbc5d1025afa1",
                                        "ScKit-2efe2ecfd102d687"),
                                StringDecoder.decode("ScKit-f9d38e003b61dbadb073e6984230a9d2",
                                        "ScKit-2efe2ecfd102d687"),
                                StringDecoder.decode("ScKit-3f013812f71c46b1e8e4715ae150fad3",
                                        "ScKit-2efe2ecfd102d687"),
                                StringDecoder.decode("ScKit-4753905afa3cdd4b9aa3564a605a892b",
                                        "ScKit-2efe2ecfd102d687"),
                                StringDecoder.decode("ScKit-b4b95c80743838bcc9208bef69614057",
                                        "ScKit-2efe2ecfd102d687"),
                        });
            case 3:
                return new ConfigEntry();
            case 4:
                return new ConfigEntryBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static ConfigEntryBuilder newBuilder() {
        return (ConfigEntryBuilder) defaultInstance.createBuilder();
    }

    public static void setCode(ConfigEntry entry, int value) {
        entry.zza |= 0x1;
        entry.zze = value;
    }

    public static void setPrimary(ConfigEntry entry, EventBatch value) {
        // Calling getClass throws NullPointerException on a null value, so a null primary is
        // rejected before any field or bit changes.
        value.getClass();
        entry.zzf = value;
        entry.zza |= 0x2;
    }

    public static void setSecondary(ConfigEntry entry, EventBatch value) {
        entry.zzg = value;
        entry.zza |= 0x4;
    }

    public static void setEnabled(ConfigEntry entry, boolean value) {
        entry.zza |= 0x8;
        entry.zzh = value;
    }

    public static ConfigEntry getDefaultInstance() {
        return defaultInstance;
    }

    public boolean hasCode() {
        return (zza & 0x1) != 0;
    }

    public int getCode() {
        return zze;
    }

    public EventBatch getPrimary() {
        // An unset field reads as the EventBatch default rather than null; getSecondary falls back
        // the same way.
        return zzf == null ? EventBatch.getDefaultInstance() : zzf;
    }

    public boolean hasSecondary() {
        return (zza & 0x4) != 0;
    }

    public EventBatch getSecondary() {
        return zzg == null ? EventBatch.getDefaultInstance() : zzg;
    }

    public boolean hasEnabled() {
        return (zza & 0x8) != 0;
    }

    public boolean getEnabled() {
        return zzh;
    }
}
