package app.config;

/**
 * Flag values read through FeatureFlags6.
 */
public interface FlagProvider3 {
    boolean isAvailable();

    boolean isEnabledFlagSet();

    boolean isSecureFlagSet();
}
