package app.client.support;

/**
 * Stand-in for the session client's posted handling of the device status: the client compares
 * each value with the last one and tells its listener.
 */
public final class PlaybackStateTask implements Runnable {
    public final CastSessionClient client;
    public final CastDeviceStatus status;

    public PlaybackStateTask(CastListenerStub stub, CastSessionClient client, CastDeviceStatus status) {
        this.client = client;
        this.status = status;
    }

    @Override
    public void run() {
        CastSessionClient.updateStatusFor(client, status);
    }
}
