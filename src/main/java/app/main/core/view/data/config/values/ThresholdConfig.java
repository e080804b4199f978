package app.main.core.view.data.config.values;

/**
 * How long after install the player starts comparing this install's label and package with the
 * published ones.
 */
public class ThresholdConfig {
    /**
     * The published number of days is not in this tree; the check applies from the seventh day.
     */
    public static final int DAYS = 7;

    public static int getThreshold() {
        return DAYS;
    }
}
