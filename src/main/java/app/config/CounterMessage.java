/*
 * Carries an int count and a long total, each with its own presence bit. setCount sets bit 1 and
 * setTotal sets bit 2, which hasCount and hasTotal then test. The static setters change the
 * instance they are given. dynamicMethod answers the base class's opcodes for creation, schema
 * info and the shared default.
 */
package app.config;

import app.strings.StringDecoder;

public final class CounterMessage extends GeneratedMessage<CounterMessage, CounterBuilder> implements DynamicMessage {
    /**
     * Shared default, registered in the static block and returned by getDefaultInstance and opcode
     * 6.
     */
    public static final CounterMessage defaultInstance = new CounterMessage();
    public int count;
    // bit set of the fields that have been assigned
    public int presence;
    public long total;

    static {
        registerDefaultInstance(CounterMessage.class, defaultInstance);
    }

    public static CounterBuilder newBuilder() {
        return (CounterBuilder) defaultInstance.createBuilder();
    }

    public static CounterMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setCount(CounterMessage message, int value) {
        // Marks the field assigned even when the value is 0, so hasCount then reports true.
        message.presence |= 1;
        message.count = value;
    }

    public static void setTotal(CounterMessage message, long value) {
        // Bit 2 pairs with hasTotal; storing 0L still sets it.
        message.presence |= 2;
        message.total = value;
    }

    @Override
    public final Object dynamicMethod(int i, Object first, Object second) {
        // i=1 returns byte 1, i=3 the schema info, i=4 a new message, i=5 a new builder, i=6 the
        // default; other values, including 2, return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {StringDecoder.of("ScKit-80cd5e57a06f132ef236dc0c4bd037b4", "ScKit-a5ed2e6a69dbf5b1"), StringDecoder.of("ScKit-87c2e1f8ba36a0588d0be6a3de5543d0", "ScKit-a5ed2e6a69dbf5b1"), StringDecoder.of("ScKit-7012a53c011106dc36e92dcd2b94a88e", "ScKit-a5ed2e6a69dbf5b1")};
                return GeneratedMessage.newMessageInfo(defaultInstance, StringDecoder.of("ScKit-65b23002c9d3b8f179c5367f18b03e1bd9d52dda0dccf6c66cb1463c1e1e6f23", "ScKit-a5ed2e6a69dbf5b1"), objects);
            case 3:
                return new CounterMessage();
            case 4:
                return new CounterBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public final boolean hasCount() {
        return (presence & 1) != 0;
    }

    public final int getCount() {
        return count;
    }

    public final boolean hasTotal() {
        return (presence & 2) != 0;
    }

    public final long getTotal() {
        return total;
    }
}
