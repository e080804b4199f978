package app.config;

/**
 * Flag values read through ServiceFlags.
 */
public interface FlagSource4 {
    boolean isAvailable();

    boolean isEnabled();
}
