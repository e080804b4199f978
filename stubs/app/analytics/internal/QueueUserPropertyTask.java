package app.analytics.internal;

/** Stores a user property on the worker thread. */
public final class QueueUserPropertyTask implements Runnable {
    public final EventManager owner;
    public final String origin;
    public final String name;
    public final Object value;
    public final long timestamp;

    public QueueUserPropertyTask(EventManager owner, String origin, String name, Object value, long timestamp) {
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.owner.storeUserProperty(this.origin, this.name, this.value, this.timestamp);
    }
}
