package app.bundle;

import app.client.support.ApplicationStatus;

/**
 * Stand-in for the Cast client's posted handling of the device controller's application status:
 * the client compares its status text and tells its listener.
 */
public final class ConnectionCallbacks implements Runnable {
    public final CastCallbacks callbacks;
    public final ApplicationStatus status;

    public ConnectionCallbacks(CastCallbacks callbacks, ApplicationStatus status) {
        this.callbacks = callbacks;
        this.status = status;
    }

    @Override
    public void run() {
        CastClientImpl.notifyApplicationStatus(callbacks.owner, status);
    }
}
