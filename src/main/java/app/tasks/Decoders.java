package app.tasks;

/**
 * The failure listener of a task: called with the exception the task failed with.
 */
public interface Decoders {
    void onFailure(Exception exception);
}
