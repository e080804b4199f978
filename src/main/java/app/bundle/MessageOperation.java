/*
 * Captures a session listener and a namespace so that, when invoked with the connected CastClient
 * and task, they are passed on to CastClientImpl.joinAppWithListener.
 */
package app.bundle;

import android.os.RemoteException;

import app.client.support.CastClient;
import app.tasks.TaskCompletionSource;
import api.internal.connection.NameFilter;

public final class MessageOperation implements NameFilter {
    public final CastClientImpl client;
    public final CastApi.SessionListener listener;
    public final String namespace;

    public MessageOperation(CastClientImpl castClientImpl, CastApi.SessionListener sessionListener, String namespace) {
        this.client = castClientImpl;
        this.listener = sessionListener;
        this.namespace = namespace;
    }

    @Override
    public final void accept(Object service, Object tc) throws RemoteException {
        // Either argument failing its cast throws ClassCastException before the join is attempted.
        this.client.joinAppWithListener(this.listener, this.namespace, (CastClient) service, (TaskCompletionSource) tc);
    }
}
