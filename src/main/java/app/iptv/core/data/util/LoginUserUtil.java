package app.iptv.core.data.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.rvsmarters.com.R;

/**
 * The user's choice, in the general settings, of whether the player goes on to the next episode
 * or channel when one ends; on until the user turns it off.
 */
public class LoginUserUtil {

    public static boolean shouldPlayNext(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.pref_key_auto_play_next), true);
    }
}
