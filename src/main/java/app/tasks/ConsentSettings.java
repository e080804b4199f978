package app.tasks;

/**
 * Turns the result of a successful task into a follow-up task.
 */
public interface ConsentSettings<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
