package app.analytics.internal;

/**
 * Stand-in for the measurement library's start-up state: the flag-store side that the hub
 * publishes when it is built. Until then every flag of ConfigKeys reads as its default.
 */
public final class InitState {
    public static volatile AppServices appServices;

    private InitState() {
    }
}
