package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs a continuation that returns a task, and completes the follow-up task as that task ends.
 */
public final class ContinueWithTaskCompletion<TResult, TContinuationResult> implements Completion<TResult> {
    public final Executor executor;
    public final Continuation<TResult, Task<TContinuationResult>> continuation;
    public final TaskImpl<TContinuationResult> target;

    public ContinueWithTaskCompletion(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation, TaskImpl<TContinuationResult> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Task<TContinuationResult> next;
                try {
                    next = continuation.then(task);
                } catch (TimeUtil e) {
                    if (e.getCause() instanceof Exception) {
                        target.setException((Exception) e.getCause());
                    } else {
                        target.setException(e);
                    }
                    return;
                } catch (Exception e) {
                    target.setException(e);
                    return;
                }
                TaskForwarder.forward(next, target);
            }
        });
    }
}
