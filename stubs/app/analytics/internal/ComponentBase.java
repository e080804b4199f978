package app.analytics.internal;

/**
 * Stand-in for the measurement library's component base: a part of the engine that holds the hub
 * which built it.
 */
public class ComponentBase {
    public final AppServices2 manager;

    public ComponentBase(AppServices2 manager) {
        this.manager = manager;
    }
}
