/*
 * Sends queued requests to the bound service one after another until the queue is empty or the
 * client stops being bound. Under the client's lock each request moves from the pending queue into
 * the active map. The message is then built and sent outside the lock. An empty queue ends the
 * loop with an idle check that may unbind.
 */
package app.ipc;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import app.strings.StringDecoder;

public final class QueueDrainer implements Runnable {
    public final MessengerClient client;

    public QueueDrainer(MessengerClient messengerClient) {
        this.client = messengerClient;
    }

    @Override
    public final void run() {
        Request request;
        MessengerClient messengerClient = this.client;
        while (true) {
            synchronized (messengerClient) {
                // Any state other than 2 ends the loop. This also stops it after a failed send
                // below has disconnected the client.
                if (messengerClient.state != 2) {
                    return;
                } else if (messengerClient.pendingRequests.isEmpty()) {
                    messengerClient.unbindIfIdle();
                    return;
                } else {
                    request = messengerClient.pendingRequests.poll();
                    // Registering before sending lets handleReply find the request however soon
                    // the reply arrives. A request whose id matches an active one replaces it in
                    // the map.
                    messengerClient.activeRequests.put(request.what, request);
                    // Each sent request gets its own RequestTimeoutTask, 30 seconds later.
                    RequestManager.getScheduler(messengerClient.owner).schedule(new RequestTimeoutTask(messengerClient, request), 30, TimeUnit.SECONDS);
                }
            }
            if (Log.isLoggable(StringDecoder.StringDecryptor("ScKit-42de97876d64317a488e218ca362381b05391cb8f85d042263eede3f9e5be1b3", "ScKit-67041d453947e8b7"), 3)) {
                String tag = StringDecoder.StringDecryptor("ScKit-42de97876d64317a488e218ca362381b05391cb8f85d042263eede3f9e5be1b3", "ScKit-67041d453947e8b7");
                String valueOf = String.valueOf(request);
                StringBuilder sb = new StringBuilder(valueOf.length() + 8);
                sb.append(StringDecoder.StringDecryptor("ScKit-d9bd861bad3fd83034cc5e0bac228eaa", "ScKit-67041d453947e8b7"));
                sb.append(valueOf);
                Log.d(tag, sb.toString());
            }
            Context context = RequestManager.getContext(messengerClient.owner);
            Messenger messenger = messengerClient.replyMessenger;
            Message obtain = Message.obtain();
            // what carries the request's dataType, and arg1 carries its id, the key handleReply
            // reads back from the reply.
            obtain.what = request.dataType;
            obtain.arg1 = request.what;
            obtain.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-528f6e3be12ce3de55651e293bfa341d", "ScKit-67041d453947e8b7"), request.isVoidResult());
            bundle.putString(StringDecoder.StringDecryptor("ScKit-af7c3f0789e356e93824cd5ddaa47bc7", "ScKit-67041d453947e8b7"), context.getPackageName());
            bundle.putBundle(StringDecoder.StringDecryptor("ScKit-836335f9793a52aab5a96f325e3c18b1", "ScKit-67041d453947e8b7"), request.data);
            obtain.setData(bundle);
            try {
                // A failed send disconnects with error code 2. This request is failed as well,
                // because it is already in the active map.
                messengerClient.remote.send(obtain);
            } catch (RemoteException e) {
                messengerClient.disconnect(2, e.getMessage());
            }
        }
    }
}
