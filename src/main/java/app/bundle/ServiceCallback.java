/*
 * Adapts a two-argument callback into a namespace unsubscribe on a stored CastClientImpl, casting
 * its arguments to CastClient and TaskCompletionSource<Void>.
 */
package app.bundle;

import android.os.RemoteException;

import api.internal.connection.NameFilter;
import app.client.support.CastClient;
import app.tasks.TaskCompletionSource;

/** Forwards a remote call to {@link CastClientImpl#unsubscribeNamespace}. */
public final class ServiceCallback implements NameFilter {

  public final String namespace;
  public final CastClientImpl service;

  public ServiceCallback(CastClientImpl service, String namespace) {
    this.service = service;
    this.namespace = namespace;
  }

  /**
   * These casts are unchecked, so passing any other client or task-source type throws
   * ClassCastException here.
   */
  @Override
  public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
    service.unsubscribeNamespace(namespace, (CastClient) client,
        (TaskCompletionSource<Void>) taskCompletionSource);
  }
}
