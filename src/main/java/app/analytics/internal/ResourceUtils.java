/*
 * Resolves resources by name. One helper finds the package that a library string resource belongs
 * to, falling back to the context's own package name. The other looks up a string by name, type
 * and package, returning null when it is absent.
 */
package app.analytics.internal;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.R;

import app.strings.StringDecoder;

public final class ResourceUtils {
    public static String getPackageNameForResources(Context context) {
        String str;
        try {
            str = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            str = context.getPackageName();
        }
        return str;
    }

    public static final String getStringResource(String str, Resources resources, String str2) {
        String str3 = StringDecoder.StringDecryptor("ScKit-08a900d76c44a5edcaf0bfc088d81f08", "ScKit-0e505b1e1e901c31");
        int identifier = resources.getIdentifier(str, str3, str2);
        // getIdentifier returns 0 when no resource matches, so returning early here avoids a
        // getString call that would throw.
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
