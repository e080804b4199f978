package api.internal.connection;

import android.os.RemoteException;

import api.client.Api;
import app.availability.ResourceVersion;
import app.tasks.TaskCompletionSource;

/**
 * Stand-in: the API method that {@link ApiMethodImpl.Builder} builds; it runs the builder's
 * executor.
 */
public final class BuiltApiMethod<A extends Api.ApiTag, ResultT> extends ApiMethodImpl<A, ResultT> {
    public final ApiMethodImpl.Builder<A, ResultT> builder;

    public BuiltApiMethod(ApiMethodImpl.Builder<A, ResultT> builder, ResourceVersion[] features, boolean autoResolve) {
        super(features, autoResolve);
        this.builder = builder;
    }

    @Override
    public void doExecute(A client, TaskCompletionSource<ResultT> source) {
        try {
            builder.executor.accept(client, source);
        } catch (RemoteException e) {
            source.trySetException(e);
        }
    }
}
