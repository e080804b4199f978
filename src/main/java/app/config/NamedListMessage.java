/*
 * Holds a label string, starting empty, and a list of MeasurementConfig entries, starting as the
 * list from emptyProtoList, with presence bits for assigned fields. The class supplies its shared
 * default instance and answers the base class's opcodes for creation, schema info and default
 * lookup.
 */
package app.config;

import app.strings.StringDecoder;

public final class NamedListMessage extends GeneratedMessage<NamedListMessage, NamedListBuilder> implements DynamicMessage {
    /**
     * Shared default, registered in the static block and returned by getDefaultInstance and opcode
     * 6.
     */
    public static final NamedListMessage defaultInstance = new NamedListMessage();
    public ProtoList<MeasurementConfig> entries = emptyProtoList();
    // bit set of the fields that have been assigned
    public int presence;
    public String label = "";

    static {
        registerDefaultInstance(NamedListMessage.class, defaultInstance);
    }

    public static NamedListMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int i, Object first, Object second) {
        // i=1 returns byte 1, i=3 schema info naming MeasurementConfig.class for the entries, i=4
        // a new message, i=5 a new builder, i=6 the default; everything else is null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {StringDecoder.of("ScKit-c171f6b5d562c999893a819e2e941f33", "ScKit-142ce706fe4949f3"), StringDecoder.of("ScKit-12be05e46e15423515c332f37d7a1ed7", "ScKit-142ce706fe4949f3"), StringDecoder.of("ScKit-4b9703310f51bcf07bb96385160e7d6e", "ScKit-142ce706fe4949f3"), MeasurementConfig.class};
                return GeneratedMessage.newMessageInfo(defaultInstance, StringDecoder.of("ScKit-a724b3889fd32753c532c352f1dbe8a7900977acb89ea363f2fb4de0fb989ce3", "ScKit-142ce706fe4949f3"), objects);
            case 3:
                return new NamedListMessage();
            case 4:
                return new NamedListBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
