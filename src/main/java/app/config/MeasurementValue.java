/*
 * Message holding a named value that can be a string, long, float or double, plus a repeated list
 * of nested MeasurementValue children. Presence of each scalar is tracked as bits in zza: 1 name,
 * 2 string, 4 long, 8 float and 16 double. The static setters set the bit and store the value, and
 * the clearers reset both. The child list starts as the shared empty list and is swapped for a
 * mutable copy before any add.
 */
package app.config;

import java.util.List;

import app.strings.StringDecoder;

public final class MeasurementValue extends GeneratedMessage<MeasurementValue, MeasurementValueBuilder> implements DynamicMessage {
    public static final MeasurementValue defaultInstance;
    // Field names are resolved reflectively through the message info.
    public int zza;
    public String zze = "";
    public String zzf = "";
    public long zzg;
    public float zzh;
    public double zzi;
    public ProtoList<MeasurementValue> zzj = GeneratedMessage.emptyProtoList();

    public MeasurementValue() {
    }

    @Override
    public final Object dynamicMethod(int i, Object arg0, Object arg1) {
        // Same shifted selector as in MeasurementConfig: i=4 creates a message, i=5 a builder, i=6
        // returns the default, i=1 returns byte 1, and unmatched values return null.
        switch (i - 1) {
            case 3:
                return new MeasurementValue();
            case 4:
                return new MeasurementValueBuilder(null);
            case 2:
                return GeneratedMessage.newMessageInfo(defaultInstance,
                        StringDecoder.StringDecryptor("ScKit-62c265392e27d134d3d0bde5d13022d0f2614acb6c21926b25750ae068fdbc91c1767f361486c284725492d9dd71130a", "ScKit-12f48776e9fc83e6"), new Object[]{StringDecoder.StringDecryptor("ScKit-1083c6426357fb3ce5fc6721644dc0e3", "ScKit-12f48776e9fc83e6"), StringDecoder.StringDecryptor("ScKit-3a82dbea46ece620fe58c4eec3867787", "ScKit-12f48776e9fc83e6"), StringDecoder.StringDecryptor("ScKit-9fbf2df8e1acb98136c7df1ce6ea5222", "ScKit-12f48776e9fc83e6"), StringDecoder.StringDecryptor("ScKit-9f5e8a8d1508d5a4f9fb0c698ef5809d", "ScKit-12f48776e9fc83e6"), StringDecoder.StringDecryptor("ScKit-0b12810fb3eab5654ae609d1b65f3ca6", "ScKit-12f48776e9fc83e6"), StringDecoder.StringDecryptor("ScKit-07c5101137f2c8b588789e96cdbaa7cc", "ScKit-12f48776e9fc83e6"), StringDecoder.StringDecryptor("ScKit-6d1842c99c3a493a63cf4d52f9a7621c", "ScKit-12f48776e9fc83e6"), MeasurementValue.class});
            case 5:
                return defaultInstance;
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }

    public static MeasurementValueBuilder newBuilder() {
        // Builders always start from the registered default instance, so this depends on the
        // static block having run.
        return (MeasurementValueBuilder) defaultInstance.createBuilder();
    }
    public final boolean hasName() {
        // Presence is read from the bit, not from the value, so an explicitly set empty name still
        // reports true.
        return (int)(zza & 1) != 0;
    }

    public final String getName() {
        return zze;
    }

    public final boolean hasStringValue() {
        return ((int)(zza & 2) != 0);
    }

    public final String getStringValue() {
        return zzf;
    }

    public final boolean hasLongValue() {
        return ((int)(zza & 4) != 0);
    }

    public final long getLongValue() {
        return zzg;
    }

    public final boolean hasFloatValue() {
        return ((int)(zza & 8) != 0);
    }

    public final float getFloatValue() {
        return zzh;
    }

    public final boolean hasDoubleValue() {
        return ((int)(zza & 16) != 0);
    }

    public final double getDoubleValue() {
        return zzi;
    }

    public final List<MeasurementValue> getChildrenList() {
        return zzj;
    }

    public final int getChildrenCount() {
        return zzj.size();
    }

    /**
     * Replaces an immutable list, such as the shared empty list, with a mutable copy; a list that
     * is already mutable is kept. It must run before any add or addAll, which is why both adders
     * call it first.
     */
    public final void ensureChildrenMutable() {
        ProtoList<MeasurementValue> protoList;
        ProtoList<MeasurementValue> protoList2 = zzj;
        if (!protoList2.isMutable()) {
            protoList = GeneratedMessage.mutableCopyOf(protoList2);
            zzj = protoList;
            return;
        }
        protoList = protoList2;
        zzj = protoList;
    }

    static {
        MeasurementValue measurementValue = new MeasurementValue();
        defaultInstance = measurementValue;
        GeneratedMessage.registerDefaultInstance(MeasurementValue.class, measurementValue);
    }

    public static MeasurementValue getDefaultInstance() {
        return defaultInstance;
    }

    public static void setName(MeasurementValue measurementValue, String string) {
        // getClass acts as a null check, throwing NullPointerException before the presence bit or
        // the field changes.
        string.getClass();
        measurementValue.zza |= 1;
        measurementValue.zze = string;
    }

    public static void setStringValue(MeasurementValue measurementValue, String string) {
        string.getClass();
        measurementValue.zza |= 2;
        measurementValue.zzf = string;
    }

    public static void clearStringValue(MeasurementValue measurementValue) {
        // -3 is ~2, so only the string bit is cleared: zza=7 becomes 5. The value is reset to the
        // default instance's string.
        measurementValue.zza &= -3;
        measurementValue.zzf = MeasurementValue.getDefaultInstance().getStringValue();
    }

    public static void setLongValue(MeasurementValue measurementValue, long j) {
        measurementValue.zza |= 4;
        measurementValue.zzg = j;
    }

    public static void clearLongValue(MeasurementValue measurementValue) {
        // -5 is ~4: zza=6 becomes 2, and the long returns to 0.
        measurementValue.zza &= -5;
        measurementValue.zzg = 0;
    }

    public static void setDoubleValue(MeasurementValue measurementValue,double d) {
        measurementValue.zza |= 16;
        measurementValue.zzi = d;
    }

    public static void clearDoubleValue(MeasurementValue measurementValue) {
        // -17 is ~16, clearing only the double bit, and the value returns to 0.0.
        measurementValue.zza &= -17;
        measurementValue.zzi = 0.0d;
    }

    public static void addChildren(MeasurementValue measurementValue, MeasurementValue child) {
        // Rejects a null child before the list is copied or changed.
        child.getClass();
        measurementValue.ensureChildrenMutable();
        measurementValue.zzj.add(child);
    }

    public static void addAllChildren(MeasurementValue measurementValue, Iterable<? extends MeasurementValue> iterable) {
        measurementValue.ensureChildrenMutable();
        CollectionUtils.addAll(iterable, measurementValue.zzj);
    }

    public static void clearChildren(MeasurementValue measurementValue) {
        // Resets to the shared empty list rather than emptying the current one, so the next add
        // makes a fresh mutable copy through ensureChildrenMutable.
        measurementValue.zzj = GeneratedMessage.emptyProtoList();
    }
}
