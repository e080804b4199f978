package api.internal.connection;

import android.os.RemoteException;

import api.client.Api;
import app.tasks.TaskCompletionSource;

/**
 * Stand-in: unregisters through the task that {@link RegistrationInfo.Builder} was given.
 */
public final class UnregisterTaskImpl<A extends Api.ApiTag, L> extends UnregisterTask<A, L> {
    public final RegistrationInfo.Builder<A, L> builder;

    public UnregisterTaskImpl(RegistrationInfo.Builder<A, L> builder, ListenerHolder.ListenerKey<L> key) {
        super(key);
        this.builder = builder;
    }

    @Override
    public void unregisterListener(A client, TaskCompletionSource<Boolean> source) {
        try {
            builder.unregisterTask.accept(client, source);
        } catch (RemoteException e) {
            source.trySetException(e);
        }
    }
}
