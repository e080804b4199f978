/*
 * Uncaught-exception handler that logs each throwable, with a fixed non-null message, through the
 * warning logger of the executor's manager.
 */
package app.analytics.internal;

public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {
  public final AppExecutor executor;
  public final String message;

  public ExceptionReporter(AppExecutor paramAppExecutor, String paramString) {
    this.executor = paramAppExecutor;
    com.google.android.gms.common.internal.Preconditions.checkNotNull(paramString);
    this.message = paramString;
  }

  @Override
  public final void uncaughtException(Thread paramThread, Throwable paramThrowable) {
    // Synchronizing on the handler serializes reports from threads that fail at the same time.
    synchronized (this) {
      this.executor.manager.getLogger().warn().log(this.message, paramThrowable);
    }
  }
}
