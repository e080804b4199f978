package app.config;

import android.os.Build;

/**
 * Platform version checks.
 */
public final class SdkVersion {
    private SdkVersion() {
    }

    public static boolean supportsDeviceProtectedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
