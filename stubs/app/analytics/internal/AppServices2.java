package app.analytics.internal;

/**
 * Stand-in for the measurement library's hub interface, which ComponentContext implements: what a
 * component reaches through the hub that built it, each member named as the hub names it.
 */
public interface AppServices2 {
    /** Counts a component that was created. */
    void incrementPending();

    /** Counts a component that finished its start-up. */
    void incrementCounter();
}
