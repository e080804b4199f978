/*
 * Reads a Long preference through a LongPrefsTask run by TaskRunner, and falls back to the given
 * default, after a logged warning, when the run throws.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.util.Log;

import ipc.util.TaskRunner;
import app.strings.StringDecoder;

public final class LongPrefs extends PrefsReader<Long>
{
    public static
    Long readLong(SharedPreferences prefs, String key, Long def) {
        try {
            return TaskRunner.run(new LongPrefsTask(prefs, key, def));
        }
        catch (Exception ex) {
            String msg = "ScKit-19b74f24a03e8b688d9d567768ed3ae571faf8b253f121c89ecae3047a09e904adba56217beb8a453f2745a14020e67b";
            msg = StringDecoder.StringDecryptor(msg, "ScKit-978ea16ab8c70a41");
            String detail = String.valueOf(ex.getMessage());
            msg = ((detail.length() != 0) ? msg.concat(detail) : new String(msg));
            Log.w(StringDecoder.StringDecryptor("ScKit-2aad1c4cadde9ba1358b98ec0ca1cace", "ScKit-978ea16ab8c70a41"), msg);
            // def is returned exactly as passed, so a null default gives the caller null on
            // failure.
            return def;
        }
    }
}
