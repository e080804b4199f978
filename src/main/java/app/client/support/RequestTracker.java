/*
 * Tracks at most one outstanding request by id and notifies its callback once. That happens when a
 * matching response arrives, when the request is cancelled or replaced, or when a timeout fires on
 * the main looper. A pendingRequestId of -1 means nothing is pending, and all fields are guarded
 * by one static LOCK. beginRequest installs a request and its timeout, and finishRequest clears
 * both.
 */
package app.client.support;

import android.os.Handler;
import android.os.Looper;

import app.media.session.store.MainThreadHandler;

import java.util.Locale;

import app.strings.StringDecoder;

public final class RequestTracker {
    public static final TagLogger LOG = new TagLogger(StringDecoder.StringDecryptor("ScKit-69fb98abf717ad4e1320b54cee534b12", "ScKit-f18dccadef221b78"));
    /**
     * Static, so every tracker in the process contends on the same lock.
     */
    public static final Object LOCK = new Object();
    public final Handler handler;
    public RequestCallback pendingCallback;
    public long pendingRequestId;
    public Runnable timeoutRunnable;
    public long timeoutMillis;

    public RequestTracker(long j) {
        this.timeoutMillis = j;
        // -1 marks an empty slot, so -1 itself can never be matched as a request id.
        this.pendingRequestId = -1;
        this.handler = new MainThreadHandler(Looper.getMainLooper());
    }

    public final boolean isPendingRequest(long j) {
        boolean z;
        synchronized (LOCK) {
            z = this.pendingRequestId != -1 && this.pendingRequestId == j;
        }
        return z;
    }

    public final void timeoutRequest() {
        synchronized (LOCK) {
            if (this.pendingRequestId == -1) {
                return;
            }
            cancelRequest(15, null);
        }
    }

    public final void beginRequest(long j, RequestCallback requestCallback) {
        RequestCallback previousCallback;
        long previousRequestId;
        synchronized (LOCK) {
            // The old callback is swapped out under the lock but notified outside it, so
            // onRequestReplaced runs without holding LOCK.
            previousCallback = this.pendingCallback;
            previousRequestId = this.pendingRequestId;
            this.pendingRequestId = j;
            this.pendingCallback = requestCallback;
        }
        if (previousCallback != null) {
            previousCallback.onRequestReplaced(previousRequestId);
        }
        synchronized (LOCK) {
            // Any earlier timeout is removed before the new one is posted, so only the latest
            // request can time out. For example, with timeoutMillis 1000, starting request 7 at 0
            // ms and request 8 at 500 ms leaves one TimeoutTask, which fires at 1500 ms.
            if (this.timeoutRunnable != null) {
                this.handler.removeCallbacks(this.timeoutRunnable);
            }
            this.timeoutRunnable = new TimeoutTask(this);
            this.handler.postDelayed(this.timeoutRunnable, this.timeoutMillis);
        }
    }

    public final boolean cancelRequest(int i, Object obj) {
        synchronized (LOCK) {
            boolean z = true;
            if (this.pendingRequestId != -1) {
                // Completes with code i and a null result, and returns whether anything was
                // pending.
                finishRequest(i, null, String.format(Locale.ROOT, StringDecoder.StringDecryptor("ScKit-05c8ae04e0f5396bbee55aa7d45759ff3991a9e0079552a212dfc98b824e32e8", "ScKit-f18dccadef221b78"), new Object[]{Long.valueOf(this.pendingRequestId)}));
                return z;
            }
            z = false;
            return z;
        }
    }

    public final boolean cancelAll(int i) {
        return cancelRequest(2002, null);
    }

    public final boolean finishRequestIfMatch(long j, int i, Object obj) {
        synchronized (LOCK) {
            // Responses for any other id, such as a stale reply to a replaced request, are
            // rejected.
            if (this.pendingRequestId == -1 || this.pendingRequestId != j) {
                return false;
            }
            finishRequest(i, obj, String.format(Locale.ROOT, StringDecoder.StringDecryptor("ScKit-ee4b07c7e303083fa0e5d99bc2bbf399ff7575634f50f56764e7802d0904113d", "ScKit-3e907615322a4342"), new Object[]{Long.valueOf(j)}));
            return true;
        }
    }

    public final boolean hasPendingRequest() {
        boolean z;
        synchronized (LOCK) {
            z = this.pendingRequestId != -1;
        }
        return z;
    }

    public final void finishRequest(int i, Object obj, String str) {
        LOG.debug(str);
        synchronized (LOCK) {
            if (this.pendingCallback != null) {
                // The callback sees the id before it is reset to -1. The timeout is then removed
                // so it cannot fire for a finished request.
                this.pendingCallback.onRequestCompleted(this.pendingRequestId, i, obj);
            }
            this.pendingRequestId = -1;
            this.pendingCallback = null;
            synchronized (LOCK) {
                if (this.timeoutRunnable != null) {
                    this.handler.removeCallbacks(this.timeoutRunnable);
                    this.timeoutRunnable = null;
                }
            }
        }
    }
}
