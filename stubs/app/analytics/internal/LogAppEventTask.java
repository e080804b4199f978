package app.analytics.internal;

/** A plain stand-in for work of the measurement service process, which is not rebuilt: it keeps what it is given and does nothing more. */
public final class LogAppEventTask implements Runnable {
    public final AppEventService owner;
    public final RuleEntry event;
    public final EventRequest request;

    public LogAppEventTask(AppEventService owner, RuleEntry event, EventRequest request) {
        this.owner = owner;
        this.event = event;
        this.request = request;
    }

    @Override
    public final void run() {
    }
}
