package app.config;

import android.os.RemoteException;

/**
 * Asks the measurement service how many user properties an origin may set.
 */
public final class GetMaxUserPropertiesTask extends ModuleTask {
    public final String origin;
    public final SyncResult result;

    public GetMaxUserPropertiesTask(AppMeasurementBridge owner, String origin, SyncResult result) {
        super(owner, true);
        this.origin = origin;
        this.result = result;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).getMaxUserProperties(origin, result);
    }

    @Override
    public final void onSkipped() {
        result.onBundle(null);
    }
}
