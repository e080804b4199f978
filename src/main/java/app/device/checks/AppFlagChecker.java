/*
 * Answers yes/no questions about an installed package: hasFlag tests one bit of that package's
 * application flags, and isDebuggable always reports false.
 */
package app.device.checks;

import android.content.Context;
import android.content.pm.PackageManager;

import app.permissions.PackageHelperProvider;
import app.strings.StringDecoder;

public class AppFlagChecker {

    public static boolean hasFlag(Context context, String packageName) {
        // Result is computed but not used.
        boolean isSpecialPackage = StringDecoder.StringDecryptor(
                "ScKit-60bc4ed3fc33974aaea1cc78a607c9cf0e115d6361c23d2220630d305e17786e",
                "ScKit-4780a3f9ae79a3e3"
        ).equals(packageName);
        try {
            // The package is looked up through the helper from PackageHelperProvider and its flags
            // are masked with 2097152; an uninstalled package throws NameNotFoundException, which
            // falls through to false.
            if ((PackageHelperProvider.getHelper(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    public static boolean isDebuggable() {
        return false;
    }
}
