package app.config;

/**
 * Flag values read through ExperimentFlagOn.
 */
public interface ExperimentFlag {
    boolean isEnabled();
}
