package app.config;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Logs one event on the measurement service, at the given time or else at the time of the call.
 */
public final class LogEventTask extends ModuleTask {
    public final Long eventTime;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean authenticated;
    public final boolean immediate;

    public LogEventTask(AppMeasurementBridge owner, Long eventTime, String origin, String name, Bundle params, boolean authenticated, boolean immediate) {
        super(owner, true);
        this.eventTime = eventTime;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.authenticated = authenticated;
        this.immediate = immediate;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).logEvent(origin, name, params, authenticated, immediate, eventTime == null ? timestamp : eventTime);
    }
}
