package app.analytics.internal;

/** A plain stand-in for work of the measurement service process, which is not rebuilt: it keeps what it is given and does nothing more. */
public final class LogEventTask implements Runnable {
    public final AppEventService owner;
    public final RuleEntry event;
    public final String packageName;

    public LogEventTask(AppEventService owner, RuleEntry event, String packageName) {
        this.owner = owner;
        this.event = event;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
    }
}
