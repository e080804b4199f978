package app.executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide source of the library's thread pools.
 */
public final class ExecutorFactory {
    private static final ExecutorFactory instance = new ExecutorFactory();

    public static ExecutorFactory getInstance() {
        return instance;
    }

    public static ExecutorFactory get() {
        return instance;
    }

    /** A pool whose idle threads end after a minute. */
    public final ExecutorService newExecutor(ThreadFactory threadFactory, ExecutorSettings settings) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(executor);
    }

    public final ExecutorService newPool(int threads, ThreadFactory threadFactory, ExecutorSettings settings) {
        return Executors.unconfigurableExecutorService(Executors.newFixedThreadPool(threads, threadFactory));
    }

    public final ScheduledExecutorService newScheduledExecutor(int threads, ThreadFactory threadFactory, ExecutorSettings settings) {
        return Executors.unconfigurableScheduledExecutorService(new ScheduledThreadPoolExecutor(threads, threadFactory));
    }
}
