package app.config;

/**
 * Flag values read through FeatureFlags5.
 */
public interface FeatureFlagSource {
    boolean getFeatureEnabled();
}
