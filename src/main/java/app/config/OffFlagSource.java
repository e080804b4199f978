package app.config;

/**
 * Flag values read through ExperimentFlagOff.
 */
public interface OffFlagSource {
    boolean isEnabled();
}
