package app.tasks;

/**
 * Called once a task finishes, whether it succeeded, failed or was cancelled.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
