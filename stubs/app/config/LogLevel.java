/*
 * Stands in for the match-mode enum of SdkConfig in the app's protobuf-lite copy (outside code
 * that no registry serves under this name). Only its default is named by the callers.
 */
package app.config;

public enum LogLevel {
    DEFAULT(0);

    private final int number;

    LogLevel(int number) {
        this.number = number;
    }

    public static LogLevel forNumber(int number) {
        for (LogLevel level : values()) {
            if (level.number == number) {
                return level;
            }
        }
        return null;
    }

    /** The value checker that SdkConfig's message info names. */
    public static LogLevel getDefaultValue() {
        return DEFAULT;
    }
}
