/*
 * Mirrors a remote media controller's playback into an Android MediaSessionCompat, a media
 * notification service and a reconnection service. connect stores the controller and device,
 * registers this object as its listener, takes audio focus and, when the discovery config enables
 * it, creates and activates the media session; disconnect undoes these steps and clears the same
 * fields. Between the two, every listener callback except errors funnels into updateNotification,
 * which derives a PlaybackStateCompat value, pushes state and metadata through updatePlaybackState
 * and starts or stops the two services. Artwork URIs go to two ImageFetcher instances, and
 * setArtwork merges bitmaps into the session's existing metadata.
 */
package app.bitmap.remote;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.ReconnectionService;
import com.google.android.gms.cast.framework.media.MediaNotificationService;

import app.bundle.MediaLoadRequest;
import app.core.android.services.bundle.GmsServiceBroker;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.cast.framework.R;
import app.remote.MediaRouteOptions;
import app.remote.call.RemoteMediaController;
import app.client.support.TagLogger;
import app.device.checks.PlatformCheck;
import app.media.session.store.MainThreadHandler;
import app.media.session.store.SessionCallbackBridge;

import app.strings.StringDecoder;

public final class CastMediaSession implements RemoteMediaController.MediaEventListener {
    /**
     * Shared logger for the debug messages written when the notification service is started or
     * stopped.
     */
    public static final TagLogger LOG = new TagLogger(StringDecoder.StringDecryptor("ScKit-7d3c0a0db66355db54160dd746270723b975ad8d3af69b9b8c2bc48f3d41ca24", "ScKit-5acc762a5e21ecc2"));
    /**
     * Image hint 0 has two roles: it is passed to selectImageUri for the URI given to
     * coverFetcher, and in setArtwork it selects the metadata key that falls back to a transparent
     * placeholder.
     */
    private static final int ID_THUMBNAIL = 0;
    /**
     * Image hint 3 has two roles: it is passed to selectImageUri for the URI given to
     * thumbnailFetcher, and in setArtwork it selects the key that is written as given, null
     * included.
     */
    private static final int ID_COVER = 3;
    /**
     * Retry posted on handler 1000 ms after a failed start of the reconnection service; every
     * start and stop removes it first, so at most one retry is pending.
     */
    public final Runnable reconnectRunnable;
    public final MediaRouteOptions castOptions;
    public final SessionCallbackBridge sessionManager;
    public final Context context;
    /**
     * Target of the session activity PendingIntent; null when no expanded controller class is
     * configured, in which case the session gets a null activity.
     */
    public final ComponentName sessionActivity;
    public final ImageFetcher coverFetcher;
    public final ImageFetcher thumbnailFetcher;
    /**
     * Non-null only from connect, when the discovery config enables media sessions, until
     * disconnect releases it; updatePlaybackState and setArtwork return early while it is null.
     */
    public MediaSessionCompat mediaSession;
    /**
     * Controller given to connect and cleared by disconnect; updateNotification does nothing while
     * it is null.
     */
    public RemoteMediaController session;
    public MediaSessionCompat.Callback sessionCallback;
    public CastDevice castDevice;
    /**
     * Set at the end of connect and cleared first in disconnect, so a second connect without a
     * disconnect, or a second disconnect, is ignored.
     */
    public boolean connected;
    /**
     * Main-looper handler, so the delayed reconnection retry runs on the main thread.
     */
    public final Handler handler;

    public CastMediaSession(Context context, MediaRouteOptions castOptions, SessionCallbackBridge sessionManager) {
        this.reconnectRunnable = new LoaderRunnable(this);
        this.context = context;
        this.castOptions = castOptions;
        this.sessionManager = sessionManager;
        // Both the config and a non-empty class name are required; otherwise sessionActivity stays
        // null.
        if (this.castOptions.getDiscoveryConfig() != null && !TextUtils.isEmpty(this.castOptions.getDiscoveryConfig().getExpandedControllerActivityClassName())) {
            this.sessionActivity = new ComponentName(this.context, this.castOptions.getDiscoveryConfig().getExpandedControllerActivityClassName());
        } else {
            this.sessionActivity = null;
        }

        // Both fetchers are built here with their result callbacks, so they exist for the object's
        // whole life; disconnect cancels their pending work.
        this.coverFetcher = new ImageFetcher(this.context);
        this.coverFetcher.setCallback(new CoverImageCallback(this));
        this.thumbnailFetcher = new ImageFetcher(this.context);
        this.thumbnailFetcher.setCallback(new ThumbnailImageCallback(this));
        this.handler = new MainThreadHandler(Looper.getMainLooper());
    }

