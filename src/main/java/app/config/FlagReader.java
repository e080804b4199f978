package app.config;

/**
 * Reads a flag's stored text by name.
 */
public interface FlagReader {
    String getFlag(String flag);
}
