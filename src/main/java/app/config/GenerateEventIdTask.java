package app.config;

import android.os.RemoteException;

/**
 * Asks the measurement service for a new event id.
 */
public final class GenerateEventIdTask extends ModuleTask {
    public final SyncResult result;

    public GenerateEventIdTask(AppMeasurementBridge owner, SyncResult result) {
        super(owner, true);
        this.result = result;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).generateEventId(result);
    }

    @Override
    public final void onSkipped() {
        result.onBundle(null);
    }
}