    /**
     * Returns the current controller, which is null before connect and after disconnect.
     */
    public static RemoteMediaController controllerOf(CastMediaSession owner) {
        return owner.session;
    }

    /**
     * Static route to setArtwork for code that holds only a reference to the owner; the same
     * imageId rules apply.
     */
    public static void applyArtwork(CastMediaSession owner, Bitmap icon, int imageId) {
        owner.setArtwork(icon, imageId);
    }

    /**
     * Status, metadata, queue, preload and sending changes all rebuild the session state and
     * notification the same way, with possiblyShowing false.
     */
    @Override
    public final void onStatusUpdated() {
        this.updateNotification(false);
    }

    @Override
    public final void onMetadataUpdated() {
        this.updateNotification(false);
    }

    @Override
    public final void onQueueUpdated() {
        this.updateNotification(false);
    }

    @Override
    public final void onPreloadUpdated() {
        this.updateNotification(false);
    }

    @Override
    public final void onSendingUpdated() {
        this.updateNotification(false);
    }

    /**
     * Errors trigger no refresh; the published state stays until the next other update.
     */
    @Override
    public final void onErrorUpdated() {
    }

    /**
     * Branches are tested in order and the first match wins, so a controller that reports both
     * playing and buffering is published as 3. Only the current-item branch replaces mediaInfo,
     * with the pending item's info; a missing pending item or info drops back to 0. Example:
     * playing media with metadata on an active controller gives state 3, starts the notification
     * service when a device is set and notifications are enabled, and starts the reconnection
     * service when there is no current item. possiblyShowing is only forwarded as an intent extra.
     */
    public final void updateNotification(boolean possiblyShowing) {
        if (this.session != null) {
            MediaInfo mediaInfo = this.session.getMediaInfo();
            int state;
            if (this.session.isPaused()) {
                // The states are the PlaybackStateCompat constants: 6 is buffering, 3 is playing,
                // 2 is paused and 0 is none. isPaused() tests the receiver's player state 4, which
                // is buffering, and isBuffering() its state 3, paused; so each is published as the
                // state that the receiver reports.
                state = 6;
            } else if (this.session.isPlaying()) {
                state = 3;
            } else if (this.session.isBuffering()) {
                state = 2;
            } else if (this.session.hasCurrentItem()) {
                // Show the upcoming item while it is being loaded
                state = 6;
                MediaLoadRequest pendingItem = this.session.getCurrentItem();
                if (pendingItem != null && pendingItem.getMediaInfo() != null) {
                    mediaInfo = pendingItem.getMediaInfo();
                } else {
                    state = 0;
                }
            } else {
                state = 0;
            }

            // Needed before updatePlaybackState, which reads mediaInfo.getMetadata() for every
            // state other than 0; forcing 0 here means that path never sees missing metadata.
            if (mediaInfo == null || mediaInfo.getMetadata() == null) {
                state = 0;
            }

            this.updatePlaybackState(state, mediaInfo);
            // An inactive controller stops both services whatever state was derived.
            if (!this.session.isActive()) {
                this.stopNotificationService();
                this.stopReconnectionService();
            } else if (state != PlaybackStateCompat.STATE_NONE) {
                // The notification is requested only with a known device and notifications enabled
                // in the options; the reconnection step below runs either way.
                if (this.castDevice != null && MediaNotifications.isEnabled(this.castOptions)) {
                    Intent startIntent = new Intent(this.context, MediaNotificationService.class);
                    startIntent.putExtra(StringDecoder.StringDecryptor("ScKit-926e556ea17e5c19d74412a5142d70ce4f38022e34db125de5d6b36a9ff96f976316aab06d696cf2cba5a3051518baa5", "ScKit-484eb73bcb5b5a7f"), possiblyShowing);
                    startIntent.setPackage(this.context.getPackageName());
                    startIntent.setAction(StringDecoder.StringDecryptor("ScKit-411b6cfa0f1cc8b1c0e8f32d344530245bbadbad6695c517991a5a2cbf2334b36fe864d98a0a0754f551bd44f710664ff4c4c8f64ee9f7b57c646857eaf6ee7d67555a79f0eb3800754b9c9164348545", "ScKit-484eb73bcb5b5a7f"));
                    // This extra carries the controller's own media info, not the pending item's
                    // info that may have been chosen above.
                    startIntent.putExtra(StringDecoder.StringDecryptor("ScKit-22aa96efca5ea24eab609d547302b94767555a79f0eb3800754b9c9164348545", "ScKit-484eb73bcb5b5a7f"), this.session.getMediaInfo());
                    startIntent.putExtra(StringDecoder.StringDecryptor("ScKit-56d375c64641a57ada03834f564e45fd12b6eacc57ff35c68e13b7484aa5cdb99effaff64567996f7a82659b6feba11b", "ScKit-484eb73bcb5b5a7f"), this.session.getPlayerState());
                    startIntent.putExtra(StringDecoder.StringDecryptor("ScKit-64d0e0f7a2bf741843eab590edadab463a195352b28915852b84eaf65604fea1", "ScKit-484eb73bcb5b5a7f"), this.castDevice);
                    // The session token is added only when a media session exists, that is, when
                    // connect found media sessions enabled.
                    if (this.mediaSession != null) {
                        MediaSessionCompat.Token token = this.mediaSession == null ? null : this.mediaSession.getSessionToken();
                        startIntent.putExtra(StringDecoder.StringDecryptor("ScKit-fc3ed0e7d7ef1ccef7cc55a26a0e52a9a43bcb0ba4fec48f0bb2660c29787332", "ScKit-484eb73bcb5b5a7f"), token);
                    }

                    GmsServiceBroker status = this.session.getMediaStatus();
                    int itemIndex = status.getCurrentItemIndex();
                    boolean hasNext;
                    boolean hasPrevious;
                    // For a current item index of 1, 2 or 3 both skip buttons are enabled without
                    // consulting the queue; any other value looks up the queue position for the
                    // player state.
                    if (itemIndex != 1 && itemIndex != 2 && itemIndex != 3) {
                        Integer queueItemIndex = status.getItemIndex(status.getPlayerState());
                        // Example: with 5 queue items at position 4, next is off because 4 < 4
                        // fails, and previous is on because 4 > 0.
                        if (queueItemIndex != null) {
                            // Here "next" is true when the position is below the last index and
                            // "previous" when it is above 0. A queue of 1 therefore enables neither,
                            // and an unknown position disables both.
                            hasNext = queueItemIndex < status.getQueueItemCount() - 1;
                            hasPrevious = queueItemIndex > 0;
                        } else {
                            hasPrevious = false;
                            hasNext = false;
                        }
                    } else {
                        hasPrevious = true;
                        hasNext = true;
                    }

                    startIntent.putExtra(StringDecoder.StringDecryptor("ScKit-c95d8d8b21b38076f499cd57dd6514b2e8394e5dce168091d4a6cda4beb87dc0", "ScKit-fbbaa12522e9ad07"), hasPrevious);
                    startIntent.putExtra(StringDecoder.StringDecryptor("ScKit-3faac8033d7e08a529475dcb4989d735728aa420b0e13ab507b3e01ccc83e1cb", "ScKit-fbbaa12522e9ad07"), hasNext);
                    LOG.debug(StringDecoder.StringDecryptor("ScKit-862fd6c0e0b23657a84221ad33899cc3328ec22feb33176c1e2a641bf4908f01", "ScKit-fbbaa12522e9ad07"));
                    // From API 26 a service started from the background must go through
                    // startForegroundService, after which the service has to call startForeground.
                    if (Build.VERSION.SDK_INT >= 26) {
                        this.context.startForegroundService(startIntent);
                    } else {
                        this.context.startService(startIntent);
                    }
                }

                // Started with retry enabled, so a start refused while the app is in the
                // background is tried again after 1000 ms.
                if (!this.session.hasCurrentItem()) {
                    this.startReconnectionService(true);
                }

            }
        }
    }

