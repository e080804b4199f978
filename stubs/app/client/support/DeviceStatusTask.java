package app.client.support;

/**
 * Stand-in for the session client's posted handling of the application status: the client
 * compares the application id with the last one and tells its listener.
 */
public final class DeviceStatusTask implements Runnable {
    public final CastSessionClient client;
    public final ApplicationStatus status;

    public DeviceStatusTask(CastListenerStub stub, CastSessionClient client, ApplicationStatus status) {
        this.client = client;
        this.status = status;
    }

    @Override
    public void run() {
        CastSessionClient.updateMetadataFor(client, status);
    }
}
