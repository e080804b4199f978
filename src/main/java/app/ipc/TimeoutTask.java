/*
 * Posted 30 seconds after binding starts; it runs the client's bind timeout check, onTimeout.
 */
package app.ipc;

public final class TimeoutTask implements Runnable {
    public final MessengerClient client;

    public TimeoutTask(MessengerClient messengerClient) {
        this.client = messengerClient;
    }

    @Override
    public final void run() {
        this.client.onTimeout();
    }
}
