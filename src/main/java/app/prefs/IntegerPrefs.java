/*
 * Reads an Integer preference by handing prefs, key and default to an IntegerPrefsTask run by
 * TaskRunner; any Exception from that run is logged as a warning and the default is returned.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.util.Log;

import ipc.util.TaskRunner;
import app.strings.StringDecoder;

public final class IntegerPrefs extends PrefsReader<Integer>
{
    public static
    Integer readInteger(SharedPreferences prefs, String key, Integer def) {
        try {
            return TaskRunner.run(new IntegerPrefsTask(prefs, key, def));
        }
        catch (Exception ex) {
            String msg = "ScKit-73df06db11c385830b272b3da538fb9e4075b606a93055cc05527a16d5988f1f587ec84c7afeb66657c0bdfa9b516864";
            msg = StringDecoder.StringDecryptor(msg, "ScKit-8462ade234309ca4");
            String detail = String.valueOf(ex.getMessage());
            // A null message becomes the literal text null and is appended; an empty message
            // leaves only the decoded prefix as the log text.
            msg = ((detail.length() != 0) ? msg.concat(detail) : new String(msg));
            Log.w(StringDecoder.StringDecryptor("ScKit-bbc36bb0ccfd51a4ddfa56164bdba7f5", "ScKit-8462ade234309ca4"), msg);
            return def;
        }
    }
}
