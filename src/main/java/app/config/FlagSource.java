package app.config;

/**
 * Flag values read through ProtoFeatureFlags.
 */
public interface FlagSource {
    boolean isEnabled();

    boolean isEnabledFlag();
}
