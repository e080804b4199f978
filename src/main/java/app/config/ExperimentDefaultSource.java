package app.config;

/**
 * Flag values read through ExperimentFlagDefault.
 */
public interface ExperimentDefaultSource {
    boolean isEnabled();
}
