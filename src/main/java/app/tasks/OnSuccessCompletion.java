package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs a success listener on its executor if the task succeeded.
 */
public final class OnSuccessCompletion<TResult> implements Completion<TResult> {
    public final Executor executor;
    public final BitmapCallback<? super TResult> listener;

    public OnSuccessCompletion(Executor executor, BitmapCallback<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        if (task.isSuccessful()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(task.getResult());
                }
            });
        }
    }
}
