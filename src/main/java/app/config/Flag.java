package app.config;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;

/**
 * A named configuration value with a default. The value is read once per generation: from the
 * device override file when there is one, else from the configuration provider of the factory's
 * Uri, else from Gservices, else the default. init and any change to the flags start a new
 * generation.
 */
public abstract class Flag<T> {
    public static final Object lock = new Object();
    public static volatile Context context;
    public static volatile MemoizedSupplier<LoadResult<DeviceSettings>> overrides;
    public static volatile int generation;

    public final FlagFactory factory;
    public final String name;
    public final T defaultValue;
    public volatile int cachedGeneration = -1;
    public volatile T cachedValue;

    public Flag(FlagFactory factory, String name, T defaultValue, boolean enabled, Object unused) {
        if (factory.uri == null) {
            throw new IllegalArgumentException("Must pass a valid content Uri");
        }
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Keeps the application context; a new context drops the override file read so far and starts
     * a new generation.
     */
    public static void init(Context ctx) {
        synchronized (lock) {
            Context appContext = ctx.getApplicationContext();
            if (appContext != null) {
                ctx = appContext;
            }
            if (context != ctx) {
                overrides = new MemoizedSupplier<LoadResult<DeviceSettings>>(new DeviceStorageLoader(ctx));
                context = ctx;
                generation++;
            }
        }
    }

    /**
     * Makes every flag read its value again on the next get.
     */
    public static void invalidate() {
        synchronized (lock) {
            generation++;
        }
    }

    /**
     * Turns a stored value into T; null when it does not parse.
     */
    public abstract T parse(Object value);

    public final String getName() {
        return factory.pathPrefix.concat(name);
    }

    public final T get() {
        int current = generation;
        if (cachedGeneration < current) {
            synchronized (this) {
                if (cachedGeneration < current) {
                    Context ctx = context;
                    if (ctx == null) {
                        throw new IllegalStateException("Must call Flag.init() first");
                    }
                    T value;
                    LoadResult<DeviceSettings> fileOverrides = overrides.get();
                    if (fileOverrides.isPresent()) {
                        String raw = fileOverrides.get().get(factory.uri, factory.packageName, factory.pathPrefix, name);
                        value = raw == null ? defaultValue : parse(raw);
                    } else {
                        value = readProvider(ctx);
                        if (value == null) {
                            value = readGservices(ctx);
                        }
                        if (value == null) {
                            value = defaultValue;
                        }
                    }
                    cachedValue = value;
                    cachedGeneration = current;
                }
            }
        }
        return cachedValue;
    }

    /**
     * The value the configuration provider holds for this flag, when the provider is the trusted
     * one; its rows are key and value.
     */
    public final T readProvider(Context ctx) {
        if (!ProviderVerifier.isProviderTrusted(ctx, factory.uri)) {
            return null;
        }
        String key = getName();
        try (Cursor cursor = ctx.getContentResolver().query(factory.uri, new String[] {"key", "value"}, null, null, null)) {
            if (cursor == null) {
                return null;
            }
            while (cursor.moveToNext()) {
                if (key.equals(cursor.getString(0))) {
                    String raw = cursor.getString(1);
                    return raw == null ? null : parse(raw);
                }
            }
        } catch (SecurityException | SQLiteException | IllegalStateException e) {
            Log.e("Flag", "Unable to read the configuration provider, using default values");
        }
        return null;
    }

    public final T readGservices(Context ctx) {
        String raw = GservicesFlagReader.getInstance(ctx).getFlag(getName());
        return raw == null ? null : parse(raw);
    }
}
