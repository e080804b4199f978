/*
 * Stands in for the generated builder of SdkConfig in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

public final class SdkConfigBuilder extends MessageBuilder<SdkConfig, SdkConfigBuilder> {

    public SdkConfigBuilder(Object unused) {
        super(SdkConfig.getDefaultInstance());
    }
}
