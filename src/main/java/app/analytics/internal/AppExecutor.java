package app.analytics.internal;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.strings.StringDecoder;

public final class AppExecutor extends StartableComponent {

    // Worker thread for FIFO tasks, separate from the priority worker thread.
    public TaskWorker fifoThread;

    // Shared counter, starting at Long.MIN_VALUE.
    public static final AtomicLong sequence = new AtomicLong(Long.MIN_VALUE);

    // Synchronizes access to the shared state of both FIFO and Priority threads.
    public final Object lock = new Object();

    /**
     * Two permits, shared by all callers of this executor through getPermits.
     */
    public final Semaphore permits = new Semaphore(2);

    /**
     * Tasks are taken in the order PriorityFutureTask defines, not in the order they were added.
     */
    public final PriorityBlockingQueue<PriorityFutureTask<?>> priorityQueue = new PriorityBlockingQueue<>();

    /**
     * Unbounded queue drained in insertion order by the FIFO worker.
     */
    public final BlockingQueue<PriorityFutureTask<?>> fifoQueue = new LinkedBlockingQueue<>();

    public TaskWorker priorityThread;

    /**
     * Volatile so a write on one thread is seen by both workers without holding the lock.
     */
    public volatile boolean shutdown;

    // Uncaught exception handlers for the priority and FIFO worker threads.
    public final Thread.UncaughtExceptionHandler priorityErrorHandler = new ExceptionReporter(this, StringDecoder.StringDecryptor("ScKit-3ed4a54ca970a04789b06a2e57620259e500f0ce135524bbb6f27baa0f914f4a20112659c7493eb51a04f1db057c468a92f51afa4eb824c79394528a77cabaa9", "ScKit-d121c29aa6ed1b67"));
    public final Thread.UncaughtExceptionHandler fifoErrorHandler = new ExceptionReporter(this, StringDecoder.StringDecryptor("ScKit-3ed4a54ca970a04789b06a2e57620259e500f0ce135524bbb6f27baa0f914f4aeee6a93f3a9d35e84bebaa44246fdc14c37dbde5588b5895fb887103f77324b9", "ScKit-d121c29aa6ed1b67"));

    public AppExecutor(ComponentContext context) {
        super(context);
    }

    // Static accessors for the executor's state.
    public static TaskWorker getFifoThread(AppExecutor executor) {
        return executor.fifoThread;
    }

    /**
     * Clears the field whatever worker is passed, and always returns null.
     */
    public static TaskWorker clearFifoThread(AppExecutor executor, TaskWorker worker) {
        executor.fifoThread = null;
        return null;
    }

    public static AtomicLong getSequence() {
        return sequence;
    }

    public static Semaphore getPermits(AppExecutor executor) {
        return executor.permits;
    }

    // Reads the flag but always reports false.
    public static boolean isShutdown(AppExecutor executor) {
        boolean shutdown = executor.shutdown;
        return false;
    }

    public static Object getLock(AppExecutor executor) {
        return executor.lock;
    }

    public static TaskWorker getPriorityThread(AppExecutor executor) {
        return executor.priorityThread;
    }

    /**
     * Clears the field whatever worker is passed, and always returns null.
     */
    public static TaskWorker clearPriorityThread(AppExecutor executor, TaskWorker worker) {
        executor.priorityThread = null;
        return null;
    }

    @Override
    public final boolean tryInit() {
        // Always false for this component.
        return false;
    }

    /**
     * False until enqueue has created the priority worker, because a null field never equals the
     * current thread.
     */
    public final boolean isOnPriorityThread() {
        return Thread.currentThread() == priorityThread;
    }

    /**
     * If called on the priority thread, runs the task right away. Otherwise, places it
     * in the queue so that it can be run on the priority thread later.
     *
     * @param callable The task to run.
     * @param <V>      The future result type.
     */
    public final <V> Future<V> submit(Callable<V> callable) {
        // Runs before the null check and before any task is built, so a failing check creates no
        // task.
        checkInitialized();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(callable);
        PriorityFutureTask<V> task = new PriorityFutureTask<>(this, callable, false, StringDecoder.StringDecryptor("ScKit-795b7aee0a83883a5ec969195eb47fab3a8cb385403ffbd452fde7050eee342b", "ScKit-d121c29aa6ed1b67"));
        // Running inline avoids a deadlock when a task on the priority thread waits on the future
        // of a task it submits.
        if (Thread.currentThread() == priorityThread) {
            // Warn when running inline while other tasks are still queued.
            if (!priorityQueue.isEmpty()) {
                manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-6107c610693b5972bda88d8c25b7464141c3e4a1e4d377243782c773b188ebe56be3038aea269801cf5450bccf726bfc", "ScKit-d121c29aa6ed1b67"));
            }
            // The inline task jumps ahead of anything already queued, which is why the warning
            // above is logged.
            task.run();
        } else {
            enqueue(task);
        }
        return task;
    }

    /**
     * Like {@link #submit(Callable)}, but the task is created with the same flag as
     * {@link #postUrgent(Runnable)} and no warning is logged when it runs inline.
     *
     * @param callable The task to run.
     * @param <V>      The future result type.
     */
    public final <V> Future<V> submitTracked(Callable<V> callable) {
        // Same order of checks as submit.
        checkInitialized();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(callable);
        PriorityFutureTask<V> task = new PriorityFutureTask<>(this, callable, true, StringDecoder.StringDecryptor("ScKit-795b7aee0a83883a5ec969195eb47fab3a8cb385403ffbd452fde7050eee342b", "ScKit-d121c29aa6ed1b67"));
        // No queue check here, so no warning is logged when the task runs inline.
        if (Thread.currentThread() == priorityThread) {
            task.run();
        } else {
            enqueue(task);
        }
        return task;
    }

