package app.config;

/**
 * Flag values read through FeatureFlags.
 */
public interface FeatureSource {
    boolean alwaysEnabled();

    boolean isFeatureB();

    boolean isFeatureC();

    boolean isFeatureD();

    long getMaxLimit();
}
