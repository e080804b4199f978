package app.analytics.internal;

/**
 * A screen that the screen-view tracker knows: its name and class, its id, whether it came back
 * from saved state (and when), and whether an event still waits to be tagged with it.
 */
public final class ScreenInfo {
    public final String name;
    public final String className;
    public final long timestamp;
    public final boolean restored;
    public final long restoredTime;
    public boolean pending;

    public ScreenInfo(String name, String className, long timestamp) {
        this(name, className, timestamp, false, 0L);
    }

    public ScreenInfo(String name, String className, long timestamp, boolean restored, long restoredTime) {
        this.name = name;
        this.className = className;
        this.timestamp = timestamp;
        this.restored = restored;
        this.restoredTime = restoredTime;
    }
}
