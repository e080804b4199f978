package app.tasks;

/**
 * Called when a task is cancelled.
 */
public interface OnCanceledListener {
    void onCanceled();
}
