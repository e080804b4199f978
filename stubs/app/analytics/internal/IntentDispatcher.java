package app.analytics.internal;

import android.content.Context;
import android.content.Intent;

/** Hands an intent that a receiver accepted on to the measurement service. */
public interface IntentDispatcher {
    void dispatch(Context context, Intent intent);
}
