/*
 * Holds one named configuration value with a default, an override and an optional supplier, and
 * resolves it on demand. resolve prefers an explicit argument, and falls back to the default
 * before app services exist. While cached values are in use, it reads remoteValue under the
 * class-wide LOCK. Otherwise it refreshes the remoteValue of every flag in the ConfigKeys registry
 * from that flag's supplier, then returns this flag's own supplier result, or the default when
 * that supplier throws.
 */
package app.analytics.internal;

import java.util.List;

import app.strings.StringDecoder;

public final class ConfigFlag<V> {
    /**
     * Static, so all flags share it; it guards the cached read of remoteValue and every write to
     * it.
     */
    public static final Object LOCK = new Object();

    public final String name;
    public final V defaultValue;
    public final V overrideValue;
    public final ValueDefault<V> supplier;
    public final Object valueLock = new Object();
    public volatile V cachedValue = null;
    public volatile V remoteValue = null;

    public ConfigFlag(String name, Object defaultValue, Object overrideValue, ValueDefault valueDefault, ValueFlagContext context) {
        this.name = name;
        this.defaultValue = (V) defaultValue;
        this.overrideValue = (V) overrideValue;
        this.supplier = valueDefault;
    }

    public final String getName() {
        return this.name;
    }

    public final V resolve(V explicitValue) {
        synchronized (valueLock) {
        }
        if (explicitValue != null) {
            return explicitValue;
        }
        // Before app services are set up, no remote or supplied value is consulted.
        if (InitState.appServices == null) {
            return defaultValue;
        }
        synchronized (LOCK) {
            if (AppServices.useCachedValues()) {
                return remoteValue == null ? defaultValue : remoteValue;
            }
        }
        try {
            // Walks every registered flag, not just this one; a supplier that throws
            // IllegalStateException leaves null in that flag's remoteValue.
            for (ConfigFlag flag : (List<ConfigFlag>) ConfigKeys.getRegistry()) {
                if (!AppServices.useCachedValues()) {
                    Object fetched = null;
                    try {
                        ValueDefault valueDefault = flag.supplier;
                        if (valueDefault != null) {
                            fetched = valueDefault.get();
                        }
                    } catch (IllegalStateException e) {
                        // leave the value unset
                    }
                    synchronized (LOCK) {
                        flag.remoteValue = fetched;
                    }
                } else {
                    throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-9c459b6ca7a4fdf37104faff614cbc514ca49e79dfe8027c3b1cca9cf1b1ac1fb765270fae526bf27078788e11cd786dc7c3a5d80a50fdac7688d270b0481f07", "ScKit-bf5a16eef2a65d71"));
                }
            }
        } catch (SecurityException e) {
            // keep whatever values were already stored
        }
        // A flag with no supplier resolves to its default.
        ValueDefault<V> valueSupplier = supplier;
        if (valueSupplier == null) {
            return defaultValue;
        }
        try {
            return valueSupplier.get();
        } catch (IllegalStateException e) {
            return defaultValue;
        } catch (SecurityException e) {
            return defaultValue;
        }
    }
}
