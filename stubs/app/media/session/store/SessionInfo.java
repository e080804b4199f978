package app.media.session.store;

import android.content.SharedPreferences;

import com.google.android.datatransport.Transport;

/**
 * Plain stand-in for the Cast session logging, which reports to Google's logging service and is
 * not rebuilt: it stays switched off, and holds the preferences, the transport and the sampling
 * value that it is made with.
 */
public final class SessionInfo {
    public static boolean enabled;
    public final SharedPreferences prefs;
    public final Transport<LogEvent> transport;
    public final long sampling;

    public SessionInfo(SharedPreferences prefs, Transport<LogEvent> transport, long sampling) {
        this.prefs = prefs;
        this.transport = transport;
        this.sampling = sampling;
    }

    public static SessionInfo create(SharedPreferences prefs, Transport<LogEvent> transport, long sampling) {
        return new SessionInfo(prefs, transport, sampling);
    }
}
