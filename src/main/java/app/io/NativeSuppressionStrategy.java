package app.io;

/**
 * Uses the platform's own Throwable.addSuppressed.
 */
public final class NativeSuppressionStrategy extends SuppressionStrategy {
    @Override
    public void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
