/*
 * Stands in for the string-rule message of the app's protobuf-lite copy (outside code that no
 * registry serves under this name), as the rule evaluation (RuleBase) reads it: an operator, a
 * value, a case flag and a list of values. Presence is a bit in zza: 1 operator, 2 value,
 * 4 case flag.
 */
package app.config;

import java.util.List;

public final class StringRule extends GeneratedMessage<StringRule, StringRule.Builder> implements DynamicMessage {
    public static final StringRule DEFAULT_INSTANCE = new StringRule();

    static {
        registerDefaultInstance(StringRule.class, DEFAULT_INSTANCE);
    }

    public int zza;
    public int zze;
    public String zzf = "";
    public boolean zzg;
    public ProtoList<String> zzh = emptyProtoList();

    public static StringRule getDefaultInstance() {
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
                return new StringRule();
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

    /** A number with no matching operator reads as UNSPECIFIED. */
    public StringOperator getOperator() {
        StringOperator operator = StringOperator.forNumber(zze);
        return operator == null ? StringOperator.UNSPECIFIED : operator;
    }

    public boolean hasValue() {
        return (zza & 2) != 0;
    }

    public String getValue() {
        return zzf;
    }

    public boolean hasCaseSensitive() {
        return (zza & 4) != 0;
    }

    public boolean isCaseSensitive() {
        return zzg;
    }

    public List<String> getValueList() {
        return zzh;
    }

    public int getValueCount() {
        return zzh.size();
    }

    public static final class Builder extends MessageBuilder<StringRule, Builder> {

        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
