package app.core.platform.services.media.store;

/**
 * Stand-in for the options of a message that the Cast client sends to the device: the receiver
 * that it is meant for.
 */
public final class StateManager {
    public final String target;

    public StateManager(String target) {
        this.target = target;
    }

    public String getTarget() {
        return target;
    }
}
