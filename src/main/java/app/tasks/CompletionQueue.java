package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The listeners waiting on a task; a flush hands each of them the completed task once and removes
 * it, and a flush already under way picks up listeners added meanwhile.
 */
public final class CompletionQueue<TResult> {
    public final Object lock = new Object();
    public Queue<Completion<TResult>> queue;
    public boolean flushing;

    public final void add(Completion<TResult> completion) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(completion);
        }
    }

    public final void flush(Task<TResult> task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            Completion<TResult> completion;
            synchronized (lock) {
                completion = queue.poll();
                if (completion == null) {
                    flushing = false;
                    return;
                }
            }
            completion.onComplete(task);
        }
    }
}