    /**
     * Uses the configured image picker when there is one, otherwise the first image in the
     * metadata, and returns null when neither yields an image. The discovery config is read
     * without a null check; connect only proceeds when it is present.
     */
    public final Uri selectImageUri(MediaMetadata metadata, int imageHints) {
        WebImage resolvedImage = null;
        if (this.castOptions.getDiscoveryConfig().getImagePicker() != null) {
            resolvedImage = this.castOptions.getDiscoveryConfig().getImagePicker().onPickImage(metadata, imageHints);
        } else {
            if (metadata.hasImages()) {
                resolvedImage = metadata.getImages().get(0);
            }
        }

        return resolvedImage == null ? null : resolvedImage.getUrl();
    }

    /**
     * Copying the current metadata lets each write add or replace single keys: text set by
     * updatePlaybackState survives later artwork writes, and earlier bitmaps carry over into new
     * text metadata until replaced.
     */
    public final MediaMetadataCompat.Builder createMetadataBuilder() {
        MediaMetadataCompat currentMetadata = this.mediaSession == null ? null : this.mediaSession.getController().getMetadata();
        return currentMetadata == null ? new MediaMetadataCompat.Builder() : new MediaMetadataCompat.Builder(currentMetadata);
    }

    /**
     * Does nothing unless notification options are configured. Before API 26 the service is
     * stopped with an intent carrying the same action as the start intent in updateNotification.
     */
    public final void stopNotificationService() {
        if (this.castOptions.getDiscoveryConfig().getNotificationOptions() != null) {
            LOG.debug(StringDecoder.StringDecryptor("ScKit-0c33eebc8c3ba8ea043e71bc4176f9981d1c87cecc40be6090f2384c3d58e9de", "ScKit-484eb73bcb5b5a7f"));
            if (Build.VERSION.SDK_INT >= 26) {
                MediaNotifications.stop(this.context);
            } else {
                Intent stopIntent = new Intent(this.context, MediaNotificationService.class);
                stopIntent.setPackage(this.context.getPackageName());
                stopIntent.setAction(StringDecoder.StringDecryptor("ScKit-411b6cfa0f1cc8b1c0e8f32d344530245bbadbad6695c517991a5a2cbf2334b36fe864d98a0a0754f551bd44f710664ff4c4c8f64ee9f7b57c646857eaf6ee7d67555a79f0eb3800754b9c9164348545", "ScKit-484eb73bcb5b5a7f"));
                this.context.stopService(stopIntent);
            }

        }
    }

