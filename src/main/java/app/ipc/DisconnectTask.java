/*
 * Handles a lost service connection by disconnecting the client with error code 2, which fails its
 * queued and in-flight requests.
 */
package app.ipc;

import app.strings.StringDecoder;

public final class DisconnectTask implements Runnable {
    public final MessengerClient client;

    public DisconnectTask(MessengerClient messengerClient) {
        this.client = messengerClient;
    }

    @Override
    public final void run() {
        this.client.disconnect(2, StringDecoder.StringDecryptor("ScKit-d525e1d172792b9cb6f46d451026a9aeea6802b8ee7cee1c6bd70c477ed9ccef", "ScKit-645d84e34a5902dc"));
    }
}
