package app.config;

/**
 * Flag values read through LongFlagProvider.
 */
public interface LongFlagSupplier {
    long getValue();
}
