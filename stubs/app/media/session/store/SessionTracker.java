package app.media.session.store;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.remote.ServiceBridge;

/**
 * Plain stand-in for the Cast session logging's tracker of sessions (see SessionInfo): it is
 * attached to the session manager and logs nothing.
 */
public final class SessionTracker {
    public final SessionInfo sessionInfo;
    public ServiceBridge sessionManager;

    public SessionTracker(SharedPreferences prefs, SessionInfo sessionInfo, Bundle settings, String appId) {
        this.sessionInfo = sessionInfo;
    }

    public void attach(ServiceBridge sessionManager) {
        this.sessionManager = sessionManager;
    }
}
