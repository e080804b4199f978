/*
 * Mirrors a remote media queue on the main thread: d holds item ids in queue order, e maps each id
 * to its position, f_4 caches loaded items by id and h collects ids awaiting a fetch. Callbacks
 * from RemoteMediaController reach the inner class b, which patches these structures and notifies
 * every listener in m, calling f() before a change and e() after it. A new media session id clears
 * everything and triggers a refresh through d(), as does any id the mirror cannot place. Fetches
 * are batched: m() delays the task j by 500 ms and s() sends h in one queueLoadIds call.
 */
package f.f.a.d.d.u.t;

import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

import app.auth.common.Preconditions;
import app.bundle.MediaLoadRequest;
import app.client.support.ClientUtils;
import app.client.support.TagLogger;
import app.core.android.services.bundle.GmsServiceBroker;
import app.media.session.store.MainThreadHandler;
import app.remote.call.RemoteMediaController;
import app.strings.StringDecoder;

public class d_2 {
    /**
     * Item cache keyed by item id, built by C() as an x0 with capacity 20. Entries are evicted by
     * id when an item is updated or removed.
     */
    public LruCache<Integer, MediaLoadRequest> f_4;
    public PendingResult<RemoteMediaController.MediaResult> k;
    public PendingResult<RemoteMediaController.MediaResult> l;
    public Set<a> m = new HashSet<>();
    public final TagLogger a_4 = new TagLogger(StringDecoder.StringDecryptor("ScKit-582fa30f3bb2881be9e95b36e5171b8a", "ScKit-93d58e5bce0cacae"));
    public final RemoteMediaController c;
    /**
     * Queue order as item ids, replaced wholesale by onItemsInserted and spliced by
     * onItemsRemoved. e must be rebuilt with t() after every change.
     */
    public List<Integer> d;
    public final SparseIntArray e;
    public final List<Integer> g;
    /**
     * Ids waiting to be fetched, in insertion order. s() clears it only once a request is actually
     * sent.
     */
    public final Deque<Integer> h;
    public final Handler i;
    public TimerTask j;
    /**
     * Current media session id, 0 when there is no status or the player is idle. d() and s() do
     * nothing while it is 0.
     */
    public long b;

    public d_2(RemoteMediaController client) {
        this(client, 20, 20);
    }

    /**
     * Both size arguments are ignored; the cache capacity and the deque hint are fixed at 20. b is
     * read before the first d(), so the initial refresh runs only if a session is already active.
     */
    public d_2(RemoteMediaController client, int firstSize, int secondSize) {
        c = client;
        Math.max(20, 1);
        d = new ArrayList<>();
        e = new SparseIntArray();
        g = new ArrayList<>();
        h = new ArrayDeque<>(20);
        i = new MainThreadHandler(Looper.getMainLooper());
        j = new v0(this);
        client.addStatusCallback(new b());
        C(20);
        b = r();
        d();
    }

    public static long B(d_2 queue) {
        return queue.r();
    }

    public static void e(d_2 queue) {
        queue.s();
    }

    public static void f(d_2 queue, int start, int count) {
        queue.i(start, count);
    }

    public static void g(d_2 queue, int[] indexes) {
        queue.y(indexes);
    }

    public static void j(d_2 queue) {
        queue.u();
    }

    public static void k(d_2 queue, int[] indexes) {
        queue.A(indexes);
    }

    public static void q(d_2 queue) {
        queue.t();
    }

    public static void x(d_2 queue) {
        queue.w();
    }

    public static void z(d_2 queue) {
        queue.v();
    }

    public final void A(int[] indexes) {
        for (a listener : m) {
            listener.c(indexes);
        }
    }

    public final void C(int size) {
        f_4 = new x0(this, size);
    }

    /**
     * Full reset. f() is sent first, while the old state is still in place; then every structure
     * and pending request is dropped before b() and then e() are sent.
     */
    public final void a() {
        u();
        d.clear();
        e.clear();
        f_4.evictAll();
        g.clear();
        n();
        h.clear();
        o();
        p();
        w();
        v();
    }

