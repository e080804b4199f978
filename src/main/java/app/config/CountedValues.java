/*
 * Holds a message with an optional int count and a repeated list of longs, and describes itself to
 * the message runtime through dynamicMethod. One shared default instance is created and registered
 * when the class loads, and newBuilder starts from it. The static setters change a given instance
 * directly. setCount also records presence in bitField0, so hasCount can tell an explicitly set 0
 * from an absent count.
 */
package app.config;

import java.util.List;

import app.strings.StringDecoder;

public final class CountedValues extends GeneratedMessage<CountedValues, CountedValuesBuilder> implements DynamicMessage {
    /**
     * Bit 0 records that count was set explicitly; hasCount reads it.
     */
    public int bitField0;
    public int count;
    public LongList values;
    public static final CountedValues DEFAULT_INSTANCE;

    public CountedValues() {
        values = GeneratedMessage.emptyLongList();
    }

    public static CountedValuesBuilder newBuilder() {
        return (CountedValuesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CountedValues getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCount(CountedValues countedValues, int count) {
        countedValues.bitField0 |= 1;
        countedValues.count = count;
    }

    public static void addAllValues(CountedValues countedValues, Iterable iterable) {
        LongList longList = countedValues.values;
        if (!longList.isMutable()) {
            // A list that reports itself immutable is replaced by a mutable copy before anything
            // is added, so that list is never written to; later calls reuse the copy.
            countedValues.values = GeneratedMessage.mutableCopyOf(longList);
        }
        CollectionUtils.addAll(iterable, countedValues.values);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Operation codes are shifted by one: 1 returns the initialized marker 1, 3 the schema
        // description, 4 a new empty message, 5 a new builder and 6 the shared default. Code 2 and
        // any other code give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {StringDecoder.StringDecryptor("ScKit-f32d7ca4db2fd6ed9773c7c4334ab156", "ScKit-462e946ca0ed2490"), StringDecoder.StringDecryptor("ScKit-8ed6f42f45f11380e20b0ac90dd5f80d", "ScKit-462e946ca0ed2490"), StringDecoder.StringDecryptor("ScKit-71fbd96d71d9cd4fcfbb6ad56350d45e", "ScKit-462e946ca0ed2490")};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-39937d605b2723384d9b38a2f3e56f346f12413d9accc249aa2b03ba55fe8016", "ScKit-462e946ca0ed2490"), objArr);
            case 3:
                return new CountedValues();
            case 4:
                return new CountedValuesBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        CountedValues defaultInstance = new CountedValues();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(CountedValues.class, defaultInstance);
    }

    public final boolean hasCount() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<Long> getValuesList() {
        // Returns the field's current list, not a copy. addAllValues may replace that list, so a
        // list obtained earlier can miss later additions.
        return this.values;
    }

    public final int getValuesCount() {
        return this.values.size();
    }

    public final long getValues(int index) {
        return this.values.getLong(index);
    }
}
