package f.f.a.d.d.u.t;

import android.util.LruCache;

import app.bundle.MediaLoadRequest;

/**
 * Stand-in for the media queue's item cache: an item that the cache evicts for room is noted in
 * the queue's list of evicted ids, whose indexes the queue reports as changed after its next fetch.
 */
public final class x0 extends LruCache<Integer, MediaLoadRequest> {
    public final d_2 queue;

    public x0(d_2 queue, int size) {
        super(size);
        this.queue = queue;
    }

    @Override
    protected void entryRemoved(boolean evicted, Integer key, MediaLoadRequest oldValue, MediaLoadRequest newValue) {
        if (evicted) {
            queue.g.add(key);
        }
    }
}
