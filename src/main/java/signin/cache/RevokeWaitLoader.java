package signin.cache;

import android.content.Context;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import api.client.f_2;
import api.internal.connection.p_2;
import app.strings.StringDecoder;

public final class RevokeWaitLoader extends d.p.b.a implements p_2 {

    public Set<f_2> pending;
    public Semaphore semaphore = new Semaphore(0);

    public RevokeWaitLoader(Context context, Set<f_2> set) {
        super(context);
        this.pending = set;
    }

    @Override
    public final Object G() {
        return awaitClients();
    }

    // Waits up to five seconds for every client that took this listener.
    public final Void awaitClients() {
        // Counts only clients that accepted this listener; each will release one permit when done.
        int i = 0;
        for (f_2 api : this.pending) {
            if (api.l(this)) {
                i++;
            }
        }
        try {
            // The result is ignored, so a timeout after five seconds just returns; with zero
            // clients it returns at once.
            this.semaphore.tryAcquire(i, 5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.i(StringDecoder.decode("ScKit-983668a7870b59a41b9bf453bb54b5e7", "ScKit-4ef599931ede0008"), StringDecoder.decode("ScKit-bd68a6d34f5a307424e9279c402322021ef68b1678f92eb54a3cc71341583eb7", "ScKit-4ef599931ede0008"), e);
            // Restores the interrupt flag the caught exception cleared.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    public final void s() {
        // Drops permits left from an earlier run so the next wait is not satisfied early.
        this.semaphore.drainPermits();
        i();
    }

    @Override
    public final void a() {
        this.semaphore.release();
    }
}
