package app.tasks;

/**
 * Thrown by Task.getResult when the task failed; the cause is the task's exception.
 */
public final class TimeUtil extends RuntimeException {
    public TimeUtil(Throwable cause) {
        super(cause);
    }
}
