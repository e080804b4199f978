/*
 * Finishes a service connection away from the connection callback. Under the client's lock it
 * wraps the delivered binder, marks the client bound (state 2) and starts draining queued
 * requests. If the binder is null or wrapping fails, it disconnects with error code 0.
 */
package app.ipc;

import android.os.IBinder;
import android.os.RemoteException;

import app.strings.StringDecoder;

public final class BindTask implements Runnable {
    public final MessengerClient client;
    public final IBinder binder;

    public BindTask(MessengerClient messengerClient, IBinder iBinder) {
        this.client = messengerClient;
        this.binder = iBinder;
    }

    @Override
    public final void run() {
        MessengerClient messengerClient = this.client;
        IBinder iBinder = this.binder;
        synchronized (messengerClient) {
            if (iBinder != null) {
                try {
                    // The wrapper constructor can throw RemoteException. The catch disconnects
                    // with that message, so the client is not left with state 1 and no remote.
                    messengerClient.remote = new MessengerWrapper(iBinder);
                } catch (RemoteException e) {
                    messengerClient.disconnect(0, e.getMessage());
                    return;
                }
                messengerClient.state = 2;
                messengerClient.drainQueue();
                return;
            }
            messengerClient.disconnect(0, StringDecoder.StringDecryptor("ScKit-732e9c0454c8032f67818734e7a5479d25b08e4b90c9ca7e92ec6709d838cacc", "ScKit-94449c978e30a162"));
        }
    }
}
