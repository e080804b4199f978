package app.device.checks;

import android.os.Build;

/**
 * Tells which Android release the device runs, by API level.
 */
public final class PlatformCheck {
    private PlatformCheck() {
    }

    /** TransactionTooLargeException exists (API 15). */
    public static boolean isPlatformSupported() {
        return Build.VERSION.SDK_INT >= 15;
    }

    /** The media router handles the volume keys itself (API 16). */
    public static boolean isSystemVolumeHandled() {
        return Build.VERSION.SDK_INT >= 16;
    }

    public static boolean isAtLeastJellyBeanMr1() {
        return Build.VERSION.SDK_INT >= 17;
    }

    public static boolean isAtLeastApi18() {
        return Build.VERSION.SDK_INT >= 18;
    }

    public static boolean isAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean isAtLeastKitKatWatch() {
        return Build.VERSION.SDK_INT >= 20;
    }

    public static boolean isAtLeastApi21() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** From O on, where the service query and the transient audio focus request are left out. */
    public static boolean isNewPlatformVersion() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** From O on; the media session then takes the audio focus, so no transient request is made. */
    public static boolean isLegacyDevice() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isAtLeastOreoMr1() {
        return Build.VERSION.SDK_INT >= 27;
    }

    public static boolean isAtLeastPie() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
