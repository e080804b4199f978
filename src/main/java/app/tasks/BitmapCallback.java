package app.tasks;

/**
 * The success listener of a task: called with the task's result.
 */
public interface BitmapCallback<TResult> {
    void onSuccess(TResult result);
}
