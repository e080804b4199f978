package app.config;

/**
 * Flag values read through SyncFlags.
 */
public interface SyncFlagsSource {
    boolean isEnabled();
}
