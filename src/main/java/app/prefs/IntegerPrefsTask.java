package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Reads one Integer preference, returning def when the key is not set.
 */
public final class IntegerPrefsTask implements Callable<Integer> {
    public final SharedPreferences prefs;
    public final String key;
    public final Integer def;

    public IntegerPrefsTask(SharedPreferences prefs, String key, Integer def) {
        this.prefs = prefs;
        this.key = key;
        this.def = def;
    }

    @Override
    public final Integer call() {
        return this.prefs.getInt(this.key, this.def);
    }
}
