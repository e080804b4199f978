package app.config;

/**
 * Flag values read through BooleanFlagProvider.
 */
public interface BooleanFlagSupplier {
    boolean isEnabled();

    boolean getFlagValue();
}
