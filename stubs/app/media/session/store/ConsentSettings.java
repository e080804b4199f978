package app.media.session.store;

import android.content.Context;

import com.google.android.gms.cast.CastMediaControlIntent;

import app.remote.BinderProvider;
import app.remote.MediaRouteOptions;

/**
 * Stand-in for the Cast framework's provider of Cast sessions, keyed by the route category of the
 * receiver application that the options name.
 */
public final class ConsentSettings extends BinderProvider {
    public final MediaRouteOptions options;
    public final SessionCallbackBridge router;

    public ConsentSettings(Context context, MediaRouteOptions options, SessionCallbackBridge router) {
        super(context, CastMediaControlIntent.categoryForCast(options.getApplicationId()));
        this.options = options;
        this.router = router;
    }
}
