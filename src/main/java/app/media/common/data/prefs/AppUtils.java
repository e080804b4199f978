/*
 * Reads and writes values in one private SharedPreferences file whose name, keys and string
 * defaults come from StringDecoder.StringDecryptor. Each method fetches the preferences afresh
 * from the Context, so the class keeps no state. The readers fall back to a default when a key is
 * absent, and saveStringPref is this class's only writer.
 */
package app.media.common.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings.StringDecoder;

public class AppUtils {

    /**
     * Returns -1 when the key has never been stored.
     */
    public static int readIntPref(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-fe626ee1656617a664b0163e39042d282303f25d66b47488965163901aea31db","ScKit-46a3e59a72f28f1e"), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(StringDecoder.StringDecryptor("ScKit-3d5484b9d735359431d883b43dd82b4d","ScKit-46a3e59a72f28f1e"), -1);
    }

    /**
     * This and the two readers below differ only in the key and the fallback string returned for a
     * missing key.
     */
    public static String readStringPref(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-fe626ee1656617a664b0163e39042d282303f25d66b47488965163901aea31db","ScKit-46a3e59a72f28f1e"), Context.MODE_PRIVATE);
        return sharedPreferences.getString(StringDecoder.StringDecryptor("ScKit-ba4e1820860fa9a2137948aaad7a1bed","ScKit-46a3e59a72f28f1e"), StringDecoder.StringDecryptor("ScKit-52ff5b813dc9239783256db3aa111e0a","ScKit-46a3e59a72f28f1e"));
    }

    public static String readSecondStringPref(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-fe626ee1656617a664b0163e39042d282303f25d66b47488965163901aea31db","ScKit-46a3e59a72f28f1e"), Context.MODE_PRIVATE);
        return sharedPreferences.getString(StringDecoder.StringDecryptor("ScKit-113636bb7597abc76117496ecea3dca6","ScKit-46a3e59a72f28f1e"), StringDecoder.StringDecryptor("ScKit-8fb2fbebc98d0a34ad7ddb48a67db982","ScKit-46a3e59a72f28f1e"));
    }

    public static String readThirdStringPref(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-fe626ee1656617a664b0163e39042d282303f25d66b47488965163901aea31db","ScKit-46a3e59a72f28f1e"), Context.MODE_PRIVATE);
        return sharedPreferences.getString(StringDecoder.StringDecryptor("ScKit-b39e7ede099f6b4042a56eb30fcba482","ScKit-46a3e59a72f28f1e"), StringDecoder.StringDecryptor("ScKit-ea1396f57b6181109906200afb90d6e8","ScKit-46a3e59a72f28f1e"));
    }

    /**
     * The argument named key is stored as the value, under a fixed key decoded here.
     */
    public static void saveStringPref(String key , Context context) {
        SharedPreferences sharedPreferences= context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-fe626ee1656617a664b0163e39042d282303f25d66b47488965163901aea31db","ScKit-46a3e59a72f28f1e"),Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(StringDecoder.StringDecryptor("ScKit-eb58923d9d023a55eccd0b2fb35663c2","ScKit-46a3e59a72f28f1e"),key);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // read in the same process right after sees the new value, but a failed disk write is not
        // reported.
        editor.apply();
    }
}
