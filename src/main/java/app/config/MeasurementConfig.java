/*
 * Message type holding configuration fields, including a repeated list of nested MeasurementConfig
 * entries, with the GeneratedMessage runtime reaching it through dynamicMethod. That method hands
 * out new instances, builders, schema info and the shared default instance. The static block
 * builds the default instance and registers it under the class when the class loads.
 */
package app.config;

import app.strings.StringDecoder;

public final class MeasurementConfig extends GeneratedMessage<MeasurementConfig, MeasurementConfigBuilder> implements DynamicMessage {
    public static final MeasurementConfig defaultInstance;
    // Field names are resolved reflectively through the message info.
    public int zza;
    public ProtoList<MeasurementConfig> zzf = GeneratedMessage.emptyProtoList();
    public String zzg = "";
    public String zzh = "";
    public int zze;
    public double zzj;
    public boolean zzi;

    public MeasurementConfig() {
    }

    @Override
    public final Object dynamicMethod(int i, Object arg0, Object arg1) {
        // The selector is shifted by one before the switch: i=1 gives case 0 and returns byte 1,
        // i=3 gives the schema info, i=4 a new message, i=5 a new builder and i=6 the default
        // instance. Any other value, such as 2 or 7, returns null.
        switch (i - 1) {
            case 3:
                return new MeasurementConfig();
            case 4:
                return new MeasurementConfigBuilder(null);
            case 2:
                // The info string and the object array are read together, so entries must stay in
                // this order, including the field-info array and the class reference embedded in
                // it.
                return GeneratedMessage.newMessageInfo(defaultInstance,
                        StringDecoder.StringDecryptor("ScKit-af0d7302c7fe6c143e9f383c98284e0a930fa775d3031979ea55afb639ce83de06d5842d62387eb798c45604a396c83d", "ScKit-9e4d55a971548754"), new Object[]{StringDecoder.StringDecryptor("ScKit-7361864fc12a2e9de920c74657663bf8", "ScKit-38c7692004426a7f"), StringDecoder.StringDecryptor("ScKit-52ed2a8038b44c071a519ca05f52a631", "ScKit-38c7692004426a7f"), FieldInfoFactory.getFieldInfos(),StringDecoder.StringDecryptor("ScKit-cf70fc2fb541d1a65029b84121f336f6", "ScKit-38c7692004426a7f"), MeasurementConfig.class, StringDecoder.StringDecryptor("ScKit-cf5c6576e6c513ecd9c33836d584cda2", "ScKit-38c7692004426a7f"), StringDecoder.StringDecryptor("ScKit-fc8c01d4126aabf8585059fde241b6e1", "ScKit-38c7692004426a7f"), StringDecoder.StringDecryptor("ScKit-249684d4dd44488c8f63e05bc463f28d", "ScKit-9e4d55a971548754"), StringDecoder.StringDecryptor("ScKit-417318b475f3557cfe821a978724d683", "ScKit-9e4d55a971548754")});
            case 5:
                return defaultInstance;
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }

    static {
        MeasurementConfig measurementConfig = new MeasurementConfig();
        defaultInstance = measurementConfig;
        // The default instance must exist before anything calls getDefaultInstance or
        // newBuilder-style helpers, which the static initializer ensures.
        GeneratedMessage.registerDefaultInstance(MeasurementConfig.class, measurementConfig);
    }

    public static MeasurementConfig getDefaultInstance() {
        return defaultInstance;
    }
}
