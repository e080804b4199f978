/*
 * Passes the event request to the remote service's clear call and then triggers a scheduled flush.
 * If no service is connected or the remote call throws, a warning is logged instead.
 */
package app.analytics.internal;

import android.os.RemoteException;

import app.strings.StringDecoder;

public final class ConditionalUploadTask
  implements Runnable
{
  public final AppService uploadManager;
  public final EventRequest eventParams;

  public ConditionalUploadTask(AppService paramUploadManager, EventRequest paramEventParams)
  {
    this.uploadManager = paramUploadManager;
    this.eventParams = paramEventParams;
  }

  @Override
  public final void run() {
    RemoteService localServiceClient = AppService.getService(this.uploadManager);
    // With no connected service the task logs and returns early, so no flush is triggered.
    if (localServiceClient == null) {
      this.uploadManager.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-54cd607c3a54ce2ec591cb1e66ee033fcb2f3dcb8a72ccd4f1e8a989d9644bf7a840073eab1631b8e831eee0357c93c066b878f094efa9f22a0a869892fd4903", "ScKit-11147851b78bd6e5"));
      return;
    }
    try {
      // A null request makes checkNotNull throw before the remote call, and that exception is not
      // caught here.
      com.google.android.gms.common.internal.Preconditions.checkNotNull(this.eventParams);
      // A RemoteException is logged and swallowed, so the flush below still runs.
      localServiceClient.clear(this.eventParams);
    } catch (RemoteException localRemoteException) {
      this.uploadManager.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-54cd607c3a54ce2ec591cb1e66ee033fcb2f3dcb8a72ccd4f1e8a989d9644bf750ae83afcb2502da81c1028e338ea24700d7434c52300409362edb9a8792026e", "ScKit-11147851b78bd6e5"), localRemoteException);
    }
    AppService.triggerScheduledFlush(this.uploadManager);
  }
}
