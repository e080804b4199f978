package app.analytics.internal;

import android.os.Bundle;

/** Told of each event that the engine logs: its origin, name, parameters and time. */
public interface OnEventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
