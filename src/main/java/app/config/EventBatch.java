/*
 * Message type with two long lists (ids and values) and two message lists (items of
 * CounterMessage, pair of CountedValues). The static block registers the shared default instance
 * when the class loads. Every list field starts as a shared empty list. Before adding or removing,
 * the static helpers swap a non-mutable list for a mutable copy, so shared lists are never changed
 * in place. dynamicMethod serves the message runtime by numeric id. Its id 3 builds the
 * MessageInfo that MessageInfoFactory asks for.
 */
package app.config;

import java.util.List;

import app.strings.StringDecoder;

public final class EventBatch extends GeneratedMessage<EventBatch, EventBatchBuilder> implements DynamicMessage {
    /**
     * Shared, registered instance returned by the getters below and by dynamicMethod id 6. Its
     * lists stay the shared empty ones unless a helper is handed this instance.
     */
    public static final EventBatch defaultInstance = new EventBatch();
    public LongList ids_ = GeneratedMessage.emptyLongList();
    public LongList values_ = GeneratedMessage.emptyLongList();
    public ProtoList<CounterMessage> items_ = GeneratedMessage.emptyProtoList();
    public ProtoList<CountedValues> pair_ = GeneratedMessage.emptyProtoList();

    static {
        GeneratedMessage.registerDefaultInstance(EventBatch.class, defaultInstance);
    }

    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) defaultInstance.createBuilder();
    }

    public static EventBatch getDefaultInstance() {
        return defaultInstance;
    }

    public static EventBatch getInstance() {
        return defaultInstance;
    }

    /**
     * Copy-on-write step: on a fresh message ids_ is the non-mutable empty list, so the first call
     * installs a mutable copy and then appends. Later calls append directly.
     */
    public static void addAllIds(EventBatch message, Iterable values) {
        LongList ids = message.ids_;
        if (!ids.isMutable()) {
            message.ids_ = GeneratedMessage.mutableCopyOf(ids);
        }
        CollectionUtils.addAll(values, message.ids_);
    }

    /**
     * Assigns a fresh empty list rather than emptying the current one. A list earlier obtained
     * from getIdsList keeps its elements.
     */
    public static void clearIds(EventBatch message) {
        message.ids_ = GeneratedMessage.emptyLongList();
    }

    public static void addAllValues(EventBatch message, Iterable values) {
        LongList valueList = message.values_;
        if (!valueList.isMutable()) {
            message.values_ = GeneratedMessage.mutableCopyOf(valueList);
        }
        CollectionUtils.addAll(values, message.values_);
    }

    public static void clearValues(EventBatch message) {
        message.values_ = GeneratedMessage.emptyLongList();
    }

    public static void addAllItems(EventBatch message, Iterable values) {
        message.ensureItemsMutable();
        CollectionUtils.addAll(values, message.items_);
    }

    /**
     * Makes the list mutable first. The index is passed to the list unchecked.
     */
    public static void removeItem(EventBatch message, int index) {
        message.ensureItemsMutable();
        message.items_.remove(index);
    }

    public static void addAllPair(EventBatch message, Iterable values) {
        message.ensurePairsMutable();
        CollectionUtils.addAll(values, message.pair_);
    }

    public static void removePair(EventBatch message, int index) {
        message.ensurePairsMutable();
        message.pair_.remove(index);
    }

    /**
     * Returns the field itself, not a copy. A reference held across a helper call may no longer be
     * the message's current list.
     */
    public final List<CounterMessage> getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final CounterMessage getItem(int index) {
        return this.items_.get(index);
    }

    public final List<CountedValues> getPairList() {
        return this.pair_;
    }

    public final int getPairCount() {
        return this.pair_.size();
    }

    public final CountedValues getPair(int index) {
        return this.pair_.get(index);
    }

    /**
     * Replaces the list only when it isn't mutable. Repeat calls are cheap no-ops.
     */
    public final void ensureItemsMutable() {
        if (!this.items_.isMutable()) {
            this.items_ = mutableCopyOf(this.items_);
        }
    }

    public final void ensurePairsMutable() {
        if (!this.pair_.isMutable()) {
            this.pair_ = mutableCopyOf(this.pair_);
        }
    }

    // Answers the message runtime's requests, selected by method id.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Ids start at 1, so id n lands in case n-1. Id 1 returns byte 1, id 2 returns null, id 3
        // returns the MessageInfo, id 4 a new message, id 5 a new builder and id 6 the default
        // instance. Unknown ids return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Six entries: four strings and the two element classes of the message lists. The
                // array is read together with the descriptor string passed to newMessageInfo, so
                // its order must stay in step with that string.
                Object[] objects = new Object[6];
                objects[0] = StringDecoder.StringDecryptor("ScKit-e342a171ad24c766d0c8c9333c8f6aba", "ScKit-d1f17bc209490995");
                objects[1] = StringDecoder.StringDecryptor("ScKit-51b8dfa201f9dd6c98697dbf3675a91f", "ScKit-d1f17bc209490995");
                objects[2] = StringDecoder.StringDecryptor("ScKit-d64d76f23e48e3fc9a728dabca236203", "ScKit-d1f17bc209490995");
                objects[3] = CounterMessage.class;
                objects[4] = StringDecoder.StringDecryptor("ScKit-1d9846ac54cad94ac671f9694605ac14", "ScKit-d1f17bc209490995");
                objects[5] = CountedValues.class;
                return GeneratedMessage.newMessageInfo(defaultInstance, StringDecoder.StringDecryptor("ScKit-c55c4aeef09bd1a816e34649861e2bd89b2249e8f1ad93459076faee637b5d4c", "ScKit-d1f17bc209490995"), objects);
            case 3:
                return new EventBatch();
            case 4:
                // The builder gets null as its argument. Its setup is left to the runtime.
                return new EventBatchBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public final List<Long> getIdsList() {
        return this.ids_;
    }

    public final int getIdsCount() {
        return this.ids_.size();
    }

    public final List<Long> getValuesList() {
        return this.values_;
    }

    public final int getValuesCount() {
        return this.values_.size();
    }
}
