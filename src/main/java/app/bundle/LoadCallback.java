package app.bundle;

import android.os.RemoteException;

import api.internal.connection.NameFilter;
import app.client.support.CastClient;
import app.tasks.TaskCompletionSource;

/**
 * Binds a target, key and listener so the call can run later with the client and completion source
 * handed in.
 */
public final class LoadCallback implements NameFilter {

    public final CastClientImpl target;
    public final String key;
    public final CastApi.SessionListener callback;

    public LoadCallback(CastClientImpl newTarget, String newKey, CastApi.SessionListener args) {
        this.target = newTarget;
        this.key = newKey;
        this.callback = args;
    }

    @Override
    public final void accept(Object param1, Object param2) throws RemoteException {
        target.leaveApplication(
                key, callback, (CastClient) param1, (TaskCompletionSource) param2);
    }
}
