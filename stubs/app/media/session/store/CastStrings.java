package app.media.session.store;

/**
 * Stand-in for the names of the Cast session logging's events.
 */
public final class CastStrings {
    public static final String INIT_EVENT = "INIT";
}
