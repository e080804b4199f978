package app.database;

/**
 * The same preferences as PrefsStore, under the name part of the app calls them by; it adds
 * nothing.
 */
public class PrefsHelper extends PrefsStore {
}
