package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs a cancel listener on its executor if the task was cancelled.
 */
public final class OnCanceledCompletion<TResult> implements Completion<TResult> {
    public final Executor executor;
    public final OnCanceledListener listener;

    public OnCanceledCompletion(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.isCanceled()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onCanceled();
                }
            });
        }
    }
}
