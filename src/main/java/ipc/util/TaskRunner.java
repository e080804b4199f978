package ipc.util;

import android.os.StrictMode;

import java.util.concurrent.Callable;

/**
 * Runs a short disk read on the calling thread with StrictMode relaxed for its duration.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static <T> T run(Callable<T> task) throws Exception {
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return task.call();
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
