package app.analytics.internal;

/**
 * The measurement service's counter of one event of an app: how often it was logged in all, in
 * the current day and week, when it was last logged, and the values that bundling and sampling
 * keep with it.
 */
public final class CacheEntry2 {
    public final String appId;
    public final String eventName;
    public final long count;
    public final long dayCount;
    public final long weekCount;
    public final long timestamp;
    public final long sequence;
    public final Long companyCode;
    public final Long arCount;
    public final Long asCount;
    public final Boolean atCount;

    public CacheEntry2(String appId, String eventName, long count, long dayCount, long weekCount, long timestamp,
            long sequence, Long companyCode, Long arCount, Long asCount, Boolean atCount) {
        this.appId = appId;
        this.eventName = eventName;
        this.count = count;
        this.dayCount = dayCount;
        this.weekCount = weekCount;
        this.timestamp = timestamp;
        this.sequence = sequence;
        this.companyCode = companyCode;
        this.arCount = arCount;
        this.asCount = asCount;
        this.atCount = atCount;
    }
}
