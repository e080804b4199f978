package app.bitmap.remote;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.cast.framework.media.MediaNotificationService;

import app.remote.MediaRouteOptions;

/**
 * Stand-in helper for the two non-public members of the served MediaNotificationService that the
 * media session calls: whether the options ask for the media notification, and stopping the
 * notification service.
 */
public final class MediaNotifications {
    public static boolean isEnabled(MediaRouteOptions options) {
        return options.getDiscoveryConfig() != null && options.getDiscoveryConfig().getNotificationOptions() != null;
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, MediaNotificationService.class).setPackage(context.getPackageName()));
    }
}
