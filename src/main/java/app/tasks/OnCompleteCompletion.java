package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs a complete listener on its executor.
 */
public final class OnCompleteCompletion<TResult> implements Completion<TResult> {
    public final Executor executor;
    public final OnCompleteListener<TResult> listener;

    public OnCompleteCompletion(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(task);
            }
        });
    }
}
