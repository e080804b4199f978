/*
 * Loads an optional ServiceProvider by reflection when the class is initialised, keeping null if
 * that fails, and always creates a plain fallback provider.
 */
package app.config;

import java.lang.reflect.Constructor;

import app.strings.StringDecoder;

public final class ImplementationLoader {
    public static final ServiceProvider primaryImpl;
    public static final ServiceProvider fallbackImpl;

    static {
        ServiceProvider impl = null;
        try {
            String className = StringDecoder.StringDecryptor("ScKit-ed7a7ece047b9a7b27d00bc92c11cf40b573a131351bc7786c58bd18a41016721d3a8b44d7d647deb40ba6958cc84690", "ScKit-fb2304969ac47651");
            Class<?> rawClazz = Class.forName(className);
            Constructor<?> ctor = rawClazz.getDeclaredConstructor();
            Object instance = ctor.newInstance();
            impl = (ServiceProvider) instance;
        } catch (Exception e) {
        }
        primaryImpl = impl;
        // The fallback is always created, whether or not the primary loaded.
        fallbackImpl = new ServiceProvider();
    }

    public static ServiceProvider getPrimaryImpl() {
        return primaryImpl;
    }

    public static ServiceProvider getFallbackImpl() {
        return fallbackImpl;
    }
}
