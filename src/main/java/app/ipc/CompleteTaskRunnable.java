/*
 * A Runnable holding one TaskCompletionSource that, when run, passes it to
 * RequestClient.logFailure, so that call can run on whatever thread runs this.
 */
package app.ipc;

import app.tasks.TaskCompletionSource;

public final class CompleteTaskRunnable
  implements Runnable
{
  public final TaskCompletionSource task;

  public CompleteTaskRunnable(TaskCompletionSource task) {
    this.task = task;
  }

  @Override
  public final void run()
  {
    RequestClient.logFailure(this.task);
  }
}
