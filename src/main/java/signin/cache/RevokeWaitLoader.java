/*
 * A loader whose background load blocks until each listed API client that registered it as a
 * listener has called onComplete, or until five seconds pass. Each onComplete releases one
 * semaphore permit, and awaitClients counts the clients that hold this listener and tries to take
 * that many permits.
 */
package signin.cache;

import android.content.Context;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import androidx.loader.content.AsyncTaskLoader;

import api.client.GoogleApi;
import api.internal.connection.ApiRequest;
import app.strings.StringDecoder;

public final class RevokeWaitLoader extends AsyncTaskLoader<Void> implements ApiRequest {

    public Set<GoogleApi> pending;
    public Semaphore semaphore = new Semaphore(0);

    public RevokeWaitLoader(Context context, Set<GoogleApi> set) {
        super(context);
        this.pending = set;
    }

    @Override
    public final Void loadInBackground() {
        return awaitClients();
    }

    // Waits up to five seconds for every client that took this listener.
    public final Void awaitClients() {
        // Only clients that report this listener are counted; if two of three match, two permits
        // are awaited.
        int i = 0;
        for (GoogleApi api : this.pending) {
            if (api.hasListener(this)) {
                i++;
            }
        }
        try {
            // The boolean result is ignored, so a timeout simply ends the wait and the load
            // returns null either way. A count of zero returns immediately.
            this.semaphore.tryAcquire(i, 5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.i(StringDecoder.decode("ScKit-983668a7870b59a41b9bf453bb54b5e7", "ScKit-4ef599931ede0008"), StringDecoder.decode("ScKit-bd68a6d34f5a307424e9279c402322021ef68b1678f92eb54a3cc71341583eb7", "ScKit-4ef599931ede0008"), e);
            // Restores the interrupt flag that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    public final void onStartLoading() {
        // Discards permits left from an earlier load so that stale completions cannot end this
        // wait early.
        this.semaphore.drainPermits();
        forceLoad();
    }

    @Override
    public final void onComplete() {
        this.semaphore.release();
    }
}
