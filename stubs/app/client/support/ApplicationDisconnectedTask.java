package app.client.support;

/**
 * Stand-in for the session client's posted report to its listener that the application on the
 * device went away, with the controller's status code.
 */
public final class ApplicationDisconnectedTask implements Runnable {
    public final CastSessionClient client;
    public final int statusCode;

    public ApplicationDisconnectedTask(CastListenerStub stub, CastSessionClient client, int statusCode) {
        this.client = client;
        this.statusCode = statusCode;
    }

    @Override
    public void run() {
        CastSessionClient.getCastListener(client).onApplicationDisconnected(statusCode);
    }
}