    public int b(int itemId) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-6da26e4cd8274aac755649fb995f48b1525c5430f2edb82b0a3ac15118b2fb5480de50d7ff399f2598a2891a4bafa9a8", "ScKit-93d58e5bce0cacae"));
        return e.get(itemId, -1);
    }

    public int c(int index) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-6da26e4cd8274aac755649fb995f48b1525c5430f2edb82b0a3ac15118b2fb5480de50d7ff399f2598a2891a4bafa9a8", "ScKit-93d58e5bce0cacae"));
        // An out-of-range position gives 0 rather than throwing.
        if (index >= 0 && index < d.size()) {
            return d.get(index).intValue();
        }
        return 0;
    }

    public final void d() {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-6da26e4cd8274aac755649fb995f48b1525c5430f2edb82b0a3ac15118b2fb5480de50d7ff399f2598a2891a4bafa9a8", "ScKit-93d58e5bce0cacae"));
        // Skips when there is no session or a refresh is already pending in l. Otherwise any item
        // fetch in k is cancelled before refreshStatus is called, and the new PendingResult is
        // kept in l so later calls are deduplicated.
        if (b == 0L) {
            return;
        }
        if (l != null) {
            return;
        }
        o();
        p();
        (l = c.refreshStatus()).setResultCallback(new u0(this));
    }

    public final void h(RemoteMediaController.MediaResult result) {
        Status status = result.getStatus();
        int statusCode = status.getStatusCode();
        if (statusCode != 0) {
            TagLogger logger = this.a_4;
            Object[] args = {statusCode, status.getStatusMessage()};
            logger.warn(String.format(StringDecoder.StringDecryptor("ScKit-71424a41fa69d7623c9c46480180f33afc2bf80134325ff3574ea0d43af02ef8c64e6129da20459a04eac9dd079db7b868d4c19bbe17232adc1167c196d28bc1", "ScKit-93d58e5bce0cacae"), args));
        }
        // Clears k so s() may send again; ids that queued up in the meantime are rescheduled
        // through m().
        k = null;
        if (!h.isEmpty()) {
            m();
        }
    }

    public final void i(int start, int count) {
        for (a listener : m) {
            listener.a(start, count);
        }
    }

    public final void l(RemoteMediaController.MediaResult result) {
        Status status = result.getStatus();
        int statusCode = status.getStatusCode();
        if (statusCode != 0) {
            TagLogger logger = this.a_4;
            Object[] args = {statusCode, status.getStatusMessage()};
            logger.warn(String.format(StringDecoder.StringDecryptor("ScKit-71424a41fa69d7623c9c46480180f33aba9b071e2419363980d39a09fb78045865fa05b69c1b42583135d83f834bdbc829cbde2d8882aacef345b78dfbbadd12", "ScKit-93d58e5bce0cacae"), args));
        }
        l = null;
        if (!h.isEmpty()) {
            m();
        }
    }

    public final void m() {
        // Removing j first keeps at most one posting, so repeated calls push the fetch back to 500
        // ms after the last call.
        n();
        i.postDelayed(j, 500L);
    }

    public final void n() {
        i.removeCallbacks(j);
    }

    public final void o() {
        PendingResult<RemoteMediaController.MediaResult> pending = this.l;
        if (pending != null) {
            pending.cancel();
            this.l = null;
        }
    }

    public final void p() {
        PendingResult<RemoteMediaController.MediaResult> pending = this.k;
        if (pending != null) {
            pending.cancel();
            this.k = null;
        }
    }

    public final long r() {
        GmsServiceBroker status = c.getMediaStatus();
        // An idle status counts as no session, so b stays 0 and fetches and refreshes are held
        // off.
        if (status != null && !status.isIdle()) {
            return status.getMediaSessionId();
        }
        return 0L;
    }

    public final void s() {
        if (h.isEmpty()) {
            return;
        }
        // With a fetch in flight or no session, h is left intact so its ids go out with a later
        // call.
        if (k == null && b != 0L) {
            (k = c.queueLoadIds(ClientUtils.toIntArray(h))).setResultCallback(new w0(this));
            h.clear();
        }
    }

    public final void t() {
        e.clear();
        // Rebuilds the id-to-position map from scratch; if an id appears twice, the later position
        // wins.
        for (int index = 0; index < d.size(); index++) {
            int intValue = d.get(index).intValue();
            e.put(intValue, index);
        }
    }

    public final void u() {
        for (a listener : m) {
            listener.f();
        }
    }

    public final void v() {
        for (a listener : m) {
            listener.e();
        }
    }

    public final void w() {
        for (a listener : m) {
            listener.b();
        }
    }

    public final void y(int[] indexes) {
        for (a listener : m) {
            listener.d(indexes);
        }
    }

    public final class b extends RemoteMediaController.MediaStatusCallbacks {
        @Override
        public final void onMediaStatusUpdated() {
            // Only a change of session id resets the mirror; updates within the same session leave
            // it alone.
            long value = d_2.B(d_2.this);
            d_2 queue = d_2.this;
            if (value != queue.b) {
                queue.b = value;
                queue.a();
                d_2 queueAfterReset = d_2.this;
                if (queueAfterReset.b != 0L) {
                    queueAfterReset.d();
                }
            }
        }

        @Override
        public final void onItemsInserted(int[] itemIds) {
            List<Integer> list = ClientUtils.toIntegerList(itemIds);
            // itemIds is taken as the whole queue in order. An identical list is ignored without
            // notifying listeners.
            if (d_2.this.d.equals(list)) {
                return;
            }
            d_2.j(d_2.this);
            d_2.this.f_4.evictAll();
            d_2.this.g.clear();
            d_2 queue = d_2.this;
            queue.d = list;
            d_2.q(queue);
            d_2.x(d_2.this);
            d_2.z(d_2.this);
        }

        @Override
        public final void onItemsRemoved(int[] itemIds, int beforeItemId) {
            int length = itemIds.length;
            int size;
            // itemIds are inserted before beforeItemId, or appended when it is 0. Example: d = [5,
            // 7, 9], itemIds = [11, 12] and beforeItemId = 9 give position 2, d = [5, 7, 11, 12,
            // 9], and listeners get a(2, 2).
            if (beforeItemId == 0) {
                size = d_2.this.d.size();
            } else {
                size = d_2.this.e.get(beforeItemId, -1);
                // An unknown anchor means the mirror is out of step, so the whole queue is
                // refreshed instead of guessing a position.
                if (size == -1) {
                    d_2.this.d();
                    return;
                }
            }
            d_2.j(d_2.this);
            d_2.this.d.addAll(size, ClientUtils.toIntegerList(itemIds));
            d_2.q(d_2.this);
            d_2.f(d_2.this, size, length);
            d_2.z(d_2.this);
        }

        @Override
        public final void onItemsLoaded(MediaLoadRequest[] items) {
            Set set = new HashSet<>();
            d_2.this.g.clear();
            for (MediaLoadRequest item : items) {
                // getCurrentIndex is used as the item id, both as the cache key and for the
                // position lookup.
                int itemId = item.getCurrentIndex();
                d_2.this.f_4.put(itemId, item);
                int index = d_2.this.e.get(itemId, -1);
                if (index == -1) {
                    // Items cached before an unknown id stay cached. The loop stops and a refresh
                    // is requested with no listener calls.
                    d_2.this.d();
                    return;
                }
                // The set drops duplicate positions; they are sorted before d(indexes) is sent.
                set.add(index);
            }
            for (Integer integer : d_2.this.g) {
                int intValue = integer;
                int index = d_2.this.e.get(intValue, -1);
                if (index != -1) {
                    set.add(index);
                }
            }
            d_2.this.g.clear();
            ArrayList list = new ArrayList<>(set);
            Collections.sort(list);
            d_2.j(d_2.this);
            d_2.g(d_2.this, ClientUtils.toIntArray(list));
            d_2.z(d_2.this);
        }

        @Override
        public final void onItemsUpdated(int[] itemIds) {
            List list = new ArrayList<>();
            for (int itemId : itemIds) {
                // Stale cache entries are evicted, and listeners receive the sorted positions
                // through d(indexes).
                d_2.this.f_4.remove(itemId);
                int index = d_2.this.e.get(itemId, -1);
                if (index == -1) {
                    d_2.this.d();
                    return;
                }
                list.add(Integer.valueOf(index));
            }
            Collections.sort(list);
            d_2.j(d_2.this);
            d_2.g(d_2.this, ClientUtils.toIntArray(list));
            d_2.z(d_2.this);
        }

        @Override
        public final void onItemsStatusChanged(int[] itemIds) {
            // Acts as removal. Example: d = [5, 7, 9] and itemIds = [7] give position 1, d = [5,
            // 9] and e rebuilt as {5:0, 9:1}. Listeners get c([1]), using positions from before
            // the removal.
            List list = new ArrayList<>();
            for (int itemId : itemIds) {
                d_2.this.f_4.remove(itemId);
                int index = d_2.this.e.get(itemId, -1);
                if (index == -1) {
                    d_2.this.d();
                    return;
                }
                // Map entries deleted before an unknown id is reached stay deleted when that id
                // triggers the refresh and return.
                d_2.this.e.delete(itemId);
                list.add(Integer.valueOf(index));
            }
            if (list.isEmpty()) {
                return;
            }
            Collections.sort(list);
            d_2.j(d_2.this);
            d_2.this.d.removeAll(ClientUtils.toIntegerList(itemIds));
            d_2.q(d_2.this);
            d_2.k(d_2.this, ClientUtils.toIntArray(list));
            d_2.z(d_2.this);
        }
    }

    /**
     * Listener base whose methods all do nothing. Subclasses override what they need and are held
     * in m, which is iterated on each notification.
     */
    public static class a {
        public void a(int start, int count) {
        }

        public void b() {
        }

        public void c(int[] indexes) {
        }

        public void d(int[] indexes) {
        }

        public void e() {
        }

        public void f() {
        }
    }
}
