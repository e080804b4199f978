package app.media.session.store;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the Cast session logging's event log (see SessionInfo): it keeps the names of
 * the events and UI features in use that it is given, and sends none.
 */
public final class CastUtils {
    public static SessionInfo sessionInfo;
    public static final List<String> events = new ArrayList<>();

    public static void initialize(SharedPreferences prefs, SessionInfo info, String appId) {
        sessionInfo = info;
    }

    public static void logEvent(String name) {
        events.add(name);
    }

    /** A feature of the Cast UI in use. */
    public static void register(String feature) {
        events.add(feature);
    }
}
