package app.config;

import android.os.RemoteException;

/**
 * Asks the measurement service for the class of the current screen.
 */
public final class GetCurrentScreenClassTask extends ModuleTask {
    public final SyncResult result;

    public GetCurrentScreenClassTask(AppMeasurementBridge owner, SyncResult result) {
        super(owner, true);
        this.result = result;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).getCurrentScreenClass(result);
    }

    @Override
    public final void onSkipped() {
        result.onBundle(null);
    }
}
