package api.internal.connection;

import api.client.Api;
import app.tasks.TaskCompletionSource;

/**
 * Stand-in: removes a registered listener, found by its key, from a connected client.
 */
public abstract class UnregisterTask<A extends Api.ApiTag, L> {
    public final ListenerHolder.ListenerKey<L> key;

    public UnregisterTask(ListenerHolder.ListenerKey<L> key) {
        this.key = key;
    }

    public abstract void unregisterListener(A client, TaskCompletionSource<Boolean> source);
}
