package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs a continuation on its executor and completes the follow-up task with what it returns or
 * throws.
 */
public final class ContinueWithCompletion<TResult, TContinuationResult> implements Completion<TResult> {
    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> continuation;
    public final TaskImpl<TContinuationResult> target;

    public ContinueWithCompletion(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (task.isCanceled()) {
                    target.trySetCanceled();
                    return;
                }
                try {
                    target.setResult(continuation.then(task));
                } catch (TimeUtil e) {
                    // A failed task read inside the continuation fails the follow-up with the cause.
                    if (e.getCause() instanceof Exception) {
                        target.setException((Exception) e.getCause());
                    } else {
                        target.setException(e);
                    }
                } catch (Exception e) {
                    target.setException(e);
                }
            }
        });
    }
}
