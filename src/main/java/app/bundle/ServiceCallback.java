package app.bundle;

import android.os.RemoteException;

import api.internal.connection.NameFilter;
import app.client.support.CastClient;
import app.tasks.TaskCompletionSource;

/** Forwards a remote call to {@link CastClientImpl#unsubscribeNamespace}. */
public final class ServiceCallback implements NameFilter {

  public final String methodName;
  public final CastClientImpl service;

  public ServiceCallback(CastClientImpl service, String methodName) {
    this.service = service;
    this.methodName = methodName;
  }

  @Override
  public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
    // The stored name is passed as the namespace to unsubscribe.
    service.unsubscribeNamespace(methodName, (CastClient) client,
        (TaskCompletionSource<Void>) taskCompletionSource);
  }
}
