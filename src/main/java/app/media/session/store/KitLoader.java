/*
 * Holds two Kit instances created during class initialisation: one built reflectively by loadKit,
 * which may be null, and a DefaultKit fallback.
 */
package app.media.session.store;

import app.strings.StringDecoder;

public final class KitLoader {

    public static Kit getLoaded() {
        return loaded;
    }

    public static Kit getFallback() {
        return fallback;
    }

    // Instantiates the class named by the encoded string; null when it cannot be loaded.
    public static Kit loadKit() {
        try {
            @SuppressWarnings("unchecked")
            var clazz = (Class<? extends Kit>) Class.forName(StringDecoder.decode("ScKit-1c7da9ab06f2e8f54316cab5d81a9d2a5cfa13a03bf5270cf2c96efb63e753bf1fddae6cec130471a7f571149d1a75b0",
                    "ScKit-59b750f394dec2fd"));
            return clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Any exception, from a missing class to a failing constructor, yields null, so
            // callers of getLoaded must handle a null result.
            return null;
        }
    }

    public static final Kit loaded = loadKit();

    public static final Kit fallback = new DefaultKit();

}
