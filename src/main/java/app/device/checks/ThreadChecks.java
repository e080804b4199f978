package app.device.checks;

import android.os.Looper;

/**
 * Tells whether the caller runs on the main thread.
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
