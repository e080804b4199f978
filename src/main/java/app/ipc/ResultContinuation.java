/*
 * A Continuation that, once a task finishes, passes that task and the stored extras to
 * RequestClient.retryIfUnsupported and returns whatever that call yields, so a finished task can
 * be chained into that client method with the same extras.
 */
package app.ipc;

import android.os.Bundle;

import app.tasks.Continuation;
import app.tasks.Task;

public final class ResultContinuation
  implements Continuation
{
  public final RequestClient callback;
  public final Bundle extras;

  public ResultContinuation(RequestClient callback, Bundle extras)
  {
    this.callback = callback;
    this.extras = extras;
  }

  @Override
  public final Object then(Task task) {
    return this.callback.retryIfUnsupported(this.extras, task);
  }
}
