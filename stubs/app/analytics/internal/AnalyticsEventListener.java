package app.analytics.internal;

import android.os.Bundle;

/** Receives an event that the engine itself raises (such as an error event), by name and parameters. */
public interface AnalyticsEventListener {
    void onAnalyticsEvent(String name, Bundle params);
}
