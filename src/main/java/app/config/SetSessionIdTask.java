package app.config;

import android.os.RemoteException;

/**
 * Starts the exposure of an id (an ad unit) on the measurement service.
 */
public final class SetSessionIdTask extends ModuleTask {
    public final String id;

    public SetSessionIdTask(AppMeasurementBridge owner, String id) {
        super(owner, true);
        this.id = id;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).beginAdUnitExposure(id, elapsedTime);
    }
}
