/*
 * Defers a message request: the stored namespace and message are sent when accept later supplies
 * the client and completion source.
 */
package app.bundle;

import android.os.RemoteException;

import api.internal.connection.NameFilter;
import app.client.support.CastClient;
import app.core.platform.services.media.store.StateManager;
import app.tasks.TaskCompletionSource;

/**
 * Binds a target, namespace and message for a deferred message request; the StateManager argument is not
 * stored.
 */
public final class SessionCallback implements NameFilter {

    public final CastClientImpl target;
    public final String namespace;
    public final String message;

    public SessionCallback(CastClientImpl newTarget, StateManager stateManager, String namespace, String message) {
        this.target = newTarget;
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void accept(Object param1, Object param2) throws RemoteException {
        // The casts throw ClassCastException if the caller passes anything but a CastClient and a
        // TaskCompletionSource; the first argument of sendMessageRequest is always null here.
        target.sendMessageRequest(null,
                namespace, message, (CastClient) param1, (TaskCompletionSource) param2);
    }
}
