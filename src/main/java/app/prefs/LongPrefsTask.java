package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Reads one Long preference, returning def when the key is not set.
 */
public final class LongPrefsTask implements Callable<Long> {
    public final SharedPreferences prefs;
    public final String key;
    public final Long def;

    public LongPrefsTask(SharedPreferences prefs, String key, Long def) {
        this.prefs = prefs;
        this.key = key;
        this.def = def;
    }

    @Override
    public final Long call() {
        return this.prefs.getLong(this.key, this.def);
    }
}
