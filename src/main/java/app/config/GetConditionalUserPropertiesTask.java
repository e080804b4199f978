package app.config;

import android.os.RemoteException;

/**
 * Asks the measurement service for the conditional user properties of an origin.
 */
public final class GetConditionalUserPropertiesTask extends ModuleTask {
    public final String origin;
    public final String filter;
    public final SyncResult result;

    public GetConditionalUserPropertiesTask(AppMeasurementBridge owner, String origin, String filter, SyncResult result) {
        super(owner, true);
        this.origin = origin;
        this.filter = filter;
        this.result = result;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).getConditionalUserProperties(origin, filter, result);
    }

    @Override
    public final void onSkipped() {
        result.onBundle(null);
    }
}
