/*
 * Runs requests against one bound service over Messenger IPC. Requests wait in a FIFO queue until
 * the connection is up. QueueDrainer then moves each one into a map keyed by its id and sends it.
 * Replies come back on the main looper through ReplyCallback, and handleReply matches them by that
 * id. The state field drives binding, idle unbinding and teardown, and every shown read or write
 * of state and both request collections holds this object's monitor.
 */
package app.ipc;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import app.auth.common.Preconditions;
import app.cache.wake.ServiceBinder;
import app.media.session.store.MainThreadHandler;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import app.strings.StringDecoder;

public final class MessengerClient implements ServiceConnection {
    /**
     * Requests that were sent and await a reply, keyed by Request.what. QueueDrainer puts that id
     * in Message.arg1, and handleReply reads it back from the reply's arg1.
     */
    public final SparseArray<Request<?>> activeRequests;
    public final RequestManager owner;
    /**
     * Requests accepted by enqueue but not yet sent. QueueDrainer polls them in insertion order,
     * and disconnect fails and clears whatever is left.
     */
    public final Queue<Request<?>> pendingRequests;
    public final Messenger replyMessenger;
    /**
     * Set by BindTask just before it moves the state to 2. QueueDrainer sends only while the state
     * is 2.
     */
    public MessengerWrapper remote;
    // 0 = not bound, 1 = binding, 2 = bound, 3 = unbound while idle, 4 = disconnected
    public int state;

    public MessengerClient(RequestManager requestManager) {
        this.owner = requestManager;
        this.state = 0;
        this.replyMessenger = new Messenger(new MainThreadHandler(Looper.getMainLooper(), new ReplyCallback(this)));
        this.pendingRequests = new ArrayDeque<>();
        this.activeRequests = new SparseArray<>();
    }

    public final void drainQueue() {
        // Sending runs as a separate task on the owner's scheduler, so callers holding this lock
        // only post work and do no IPC themselves.
        RequestManager.getScheduler(this.owner).execute(new QueueDrainer(this));
    }

    /**
     * Fails a sent request with error code 3 and forgets it, so a later reply with that id is only
     * logged by handleReply. An id that is not active, for example one already answered, changes
     * nothing.
     */
    public final void cancelRequest(int i) {
        synchronized (this) {
            Request<?> request = this.activeRequests.get(i);
            if (request != null) {
                Log.w(StringDecoder.StringDecryptor("ScKit-3a64e60a7e1e6bc135e415e2a25fcfffe1097c5832e5edbf2ce71654c6410de8", "ScKit-a267dd9c0991b81a"),
                        new StringBuilder(31)
                        .append(StringDecoder.StringDecryptor("ScKit-6f37b4e137d87802bed7f4a6d5407ec73ac634c4f2d677d4e8c8c53a05a7bbb4", "ScKit-a267dd9c0991b81a")).append(i).toString());
                this.activeRequests.remove(i);
                request.fail(new RequestError(3, StringDecoder.StringDecryptor("ScKit-0cb1ad2d99455fea4757105e7e5a40cdd4388c01d292fdb4615cd739eb388f02", "ScKit-a267dd9c0991b81a")));
                unbindIfIdle();
            }
        }
    }

