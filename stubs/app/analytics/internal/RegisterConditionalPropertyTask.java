package app.analytics.internal;

/** A plain stand-in for work of the measurement service process, which is not rebuilt: it keeps what it is given and does nothing more. */
public final class RegisterConditionalPropertyTask implements Runnable {
    public final AppEventService owner;
    public final EventRecord property;

    public RegisterConditionalPropertyTask(AppEventService owner, EventRecord property) {
        this.owner = owner;
        this.property = property;
    }

    @Override
    public final void run() {
    }
}
