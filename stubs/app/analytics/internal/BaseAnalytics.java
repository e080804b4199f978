package app.analytics.internal;

/** A part of the measurement service's engine: holds the engine and reaches the hub through it. */
public abstract class BaseAnalytics extends ComponentBase {
    public final MeasurementService service;

    public BaseAnalytics(MeasurementService service) {
        super(MeasurementService.getMeasurementContext(service));
        this.service = service;
    }

    /** The service's engine starts with its process, so its parts are ready once built. */
    public void checkInitialized() {
    }
}
