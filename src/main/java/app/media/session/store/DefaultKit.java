package app.media.session.store;

/**
 * The fallback Kit used when no other implementation is on the class path.
 */
public final class DefaultKit implements Kit {
}
