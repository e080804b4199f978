/*
 * Small static helpers that check whether an intent has an activity to handle it, split a name
 * around the last occurrence of a separator string, and render a millisecond duration as padded
 * clock text.
 */
package app.media.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import app.strings.StringDecoder;

public class MiscUtils {

    public static boolean isIntentResolvable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY limits matches to activities accepting CATEGORY_DEFAULT, the ones an
        // implicit startActivity can launch.
        List<ResolveInfo> resolveInfo = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo.size() > 0;
    }

    public static String getSuffixAfterLast(String original) {
        // When the separator is absent, lastIndexOf gives -1, so the +1 yields 0 and the whole
        // string comes back.
        return original.substring(original.lastIndexOf(StringDecoder.StringDecryptor("ScKit-b79dc719a9c24713f7a39dce3abf1f5f","ScKit-0cb78307a1a388a5")) + 1);
    }

    public static String getPrefixBeforeLast(String suffixedName) {
        // The separator must be present: a -1 index makes substring throw
        // StringIndexOutOfBoundsException.
        return suffixedName.substring(0, suffixedName.lastIndexOf(StringDecoder.StringDecryptor("ScKit-b79dc719a9c24713f7a39dce3abf1f5f","ScKit-0cb78307a1a388a5")));
    }

    public static String formatDuration(long duration) {
        // 3725000 ms gives hour 1, minute 2, second 5; whole days are dropped first, so 25 hours
        // gives hour 1.
        long hour = (duration % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minute = (duration % (1000 * 60 * 60)) / (1000 * 60);
        long second = ((duration % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
        String h, m, s;
        // Parts below 10 get a fixed prefix string; the hour part and its separator appear only
        // when the hour is nonzero.
        h = (hour < 10 ? StringDecoder.StringDecryptor("ScKit-3f36cf3c9518a293f2250fc4e6f1bce6","ScKit-0cb78307a1a388a5") + hour : hour + "");
        m = (minute < 10 ? StringDecoder.StringDecryptor("ScKit-3f36cf3c9518a293f2250fc4e6f1bce6","ScKit-0cb78307a1a388a5") + minute : minute + "");
        s = (second < 10 ? StringDecoder.StringDecryptor("ScKit-3f36cf3c9518a293f2250fc4e6f1bce6","ScKit-0cb78307a1a388a5") + second : second + "");
        String time = (hour != 0 ? h + StringDecoder.StringDecryptor("ScKit-ebe648ebcaa795fe89500a8df6a0c930","ScKit-9db441e129826ae4") : "") + m + StringDecoder.StringDecryptor("ScKit-ebe648ebcaa795fe89500a8df6a0c930","ScKit-9db441e129826ae4") + s;
        return time;
    }
}
