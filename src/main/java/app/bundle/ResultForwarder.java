/*
 * Forwards a call to the client's sendMessage together with the feature and tag fixed at
 * construction, adapting the NameFilter callback to that call.
 */
package app.bundle;

import android.os.RemoteException;

import api.internal.connection.NameFilter;
import app.client.support.CastClient;
import app.tasks.TaskCompletionSource;

/**
 * Passes the feature and tag on to the client together with the given arguments.
 */
public final class ResultForwarder implements NameFilter {

  public final CastClientImpl client;
  public final String feature;

  public final String tag;

  public ResultForwarder(CastClientImpl client, String feature, String tag, CastStatus statuses) {
    this.client = client;
    this.feature = feature;
    this.tag = tag;
  }

  @Override
  public final void accept(Object object, Object object2) throws RemoteException {
    client.sendMessage(feature, tag, null, (CastClient) object, (TaskCompletionSource<Void>) object2);
  }
}
