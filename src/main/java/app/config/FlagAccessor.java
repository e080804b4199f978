package app.config;

/**
 * Flag values read through FlagValues.
 */
public interface FlagAccessor {
    boolean isBoolFlag();

    double getDoubleFlag();

    long getLongFlag();

    long getOtherLongFlag();

    String getStringFlag();
}
