/*
 * Answers whether the app runs as an instant app and caches one answer per application context.
 * The cache is two shared static fields guarded by the synchronized method, so a repeat call with
 * the same application context skips the platform query.
 */
package app.permissions;

import android.content.Context;

import app.device.checks.PlatformCheck;

import app.strings.StringDecoder;

public class InstantAppDetector {

    public static Context cachedContext;

    public static Boolean cachedResult;

    public static synchronized boolean isInstantApp2(Context context) {
        Context appContext = context.getApplicationContext();

        // Contexts are compared by identity; a different application context clears the cached
        // answer and recomputes it.
        if (cachedContext != null && cachedResult != null && cachedContext == appContext) {
            return cachedResult;
        }

        cachedResult = null;

        // From Oreo on, the package manager answers directly. Before that, the result is true only
        // if the class loader can load one particular class.
        if (PlatformCheck.isAtLeastOreo()) {
            cachedResult = appContext.getPackageManager().isInstantApp();
        } else {
            // Older platforms: probe for a class through the caller's class loader.
            try {
                ClassLoader classLoader = context.getClassLoader();
                classLoader.loadClass(StringDecoder.StringDecryptor("ScKit-6f06e26c8cc6b2b61a0162b25face62ea08a59b911524b440fe4f9c376f5f39fe630a27d3f54dcf18ffe789a7d343e54d65d68eb58a624bcc489abdc0f97b1c9", "ScKit-be6b4b04d97899f4"));
                cachedResult = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedResult = Boolean.FALSE;
            }
        }

        cachedContext = appContext;
        return cachedResult;
    }
}
