/*
 * Holds two ModuleInstance objects created when the class loads. One is built by reflection from a
 * class whose name comes from StringDecoder; the other is a plain new ModuleInstance used as the
 * default. If that class is missing, lacks a no-argument constructor or fails while being built,
 * loadedInstance stays null while defaultInstance is still set.
 */
package app.config;

import app.strings.StringDecoder;

public final class ModuleHolder {
    public static final ModuleInstance loadedInstance;
    public static final ModuleInstance defaultInstance;

    public static ModuleInstance getLoadedInstance() {
        return loadedInstance;
    }

    public static ModuleInstance getDefaultInstance() {
        return defaultInstance;
    }

    static {
        ModuleInstance loaded = null;
        try {
            Class<?> cls = Class.forName(StringDecoder.StringDecryptor("ScKit-a24a10621e6c79acedc164faed7f734659913bf75907fe0f8613ccdc276b27e8268b4576dc6eb7235b96f5c2082b5754", "ScKit-708fc9d3780d16ff"));
            // The cast needs the found class to be a ModuleInstance. A mismatch throws
            // ClassCastException, which the catch below also swallows.
            loaded = (ModuleInstance) cls.getDeclaredConstructor(new Class[0]).newInstance((Object[]) null);
        } catch (Exception e) {
        }
        loadedInstance = loaded;
        defaultInstance = new ModuleInstance();
    }
}
