package app.config;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Starts a new flag generation whenever the Gservices settings change.
 */
public final class FlagChangeObserver extends ContentObserver {
    public FlagChangeObserver(GservicesFlagReader reader, Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange) {
        Flag.invalidate();
    }
}
