package app.analytics.internal;

/** Runs a service delegate's work on the measurement service's worker thread. */
public final class DelegatedTask implements Runnable {
    public final ServiceDelegate<?> owner;
    public final MeasurementService service;
    public final Runnable work;

    public DelegatedTask(ServiceDelegate<?> owner, MeasurementService service, Runnable work) {
        this.owner = owner;
        this.service = service;
        this.work = work;
    }

    @Override
    public final void run() {
        this.work.run();
    }
}
