/*
 * Stands in for the generated builder of FlagMessage in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

public final class FlagMessageBuilder extends MessageBuilder<FlagMessage, FlagMessageBuilder> {

    public FlagMessageBuilder(Object unused) {
        super(FlagMessage.getDefaultInstance());
    }

    public final FlagMessageBuilder setTimestamp(long value) {
        edit();
        FlagMessage.setTimestamp(this.message, value);
        return this;
    }

    public final FlagMessageBuilder setAppId(String value) {
        edit();
        FlagMessage.setAppId(this.message, value);
        return this;
    }

    public final FlagMessageBuilder setConfigKey(String value) {
        edit();
        FlagMessage.setConfigKey(this.message, value);
        return this;
    }

    public final FlagMessageBuilder clearConfigKey() {
        edit();
        FlagMessage.clearConfigKey(this.message);
        return this;
    }

    public final FlagMessageBuilder setSequence(long value) {
        edit();
        FlagMessage.setSequence(this.message, value);
        return this;
    }

    public final FlagMessageBuilder clearSequence() {
        edit();
        FlagMessage.clearSequence(this.message);
        return this;
    }

    public final FlagMessageBuilder setWeight(double value) {
        edit();
        FlagMessage.setWeight(this.message, value);
        return this;
    }

    public final FlagMessageBuilder clearWeight() {
        edit();
        FlagMessage.clearWeight(this.message);
        return this;
    }
}
