package app.analytics.internal;

import android.content.Context;

/**
 * Stand-in for Play services' flag-store side of the measurement library, which is not rebuilt:
 * it keeps no snapshot of the stored flag values, so each flag read asks the flag suppliers again
 * (see ConfigFlag.resolve).
 */
public final class AppServices {
    public final Context context;

    public AppServices(Context context) {
        this.context = context;
    }

    /** Whether flags answer from the values stored at the last refresh: no snapshot is kept. */
    public static boolean useCachedValues() {
        return false;
    }

    /** True on the main thread, where a caller must not wait for the engine's worker. */
    public static boolean shouldSkipRemoteCalls() {
        return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
    }
}
