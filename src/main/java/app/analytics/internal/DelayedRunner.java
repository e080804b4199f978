/*
 * Base class for work posted after a delay on the main thread. schedule cancels any earlier post,
 * stamps scheduledAt with the clock, and posts timeoutTask on a Handler that all instances share.
 * cancel clears the stamp and removes the post, and isScheduled reads the stamp.
 */
package app.analytics.internal;

import android.content.Context;
import android.os.Handler;

import app.media.session.store.MainThreadHandler;

import app.strings.StringDecoder;

public abstract class DelayedRunner {

    public static volatile Handler sHandler;

    public final Runnable timeoutTask;
    public volatile long scheduledAt;
    public final AppServices2 appServices;

    public DelayedRunner(AppServices2 appServices) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(appServices);
        this.appServices = appServices;
        this.timeoutTask = new TimeoutTask(this, appServices);
    }

    public abstract void onRun();

    public final void schedule(long delayMs) {
        cancel();
        // A negative delay only cancels, so afterwards nothing is scheduled.
        if (delayMs >= 0) {
            scheduledAt = appServices.getClock().currentTimeMillis();
            if (!getHandler().postDelayed(timeoutTask, delayMs)) {
                appServices.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-4849793a99594455242b648bb77baaa25328ca29f64febbcef51c968ac0ff75e7675b47ce014277b5816d45baa3938a6", "ScKit-277bb55f2dfdfd98"), delayMs);
            }
        }
    }

    public final boolean isScheduled() {
        // Zero means idle, because schedule stores a clock reading and cancel stores 0.
        return scheduledAt != 0;
    }

    public final void cancel() {
        scheduledAt = 0;
        getHandler().removeCallbacks(timeoutTask);
    }

    /**
     * Builds the shared main-looper Handler lazily with double-checked locking. The volatile field
     * lets the unlocked fast path see a fully built Handler, and the second read inside the lock
     * stops two threads from each creating one.
     */
    public final Handler getHandler() {
        Handler h = sHandler;
        if (h != null) {
            return h;
        }
        synchronized (DelayedRunner.class) {
            h = sHandler;
            if (h == null) {
                Context context = appServices.getContext();
                sHandler = new MainThreadHandler(context.getMainLooper());
            }
            return sHandler;
        }
    }

    /**
     * Resets the runner's stamp to 0 and returns 0, whatever d was.
     */
    public static long clearScheduled(DelayedRunner runner, long d) {
        d = 0;
        runner.scheduledAt = d;
        return d;
    }
}
