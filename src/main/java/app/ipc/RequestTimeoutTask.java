package app.ipc;

/**
 * Scheduled 30 s after a request is sent; fails it if no reply came.
 */
public final class RequestTimeoutTask implements Runnable {
    public final MessengerClient client;
    public final Request<?> request;

    public RequestTimeoutTask(MessengerClient messengerClient, Request<?> request) {
        this.client = messengerClient;
        this.request = request;
    }

    @Override
    public final void run() {
        this.client.cancelRequest(this.request.what);
    }
}
