package app.config;

import android.os.RemoteException;

/**
 * Asks the measurement service for the app instance id.
 */
public final class GetAppInstanceIdTask extends ModuleTask {
    public final SyncResult result;

    public GetAppInstanceIdTask(AppMeasurementBridge owner, SyncResult result) {
        super(owner, true);
        this.result = result;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).getAppInstanceId(result);
    }

    @Override
    public final void onSkipped() {
        result.onBundle(null);
    }
}
