package app.config;

import android.os.RemoteException;

/**
 * Asks the measurement service for the user properties of an origin.
 */
public final class GetUserPropertiesTask extends ModuleTask {
    public final String origin;
    public final String filter;
    public final boolean includeInternal;
    public final SyncResult result;

    public GetUserPropertiesTask(AppMeasurementBridge owner, String origin, String filter, boolean includeInternal, SyncResult result) {
        super(owner, true);
        this.origin = origin;
        this.filter = filter;
        this.includeInternal = includeInternal;
        this.result = result;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).getUserProperties(origin, filter, includeInternal, result);
    }

    @Override
    public final void onSkipped() {
        result.onBundle(null);
    }
}
