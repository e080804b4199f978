/*
 * Delivers connection lifecycle events to registered callbacks and failure listeners on the
 * handler's thread. Registration adds to lists guarded by lock, and each notify method walks a
 * snapshot of its list under that same lock. A callback registered while already connected gets
 * its own onConnected through handler message 1, which handleMessage delivers. listening starts
 * false, so enableListening must run before anything is delivered; disableListening bumps
 * generation so that a dispatch loop already running stops at its next callback.
 */
package app.auth.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.common.ConnectionResult;
import api.client.GoogleApi.ConnectionCallbacks;
import api.client.GoogleApi.ConnectionFailedListener;
import app.media.session.store.MainThreadHandler;

import app.strings.StringDecoder;

/**
 * 分发客户端生命周期的回调。
 */
public final class ConnectionEventDispatcher implements Handler.Callback {
    /**
     * Handler on the supplied looper, given this object as its callback; its only expected message
     * is what 1, carrying one ConnectionCallbacks to connect.
     */
    public final Handler handler;
    public final ConnectionState connectionState;
    public final ArrayList<ConnectionCallbacks> connectionListeners = new ArrayList<>();
    public final ArrayList<ConnectionCallbacks> pendingListeners = new ArrayList<>();
    /**
     * Each notify loop captures this first and breaks once it changes. Example: a loop starts at
     * 3, the first callback calls disableListening, the value becomes 4, and the second callback
     * is never reached.
     */
    public final AtomicInteger generation = new AtomicInteger(0);
    public final ArrayList<ConnectionFailedListener> failedListeners = new ArrayList<>();
    public final Object lock = new Object();
    /**
     * Volatile and written without the lock, so disableListening works from inside a callback, or
     * from another thread, while a loop holds the lock.
     */
    public volatile boolean listening = false;
    /**
     * Set while notifyConnectionSucceeded or notifyConnectionSuspended runs; the success path
     * refuses to start while it is set.
     */
    public boolean dispatching = false;

    /**
     * @param looper          工作线程的Looper，通知方法必须在该调度线程运行
     * @param connectionState 获取连接状态的委托接口
     */
    public ConnectionEventDispatcher(Looper looper, ConnectionState connectionState) {
        this.connectionState = connectionState;
        this.handler = new MainThreadHandler(looper, this);
    }

    /**
     * 禁用该调度器
     */
    public final void disableListening() {
        listening = false;
        generation.incrementAndGet();
    }

    /**
     * 使能该调度器
     */
    public final void enableListening() {
        listening = true;
    }

    /**
     * 请求调用 {@link ConnectionFailedListener}
     *
     * @param result 发送到 {@link ConnectionFailedListener} 的结果
     */
    public final void notifyConnectionFailed(ConnectionResult result) {
        Preconditions.checkHandlerThreadMessage(handler, StringDecoder.StringDecryptor("ScKit-049d4a834cd1d3d672a666111eb41bb96207e8825cbfdc64f044bbbeb3439a943c4fc6ce8effab184ca89c8ac55bf79b3062c2d9dcee6005c77b8de221fb9976", "ScKit-4117c73410cc3876"));
        // Queued per-callback onConnected messages are dropped, since the connection has failed.
        handler.removeMessages(1);
        synchronized (lock) {
            // A copy is iterated so listeners added during a callback cannot disturb the loop; the
            // contains check skips entries no longer in the live list.
            ArrayList<ConnectionFailedListener> list = new ArrayList<>(failedListeners);
            int generation = this.generation.get();
            for (ConnectionFailedListener listener : list) {
                if (!listening || this.generation.get() != generation) {
                    break;
                }
                if (failedListeners.contains(listener)) {
                    listener.onConnectionFailed(result);
                }
            }
        }
    }

    /**
     * 通知所有已注册的 {@link ConnectionCallbacks} 连接成功
     *
     * @param extras 数据发送到 {@link ConnectionCallbacks}
     */
    public final void notifyConnectionSucceeded(Bundle extras) {
        Preconditions.checkHandlerThreadMessage(handler, StringDecoder.StringDecryptor("ScKit-9fe106f1dd128aad263ec435c9102f952c0fb9890dfd5e5138fe30e816c827373c4fc6ce8effab184ca89c8ac55bf79b3062c2d9dcee6005c77b8de221fb9976", "ScKit-4117c73410cc3876"));
        synchronized (lock) {
            // The lock is reentrant, so a callback calling back into this method on the same
            // thread would pass synchronized; this check throws instead.
            Preconditions.checkState(!dispatching);
            // Queued connect messages are cancelled because this loop reaches every registered
            // callback itself.
            handler.removeMessages(1);
            dispatching = true;
            Preconditions.checkState(pendingListeners.size() == 0);
            ArrayList<ConnectionCallbacks> callbacks = new ArrayList<>(connectionListeners);
            int generation = this.generation.get();
            for (ConnectionCallbacks callback : callbacks) {
                // Stops as soon as dispatch is disabled, the connection drops or the generation
                // changes.
                if (!listening || !connectionState.isConnected() || this.generation.get() != generation) {
                    break;
                }
                // Callbacks in pendingListeners are skipped; the list must be empty on entry and
                // is cleared on exit.
                if (!pendingListeners.contains(callback)) {
                    callback.onConnected(extras);
                }
            }
            pendingListeners.clear();
            dispatching = false;
        }
    }

