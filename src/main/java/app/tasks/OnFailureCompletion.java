package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs a failure listener on its executor if the task failed (a cancellation is no failure).
 */
public final class OnFailureCompletion<TResult> implements Completion<TResult> {
    public final Executor executor;
    public final Decoders listener;

    public OnFailureCompletion(Executor executor, Decoders listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(task.getException());
                }
            });
        }
    }
}
