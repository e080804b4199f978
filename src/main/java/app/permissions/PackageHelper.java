/*
 * Wraps a Context to answer package and permission questions through the PackageManager,
 * AppOpsManager and the binder caller's identity. Most methods forward straight to the package
 * manager, while isPackageForUid and isCallerInstantApp choose a path by platform level and by
 * caller.
 */
package app.permissions;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import app.device.checks.PlatformCheck;

import app.strings.StringDecoder;

public class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    /**
     * Checks a named package rather than the caller and returns the PackageManager grant or deny
     * constant.
     */
    public int checkPackagePermission(String permission, String packageName) {
        return this.context.getPackageManager().checkPermission(permission, packageName);
    }

    public final String[] getPackagesForUid(int uid) {
        return this.context.getPackageManager().getPackagesForUid(uid);
    }

    /**
     * Checks the current binder caller, or this process when no IPC is in progress.
     */
    public int checkPermission(String permission) {
        return this.context.checkCallingOrSelfPermission(permission);
    }

    /**
     * From KitKat on, checkPackage throws SecurityException when the package does not belong to
     * the uid, which maps to false. Before KitKat, the uid's package list is scanned for an exact
     * match, and a null name or unknown uid gives false.
     */
    @TargetApi(19)
    public final boolean isPackageForUid(int uid, String packageName) {
        if (PlatformCheck.isAtLeastKitKat()) {
            try {
                ((AppOpsManager) this.context.getSystemService(StringDecoder.StringDecryptor("ScKit-547e46b79db1e83bc8d9b664f7787304", "ScKit-03ddac54b593565c"))).checkPackage(uid, packageName);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        }
        String[] packageNames = this.context.getPackageManager().getPackagesForUid(uid);
        if (packageName == null || packageNames == null) {
            return false;
        }
        for (int i = 0; i < packageNames.length; i++) {
            if (packageName.equals(packageNames[i])) {
                return true;
            }
        }
        return false;
    }

    // flags and uid are ignored; 64 is PackageManager.GET_SIGNATURES.
    public final PackageInfo getPackageInfo(String packageName, int flags, int uid) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, 64);
    }

    /**
     * flag is passed through as given, unlike in the three-argument overload.
     */
    public PackageInfo getPackageInfo(String appId, int flag) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(appId, flag);
    }

    public ApplicationInfo getApplicationInfo(String pkgName, int flag) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(pkgName, flag);
    }

    public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        // The lookup uses flags 0, and an unknown package raises NameNotFoundException from
        // getApplicationInfo.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    /**
     * A call from this process itself uses the cached detector. Another caller is looked up by its
     * uid's name from Oreo on; older platforms or a uid with no name give false.
     */
    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppDetector.isInstantApp2(this.context);
        }
        if (PlatformCheck.isAtLeastOreo()) {
            String msg = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (msg != null) {
                return this.context.getPackageManager().isInstantApp(msg);
            }
        }
        return false;
    }
}