    /**
     * 通知所有已注册的 {@link ConnectionCallbacks} 连接已挂起
     */
    public final void notifyConnectionSuspended(int cause) {
        Preconditions.checkHandlerThreadMessage(handler, StringDecoder.StringDecryptor("ScKit-b7c0b9c9660d709a1ed1d2780d20d66ef849a04d5880983dc3c5d9304c5d1b6637a7584c1a27f3081818f97076138ed4e0ae3e9b399de8514bf2092eff98772e57fc6b79b2a7e5911a56d2ec10bd34c7", "ScKit-2e8460e6ef2cd459"));
        // Cancels queued connect messages so a suspended client gets no late onConnected.
        handler.removeMessages(1);
        synchronized (lock) {
            dispatching = true;
            ArrayList<ConnectionCallbacks> callbacks = new ArrayList<>(connectionListeners);
            int generation = this.generation.get();
            for (ConnectionCallbacks callback : callbacks) {
                if (!listening || this.generation.get() != generation) {
                    break;
                }
                // Only callbacks still registered are told; unlike the success path, no
                // connected-state check is made.
                if (connectionListeners.contains(callback)) {
                    callback.onConnectionSuspended(cause);
                }
            }
            pendingListeners.clear();
            dispatching = false;
        }
    }

    /**
     * 注册监听，用于监听客户端的生命周期回调
     *
     * @param callbacks 客户端的生命周期回调
     */
    public final void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
        Preconditions.checkNotNull(callbacks);
        synchronized (lock) {
            // A duplicate is logged and not added again, yet the connected check below still
            // queues a message for it.
            if (connectionListeners.contains(callbacks)) {
                Log.w(StringDecoder.StringDecryptor("ScKit-279efbc1956e3023a38a21ccfa9c34f2", "ScKit-2e8460e6ef2cd459"), new StringBuilder(62 + String.valueOf(callbacks).length()).append(StringDecoder.StringDecryptor("ScKit-6f78c77ffae862e19f6f9ec7c64a166788d6b9289544a2fb364cfc715a60d38240f15666d92e99ddb7f720435be4dcf6", "ScKit-2e8460e6ef2cd459"))
                        .append(callbacks)
                        .append(StringDecoder.StringDecryptor("ScKit-ff1628c3e7f563a1cd048d23cef7247db4e1a14eadbc958a687d5d4a8d38737d", "ScKit-2e8460e6ef2cd459"))
                        .toString());
            } else {
                connectionListeners.add(callbacks);
            }
        }
        // Read outside the lock; if connected, the new callback gets onConnected later on the
        // handler thread instead of waiting for the next full dispatch.
        if (connectionState.isConnected()) {
            handler.sendMessage(handler.obtainMessage(1, callbacks));
        }
    }

    /**
     * Registers a failed connection listener.
     */
    public final void registerConnectionFailedListener(ConnectionFailedListener listener) {
        Preconditions.checkNotNull(listener);
        synchronized (lock) {
            if (failedListeners.contains(listener)) {
                // Duplicates are logged and ignored; a new failure listener hears nothing until
                // the next notifyConnectionFailed.
                Log.w(StringDecoder.StringDecryptor("ScKit-279efbc1956e3023a38a21ccfa9c34f2", "ScKit-2e8460e6ef2cd459"), new StringBuilder(67 + String.valueOf(listener).length()).append(StringDecoder.StringDecryptor("ScKit-6f78c77ffae862e19f6f9ec7c64a16679ee64b143291a3e78a3f0359f7dc15199f7b8f855b35fe1b6119a79ef0d9dfed", "ScKit-2e8460e6ef2cd459"))
                        .append(listener)
                        .append(StringDecoder.StringDecryptor("ScKit-ff1628c3e7f563a1cd048d23cef7247db4e1a14eadbc958a687d5d4a8d38737d", "ScKit-2e8460e6ef2cd459"))
                        .toString());
            } else {
                failedListeners.add(listener);
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Any other what is logged with a stack trace and reported unhandled by returning false.
        if (message.what != 1) {
            int what = message.what;
            Log.wtf(StringDecoder.StringDecryptor("ScKit-279efbc1956e3023a38a21ccfa9c34f2", "ScKit-2e8460e6ef2cd459"), new StringBuilder(45).append(StringDecoder.StringDecryptor("ScKit-d7f575b982887ae5971f92c0e8803a278f0403b0a4592f77b3bd870be553b5532af9b63543bba20a7d2c891dc026d9b9", "ScKit-2e8460e6ef2cd459"))
                    .append(what)
                    .toString(), new Exception());
            return false;
        } else {
            ConnectionCallbacks callbacks = (ConnectionCallbacks) message.obj;
            synchronized (lock) {
                // Rechecked at delivery because listening, the connection or the registration may
                // have changed since queuing; extras come from getServiceRequestExtras.
                if (listening && connectionState.isConnected() && connectionListeners.contains(callbacks)) {
                    callbacks.onConnected(connectionState.getServiceRequestExtras());
                }
                return true;
            }
        }
    }

    public interface ConnectionState {
        boolean isConnected();

        Bundle getServiceRequestExtras();
    }
}
