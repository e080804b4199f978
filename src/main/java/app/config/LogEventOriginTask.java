package app.config;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Clears a conditional user property of an origin on the measurement service.
 */
public final class LogEventOriginTask extends ModuleTask {
    public final String origin;
    public final String name;
    public final Bundle params;

    public LogEventOriginTask(AppMeasurementBridge owner, String origin, String name, Bundle params) {
        super(owner, true);
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).clearConditionalUserProperty(origin, name, params);
    }
}
