package app.config;

/**
 * Flag values read through FeatureFlagsTwo.
 */
public interface FeatureSourceTwo {
    boolean isEnabled();
}
