package app.client.support;

import android.os.Bundle;
import android.os.RemoteException;

import api.internal.connection.NameFilter;
import app.tasks.TaskCompletionSource;

/**
 * Stand-in for RemoteClient's summary request: it registers the names with the connected service,
 * which answers through the request's callback.
 */
public final class SummaryRequestCall implements NameFilter<ServiceClient, TaskCompletionSource<Bundle>> {
    public final String[] names;

    public SummaryRequestCall(RemoteClient remoteClient, String[] names) {
        this.names = names;
    }

    @Override
    public void accept(ServiceClient client, TaskCompletionSource<Bundle> source) throws RemoteException {
        ((ServiceInterface) client.getConnectedService()).sendRegisterNamespaces(new BundleReply(source), names);
    }
}
