package app.analytics.internal;

/**
 * Stand-in for the measurement library's stored user attribute: one named value of an app, with
 * the origin that set it and when.
 */
public final class CacheEntry {
    public final String appId;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;

    public CacheEntry(String appId, String origin, String name, long timestamp, Object value) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
