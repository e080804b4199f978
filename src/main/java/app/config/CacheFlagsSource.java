package app.config;

/**
 * Flag values read through CacheFlags.
 */
public interface CacheFlagsSource {
    boolean isEnabled();
}
