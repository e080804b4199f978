/*
 * Callback that, given the connected CastClient and a TaskCompletionSource, registers the owning
 * client's connectionListener with the remote CastService, asks the service to connect, and then
 * completes the task with null.
 */
package app.bundle;

import android.os.RemoteException;

import app.auth.common.ServiceClient;
import app.client.support.CastClient;
import app.client.support.CastService;
import app.tasks.TaskCompletionSource;
import api.internal.connection.NameFilter;

public final class ConnectOperation implements NameFilter {
    public final CastClientImpl client;

    public ConnectOperation(CastClientImpl castClientImpl) {
        this.client = castClientImpl;
    }

    @Override
    public final void accept(Object service, Object tc) throws RemoteException {
        CastClientImpl castClientImpl = this.client;
        ServiceClient serviceClient = (CastClient) service;
        ((CastService) serviceClient.getConnectedService())
                .registerCallback(castClientImpl.connectionListener);
        ((CastService) serviceClient.getConnectedService()).connect();
        ((TaskCompletionSource) tc).setResult(null);
    }
}
