package app.analytics.internal;

import android.os.Bundle;

/** Sets the screen named in a bundle as current and logs it. */
public final class RestoreScreenTask implements Runnable {
    public final ScreenViewTracker owner;
    public final Bundle screenBundle;
    public final ScreenInfo current;
    public final ScreenInfo previous;
    public final long timestamp;

    public RestoreScreenTask(ScreenViewTracker owner, Bundle screenBundle, ScreenInfo current, ScreenInfo previous, long timestamp) {
        this.owner = owner;
        this.screenBundle = screenBundle;
        this.current = current;
        this.previous = previous;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ScreenViewTracker.resetAndSendScreenView(this.owner, this.screenBundle, this.current, this.previous, this.timestamp);
    }
}
