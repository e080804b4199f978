package app.bundle;

import android.os.RemoteException;

import api.internal.connection.NameFilter;
import app.client.support.CastClient;
import app.tasks.TaskCompletionSource;

/**
 * Binds a target, application id and settings so the call can run later with the client and completion source
 * handed in.
 */
public final class StopCallback implements NameFilter {

    public final CastClientImpl target;
    public final String applicationId;
    public final AppSettings settings;

    public StopCallback(CastClientImpl newTarget, String applicationId, AppSettings settings) {
        this.target = newTarget;
        this.applicationId = applicationId;
        this.settings = settings;
    }

    @Override
    public final void accept(Object param1, Object param2) throws RemoteException {
        target.sendCustomMessage(
                applicationId, settings, (CastClient) param1, (TaskCompletionSource) param2);
    }
}
