package app.main.core.view.data.config.values;

/**
 * How long after install the player starts comparing this install's label and package with the
 * published ones.
 */
public class ThresholdConfig {
    /**
     * The tree gives no grace window, so the check applies from the day of install.
     */
    public static final int DAYS = 0;

    public static int getThreshold() {
        return DAYS;
    }
}
