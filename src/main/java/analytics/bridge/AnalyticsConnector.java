package analytics.bridge;

import android.os.Bundle;

/**
 * The calls that other components make on the analytics connector.
 */
public interface AnalyticsConnector {
    void logEvent(String name, String origin, Bundle params);

    void setUserProperty(String name, String origin, Object value);
}
