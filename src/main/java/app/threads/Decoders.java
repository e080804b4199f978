package app.threads;

import android.os.Process;

/**
 * Runs a task of the thread factories after setting the thread's priority.
 */
public final class Decoders implements Runnable {
    public final Runnable task;
    public final int priority;

    public Decoders(Runnable task, int priority) {
        this.task = task;
        this.priority = priority;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(priority);
        task.run();
    }
}
