/*
 * Stands in for the generated builder of MeasurementConfig in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

public final class MeasurementConfigBuilder extends MessageBuilder<MeasurementConfig, MeasurementConfigBuilder> {

    public MeasurementConfigBuilder(Object unused) {
        super(MeasurementConfig.getDefaultInstance());
    }
}
