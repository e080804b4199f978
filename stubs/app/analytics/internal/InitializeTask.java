package app.analytics.internal;

/** Runs the start of measurement on the worker thread. */
public final class InitializeTask implements Runnable {
    public final EventManager owner;

    public InitializeTask(EventManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        EventManager.runInitializeMeasurement(this.owner);
    }
}
