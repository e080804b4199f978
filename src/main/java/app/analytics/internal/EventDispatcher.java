/*
 * Listens for analytics events and posts each one that has a non-empty name to the service's
 * scheduler as an UploadTask4 for later processing.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.text.TextUtils;

import app.strings.StringDecoder;

public final class EventDispatcher
  implements AnalyticsEventListener
{
  public final MeasurementService service;

  public EventDispatcher(MeasurementService paramMeasurementService)
  {
    this.service = paramMeasurementService;
  }

  @Override
  public final void onAnalyticsEvent(String paramString, Bundle paramBundle) {
    // Events with a null or empty name are logged and dropped.
    if (TextUtils.isEmpty(paramString)) {
      MeasurementService.getMeasurementContext(this.service).getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-4e5114bcb943c9bb9be72632c40e5a4dbc2b76a4297454ac634495a2a344d2bb0925244bd34bfe66c7036d2254214e6e", "ScKit-7163bc71ba6e9986"));
      return;
    }
    this.service.getScheduler().post(new UploadTask4(this, paramString, paramBundle));
  }
}
