package app.remote.proxy;

import dalvik.system.PathClassLoader;

import app.strings.StringDecoder;

/**
 * Class loader that tries its own dex before the parent for most names, so bundled copies win over
 * any the parent could supply.
 */
public final class HostClassLoader extends PathClassLoader {
    public HostClassLoader(String dexPath, ClassLoader parent) {
        super(dexPath, parent);
    }

    @Override
    public final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Child-first lookup for every class outside the two excluded prefixes
        if (!name.startsWith(StringDecoder.decode("ScKit-6ced23d1124f8816a6c453a83cf73f76", "ScKit-78ab427f591784c0"))
            && !name.startsWith(StringDecoder.decode("ScKit-0f34ec655a86267899ad6fc774cfc330", "ScKit-78ab427f591784c0"))) {
            try {
                return findClass(name);
            } catch (ClassNotFoundException e) {
                // Not found in our dex, fall back to the default parent-first loading
            }
        }
        // Excluded prefixes, and names our dex lacks, take normal parent-first delegation through
        // the superclass.
        return super.loadClass(name, resolve);
    }
};
