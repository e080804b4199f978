package app.io;

/**
 * Drops suppressed throwables; used when no other strategy can be set up.
 */
public final class FallbackSuppressionStrategy extends SuppressionStrategy {
    @Override
    public void addSuppressed(Throwable throwable, Throwable suppressed) {
    }
}
