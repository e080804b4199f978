/*
 * Reads an integer from the calling app's manifest meta-data once per process and caches it in
 * static fields guarded by one lock. getVersion starts the load and returns the cached value. The
 * value stays 0 when the bundle is missing or the package lookup fails.
 */
package app.auth.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import app.permissions.PackageHelper;
import app.permissions.PackageHelperProvider;
import app.strings.StringDecoder;

public final class MetaDataLoader {
  public static boolean initialized;
  public static int version;
  public static Object lock = new Object();

  public static int getVersion(Context context) {
    loadMetaData(context);
    return version;
  }

  // Reads the application meta-data once; later calls return immediately.
  public static void loadMetaData(Context context) {
    synchronized (lock) {
      if (initialized) {
        return;
      }
      // The flag is set before the lookup, so an empty bundle or a failed lookup is never retried
      // and version keeps 0.
      initialized = true;
      String packageName = context.getPackageName();
      PackageHelper packageHelper = PackageHelperProvider.getHelper(context);
      try {
        // Flag 128 is PackageManager.GET_META_DATA; without it the metaData bundle comes back
        // null.
        Bundle metaData = packageHelper.getApplicationInfo(packageName, 128).metaData;
        if (metaData == null) {
          return;
        }
        // The string value is read but not kept.
        metaData.getString(StringDecoder.StringDecryptor("ScKit-8a7110f25469dac948db3d7e4968bb03807b09d93747662bcc7277af8d6e93ac", "ScKit-22cacf0869cd6802"));
        version = metaData.getInt(StringDecoder.StringDecryptor("ScKit-0bc2de1dbb23cb0dba51826843225cedae1c35ed605049f4da4214e3ac1beea4", "ScKit-22cacf0869cd6802"));
      } catch (PackageManager.NameNotFoundException e) {
        Log.wtf(StringDecoder.StringDecryptor("ScKit-a35adf35aaa10c64674c2cab77ec8d0ee3098c0e5d6899246f62c4977fb4a47a", "ScKit-22cacf0869cd6802"),
            StringDecoder.StringDecryptor("ScKit-23c0a3c696dab03128baaf6da09349acf1169bd80efa53177a235388d716ffb6", "ScKit-22cacf0869cd6802"), e);
      }
      return;
    }
  }
}
