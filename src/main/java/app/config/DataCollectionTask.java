package app.config;

import android.os.RemoteException;

/**
 * Turns data collection on or off on the measurement service.
 */
public final class DataCollectionTask extends ModuleTask {
    public final boolean enabled;

    public DataCollectionTask(AppMeasurementBridge owner, boolean enabled) {
        super(owner, true);
        this.enabled = enabled;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).setDataCollectionEnabled(enabled);
    }
}
