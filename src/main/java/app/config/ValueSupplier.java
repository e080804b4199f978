package app.config;

/**
 * A read that FlagExecutor runs.
 */
public interface ValueSupplier {
    Object get();
}
