package app.tasks;

/**
 * One queued listener or continuation of a task, run when the task completes.
 */
public interface Completion<TResult> {
    void onComplete(Task<TResult> task);
}
