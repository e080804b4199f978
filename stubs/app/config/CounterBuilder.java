/*
 * Stands in for the generated builder of CounterMessage in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

public final class CounterBuilder extends MessageBuilder<CounterMessage, CounterBuilder> {

    public CounterBuilder(Object unused) {
        super(CounterMessage.getDefaultInstance());
    }

    public final CounterBuilder setCount(int value) {
        edit();
        CounterMessage.setCount(this.message, value);
        return this;
    }

    public final CounterBuilder setTotal(long value) {
        edit();
        CounterMessage.setTotal(this.message, value);
        return this;
    }
}
