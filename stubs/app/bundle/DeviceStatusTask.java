package app.bundle;

import app.client.support.CastDeviceStatus;

/**
 * Stand-in for the Cast client's posted handling of the device status: the client compares each
 * value with the last one and tells its listener.
 */
public final class DeviceStatusTask implements Runnable {
    public final CastCallbacks callbacks;
    public final CastDeviceStatus status;

    public DeviceStatusTask(CastCallbacks callbacks, CastDeviceStatus status) {
        this.callbacks = callbacks;
        this.status = status;
    }

    @Override
    public void run() {
        CastClientImpl.onDeviceStatus(callbacks.owner, status);
    }
}
