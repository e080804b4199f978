package app.bundle;

import android.os.RemoteException;

import api.internal.connection.NameFilter;
import app.client.support.CastClient;
import app.core.platform.services.media.store.StateManager;
import app.tasks.TaskCompletionSource;

/**
 * Binds a target, key and value for a deferred message request; the StateManager argument is not
 * stored.
 */
public final class SessionCallback implements NameFilter {

    public final CastClientImpl target;
    public final String key;
    public final String value;

    public SessionCallback(CastClientImpl newTarget, StateManager stateManager, String newKey, String newValue) {
        this.target = newTarget;
        this.key = newKey;
        this.value = newValue;
    }

    @Override
    public final void accept(Object param1, Object param2) throws RemoteException {
        target.sendMessageRequest(null,
                key, value, (CastClient) param1, (TaskCompletionSource) param2);
    }
}
