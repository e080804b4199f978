/*
 * Stands in for the generated builder of MeasurementValue in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

public final class MeasurementValueBuilder extends MessageBuilder<MeasurementValue, MeasurementValueBuilder> {

    public MeasurementValueBuilder(Object unused) {
        super(MeasurementValue.getDefaultInstance());
    }

    public final MeasurementValueBuilder setName(String value) {
        edit();
        MeasurementValue.setName(this.message, value);
        return this;
    }

    public final MeasurementValueBuilder setStringValue(String value) {
        edit();
        MeasurementValue.setStringValue(this.message, value);
        return this;
    }

    public final MeasurementValueBuilder clearStringValue() {
        edit();
        MeasurementValue.clearStringValue(this.message);
        return this;
    }

    public final MeasurementValueBuilder setLongValue(long value) {
        edit();
        MeasurementValue.setLongValue(this.message, value);
        return this;
    }

    public final MeasurementValueBuilder clearLongValue() {
        edit();
        MeasurementValue.clearLongValue(this.message);
        return this;
    }

    public final MeasurementValueBuilder setDoubleValue(double value) {
        edit();
        MeasurementValue.setDoubleValue(this.message, value);
        return this;
    }

    public final MeasurementValueBuilder clearDoubleValue() {
        edit();
        MeasurementValue.clearDoubleValue(this.message);
        return this;
    }

    public final MeasurementValueBuilder addChildren(MeasurementValue child) {
        edit();
        MeasurementValue.addChildren(this.message, child);
        return this;
    }

    public final MeasurementValueBuilder addAllChildren(Iterable<? extends MeasurementValue> children) {
        edit();
        MeasurementValue.addAllChildren(this.message, children);
        return this;
    }

    public final MeasurementValueBuilder clearChildren() {
        edit();
        MeasurementValue.clearChildren(this.message);
        return this;
    }

    public final MeasurementValueBuilder clearName() {
        edit();
        this.message.zza &= -2;
        this.message.zze = MeasurementValue.getDefaultInstance().getName();
        return this;
    }

    public final MeasurementValueBuilder addChildren(MeasurementValueBuilder child) {
        return addChildren(child.build());
    }

    public final int getChildrenCount() {
        return this.message.getChildrenCount();
    }
}
