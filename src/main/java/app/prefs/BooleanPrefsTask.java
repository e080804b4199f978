package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Reads one Boolean preference, returning def when the key is not set.
 */
public final class BooleanPrefsTask implements Callable<Boolean> {
    public final SharedPreferences prefs;
    public final String key;
    public final Boolean def;

    public BooleanPrefsTask(SharedPreferences prefs, String key, Boolean def) {
        this.prefs = prefs;
        this.key = key;
        this.def = def;
    }

    @Override
    public final Boolean call() {
        return this.prefs.getBoolean(this.key, this.def);
    }
}
