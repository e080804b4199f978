package app.remote;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Cast framework's session manager, whose side in Play services' Cast module is
 * not rebuilt: it keeps the Cast state and session listeners that it is given and the current Cast
 * session that it is told of.
 */
public class ServiceBridge {
    public final ServiceEndpoint endpoint;
    public final Context context;
    public final List<BitmapCallback> callbacks = new ArrayList<>();
    public CastMediaSession session;
    public final List<SessionEventListener<?>> listeners = new ArrayList<>();

    public ServiceBridge(ServiceEndpoint endpoint, Context context) {
        this.endpoint = endpoint;
        this.context = context;
    }

    public void addCallback(BitmapCallback callback) {
        callbacks.add(callback);
    }

    /** The current Cast session, or null. */
    public CastMediaSession getTypedService() {
        return session;
    }

    public CastMediaSession getCastSession() {
        return session;
    }

    /** Only Cast sessions are kept here, so a listener hears of them whatever type it asks for. */
    public <T extends ClientSession> void registerListener(SessionEventListener<T> listener, Class<T> sessionType) {
        listeners.add(listener);
    }

    public <T extends ClientSession> void unregisterListener(SessionEventListener<T> listener, Class<T> sessionType) {
        listeners.remove(listener);
    }
}
