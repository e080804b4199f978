package app.io;

/**
 * Records that one throwable was suppressed while another was being thrown.
 */
public abstract class SuppressionStrategy {
    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);
}
