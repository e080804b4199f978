package app.analytics.internal;

/** The time tracker's hourly timer: when it runs, the tracker reports the time that has passed. */
public final class DelayedTimerTask extends DelayedRunner {
    public final TimeTracker owner;

    public DelayedTimerTask(TimeTracker owner, AppServices2 services) {
        super(services);
        this.owner = owner;
    }

    @Override
    public final void onRun() {
        TimeTracker tracker = this.owner;
        tracker.owner.checkThread();
        tracker.tryFireEvent(false, false, tracker.owner.manager.getClock().elapsedRealtime());
    }
}
