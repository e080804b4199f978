/*
 * Creates typed flags that share one factory's settings. The constructor keeps only the given Uri
 * and fixes every other setting. longFlag, booleanFlag and stringFlag pass this factory, the given
 * name and the default to the matching flag class, with a final argument of true.
 */
package app.config;

import android.content.Context;
import android.net.Uri;

import app.strings.StringDecoder;

public final class FlagFactory {
    public final String packageName;
    public final Uri uri;
    public final boolean isCompressed;
    public final boolean isEncrypted;
    public final String pathPrefix;
    public final boolean isDeferred;
    public final boolean isCacheable;
    public final String suffix;
    public final ContextFilterSupplier<Context, Boolean> contextFilter;

    /**
     * Only clientId is stored. Every other field gets a fixed value, so flags built here see no
     * package name, an empty prefix and suffix, all options false and no context filter.
     */
    public FlagFactory(Uri clientId) {
        this.packageName = null;
        this.uri = clientId;
        this.pathPrefix = "";
        this.suffix = "";
        this.isCompressed = false;
        this.isEncrypted = false;
        this.isDeferred = false;
        this.isCacheable = false;
        this.contextFilter = null;
    }

    public Flag<Long> longFlag(String flagName, long defaultValue) {
        // Long.valueOf boxes the default for LongFlag, so 0L becomes a Long holding 0.
        Long wrappedDefault = Long.valueOf(defaultValue);
        return new LongFlag(this, flagName, wrappedDefault, true);
    }

    public Flag<Boolean> booleanFlag(String flagName, boolean defaultValue) {
        // Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE, so no new object is
        // made per flag.
        Boolean wrappedDefault = Boolean.valueOf(defaultValue);
        return new BooleanFlag(this, flagName, wrappedDefault, true);
    }

    public Flag<Double> doubleFlag(String flagName, double defaultValue) {
        Double wrappedDefault = -3.0;
        return new DoubleFlag(this, StringDecoder.StringDecryptor("ScKit-413ff5f6bb3b1649946a2b8384177cfd76934a660985e54bbc3679e6c834af71", "ScKit-ad0abb3345a63f14"), wrappedDefault, true);
    }

    public Flag<String> stringFlag(String flagName, String defaultValue) {
        // The default is passed through unchanged, so a null default reaches StringFlag as null.
        return new StringFlag(this, flagName, defaultValue, true);
    }
}
