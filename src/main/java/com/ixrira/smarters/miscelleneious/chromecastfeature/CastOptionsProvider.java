/*
 * Builds the Google Cast framework options that the framework reads through getCastOptions.
 * Notification options and media options both name ExpandedControlsActivity, so the media
 * notification and the expanded controller open that activity. The result also carries a fixed
 * receiver application ID.
 */
package com.ixrira.smarters.miscelleneious.chromecastfeature;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.List;

import app.strings.StringDecoder;

public final class CastOptionsProvider implements OptionsProvider {

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returning null adds no session providers beyond the framework's default Cast one.
        return null;
    }

    @Override
    public CastOptions getCastOptions(Context context) {

        NotificationOptions.Builder clientOptionsBuilder = new NotificationOptions.Builder();
        // Tapping the Cast media notification opens this activity.
        clientOptionsBuilder.setTargetActivityClassName(ExpandedControlsActivity.class.getName());
        NotificationOptions options = clientOptionsBuilder.build();
        CastMediaOptions.Builder sessionInfo = new CastMediaOptions.Builder();
        sessionInfo.setNotificationOptions(options);
        sessionInfo.setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName());
        CastMediaOptions info = sessionInfo.build();

        CastOptions.Builder builder = new CastOptions.Builder();
        // The receiver application ID selects which receiver app the Cast device loads when a
        // session starts.
        builder.setReceiverApplicationId(StringDecoder.decode("ScKit-fa94e8bf12914c7b719c14fa2b498b18", "ScKit-c5ddcc6b262eb8b4"));
        builder.setCastMediaOptions(info);
        return builder.build();
    }
}
