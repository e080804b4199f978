package api.internal.connection;

import android.os.RemoteException;

import api.client.Api;
import app.availability.ResourceVersion;
import app.tasks.TaskCompletionSource;

/**
 * Stand-in: registers through the task that {@link RegistrationInfo.Builder} was given.
 */
public final class RegisterCategory<A extends Api.ApiTag, L> extends Category<A, L> {
    public final RegistrationInfo.Builder<A, L> builder;

    public RegisterCategory(RegistrationInfo.Builder<A, L> builder, ListenerHolder<L> holder, ResourceVersion[] features, boolean autoResolve) {
        super(holder, features, autoResolve);
        this.builder = builder;
    }

    @Override
    public void registerListener(A client, TaskCompletionSource<Void> source) {
        try {
            builder.registerTask.accept(client, source);
        } catch (RemoteException e) {
            source.trySetException(e);
        }
    }
}
