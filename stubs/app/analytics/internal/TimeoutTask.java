package app.analytics.internal;

import android.os.Looper;

/** Runs a delayed runner's work once its time has come, unless it was cancelled. */
public final class TimeoutTask implements Runnable {
    public final DelayedRunner runner;
    public final AppServices2 services;

    public TimeoutTask(DelayedRunner runner, AppServices2 services) {
        this.runner = runner;
        this.services = services;
    }

    @Override
    public final void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.services.getTaskRunner().post(this);
            return;
        }
        boolean scheduled = this.runner.isScheduled();
        DelayedRunner.clearScheduled(this.runner, 0L);
        if (scheduled) {
            this.runner.onRun();
        }
    }
}
