package app.bundle;

/**
 * Marker type that tells FeedEntry's constructors apart; only null is ever passed.
 */
public final class Placeholder {
    private Placeholder() {
    }
}