    /**
     * Places the task in the queue so that it is run on the priority thread.
     *
     * @param runnable The task to run.
     */
    public final void post(Runnable runnable) {
        checkInitialized();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(runnable);
        // Always queued, even on the priority thread, so the task runs after the current one
        // returns.
        enqueue(new PriorityFutureTask<>(this, runnable, false, StringDecoder.StringDecryptor("ScKit-795b7aee0a83883a5ec969195eb47fab3a8cb385403ffbd452fde7050eee342b", "ScKit-d121c29aa6ed1b67")));
    }

    /**
     * Posts the task, waits on the reference for up to the timeout and returns its value,
     * or null if the wait was interrupted.
     */
    public final <T> T runAndAwait(AtomicReference<T> reference, long timeoutMs, String tag, Runnable task) {
        // The monitor is taken before posting, so a task that notifies on the reference cannot do
        // it before this thread waits, and the signal is not lost.
        synchronized (reference) {
            manager.getTaskRunner().post(task);
            try {
                // Returns on notify, on timeout, or spuriously; a timeout is only seen as a null
                // value below.
                reference.wait(timeoutMs);
            } catch (InterruptedException e) {
                LevelLogger channel = manager.getLogger().warn();
                String prefix = StringDecoder.StringDecryptor("ScKit-bcabcd2a3c621be3445c1ea96280d2c43a80026c6569bf90320cd35b198ffef8", "ScKit-d121c29aa6ed1b67");
                // An empty tag logs only the prefix.
                channel.log(tag.length() != 0 ? prefix.concat(tag) : new String(prefix));
                return null;
            }
        }
        // Read outside the monitor; AtomicReference still gives the latest value set.
        T value = reference.get();
        // Null covers both a timeout and a task that stored null.
        if (value == null) {
            LevelLogger channel = manager.getLogger().warn();
            String prefix = StringDecoder.StringDecryptor("ScKit-cddca8580c23d5c79a2dca21cf12d3e9ee75a7c84a66822c066a13c41e0f0712", "ScKit-d121c29aa6ed1b67");
            channel.log(tag.length() != 0 ? prefix.concat(tag) : new String(prefix));
        }
        return value;
    }

    /**
     * Places the task, marked urgent, in the queue of the priority thread.
     *
     * @param runnable The task to run.
     */
    public final void postUrgent(Runnable runnable) {
        checkInitialized();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(runnable);
        // Urgent tasks share the priority queue; their place in it depends on PriorityFutureTask's
        // ordering.
        enqueue(new PriorityFutureTask<>(this, runnable, true, StringDecoder.StringDecryptor("ScKit-8de44e5a49144abcc74a43ed18aee0f4031eec91a05dbd332284c5b6cd25e4b9", "ScKit-70d46b04e5e12da3")));
    }

    public final void postFifo(Runnable runnable) {
        checkInitialized();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(runnable);
        PriorityFutureTask<?> task = new PriorityFutureTask<>(this, runnable, false, StringDecoder.StringDecryptor("ScKit-8de44e5a49144abcc74a43ed18aee0f45860994b69ad604c4efaf649b0e30818276eb531c7f7b2380c2ff06b65ad5cd9", "ScKit-70d46b04e5e12da3"));
        // Adding under the lock with the null check makes concurrent first callers start only one
        // worker.
        synchronized (lock) {
            fifoQueue.add(task);
            // The worker is made lazily on the first FIFO post and reused afterwards.
            if (fifoThread == null) {
                fifoThread = new TaskWorker(this, StringDecoder.StringDecryptor("ScKit-a62207977237b2522c18515a978d59a08a449b83efa4e70d11b969d98de85b09", "ScKit-70d46b04e5e12da3"), fifoQueue);
                fifoThread.setUncaughtExceptionHandler(fifoErrorHandler);
                fifoThread.start();
            } else {
                fifoThread.wakeUp();
            }
        }
    }

    public final void enqueue(PriorityFutureTask<?> task) {
        // Same lazy start as postFifo; holding the lock keeps two callers from each creating a
        // priority worker.
        synchronized (lock) {
            priorityQueue.add(task);
            // If the priority thread is waiting, wake it up. If it is not created, start it.
            if (priorityThread == null) {
                priorityThread = new TaskWorker(this, StringDecoder.StringDecryptor("ScKit-3c89c4cc6d82d564c3e5da98197745e94827d8717e0af35dd81ba5028ece1157", "ScKit-d121c29aa6ed1b67"), priorityQueue);
                priorityThread.setUncaughtExceptionHandler(priorityErrorHandler);
                priorityThread.start();
            } else {
                priorityThread.wakeUp();
            }
        }
    }

    @Override
    public final void checkFifoThread() {
        // Throws on every thread before the FIFO worker exists.
        if (Thread.currentThread() != fifoThread) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-49ed93645c7633922cd31190c0c2f60ff1b01767fd1813240d420b42e255c54292f51afa4eb824c79394528a77cabaa9", "ScKit-d121c29aa6ed1b67"));
        }
    }

    @Override
    public final void checkPriorityThread() {
        // Throws on every thread before the priority worker exists.
        if (Thread.currentThread() != priorityThread) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-49ed93645c7633922cd31190c0c2f60fac80a69896cb1a9fe1fdcb29c5871cf57bea19aba562096975b2c545250dacff", "ScKit-d121c29aa6ed1b67"));
        }
    }
}
