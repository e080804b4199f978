package app.config;

import android.os.RemoteException;

/**
 * Asks the measurement service for the GMP app id.
 */
public final class GetGmpAppIdTask extends ModuleTask {
    public final SyncResult result;

    public GetGmpAppIdTask(AppMeasurementBridge owner, SyncResult result) {
        super(owner, true);
        this.result = result;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).getGmpAppId(result);
    }

    @Override
    public final void onSkipped() {
        result.onBundle(null);
    }
}
