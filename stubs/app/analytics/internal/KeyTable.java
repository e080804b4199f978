package app.analytics.internal;

/**
 * The engine's event-name tables: the reserved event names (forwardKeys), their short forms in
 * the same order (reverseKeys), the further reserved names (spareKeys) and the events that may
 * carry array parameters (arrayEvents). The names are the library's own hidden strings and no
 * caller gives them, so each table is empty here.
 */
public final class KeyTable {
    public static final String[] forwardKeys = {};
    public static final String[] reverseKeys = {};
    public static final String[] spareKeys = {};
    public static final String[] arrayEvents = {};

    /** The short form of an event name, or null when the name is not in the table. */
    public static String encode(String name) {
        for (int i = 0; i < forwardKeys.length && i < reverseKeys.length; i++) {
            if (forwardKeys[i].equals(name)) {
                return reverseKeys[i];
            }
        }
        return null;
    }
}
