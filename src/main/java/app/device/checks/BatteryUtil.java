/*
 * Reads charging and screen state, and the battery level, from the sticky battery broadcast and
 * PowerManager. It gets the broadcast by registering a null receiver with the shared filter.
 * getBatteryState packs two flags into an int, or returns -1 when the context or power manager is
 * missing. getBatteryLevel returns a fraction and keeps it in static fields for up to a minute,
 * synchronized on the class.
 */
package app.device.checks;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import app.strings.StringDecoder;

public final class BatteryUtil {

  /**
   * Shared by both methods, so each sticky-broadcast read uses the same action.
   */
  public static final IntentFilter batteryFilter = new IntentFilter(StringDecoder.StringDecryptor("ScKit-e8b1e96fd7ee115bbdefe120bb6534c71e342d44e9fee3dbd9e99baf7ef50255560b2892a1c10182b335ef6dd46858d6", "ScKit-6dff5b973ae56f35"));
  /**
   * elapsedRealtime milliseconds of the last read attempt in getBatteryLevel.
   */
  public static long lastCheckTime;
  /**
   * NaN means no level has been read yet, which forces a fresh read regardless of lastCheckTime.
   */
  public static float cachedLevel = Float.NaN;

  @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
  public static int getBatteryState(Context context) {
    if (context == null || context.getApplicationContext() == null) {
      return -1;
    }

    // A null receiver registers nothing and only returns the current sticky intent. A null intent
    // makes batteryFlags 0, so bit 0 ends up clear.
    Intent intent = context.getApplicationContext().registerReceiver(/* receiver= */ null, batteryFilter);
    int batteryFlags = intent == null ? 0 : intent.getIntExtra(StringDecoder.StringDecryptor("ScKit-ba0422de1fd8bf590d149591bb7fdc73", "ScKit-6dff5b973ae56f35"), 0);

    int stateMask = 0;

    // The mask depends on PlatformCheck.isAtLeastJellyBeanMr1(): either the status bits are tested or the plugged-source
    // bits (AC and USB) are tested.
    if(PlatformCheck.isAtLeastJellyBeanMr1()) {
      stateMask = BatteryManager.BATTERY_STATUS_CHARGING
          | BatteryManager.BATTERY_STATUS_DISCHARGING
          | BatteryManager.BATTERY_STATUS_FULL;
    }
    else {
      stateMask = BatteryManager.BATTERY_PLUGGED_AC
          | BatteryManager.BATTERY_PLUGGED_USB;
    }

    // Any shared bit sets this, and a flag value of 0 always gives false.
    final boolean chargeOrPlugged = (batteryFlags & stateMask) != 0;

    PowerManager powerManager = (PowerManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-210f35b24c176369b0b3bd397afe5a42", "ScKit-6dff5b973ae56f35"));
    if (powerManager == null) {
      return -1; // Haven't managed to get a handle to the power manager.
    }

    // Both branches below overwrite this default.
    boolean isInteractiveOldApi = true;
    if (PlatformCheck.isAtLeastKitKatWatch()) {
      isInteractiveOldApi = powerManager.isInteractive();
    } else {
      //noinspection deprecation
      isInteractiveOldApi = powerManager.isScreenOn();
    }
    // Results run from 0 to 3: matching flags give 1 with the screen off and 3 with it on.
    final boolean screenOn = isInteractiveOldApi;
    // Bit 0: the flag extra matches the mask; bit 1: the device is interactive.
    return (chargeOrPlugged ? 1 : 0) | (screenOn ? 2 : 0);
  }

  public static synchronized float getBatteryLevel(Context context) {
    // How often to re-read the sticky broadcast.
    long BATTERY_CHECK_INTERVAL_MS = 60000;
    // For example, a read at 10000 ms followed by a call at 50000 ms returns the cached value,
    // while a call at 70000 ms reads again.
    if (SystemClock.elapsedRealtime() - lastCheckTime < BATTERY_CHECK_INTERVAL_MS
        && !Float.isNaN(cachedLevel)) {
      return cachedLevel;
    }

    Intent batteryIntent = context.getApplicationContext().registerReceiver(/* receiver= */ null, batteryFilter);
    if (batteryIntent != null) {
      int batteryLevel = batteryIntent.getIntExtra(StringDecoder.StringDecryptor("ScKit-bfb9c7ac6cd2dce9b939720dc8d53bd4", "ScKit-6dff5b973ae56f35"), -1);
      int batteryScale = batteryIntent.getIntExtra(StringDecoder.StringDecryptor("ScKit-f6536b934d5a14cfb4cba360c303095b", "ScKit-6dff5b973ae56f35"), -1);
      // For example, a level of 45 with a scale of 100 gives 0.45.
      cachedLevel = batteryLevel / (float) batteryScale;
    }
    // The timestamp advances even when the intent is null. If cachedLevel is still NaN, the NaN
    // check above forces a retry on the next call anyway.
    lastCheckTime = SystemClock.elapsedRealtime();
    return cachedLevel;
  }
}
