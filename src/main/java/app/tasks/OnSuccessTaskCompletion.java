package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs a success continuation once the task succeeded; a failure or cancellation is passed on to
 * the follow-up task as it is.
 */
public final class OnSuccessTaskCompletion<TResult, TContinuationResult> implements Completion<TResult> {
    public final Executor executor;
    public final ConsentSettings<TResult, TContinuationResult> continuation;
    public final TaskImpl<TContinuationResult> target;

    public OnSuccessTaskCompletion(Executor executor, ConsentSettings<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        if (task.isCanceled()) {
            target.trySetCanceled();
            return;
        }
        if (!task.isSuccessful()) {
            target.setException(task.getException());
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Task<TContinuationResult> next;
                try {
                    next = continuation.then(task.getResult());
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
