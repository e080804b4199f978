package cast.ui.controls;

import app.remote.CastMediaSession;
import app.remote.call.RemoteMediaController;

/**
 * Stand-in for the Cast framework's UI controller: a view's part that follows the Cast session's
 * media controller from attach to detach and brings its view up to date on each change.
 */
public abstract class ViewAction {
    public CastMediaSession session;
    public RemoteMediaController controller;

    public void attach(CastMediaSession session) {
        this.session = session;
        this.controller = session == null ? null : session.getMediaController();
        update();
    }

    public void detach() {
        session = null;
        controller = null;
        update();
    }

    /** The media status changed. */
    public void update() {
    }

    /** A request is being sent. */
    public void reset() {
    }
}
