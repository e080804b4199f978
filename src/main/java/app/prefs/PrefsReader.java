package app.prefs;

/**
 * Base of the typed preference readers (BooleanPrefs, IntegerPrefs, LongPrefs, StringPrefs).
 */
public abstract class PrefsReader<T> {
}
