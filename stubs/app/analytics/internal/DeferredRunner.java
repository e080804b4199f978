package app.analytics.internal;

/**
 * The session tracker's delayed send: when it runs, it records the engagement of the session on
 * the worker thread (EngagementTask) with the current wall-clock and elapsed times.
 */
public final class DeferredRunner extends DelayedRunner {
    public final SessionTracker host;

    public DeferredRunner(SessionTracker host) {
        super(host.manager);
        this.host = host;
    }

    @Override
    public final void onRun() {
        this.host.manager.getTaskRunner().post(new EngagementTask(new TimingState(this,
                this.host.manager.getClock().currentTimeMillis(), this.host.manager.getClock().elapsedRealtime())));
    }
}
