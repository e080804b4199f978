package app.config;

/**
 * Flag values read through FeatureFlags4.
 */
public interface FlagModule {
    boolean isAvailable();

    boolean isEnabled();
}
