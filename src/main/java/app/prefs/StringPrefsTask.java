package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Reads one String preference, returning def when the key is not set.
 */
public final class StringPrefsTask implements Callable<String> {
    public final SharedPreferences prefs;
    public final String key;
    public final String def;

    public StringPrefsTask(SharedPreferences prefs, String key, String def) {
        this.prefs = prefs;
        this.key = key;
        this.def = def;
    }

    @Override
    public final String call() {
        return this.prefs.getString(this.key, this.def);
    }
}
