package f.f.a.d.d.u.t;

import java.util.TimerTask;

/**
 * Stand-in for the media queue's delayed task: fetches the item ids that wait in the queue.
 */
public final class v0 extends TimerTask {
    public final d_2 queue;

    public v0(d_2 queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        d_2.e(queue);
    }
}
