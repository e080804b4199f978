/*
 * Queries the remote service for user properties matching an origin and prefix, converts them into
 * a Bundle, and always hands that Bundle to the callback through the manager helper. Each property
 * is stored under its name as a string, long or double, in that order of preference. On a missing
 * service or a remote failure the callback still receives an empty Bundle.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.RemoteException;

import app.config.BundleCallback;

import java.util.List;

import app.strings.StringDecoder;

public final class UserPropertiesTask
  implements Runnable
{
  public final AppService uploadManager;
  public final String origin;
  public final String propertyPrefix;
  public final EventRequest eventParams;
  public final boolean includeInternal;
  public final BundleCallback callback;
  
  public UserPropertiesTask(AppService paramUploadManager, String paramString1, String paramString2, EventRequest paramEventParams, boolean paramBoolean, BundleCallback paramBundleCallback)
  {
    this.uploadManager = paramUploadManager;
    this.origin = paramString1;
    this.propertyPrefix = paramString2;
    this.eventParams = paramEventParams;
    this.includeInternal = paramBoolean;
    this.callback = paramBundleCallback;
  }
  
  @Override
  public final void run()
  {
    // Starts empty so the finally block delivers an empty Bundle when the lookup returns early or
    // throws.
    Bundle localBundle = new Bundle();
    try
    {
      RemoteService localServiceClient = AppService.getService(this.uploadManager);
      if (localServiceClient == null)
      {
        this.uploadManager.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-5fc5212eedffb37f65d286d3379b523a417922301e82499bf9de9bd4a0aa7d470c4ded212e848f5b64ac040b7995104c0647e5e58beef99d747efd8bd006e40e", "ScKit-6afdab60a598ab86"), this.origin, this.propertyPrefix);
        // The return still passes through the finally block, so the callback is answered.
        return;
      }
      com.google.android.gms.common.internal.Preconditions.checkNotNull(this.eventParams);
      List<UserAttributeParcel> localList = localServiceClient.searchEntries(this.origin, this.propertyPrefix, this.includeInternal, this.eventParams);
      Bundle localResult = new Bundle();
      // A null list yields an empty result Bundle rather than an error.
      if (localList != null) {
        for (UserAttributeParcel localAttribute : localList)
        {
          String str = localAttribute.stringValue;
          // Example: a property with stringValue "a" and longValue 5 is stored only as the string;
          // one with only a double is stored as a double; one with none of the three values is
          // skipped.
          if (str != null)
          {
            localResult.putString(localAttribute.name, str);
          }
          else
          {
            Long localLong = localAttribute.longValue;
            if (localLong != null)
            {
              localResult.putLong(localAttribute.name, localLong.longValue());
            }
            else
            {
              Double localDouble = localAttribute.doubleValue;
              if (localDouble != null) {
                localResult.putDouble(localAttribute.name, localDouble.doubleValue());
              }
            }
          }
        }
      }
      // from here on the filled bundle is delivered, even if the flush fails
      localBundle = localResult;
      AppService.triggerScheduledFlush(this.uploadManager);
    }
    catch (RemoteException localRemoteException)
    {
      // Only RemoteException is caught here; other exceptions still reach the finally block and
      // the callback before propagating.
      this.uploadManager.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-5fc5212eedffb37f65d286d3379b523a93f8ba519abd6d3af56f0d858591441734b8a1d94cbd212dec4fb7945cca0959", "ScKit-6afdab60a598ab86"), this.origin, localRemoteException);
    }
    finally
    {
      this.uploadManager.manager.getHelper().sendBundle(this.callback, localBundle);
    }
  }
}
