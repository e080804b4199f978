package app.bundle;

import android.os.RemoteException;

import api.internal.connection.NameFilter;
import app.client.support.CastClient;
import app.tasks.TaskCompletionSource;

/**
 * Binds a target, namespace and listener so the call can run later with the client and completion source
 * handed in.
 */
public final class LoadCallback implements NameFilter {

    public final CastClientImpl target;
    public final String namespace;
    public final CastApi.SessionListener listener;

    public LoadCallback(CastClientImpl newTarget, String namespace, CastApi.SessionListener listener) {
        this.target = newTarget;
        this.namespace = namespace;
        this.listener = listener;
    }

    @Override
    public final void accept(Object param1, Object param2) throws RemoteException {
        target.leaveApplication(
                namespace, listener, (CastClient) param1, (TaskCompletionSource) param2);
    }
}
