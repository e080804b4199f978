package app.config;

/**
 * Flag values read through PhenotypeFlags.
 */
public interface PhenotypeFlagsSource {
    boolean isAlwaysEnabled();

    boolean isFlagOneEnabled();

    boolean isFlagTwoEnabled();

    boolean isFlagThreeEnabled();
}
