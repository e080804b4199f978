package app.main.core.view.data.config.values;

import android.content.Context;

/**
 * When this app was first installed on the device, for the player's install-age check.
 */
public class InstallTimeProvider {

    /**
     * The first install time in milliseconds. 0 when the package manager cannot tell it, which
     * counts as an old install, so the check still applies.
     */
    public static long getInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return 0L;
        }
    }
}
