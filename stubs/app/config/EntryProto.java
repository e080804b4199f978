/*
 * Stands in for the generated event message of the app's protobuf-lite copy (outside code that
 * no registry serves under this name), as the measurement engine reads it: a name, its params,
 * a timestamp, an earlier (expiry) timestamp and a count. Presence of each scalar is a bit in zza:
 * 1 name, 2 timestamp, 4 expiry, 8 count.
 */
package app.config;

import java.util.List;

public final class EntryProto extends GeneratedMessage<EntryProto, EntryBuilder> implements DynamicMessage {
    public static final EntryProto DEFAULT_INSTANCE = new EntryProto();

    static {
        registerDefaultInstance(EntryProto.class, DEFAULT_INSTANCE);
    }

    public int zza;
    public String zze = "";
    public ProtoList<MeasurementValue> zzf = emptyProtoList();
    public long zzg;
    public long zzh;
    public int zzi;

    public static EntryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EntryBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, null, null);
            case 4:
                return new EntryProto();
            case 5:
                return new EntryBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public boolean hasName() {
        return (zza & 1) != 0;
    }

    public String getName() {
        return zze;
    }

    public List<MeasurementValue> getParamsList() {
        return zzf;
    }

    public int getParamsCount() {
        return zzf.size();
    }

    public MeasurementValue getParams(int index) {
        return zzf.get(index);
    }

    public boolean hasTimestamp() {
        return (zza & 2) != 0;
    }

    public long getTimestamp() {
        return zzg;
    }

    public boolean hasExpiry() {
        return (zza & 4) != 0;
    }

    public long getExpiry() {
        return zzh;
    }

    public boolean hasCount() {
        return (zza & 8) != 0;
    }

    public int getCount() {
        return zzi;
    }

    private void ensureParamsMutable() {
        if (!zzf.isMutable()) {
            zzf = mutableCopyOf(zzf);
        }
    }

    public static void setName(EntryProto message, String value) {
        value.getClass();
        message.zza |= 1;
        message.zze = value;
    }

    public static void setParam(EntryProto message, int index, MeasurementValue value) {
        value.getClass();
        message.ensureParamsMutable();
        message.zzf.set(index, value);
    }

    public static void addParam(EntryProto message, MeasurementValue value) {
        value.getClass();
        message.ensureParamsMutable();
        message.zzf.add(value);
    }

    public static void addAllParams(EntryProto message, Iterable<? extends MeasurementValue> values) {
        message.ensureParamsMutable();
        CollectionUtils.addAll(values, message.zzf);
    }

    public static void clearParams(EntryProto message) {
        message.zzf = emptyProtoList();
    }

    public static void setExpiry(EntryProto message, long value) {
        message.zza |= 4;
        message.zzh = value;
    }
}
