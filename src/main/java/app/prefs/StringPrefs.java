/*
 * Reads a String preference by running a StringPrefsTask through TaskRunner; when that run throws,
 * the error is logged as a warning and the default is returned.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.util.Log;

import ipc.util.TaskRunner;
import app.strings.StringDecoder;

public final class StringPrefs extends PrefsReader<String>
{
    public static
    String readString(SharedPreferences prefs, String key, String def) {
        try {
            // On success the task result is returned unchanged; only an Exception, not an Error,
            // reaches the fallback below.
            return TaskRunner.run(new StringPrefsTask(prefs, key, def));
        }
        catch (Exception ex) {
            String msg = "ScKit-cbca3b05e9c6f18884e53c9785253d6316f2dacdf50b109d9382d1f968f139fe538a546a0fdd5595c987d6637c016247";
            msg = StringDecoder.StringDecryptor(msg, "ScKit-25b55cf1018f8a5d");
            String detail = String.valueOf(ex.getMessage());
            msg = ((detail.length() != 0) ? msg.concat(detail) : new String(msg));
            Log.w(StringDecoder.StringDecryptor("ScKit-b1906a6b59a5a971ce8b851a6db0f619", "ScKit-25b55cf1018f8a5d"), msg);
            return def;
        }
    }
}