    /**
     * Gated on the same option as startReconnectionService; removing the pending retry first keeps
     * a queued retry from restarting the service just stopped.
     */
    public final void stopReconnectionService() {
        if (this.castOptions.isStopReceiverOnExit()) {
            this.handler.removeCallbacks(this.reconnectRunnable);
            Intent stopIntent = new Intent(this.context, ReconnectionService.class);
            stopIntent.setPackage(this.context.getPackageName());
            this.context.stopService(stopIntent);
        }

    }

    /**
     * Nothing is started unless isStopReceiverOnExit is set. reconnect decides what happens when
     * startService throws IllegalStateException: true schedules one retry after 1000 ms, false
     * drops the failure.
     */
    public final void startReconnectionService(boolean reconnect) {
        if (this.castOptions.isStopReceiverOnExit()) {
            this.handler.removeCallbacks(this.reconnectRunnable);
            Intent startIntent = new Intent(this.context, ReconnectionService.class);
            startIntent.setPackage(this.context.getPackageName());

            try {
                this.context.startService(startIntent);
            } catch (IllegalStateException exception) {
                // Starting the service can fail while the app is in the background; retry later
                if (reconnect) {
                    this.handler.postDelayed(this.reconnectRunnable, 1000L);
                }
            }

        }
    }

    /**
     * Same start with retries disabled, so a refused start is dropped.
     */
    public final void startReconnectionQuietly() {
        this.startReconnectionService(false);
    }

