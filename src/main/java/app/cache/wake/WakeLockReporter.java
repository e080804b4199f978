/*
 * Builds WakeLockEvent records and delivers each one by starting the ServiceComponents service
 * with the event as an Intent extra. logEvent forwards to logTimedEvent with a zero timeout.
 * logTimedEvent stops unless isEnabled is true, the key is non-empty and the event type is 7, 8,
 * 10 or 11. It then adds timestamps, battery data and the sanitized package list.
 */
package app.cache.wake;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.stats.WakeLockEvent;

import app.device.checks.BatteryUtil;

import java.util.List;

import app.strings.StringDecoder;

public class WakeLockReporter {
    public static WakeLockReporter instance = new WakeLockReporter();
    /**
     * Null until isEnabled first runs, which replaces null with false; any other value stored here
     * is returned unchanged.
     */
    public static Boolean enabled;


    public static WakeLockReporter getInstance() {
        return instance;
    }

    public static void sendEvent(Context context, WakeLockEvent wakeLockEvent) {
        // startService can throw, for example when the service cannot be started; Log.wtf logs the
        // exception and it never reaches the caller.
        try {
            context.startService(new Intent().setComponent(ServiceComponents.serviceComponent).putExtra(StringDecoder.StringDecryptor("ScKit-4b180994758f0575f0c784ffe7b76baba9365d0123c385638ac4a6197d6b9c208a1f4925489300f73f68a85e103ed48d333c34af6adbf0d6ffed32002eca3ac6", "ScKit-c8b39c6ef819cf9a"), wakeLockEvent));
        } catch (Exception e) {
            Log.wtf(StringDecoder.StringDecryptor("ScKit-7fe535bdfa55d13c16e154c4c67711c3", "ScKit-c8b39c6ef819cf9a"), e);
        }
    }

    public static boolean isEnabled() {
        if (enabled == null) {
            enabled = false;
        }

        return enabled;
    }

    public void logEvent(final Context context, final String wakeLockKey, final int eventType, final String wakeLockName, final String secondaryName, final String codePackage, final int wakeLockType, final List<String> packages) {
        this.logTimedEvent(context, wakeLockKey, eventType, wakeLockName, secondaryName, codePackage, wakeLockType, packages, 0L);
    }

    public void logTimedEvent(final Context context, final String wakeLockKey, final int eventType, final String wakeLockName, final String secondaryName, final String codePackage, final int wakeLockType, final List<String> packages, final long timeout) {
        if (!isEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(wakeLockKey)) {
            final String prefix = StringDecoder.StringDecryptor("ScKit-a5c6de0ade1b304881f9ef41797a60c34a9417ec7557ea6d17b4bf2663a29673", "ScKit-0badde02828589f6");
            final String value = String.valueOf(wakeLockKey);
            String message;
            // String.valueOf turns a null key into "null", so a null key gets "null" appended to
            // the prefix, while an empty key leaves the prefix on its own.
            if (value.length() != 0) {
                message = prefix.concat(value);
            }
            else {
                message = new String(prefix);
            }
            Log.e(StringDecoder.StringDecryptor("ScKit-4adeada8c8330295cdaa7e8c58963cfb", "ScKit-0badde02828589f6"), message);
            return;
        }
        if (7 != eventType && 8 != eventType && 10 != eventType && 11 != eventType) {
            return;
        }
        // Wall-clock time records when the event happened, and elapsedRealtime adds a monotonic
        // timestamp that counts deep sleep and ignores clock changes.
        final long currentTimeMillis = System.currentTimeMillis();
        sendEvent(context, new WakeLockEvent(currentTimeMillis, eventType, wakeLockName, wakeLockType, WakeLockUtils.sanitizeList(packages), wakeLockKey, SystemClock.elapsedRealtime(), BatteryUtil.getBatteryState(context), secondaryName, WakeLockUtils.nullIfDefaultName(context.getPackageName()), BatteryUtil.getBatteryLevel(context), timeout, codePackage, false));
    }
}
