/*
 * Reads a Boolean preference by running a BooleanPrefsTask through TaskRunner; if that run throws,
 * it logs a warning and returns the caller's default instead.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.util.Log;

import ipc.util.TaskRunner;
import app.strings.StringDecoder;

public final class BooleanPrefs extends PrefsReader<Boolean>
{
    public static
    Boolean readBoolean(SharedPreferences prefs, String key, Boolean def) {
        try {
            return TaskRunner.run(new BooleanPrefsTask(prefs, key, def));
        }
        catch (Exception ex) {
            String msg = "ScKit-921fdc312f1d871f3c10cf53ee2ad920180eef7b58bd8e1936228a162c4c2ec10fc99f283c2c69c43b7839ea1a58b82a";
            msg = StringDecoder.StringDecryptor(msg, "ScKit-23ef3cc3dd7d2f29");
            String detail = String.valueOf(ex.getMessage());
            // String.valueOf turns a null exception message into the text null, so the detail is
            // dropped only when the message is an empty string.
            msg = ((detail.length() != 0) ? msg.concat(detail) : new String(msg));
            Log.w(StringDecoder.StringDecryptor("ScKit-c9abb7f7c1af7a59120ddaa4f4c34719", "ScKit-23ef3cc3dd7d2f29"), msg);
            return def;
        }
    }
}
