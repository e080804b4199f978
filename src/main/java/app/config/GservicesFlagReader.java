/*
 * Process-wide reader of string flags from the settings content provider. getInstance builds the
 * single instance on first use: when the permission check passes it gets a context and registers a
 * content observer, and otherwise it is an inert instance whose getFlag always returns null. Reads
 * go through FlagExecutor with a NamedFlagSupplier, and failures are logged and turned into null.
 * clearInstance unregisters the observer and drops the instance so the next getInstance builds a
 * new one.
 */
package app.config;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

import app.strings.StringDecoder;

public final class GservicesFlagReader implements FlagReader {
    /**
     * getInstance locks the class object and clearInstance is static synchronized, so both use the
     * same lock.
     */
    public static GservicesFlagReader instance;
    public final ContentObserver observer;
    public final Context context;

    public GservicesFlagReader() {
        this.context = null;
        this.observer = null;
    }

    public static GservicesFlagReader getInstance(Context context) {
        GservicesFlagReader gservicesFlagReader;
        synchronized (GservicesFlagReader.class) {
            // Only the first call's context matters; later calls return the cached instance and
            // ignore their argument.
            if (instance == null) {
                String flag = StringDecoder.StringDecryptor("ScKit-03d3fc736d41918136209e5f4febd0a5734b37c0726628fb3b7a4db575c74a5f9848e9f7e339300b64005ba23d8987e95ac129320979255419f9a3b5dab00c79", "ScKit-b9893abf50ab7d6a");
                // PermissionChecker returns 0 (granted) only when the app holds the named
                // permission.
                if (androidx.core.content.PermissionChecker.checkSelfPermission(context, flag) == 0) {
                    instance = new GservicesFlagReader(context);
                } else {
                    instance = new GservicesFlagReader();
                }
            }
            gservicesFlagReader = instance;
        }
        return gservicesFlagReader;
    }

    public GservicesFlagReader(Context context) {
        this.context = context;
        this.observer = new FlagChangeObserver(this, null);
        // Listens on CONTENT_URI and its descendants, and the registration stays in place until
        // clearInstance removes it.
        context.getContentResolver().registerContentObserver(GservicesSettings.CONTENT_URI, true, this.observer);
    }

    public static synchronized void clearInstance() {
        // The inert instance has a null context and observer, so there is nothing to unregister
        // for it.
        if (instance != null && instance.context != null && instance.observer != null) {
            instance.context.getContentResolver().unregisterContentObserver(instance.observer);
        }
        instance = null;
    }

    @Override // app.config.FlagReader
    public final String getFlag(final String flag) {
        String value;
        // The inert instance returns null without attempting any read.
        if (this.context == null) {
            return null;
        }
        try {
            value = (String) FlagExecutor.execute(new NamedFlagSupplier(this, flag));
            return value;
        } catch (IllegalStateException e2) {
            String flagText = String.valueOf(flag);
            // String.valueOf turns a null flag into the text "null"; for an empty flag both
            // branches produce the bare prefix.
            String message = flagText.length() != 0 ? StringDecoder.StringDecryptor("ScKit-e367059b0e5f522cd81b69b4070a97ca7ea768599492a2485c657271ddee598f", "ScKit-b9893abf50ab7d6a").concat(flagText) : new String(StringDecoder.StringDecryptor("ScKit-e367059b0e5f522cd81b69b4070a97ca7ea768599492a2485c657271ddee598f", "ScKit-b9893abf50ab7d6a"));
            String tag = StringDecoder.StringDecryptor("ScKit-9ee704754c5f17427e5558c9bdf0ed99", "ScKit-b9893abf50ab7d6a");
            Log.e(tag, message, e2);
            return null;
        } catch (SecurityException e3) {
            String flagText = String.valueOf(flag);
            String message = flagText.length() != 0 ? StringDecoder.StringDecryptor("ScKit-e367059b0e5f522cd81b69b4070a97ca7ea768599492a2485c657271ddee598f", "ScKit-b9893abf50ab7d6a").concat(flagText) : new String(StringDecoder.StringDecryptor("ScKit-e367059b0e5f522cd81b69b4070a97ca7ea768599492a2485c657271ddee598f", "ScKit-b9893abf50ab7d6a"));
            String tag = StringDecoder.StringDecryptor("ScKit-9ee704754c5f17427e5558c9bdf0ed99", "ScKit-b9893abf50ab7d6a");
            Log.e(tag, message, e3);
            return null;
        }
    }

    public final String readFlag(String flag) {
        // Needs a non-null context; getFlag checks this before reaching here. A missing key yields
        // null.
        return GservicesSettings.getString(this.context.getContentResolver(), flag, null);
    }
}