    /**
     * State 0 resets playback and clears metadata without reading mediaInfo or the controller,
     * which is why connect and disconnect can pass null. Any other state needs a non-null
     * controller and mediaInfo with metadata, which updateNotification ensures. Position is read
     * from the media status at call time, with playback speed 1.0.
     */
    public final void updatePlaybackState(int state, MediaInfo mediaInfo) {
        if (this.mediaSession == null) {
            return;
        }

        if (state == PlaybackStateCompat.STATE_NONE) {
            this.mediaSession.setPlaybackState((new PlaybackStateCompat.Builder()).setState(PlaybackStateCompat.STATE_NONE, 0L, 1.0F).build());
            this.mediaSession.setMetadata(new MediaMetadataCompat.Builder().build());
            return;
        }

        // Live streams offer only play/pause and report position 0; other media also allow seeking
        // and report the stream position.
        long actions = !this.session.isLiveStream() ? PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_PLAY_PAUSE : PlaybackStateCompat.ACTION_PLAY_PAUSE;
        GmsServiceBroker mediaStatus = this.session.getMediaStatus();
        long startTime = this.session.isLiveStream() ? 0L : mediaStatus.getStreamPosition();

        this.mediaSession.setPlaybackState((new PlaybackStateCompat.Builder())
                .setState(state, startTime, 1.0F)
                .setActions(actions)
                .build());

        PendingIntent pendingIntent;
        if (this.sessionActivity == null) {
            pendingIntent = null;
        } else {
            Intent intent = new Intent();
            intent.setComponent(this.sessionActivity);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across updates;
            // FLAG_IMMUTABLE is required from API 31.
            pendingIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        this.mediaSession.setSessionActivity(pendingIntent);
        if (this.mediaSession != null) {
            MediaMetadata metadata = mediaInfo.getMetadata();
            // Live streams publish duration 0 instead of the stream duration.
            long duration = !this.session.isLiveStream() ? mediaInfo.getStreamDuration() : 0L;
            MediaMetadataCompat.Builder builder = this.createMetadataBuilder()
                    .putString(StringDecoder.StringDecryptor("ScKit-b5e4536bef99d4161371b5d74e2d5fcc7eac65dbc71e90edfe4cf95d45df9785", "ScKit-5acc762a5e21ecc2"), metadata.getString(StringDecoder.StringDecryptor("ScKit-5f42453ec1ad6c078a258d7c7a9f12675c55b6166c0c619d7f359a04fb79a132f0e88173d0a948aefadc93d83dd03a98", "ScKit-5acc762a5e21ecc2")))
                    .putString(StringDecoder.StringDecryptor("ScKit-b5e4536bef99d4161371b5d74e2d5fccf6b8c4ecf5eedea0e7b17e4078f4fc39507b7e7dfffaeaf3bb970e1af8d5cf82", "ScKit-5acc762a5e21ecc2"), metadata.getString(StringDecoder.StringDecryptor("ScKit-5f42453ec1ad6c078a258d7c7a9f12675c55b6166c0c619d7f359a04fb79a132f0e88173d0a948aefadc93d83dd03a98", "ScKit-5acc762a5e21ecc2")))
                    .putString(StringDecoder.StringDecryptor("ScKit-b5e4536bef99d4161371b5d74e2d5fcc913106b89af54c022915cc65cc92b03e940dcccf6f6b68b799d688fc2fec0abe", "ScKit-5acc762a5e21ecc2"), metadata.getString(StringDecoder.StringDecryptor("ScKit-5f42453ec1ad6c078a258d7c7a9f12675c55b6166c0c619d7f359a04fb79a132eef4564f649942e86ff02ea1d72423d2", "ScKit-5acc762a5e21ecc2")))
                    .putLong(StringDecoder.StringDecryptor("ScKit-b5e4536bef99d4161371b5d74e2d5fcc51c3ccd9f88712e3d93f009f7d646a0c", "ScKit-5acc762a5e21ecc2"), duration);
            // Text metadata is written before any artwork request, so bitmaps merged later through
            // createMetadataBuilder keep these values.
            this.mediaSession.setMetadata(builder.build());
            // With no URI the artwork is set at once, which for hint 0 puts the placeholder in
            // place of any earlier bitmap.
            Uri coverUri = this.selectImageUri(metadata, ID_THUMBNAIL);
            if (coverUri != null) {
                this.coverFetcher.fetch(coverUri);
            } else {
                this.setArtwork(null, ID_THUMBNAIL);
            }

            Uri thumbnailUri = this.selectImageUri(metadata, ID_COVER);
            if (thumbnailUri != null) {
                this.thumbnailFetcher.fetch(thumbnailUri);
            } else {
                this.setArtwork(null, ID_COVER);
            }

        }
    }

    /**
     * imageId 0 always ends with a bitmap under its key; imageId 3 stores icon as is, including
     * null; any other id changes nothing.
     */
    public final void setArtwork(Bitmap icon, int imageId) {
        if (this.mediaSession == null) {
            return;
        }

        if (imageId == ID_THUMBNAIL) {
            String key = StringDecoder.StringDecryptor("ScKit-7cf816280e8ffbabde0df95fe58e47055c8e04960dd6f4f30beef020327a3597bc46e9655cfede4192b562eff76b49e8", "ScKit-580eae6c0c201923");
            if (icon == null) {
                // Use a transparent 1x1 placeholder when no image is available
                icon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                icon.eraseColor(0);
                this.mediaSession.setMetadata(this.createMetadataBuilder().putBitmap(key, icon).build());
            } else {
                this.mediaSession.setMetadata(this.createMetadataBuilder().putBitmap(key, icon).build());
            }
        } else if (imageId == ID_COVER) {
            this.mediaSession.setMetadata(this.createMetadataBuilder().putBitmap(StringDecoder.StringDecryptor("ScKit-7cf816280e8ffbabde0df95fe58e47051e29c19edd656f1ef9a254a313a53c9c7802adf877ca2a5fa6462ca22bcd5aa2", "ScKit-580eae6c0c201923"), icon).build());
        }

    }

    /** Draws the bitmap vertically centered into a new bitmap with a 16:9 aspect ratio. */
    public static Bitmap cropToAspectRatio(Bitmap source) {
        if (source == null) {
            return null;
        } else {
            int width = source.getWidth();
            int height = source.getHeight();
            // Output height is width × 9 / 16, rounded. Example: 1600×1000 gives 900 and offset
            // (900 − 1000) / 2 = −50, so the source is drawn unscaled at y −50 and 50 rows are
            // lost top and bottom; 1600×800 gives offset 50, leaving 50 empty rows above and
            // below. Integer division truncates, so an odd difference puts the extra row at the
            // bottom.
            int crop = (int) ((float)width * 9.0F / 16.0F + 0.5F);
            float offset = (float)((crop - height) / 2);
            RectF crop1 = new RectF(0.0F, offset, (float)width, (float)(height + (int) offset));
            android.graphics.Bitmap.Config config = source.getConfig();
            // Bitmap.getConfig can return null for some bitmaps, so ARGB_8888 is used then.
            if (config == null) {
                config = android.graphics.Bitmap.Config.ARGB_8888;
            }

            Bitmap cropped = Bitmap.createBitmap(width, crop, config);
            Canvas canvas = new Canvas(cropped);
            canvas.drawBitmap(source, null, crop1, null);
            return cropped;
        }
    }

    /**
     * Does nothing when already connected or when options, discovery config, controller or device
     * are missing. The listener is registered before the media session exists; callbacks arriving
     * then only skip the session updates, since updatePlaybackState returns early without a
     * session.
     */
    public final void connect(RemoteMediaController challengeClient, CastDevice castDevice) {
        if (!this.connected && this.castOptions != null && this.castOptions.getDiscoveryConfig() != null && challengeClient != null && castDevice != null) {
            this.session = challengeClient;
            challengeClient.addMediaListener(this);
            this.castDevice = castDevice;
            if (!PlatformCheck.isLegacyDevice()) {
                AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-eece4e2917628a94c3ae593a7bfebe5c", "ScKit-580eae6c0c201923"));
                // Transient focus with ducking, requested with a null listener, so focus changes
                // are not reported back here.
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
            }

            // Media button broadcasts are routed to the receiver class named in the discovery
            // config.
            ComponentName eventReceiver = new ComponentName(this.context, castOptions.getDiscoveryConfig().getMediaIntentReceiverClassName());
            Intent mediaButtonIntent = new Intent(StringDecoder.StringDecryptor("ScKit-c0eb98875b8e08e2b41dd69d56629ad514e7a00e9e05342096bcd8c0c9c8cc77a94cb1e3e97ae26395853304cd488065", "ScKit-580eae6c0c201923"));
            mediaButtonIntent.setComponent(eventReceiver);
            // Immutable, as API 31 and later ask every PendingIntent to declare its mutability.
            PendingIntent mediaButtonReceiver = PendingIntent.getBroadcast(this.context, 0, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE);
            // With media sessions disabled the rest of connect still runs; only the session, its
            // token extra and its state updates are absent.
            if (castOptions.getDiscoveryConfig().getMediaSessionEnabled()) {
                this.mediaSession = new MediaSessionCompat(this.context, StringDecoder.StringDecryptor("ScKit-1dc1dea2763f40b94e28c2664f2d0b4f7802adf877ca2a5fa6462ca22bcd5aa2", "ScKit-580eae6c0c201923"), eventReceiver, mediaButtonReceiver);
                // Publishes an empty state first; the state-0 branch does not touch mediaInfo, so
                // null is allowed.
                this.updatePlaybackState(PlaybackStateCompat.STATE_NONE, null);
                // If updateNotification at the end of connect derives state 0, this device-name
                // metadata is replaced by an empty set straight away.
                if (this.castDevice != null && !TextUtils.isEmpty(this.castDevice.getFriendlyName())) {
                    this.mediaSession.setMetadata((new MediaMetadataCompat.Builder())
                            .putString(StringDecoder.StringDecryptor("ScKit-7cf816280e8ffbabde0df95fe58e47051e29c19edd656f1ef9a254a313a53c9c19e0d886646f3e168a19175e80233909", "ScKit-580eae6c0c201923"), this.context.getResources().getString(R.string.cast_casting_to_device, this.castDevice.getFriendlyName()))
                            .build());
                }

                this.sessionCallback = new MediaSessionCallback(this);
                this.mediaSession.setCallback(this.sessionCallback);
                this.mediaSession.setActive(true);
                // The bridge gets the live session here and null in disconnect.
                this.sessionManager.setSession(this.mediaSession);
            }

            this.connected = true;
            // Publishes the controller's current state at once instead of waiting for its first
            // callback.
            this.updateNotification(false);
        }
    }

    /**
     * Clearing connected first makes a repeated call a no-op; removing the listener next keeps
     * callbacks from reaching updateNotification during teardown.
     */
    public final void disconnect(int disconnectReason) {
        if (this.connected) {
            this.connected = false;
            if (this.session != null) {
                this.session.removeMediaListener(this);
            }

            if (!PlatformCheck.isLegacyDevice()) {
                AudioManager audioManager = (AudioManager) this.context.getSystemService(StringDecoder.StringDecryptor("ScKit-82c86395c5ab255474dec0c2d159bf82", "ScKit-fbbaa12522e9ad07"));
                audioManager.abandonAudioFocus(null);
            }

            this.sessionManager.setSession(null);
            if (this.coverFetcher != null) {
                this.coverFetcher.cancel();
            }
            if (this.thumbnailFetcher != null) {
                this.thumbnailFetcher.cancel();
            }
            // The session is reset to an empty, inactive state before release, then dropped so
            // later calls into updatePlaybackState and setArtwork return early.
            if (this.mediaSession != null) {
                this.mediaSession.setSessionActivity(null);
                this.mediaSession.setCallback(null);
                this.mediaSession.setMetadata(new MediaMetadataCompat.Builder().build());
                this.updatePlaybackState(PlaybackStateCompat.STATE_NONE, null);
                this.mediaSession.setActive(false);
                this.mediaSession.release();
                this.mediaSession = null;
            }

            this.session = null;
            this.castDevice = null;
            this.sessionCallback = null;
            // The notification service is stopped for every reason; the reconnection service only
            // for reason 0, and any other value leaves it as it is.
            this.stopNotificationService();
            if (disconnectReason == 0) {
                this.stopReconnectionService();
            }

        }
    }

}
