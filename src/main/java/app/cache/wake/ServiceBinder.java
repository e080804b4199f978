/*
 * Process-wide singleton that decides whether a service bind goes ahead. bindService forwards to
 * bindIfAllowed with the caller's class name. bindIfAllowed refuses the bind and logs a warning
 * when AppFlagChecker reports a flag for the target component's package; otherwise it calls
 * Context.bindService. unbindService passes straight through to the context.
 */
package app.cache.wake;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import app.device.checks.AppFlagChecker;

import java.util.Collections;
import java.util.List;

import app.strings.StringDecoder;

public class ServiceBinder {
    /**
     * volatile makes the instance written inside the lock visible to threads that read it in
     * getInstance's unlocked first check.
     */
    public static volatile ServiceBinder instance = null;
    public static final Object lock = new Object();

    public ServiceBinder() {
        List<String> excludedPackages = Collections.emptyList();
    }

    public static ServiceBinder getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both passed the outer check from each creating an
        // instance.
        if (ServiceBinder.instance == null) {
            final Object o = ServiceBinder.lock;
            synchronized (o) {
                if (ServiceBinder.instance == null) {
                    ServiceBinder.instance = new ServiceBinder();
                }
            }
        }
        return ServiceBinder.instance;
    }

    public boolean bindService(final Context context, final Intent intent, final ServiceConnection serviceConnection, final int flags) {
        return this.bindIfAllowed(context, context.getClass().getName(), intent, serviceConnection, flags);
    }

    @SuppressLint({"UntrackedBindService"})
    public void unbindService(final Context context, final ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }

    public final boolean bindIfAllowed(final Context context, final String callerName, final Intent intent, final ServiceConnection serviceConnection, final int flags) {
        final ComponentName component = intent.getComponent();
        // An intent with no explicit component is never checked and goes straight to bindService.
        if (component == null ? false : AppFlagChecker.hasFlag(context, component.getPackageName())) {
            Log.w(StringDecoder.StringDecryptor("ScKit-1cc7deadd2f4af6cce0bf7dda0e7e6bba99f1a726205a5d692a1bca8f12332df", "ScKit-bff1eeecdf0bd902"), StringDecoder.StringDecryptor("ScKit-207a810f06c0e9c92d47abda526933c92bcef7bbc73af331be525f3a006ec8467269efb6bf13336e5468e4b19c9a5dd92d19f2340d0fc1b947ce3a214d8b76b0", "ScKit-bff1eeecdf0bd902"));
            // Returning false matches what Context.bindService reports when a bind does not
            // happen, so callers can handle a refusal the same way.
            return false;
        }
        return context.bindService(intent, serviceConnection, flags);
    }
}
