package app.tasks;

/**
 * Turns a finished task into the result of a follow-up task.
 */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
