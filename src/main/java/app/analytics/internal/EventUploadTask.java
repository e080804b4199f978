/*
 * Sends an event request, with an optional user attribute, through the connected remote service
 * and then triggers a scheduled flush. Without a service it only logs a warning.
 */
package app.analytics.internal;

import app.strings.StringDecoder;

public final class EventUploadTask
  implements Runnable
{
  public final AppService uploadManager;
  public final EventRequest eventParams;
  /**
   * When true, the attribute is withheld and null is passed in its place.
   */
  public final boolean clearValue;
  public final UserAttributeParcel attribute;

  public EventUploadTask(AppService paramUploadManager, EventRequest paramEventParams, boolean paramBoolean, UserAttributeParcel paramUserAttributeParcel)
  {
    this.uploadManager = paramUploadManager;
    this.eventParams = paramEventParams;
    this.clearValue = paramBoolean;
    this.attribute = paramUserAttributeParcel;
  }

  @Override
  public final void run()
  {
    RemoteService localServiceClient = AppService.getService(this.uploadManager);
    if (localServiceClient == null) {
      this.uploadManager.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-b6e20ce958eb4b42116d909e8f3a5ddeda68d34f7153f6f2ca8bc2ba2fce5a418b348d6a1d3f857b4a208e712f1e1858", "ScKit-6d30be318334a64c"));
      return;
    }
    com.google.android.gms.common.internal.Preconditions.checkNotNull(this.eventParams);
    // Example: clearValue = true sends (service, null, request), while false sends (service,
    // attribute, request).
    this.uploadManager.sendBatchedEvents(localServiceClient, this.clearValue ? null : this.attribute, this.eventParams);
    AppService.triggerScheduledFlush(this.uploadManager);
  }
}
