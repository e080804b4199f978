/*
 * Wraps the private shared preferences of a context obtained from
 * ServiceAvailability.getRemoteContext and reads typed values from them. The constructor sets
 * prefs once. When there is no remote context, or any Throwable occurs, prefs stays null and every
 * getter returns its fallback. The getters also catch any Throwable, such as a ClassCastException
 * when a key holds another type, and log a warning.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.availability.ServiceAvailability;

import app.strings.StringDecoder;

/* Reads values from the shared preferences of the remote context; failures are logged and give fallback values. */
public final class PrefsCache {
    /**
     * Public and non-final, so other code can replace or null it after construction and change
     * what every getter returns.
     */
    public SharedPreferences prefs;

    public PrefsCache(Context context) {
        try {
            context = ServiceAvailability.getRemoteContext(context);
            if (context == null) {
                prefs = null;
            } else {
                // Mode 0 is MODE_PRIVATE.
                prefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-181f91f8245c7da7fd671fdd9a39c0a67af8d0d9b365a193c44b01e9d587ab53", "ScKit-0055146e62408511"), 0);
            }
        } catch (Throwable t) {
            Log.w(StringDecoder.StringDecryptor("ScKit-412c78ac1b2d9dcd75846b573af1df6b", "ScKit-0055146e62408511"),
                StringDecoder.StringDecryptor("ScKit-60f941ac6463203a9291a29e396f06427ca0078839253f8b4e8eab1164133dde8b62d10d756a7d3d3a4c80a3924eeac2", "ScKit-0055146e62408511"), t);
            prefs = null;
        }
    }
    public final boolean getBoolean(String key, boolean defValue) {
        try {
            // Gives false when prefs is null or the key is absent, whatever defValue is passed.
            return prefs == null ? false : prefs.getBoolean(key, false);
        }
        catch (Throwable t) {
            Log.w(StringDecoder.StringDecryptor("ScKit-412c78ac1b2d9dcd75846b573af1df6b", "ScKit-0055146e62408511"),
                StringDecoder.StringDecryptor("ScKit-6b91fd8871c8398fea7421da017b6c1d8ba4a8a46f3a4c39f007678f601e111bdf2b802ace77f926c07b79e59aa54c22", "ScKit-0055146e62408511"), t);
            return false;
        }
    }
    public final float getFloat(String key, float defValue) {
        try {
            // Gives 0.0f when prefs is null or the key is absent, whatever defValue is passed.
            return prefs == null ? 0.0f : prefs.getFloat(key, 0.0f);
        }
        catch (Throwable t) {
            Log.w(StringDecoder.StringDecryptor("ScKit-babd87c6131fcfe6f04653976b67b6a9", "ScKit-5ec8f94ed4ff674b"),
                StringDecoder.StringDecryptor("ScKit-bd8be001f1961cb75a4d4f826179b122bc79812df5085132b9d70996a40c6f6bd45f7c69a29f2d810715774479d6ec43", "ScKit-5ec8f94ed4ff674b"), t);
            return 0.0f;
        }
    }
    public final String getString(String key, String defValue) {
        try {
            // Unlike the other getters, this falls back to defValue in all three cases: null
            // prefs, an absent key or a failed read.
            return prefs == null ? defValue : prefs.getString(key, defValue);
        }
        catch (Throwable t) {
            Log.w(StringDecoder.StringDecryptor("ScKit-babd87c6131fcfe6f04653976b67b6a9", "ScKit-5ec8f94ed4ff674b"),
                StringDecoder.StringDecryptor("ScKit-bd8be001f1961cb75a4d4f826179b122bc79812df5085132b9d70996a40c6f6bd45f7c69a29f2d810715774479d6ec43", "ScKit-5ec8f94ed4ff674b"), t);
            return defValue;
        }
    }
}
