package app.executors;

/**
 * Kind of pool asked of ExecutorFactory.
 */
public enum ExecutorSettings {
    DEFAULT,
    SCHEDULED
}
