package app.media.session.store;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.mediarouter.media.MediaRouter;

/**
 * Stand-in for the Cast context's link to the media router: the media session that the Cast
 * session publishes is handed to the served MediaRouter.
 */
public final class SessionCallbackBridge {
    public final MediaRouter router;

    public SessionCallbackBridge(MediaRouter router) {
        this.router = router;
    }

    public void setSession(MediaSessionCompat session) {
        router.setMediaSessionCompat(session);
    }
}
