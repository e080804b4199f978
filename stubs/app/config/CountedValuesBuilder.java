/*
 * Stands in for the generated builder of CountedValues in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

public final class CountedValuesBuilder extends MessageBuilder<CountedValues, CountedValuesBuilder> {

    public CountedValuesBuilder(Object unused) {
        super(CountedValues.getDefaultInstance());
    }

    public final CountedValuesBuilder setCount(int count) {
        edit();
        CountedValues.setCount(this.message, count);
        return this;
    }

    public final CountedValuesBuilder addAllValues(Iterable<Long> values) {
        edit();
        CountedValues.addAllValues(this.message, values);
        return this;
    }
}
