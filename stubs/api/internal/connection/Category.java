package api.internal.connection;

import api.client.Api;
import app.availability.ResourceVersion;
import app.tasks.TaskCompletionSource;

/**
 * Stand-in: registers a listener with a connected client.
 */
public abstract class Category<A extends Api.ApiTag, L> {
    public final ListenerHolder<L> holder;
    public final ResourceVersion[] features;
    public final boolean autoResolve;

    public Category(ListenerHolder<L> holder, ResourceVersion[] features, boolean autoResolve) {
        this.holder = holder;
        this.features = features;
        this.autoResolve = autoResolve;
    }

    public abstract void registerListener(A client, TaskCompletionSource<Void> source);
}
