/*
 * Stands in for the generated builder of EventBatch in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

public final class EventBatchBuilder extends MessageBuilder<EventBatch, EventBatchBuilder> {

    public EventBatchBuilder(Object unused) {
        super(EventBatch.getDefaultInstance());
    }

    public final EventBatchBuilder addAllIds(Iterable<Long> values) {
        edit();
        EventBatch.addAllIds(this.message, values);
        return this;
    }

    public final EventBatchBuilder clearIds() {
        edit();
        EventBatch.clearIds(this.message);
        return this;
    }

    public final EventBatchBuilder addAllValues(Iterable<Long> values) {
        edit();
        EventBatch.addAllValues(this.message, values);
        return this;
    }

    public final EventBatchBuilder clearValues() {
        edit();
        EventBatch.clearValues(this.message);
        return this;
    }

    public final EventBatchBuilder addAllItems(Iterable<? extends CounterMessage> values) {
        edit();
        EventBatch.addAllItems(this.message, values);
        return this;
    }

    public final EventBatchBuilder removeItem(int index) {
        edit();
        EventBatch.removeItem(this.message, index);
        return this;
    }

    public final EventBatchBuilder addAllPair(Iterable<? extends CountedValues> values) {
        edit();
        EventBatch.addAllPair(this.message, values);
        return this;
    }

    public final EventBatchBuilder removePair(int index) {
        edit();
        EventBatch.removePair(this.message, index);
        return this;
    }
}
