package app.config;

/**
 * Flag values read through RemoteConfig.
 */
public interface RemoteConfigSource {
    long getMonthWindow();

    long getAuthAttempts();

    long getChunkSize();

    long getReconnectLimit();

    long getSessionTimeout();

    long getMinBatch();

    long getPollInterval();

    long getHourWindow();

    long getBufferSize();

    long getRequestTimeout();

    long getDailyInterval();

    String getPrimaryKey();

    String getSecondaryKey();

    long getItemLimit();

    long getQueueLimit();

    long getRetryDelay();

    long getShortWindow();

    long getMediumWindow();

    long getBurstDelay();

    long getBatchSizeLimit();

    long getDailyRefresh();

    long getBulkBatchSize();

    String getSecretKey();

    long getHalfDayWindow();

    long getCacheLimit();

    long getRefreshInterval();

    long getIdleTimeout();

    long getWeekWindow();

    long getPageLimit();

    long getRetryCount();

    long getSessionWindow();

    long getApiTimeout();

    long getDailyCleanup();
}
