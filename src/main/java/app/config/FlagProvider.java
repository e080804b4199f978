package app.config;

/**
 * Flag values read through FeatureFlags2.
 */
public interface FlagProvider {
    boolean isEnabled();
}
