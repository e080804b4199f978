/*
 * Reports device capabilities from system-feature queries, memoizing each answer in a static
 * Boolean so PackageManager is normally asked once per process for each of three checks.
 * isFeatureSupported combines the first two checks with API-level gates, and isBuildTypeMatch
 * compares Build.TYPE against a decoded string. The caches are plain statics with no locking, so
 * concurrent first calls may each compute the value, which comes out the same either way.
 */
package app.device.checks;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import app.strings.StringDecoder;

public final class FeatureChecks {

	/**
	 * Null means not yet computed; after hasFeatureOne first runs it holds that answer for the
	 * rest of the process.
	 */
	public static Boolean cachedFeatureOne;

	public static Boolean cachedFeatureTwo;

	public static Boolean cachedFeatureThree;

    public static boolean isBuildTypeMatch() {
        return StringDecoder.StringDecryptor(
                "ScKit-7e79f9ce470dfa1ff75a16ecd456e3f3",
                "ScKit-c023c628a52b5c77"
        ).equals(Build.TYPE);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
	public static boolean hasFeatureOne(Context context) {
		if (cachedFeatureOne == null) {
			// The API check short-circuits, so below KitKat Watch hasSystemFeature is never
			// queried and false is cached.
			cachedFeatureOne =
					PlatformCheck.isAtLeastKitKatWatch() &&
							context.getPackageManager().hasSystemFeature(
									StringDecoder.StringDecryptor(
											"ScKit-5440be0997a736ee482486709b008ca8c35d749efd90c9a6d3ea4fb11ef1b245",
											"ScKit-c023c628a52b5c77"
									)
							);
		}
		return cachedFeatureOne;
	}

	@TargetApi(Build.VERSION_CODES.O)
	public static boolean isFeatureSupported(Context context) {
		// True only when feature one exists and either isAtLeastOreo is false, or isAtLeastOreo
		// holds, isAtLeastOreoMr1 does not, and feature two is present; once isAtLeastOreoMr1
		// holds the result is false.
		return hasFeatureOne(context) && (
			!PlatformCheck.isAtLeastOreo() ||
			(
				hasFeatureTwo(context) &&
				!PlatformCheck.isAtLeastOreoMr1()
			)
		);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static boolean hasFeatureTwo(Context context) {
		if (cachedFeatureTwo == null) {
			cachedFeatureTwo = PlatformCheck.isAtLeastLollipop() &&
							context.getPackageManager().hasSystemFeature(
									StringDecoder.StringDecryptor(
											"ScKit-924a099b41e0cb36bbb41649737e2e23",
											"ScKit-c023c628a52b5c77"
									)
							);
		}
		return cachedFeatureTwo;
	}

	public static boolean hasAnyFeature(Context context) {
		if (cachedFeatureThree == null) {
			// Either of two decoded feature names is enough; the second is queried only when the
			// first is absent.
			cachedFeatureThree = context.getPackageManager().hasSystemFeature(
					StringDecoder.StringDecryptor(
							"ScKit-5440be0997a736ee482486709b008ca8d2617071192a2b839e582fd634fe8343",
							"ScKit-c023c628a52b5c77"
					)
			) || context.getPackageManager().hasSystemFeature(
					StringDecoder.StringDecryptor(
							"ScKit-5440be0997a736ee482486709b008ca85aa8812452e9907de19893389c90da76",
							"ScKit-c023c628a52b5c77"
					)
			);
		}
		return cachedFeatureThree;
	}
}
