package api.internal.connection;

import java.util.concurrent.ExecutorService;

import app.executors.ExecutorFactory;
import app.executors.ExecutorSettings;
import app.strings.StringDecoder;
import app.threads.NumberedThreadFactory;

/**
 * Giữ một thread pool tĩnh dùng chung gồm 2 luồng.
 */
public final class CallExecutors {

  // THREAD POOL: executor pool tĩnh dùng chung, được tạo qua ExecutorFactory.
  public static final ExecutorService executor =
      ExecutorFactory.get()
          .newPool(
              2,
              // Gắn tên định danh cho các luồng của pool
              new NumberedThreadFactory(StringDecoder.decrypt("ScKit-14389285d844c2b91536844433c8bdfe",
                  "ScKit-6f6760309392a9c2")),
              ExecutorSettings.DEFAULT);

  /** Trả về thread pool executor dùng chung */
  public static ExecutorService getExecutor() {
    // Every caller gets this same static pool of two threads, so long-running tasks submitted here
    // hold up all other callers.
    return executor;
  }
}
