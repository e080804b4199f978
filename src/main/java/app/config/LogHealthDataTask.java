package app.config;

import android.os.RemoteException;

import app.binder2.WrappedObject;

/**
 * Sends health data (a failure of the bridge) to the measurement service.
 */
public final class LogHealthDataTask extends ModuleTask {
    public final int level;
    public final String message;
    public final Object value;
    public final Object secondValue;
    public final Object thirdValue;

    public LogHealthDataTask(AppMeasurementBridge owner, boolean reportHealth, int level, String message, Object value, Object secondValue, Object thirdValue) {
        super(owner, reportHealth);
        this.level = level;
        this.message = message;
        this.value = value;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).logHealthData(level, message, WrappedObject.wrap(value), WrappedObject.wrap(secondValue), WrappedObject.wrap(thirdValue));
    }
}
