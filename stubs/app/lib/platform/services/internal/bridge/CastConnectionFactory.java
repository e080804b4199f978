package app.lib.platform.services.internal.bridge;

import android.content.Context;

import com.google.android.gms.cast.CastDevice;

import app.bundle.CastApi;
import app.remote.MediaRouteOptions;

/**
 * Stand-in for the factory of a Cast session's connections to its device.
 */
public class CastConnectionFactory {
    public CastConnection create(Context context, CastDevice device, MediaRouteOptions options,
            CastApi.CastListener listener, ConnectionCallback callback) {
        return new CastConnection(device, listener, callback);
    }
}
