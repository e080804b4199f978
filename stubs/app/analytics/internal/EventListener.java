package app.analytics.internal;

import android.os.Bundle;

/** The one interceptor that the engine hands each event to before it is logged. */
public interface EventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
