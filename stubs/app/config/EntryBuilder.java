/*
 * Stands in for the generated builder of EntryProto in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

import java.util.List;

public final class EntryBuilder extends MessageBuilder<EntryProto, EntryBuilder> {

    public EntryBuilder(Object unused) {
        super(EntryProto.getDefaultInstance());
    }

    public final List<MeasurementValue> getParamsList() {
        return this.message.getParamsList();
    }

    public final EntryBuilder setName(String value) {
        edit();
        EntryProto.setName(this.message, value);
        return this;
    }

    public final EntryBuilder setParam(int index, MeasurementValueBuilder value) {
        edit();
        EntryProto.setParam(this.message, index, value.build());
        return this;
    }

    public final EntryBuilder addParam(MeasurementValueBuilder value) {
        edit();
        EntryProto.addParam(this.message, value.build());
        return this;
    }

    public final EntryBuilder addAllParams(Iterable<? extends MeasurementValue> values) {
        edit();
        EntryProto.addAllParams(this.message, values);
        return this;
    }

    public final EntryBuilder clearParams() {
        edit();
        EntryProto.clearParams(this.message);
        return this;
    }

    public final EntryBuilder setExpiry(long value) {
        edit();
        EntryProto.setExpiry(this.message, value);
        return this;
    }
}
