package app.config;

/**
 * Flag values read through DefaultFlagSource.
 */
public interface FlagSource2 {
    boolean isEnabled();

    boolean isAvailable();
}
