/*
 * Decides whether a calling uid belongs to one decoded package that PackageVerifier accepts.
 * isPackageVerified first confirms through checkPackage that the uid owns that package name, then
 * loads the package with its signatures and hands the PackageInfo to PackageVerifier.isTrusted; a
 * failed ownership check or a missing package yields false.
 */
package app.device.checks;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import app.availability.PackageVerifier;
import app.permissions.PackageHelperProvider;
import app.strings.StringDecoder;

public final class PackageUtils {

	@TargetApi(19)
	public static boolean checkPackage(final Context context, final int uid, final String packageName) {
		// The uid-to-package match is delegated entirely to the helper from PackageHelperProvider.
		return PackageHelperProvider.getHelper(context).isPackageForUid(uid, packageName);
	}

	public static boolean isPackageVerified(final Context context, final int uid) {
		final String packageName = StringDecoder.StringDecryptor(
				"ScKit-f0d05c4613add1d54f9efd06ae74ea3e47fd2fe226b79e28ddf5317612e71e65",
				"ScKit-463f33c83684717b"
		);
		// Ownership is checked first, so PackageManager is only queried for a package this uid
		// runs as; any other uid gets false immediately.
		if (checkPackage(context, uid, packageName)) {
			final PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = null;
			try {
				// GET_SIGNATURES fills the signatures field of the PackageInfo later passed to
				// isTrusted.
				packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			} catch (final PackageManager.NameNotFoundException e) {
				final String tag = StringDecoder.StringDecryptor(
						"ScKit-110f7b29e2d4c34582223a6df4a69cd3",
						"ScKit-463f33c83684717b"
				);
				// The debug message is written only when the decoded tag is loggable at DEBUG;
				// either way the missing package yields false.
				if (Log.isLoggable(tag, Log.DEBUG)) {
					Log.d(
							tag,
							StringDecoder.StringDecryptor(
									"ScKit-1816f089f3b76347ecb9b64ee5a9025f9e3c48368de47636e6461e352c4f627b9843eb9a3f34aa426903f6d9932df70acd7179bf932b5d7096f2982058ffb806d7e01aa4fb1ddc6916c7530e3b5463d0",
									"ScKit-463f33c83684717b"
							)
					);
				}
				return false;
			}
			return PackageVerifier.getInstance(context).isTrusted(packageInfo);
		}
		return false;
	}

}