    /**
     * Tears the connection down and fails outstanding work with one RequestError built from the
     * given code and message. Calling it in state 0, before anything was enqueued, throws. Repeat
     * calls do nothing harmful: state 4 returns at once, and state 3, already unbound by
     * unbindIfIdle, only moves to 4 without unbinding again.
     */
    public final void disconnect(int i, String str) {
        synchronized (this) {
            if (Log.isLoggable(StringDecoder.StringDecryptor("ScKit-3a64e60a7e1e6bc135e415e2a25fcfffe1097c5832e5edbf2ce71654c6410de8", "ScKit-a267dd9c0991b81a"), 3)) {
                String tag = StringDecoder.StringDecryptor("ScKit-3a64e60a7e1e6bc135e415e2a25fcfffe1097c5832e5edbf2ce71654c6410de8", "ScKit-a267dd9c0991b81a");
                String prefix = StringDecoder.StringDecryptor("ScKit-91c9af50ddc7fc192f69740d6f1dff62", "ScKit-a267dd9c0991b81a");
                String valueOf = String.valueOf(str);
                Log.d(tag, valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix));
            }
            switch (this.state) {
                case 0:
                    throw new IllegalStateException();
                case 1:
                case 2:
                    if (Log.isLoggable(StringDecoder.StringDecryptor("ScKit-3a64e60a7e1e6bc135e415e2a25fcfffe1097c5832e5edbf2ce71654c6410de8", "ScKit-a267dd9c0991b81a"), 2)) {
                        Log.v(StringDecoder.StringDecryptor("ScKit-3a64e60a7e1e6bc135e415e2a25fcfffe1097c5832e5edbf2ce71654c6410de8", "ScKit-a267dd9c0991b81a"),
                                StringDecoder.StringDecryptor("ScKit-b464c87eacef1a7ce46380bf3172bad95351a8c55131340b12887e747a13198b", "ScKit-a267dd9c0991b81a"));
                    }
                    // The state becomes 4 before unbinding and before failing requests. Any call
                    // back into this client from those steps therefore sees a dead connection, and
                    // enqueue returns false.
                    this.state = 4;
                    ServiceBinder.getInstance().unbindService(RequestManager.getContext(this.owner), this);
                    RequestError requestError = new RequestError(i, str);
                    // Queued and in-flight requests get the same error object. Both collections
                    // are emptied afterwards, so a later disconnect cannot fail them twice.
                    Iterator<Request<?>> it = this.pendingRequests.iterator();
                    while (it.hasNext()) {
                        it.next().fail(requestError);
                    }
                    this.pendingRequests.clear();
                    for (int i2 = 0; i2 < this.activeRequests.size(); i2++) {
                        this.activeRequests.valueAt(i2).fail(requestError);
                    }
                    this.activeRequests.clear();
                    return;
                case 3:
                    this.state = 4;
                    return;
                case 4:
                    return;
                default:
                    int i3 = this.state;
                    StringBuilder sb = new StringBuilder(26);
                    sb.append(StringDecoder.StringDecryptor("ScKit-37cb285c80d0b0acc60d6f00e48d8a15", "ScKit-a267dd9c0991b81a"));
                    sb.append(i3);
                    throw new IllegalStateException(sb.toString());
            }
        }
    }

    /**
     * Matches a reply to its request through arg1 and always returns true, so the message counts
     * as handled even with no match. Removing the request and the idle check happen under the
     * lock. The result or failure is delivered after the lock is released, so request callbacks
     * here run unlocked.
     */
    public final boolean handleReply(Message message) {
        int i = message.arg1;
        if (Log.isLoggable(StringDecoder.StringDecryptor("ScKit-7e3d4efc9e691658daa1ed64887fdc31c34f0f6af5eb5fa93b19c0e167e8fac3", "ScKit-9ca8321acf6d227c"), 3)) {
            Log.d(StringDecoder.StringDecryptor("ScKit-7e3d4efc9e691658daa1ed64887fdc31c34f0f6af5eb5fa93b19c0e167e8fac3", "ScKit-9ca8321acf6d227c"),
                    new StringBuilder(41)
                    .append(StringDecoder.StringDecryptor("ScKit-1d956e947c4f208bb736faafbb8f16682ca3c52518476d15ad0700bb70ff5c4f", "ScKit-9ca8321acf6d227c")).append(i).toString());
        }
        Request<?> request;
        synchronized (this) {
            request = this.activeRequests.get(i);
            // No match occurs when cancelRequest or a disconnect already removed the request; the
            // stray reply is only logged.
            if (request == null) {
                Log.w(StringDecoder.StringDecryptor("ScKit-7e3d4efc9e691658daa1ed64887fdc31c34f0f6af5eb5fa93b19c0e167e8fac3", "ScKit-9ca8321acf6d227c"),
                        new StringBuilder(50)
                        .append(StringDecoder.StringDecryptor("ScKit-1d956e947c4f208bb736faafbb8f166831c04a5f34b83bc6ae6271fe8de0d7a00d0a1cb253c42c5d7d6db1f98d408720", "ScKit-9ca8321acf6d227c")).append(i).toString());
                return true;
            }
            this.activeRequests.remove(i);
            unbindIfIdle();
        }
        Bundle data = message.getData();
        // A boolean flag in the reply data, false when absent, turns the reply into a failure with
        // error code 4. Otherwise the whole data bundle goes to the request.
        if (data.getBoolean(StringDecoder.StringDecryptor("ScKit-8a864605c19550a70d954e5e172cd989", "ScKit-9ca8321acf6d227c"), false)) {
            request.fail(new RequestError(4, StringDecoder.StringDecryptor("ScKit-4a094a594bf0efaee343252c2c6c5a9852bbda24ffaf4e33c1975a2e51ceadb4", "ScKit-9ca8321acf6d227c")));
        } else {
            request.handleResult(data);
        }
        return true;
    }

    /**
     * In states 3 and 4 it returns false and the request is not queued. In state 0 the first
     * request starts binding. In state 1 requests queue behind it, and BindTask drains them once
     * connected. In state 2 each new request also starts a drain.
     */
    public final boolean enqueue(Request<?> request) {
        synchronized (this) {
            switch (this.state) {
                case 0:
                    // The request is queued before binding, so a bind failure below fails it
                    // through disconnect. That is why this path still returns true.
                    this.pendingRequests.add(request);
                    Preconditions.checkState(this.state == 0);
                    if (Log.isLoggable(StringDecoder.StringDecryptor("ScKit-7e3d4efc9e691658daa1ed64887fdc31c34f0f6af5eb5fa93b19c0e167e8fac3", "ScKit-9ca8321acf6d227c"), 2)) {
                        Log.v(StringDecoder.StringDecryptor("ScKit-7e3d4efc9e691658daa1ed64887fdc31c34f0f6af5eb5fa93b19c0e167e8fac3", "ScKit-9ca8321acf6d227c"), StringDecoder.StringDecryptor("ScKit-84072df3bd0f0165aa620106fd30f2b872133f4bc1a34d0ec5bf5ef2f4e18c9b", "ScKit-824033f126606cf8"));
                    }
                    this.state = 1;
                    String action = StringDecoder.StringDecryptor("ScKit-6733d8c21a80c0f6443f15cc93de97ec7ec34e7fdc71a970cd88e48edfcfa40df524bcb85773f21ef9171440f529277b", "ScKit-824033f126606cf8");
                    Intent intent = new Intent(action);
                    intent.setPackage(StringDecoder.StringDecryptor("ScKit-6733d8c21a80c0f6443f15cc93de97ecf72223103257e783bfbc4f55c5c3620b", "ScKit-824033f126606cf8"));
                    if (!ServiceBinder.getInstance().bindService(RequestManager.getContext(this.owner), intent, this, 1)) {
                        disconnect(0, StringDecoder.StringDecryptor("ScKit-0fd7cb1a3ecea67dd57896a40f4199627de78d71ada0a226598057a1cf15c94a", "ScKit-824033f126606cf8"));
                    } else {
                        // If no connection arrives within 30 seconds, TimeoutTask calls onTimeout,
                        // which disconnects only if the state is still 1.
                        RequestManager.getScheduler(this.owner).schedule(new TimeoutTask(this), 30, TimeUnit.SECONDS);
                    }
                    return true;
                case 1:
                    this.pendingRequests.add(request);
                    return true;
                case 2:
                    this.pendingRequests.add(request);
                    drainQueue();
                    return true;
                case 3:
                case 4:
                    return false;
                default:
                    int i = this.state;
                    StringBuilder sb = new StringBuilder(26);
                    sb.append(StringDecoder.StringDecryptor("ScKit-0f482ff78e8286f1634003725f1f6185", "ScKit-9ca8321acf6d227c"));
                    sb.append(i);
                    throw new IllegalStateException(sb.toString());
            }
        }
    }

    /**
     * Unbinds only when bound, with nothing queued and nothing awaiting a reply. It is called
     * after cancelRequest, after a matched reply, and when QueueDrainer finds the queue empty.
     */
    public final void unbindIfIdle() {
        synchronized (this) {
            if (this.state == 2 && this.pendingRequests.isEmpty()) {
                if (this.activeRequests.size() == 0) {
                    if (Log.isLoggable(StringDecoder.StringDecryptor("ScKit-2219b1a407c34a29f1b1c18786ad605d02bcff5c43fae43459839ab756b159a1", "ScKit-824033f126606cf8"), 2)) {
                        Log.v(StringDecoder.StringDecryptor("ScKit-2219b1a407c34a29f1b1c18786ad605d02bcff5c43fae43459839ab756b159a1", "ScKit-824033f126606cf8"), StringDecoder.StringDecryptor("ScKit-164ea06cecf04013a9171f397b1b90b2aae48e5b658d8c33ecd515f6984d3b661313afe41520f8a70807fa4bee6eea8b", "ScKit-824033f126606cf8"));
                    }
                    this.state = 3;
                    ServiceBinder.getInstance().unbindService(RequestManager.getContext(this.owner), this);
                }
            }
        }
    }

    /**
     * Runs from TimeoutTask. If the state has already left 1, for example because BindTask set it
     * to 2, nothing happens. Otherwise every pending request fails with error code 1.
     */
    public final void onTimeout() {
        synchronized (this) {
            if (this.state == 1) {
                disconnect(1, StringDecoder.StringDecryptor("ScKit-a5922b21159ee1e3f2d4cc1a0267a0ab5700dba7d692b1e92d2466626c138b1b", "ScKit-824033f126606cf8"));
            }
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        String tag = StringDecoder.StringDecryptor("ScKit-2219b1a407c34a29f1b1c18786ad605d02bcff5c43fae43459839ab756b159a1", "ScKit-824033f126606cf8");
        if (Log.isLoggable(tag, 2)) {
            Log.v(tag, StringDecoder.StringDecryptor("ScKit-74c794b0953625d76292668ea71cdee0972ff22d2b71aca67fbbee482b484dca", "ScKit-824033f126606cf8"));
        }
        // Wrapping the binder and draining the queue run on the owner's scheduler, not inside this
        // connection callback.
        RequestManager.getScheduler(this.owner).execute(new BindTask(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        String tag = StringDecoder.StringDecryptor("ScKit-2219b1a407c34a29f1b1c18786ad605d02bcff5c43fae43459839ab756b159a1", "ScKit-824033f126606cf8");
        if (Log.isLoggable(tag, 2)) {
            Log.v(tag, StringDecoder.StringDecryptor("ScKit-69d06ad39e44ca2b08da056cd33db5c51224a9971fc48f6991f851cdf066db92", "ScKit-ef218844dde763c4"));
        }
        RequestManager.getScheduler(this.owner).execute(new DisconnectTask(this));
    }

    /**
     * clientOptions is ignored; this constructor behaves like the single-argument one.
     */
    public MessengerClient(RequestManager requestManager, Object clientOptions) {
        this(requestManager);
    }
}
