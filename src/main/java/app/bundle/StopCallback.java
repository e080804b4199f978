package app.bundle;

import android.os.RemoteException;

import api.internal.connection.NameFilter;
import app.client.support.CastClient;
import app.tasks.TaskCompletionSource;

/**
 * Binds a target, key and settings so the call can run later with the client and completion source
 * handed in.
 */
public final class StopCallback implements NameFilter {

    public final CastClientImpl target;
    public final String key;
    public final AppSettings callback;

    public StopCallback(CastClientImpl newTarget, String newKey, AppSettings args) {
        this.target = newTarget;
        this.key = newKey;
        this.callback = args;
    }

    @Override
    public final void accept(Object param1, Object param2) throws RemoteException {
        target.sendCustomMessage(
                key, callback, (CastClient) param1, (TaskCompletionSource) param2);
    }
}
