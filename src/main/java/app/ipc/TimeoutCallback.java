/*
 * Holds no logic of its own: the tracker, key and future are fixed at construction and forwarded
 * unchanged, together with the completed task, each time onComplete is called.
 */
package app.ipc;

import app.tasks.OnCompleteListener;
import app.tasks.Task;

import java.util.concurrent.ScheduledFuture;

/**
 * Completion listener that hands its key, scheduled timeout and the finished task to
 * RequestClient.onRequestFinished.
 */
public final class TimeoutCallback implements OnCompleteListener {
    public final RequestClient tracker;
    public final String key;
    public final ScheduledFuture future;

    public TimeoutCallback(RequestClient cache, String str, ScheduledFuture scheduledFuture) {
        this.tracker = cache;
        this.key = str;
        this.future = scheduledFuture;
    }

    @Override
    public final void onComplete(Task task) {
        final RequestClient cache = this.tracker;
        final String str = this.key;
        final ScheduledFuture scheduledFuture = this.future;
        cache.onRequestFinished(str, scheduledFuture, task);
    }
}
