package app.media.session.store;

/**
 * Stand-in for the names of the Cast session logging's events.
 */
public final class CastStrings {
    public static final String INIT_EVENT = "INIT";
    public static final String MEDIA_KEY = "UI_MEDIA_CONTROLLER";
    public static final String IMAGE_KEY = "PLAY_PAUSE_TOGGLE";
    public static final String SEEK_KEY = "SEEK_BAR";
}
