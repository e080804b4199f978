/*
 * Stands in for the field-info helper of MeasurementConfig's message info in the app's
 * protobuf-lite copy (outside code that no registry serves under this name). The message's own
 * fields describe it, so it adds no field infos.
 */
package app.config;

public final class FieldInfoFactory {

    private FieldInfoFactory() {
    }

    public static Object[] getFieldInfos() {
        return new Object[0];
    }
}
