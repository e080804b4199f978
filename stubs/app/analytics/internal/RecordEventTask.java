package app.analytics.internal;

/** A plain stand-in for work of the measurement service process, which is not rebuilt: it keeps what it is given and does nothing more. */
public final class RecordEventTask implements Runnable {
    public final AppEventService owner;
    public final String namespace;
    public final String name;
    public final String packageName;
    public final long timestamp;

    public RecordEventTask(AppEventService owner, String namespace, String name, String packageName, long timestamp) {
        this.owner = owner;
        this.namespace = namespace;
        this.name = name;
        this.packageName = packageName;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
    }
}
