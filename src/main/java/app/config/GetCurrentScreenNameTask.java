package app.config;

import android.os.RemoteException;

/**
 * Asks the measurement service for the name of the current screen.
 */
public final class GetCurrentScreenNameTask extends ModuleTask {
    public final SyncResult result;

    public GetCurrentScreenNameTask(AppMeasurementBridge owner, SyncResult result) {
        super(owner, true);
        this.result = result;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).getCurrentScreenName(result);
    }

    @Override
    public final void onSkipped() {
        result.onBundle(null);
    }
}
