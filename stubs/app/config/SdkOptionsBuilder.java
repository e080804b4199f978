/*
 * Stands in for the generated builder of SdkOptions in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

public final class SdkOptionsBuilder extends MessageBuilder<SdkOptions, SdkOptionsBuilder> {

    public SdkOptionsBuilder(Object unused) {
        super(SdkOptions.getDefaultInstance());
    }

    public final SdkOptionsBuilder setName(String value) {
        edit();
        SdkOptions.setName(this.message, value);
        return this;
    }

    public final String getName() {
        return this.message.getName();
    }

    public final int getRetryCount() {
        return this.message.getRetryCount();
    }

    public final boolean getEnabledFlag() {
        return this.message.getEnabledFlag();
    }

    public final boolean getSecureFlag() {
        return this.message.getSecureFlag();
    }

    public final boolean hasBitEight() {
        return this.message.hasBitEight();
    }
}
