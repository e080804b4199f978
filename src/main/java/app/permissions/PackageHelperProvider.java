/*
 * Lazily builds one PackageHelper and hands the same instance to every caller through a static
 * singleton.
 */
package app.permissions;

import android.content.Context;

public class PackageHelperProvider {
    public static PackageHelperProvider sInstance;
    public PackageHelper helper;

    static {
        sInstance = new PackageHelperProvider();
    }

    public PackageHelperProvider() {
        this.helper = null;
    }

    public static PackageHelper getHelper(Context context) {
        return sInstance.getOrCreateHelper(context);
    }

    public final PackageHelper getOrCreateHelper(Context context) {
        PackageHelper packageHelper;
        // Locking on the provider makes concurrent first calls create a single helper.
        synchronized (this) {
            Context appContext;
            // Only the first call's context is used and later contexts are ignored. The
            // application context is preferred, falling back to the given context when
            // getApplicationContext returns null.
            if (this.helper == null) {
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }
                this.helper = new PackageHelper(appContext);
            }
            packageHelper = this.helper;
        }
        return packageHelper;
    }
}
