/*
 * Holds one process-wide thread pool for background work, reachable through the static field or
 * its getter.
 */
package api.internal.connection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.strings.StringDecoder;

//multi-thread pool for logic dealing
public final class BackgroundExecutors {
    /**
     * Threads are created on demand from a core size of 0 and exit after 60 idle seconds, and
     * tasks waiting for a thread sit in an unbounded queue.
     */
    public static final ExecutorService backgroundExecutor = new ThreadPoolExecutor(0, 4, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new com.google.android.gms.common.util.concurrent.NumberedThreadFactory(StringDecoder.decrypt("ScKit-a4c10e5b33b030367216120e1effe4a4", "ScKit-197fcdb958485222")));

    public static ExecutorService getBackgroundExecutor() {
        return backgroundExecutor;
    }
}
