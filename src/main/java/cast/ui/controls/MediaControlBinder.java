/*
 * Binds Android views to the controller of a remote cast media session. Each bind method checks
 * that it runs on the main thread, may set a click listener on the view, and stores a ViewAction
 * for that view in viewActions. The constructor and the session callbacks drive attachSession and
 * detachSession, which attach or detach every stored action and add or remove this object as the
 * controller's media listener. Media events from the controller first update every action through
 * refreshViews and are then passed on to the optional listener field. Seek bars report through
 * seekBarListeners, and progressState supplies the offset and the min/max range that turn seek bar
 * progress into stream positions; unbind detaches, clears every binding and unregisters from the
 * session manager.
 */
package cast.ui.controls;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

import app.auth.common.Preconditions;
import app.bundle.PlaybackState;
import app.bundle.PlaybackState.MediaRequestBuilder;
import app.client.support.TagLogger;
import app.media.session.store.CastStrings;
import app.media.session.store.CastUtils;
import app.media.session.store.ConnectionInfo;
import app.media.session.store.CurrentTimeAction;
import app.media.session.store.ImageAsyncAction;
import app.media.session.store.ImageClickAction;
import app.media.session.store.ImageResourceAction;
import app.media.session.store.ImageVisibilityBinding;
import app.media.session.store.LoadingImageAction;
import app.media.session.store.LoadingIndicatorAction;
import app.media.session.store.PlayPauseAction;
import app.media.session.store.SeekBackwardAction;
import app.media.session.store.SeekBarAction;
import app.media.session.store.SeekBarListener;
import app.media.session.store.SeekForwardAction;
import app.media.session.store.SkipNextAction;
import app.media.session.store.SkipPreviousAction;
import app.media.session.store.TextListAction;
import app.remote.CastMediaSession;
import app.remote.ClientSession;
import app.remote.ServiceBridge;
import app.remote.SessionEventListener;
import app.remote.VolumeController;
import app.remote.call.RemoteMediaController;
import app.remote.call.RemoteMediaController.MediaEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.strings.StringDecoder;

public class MediaControlBinder implements SessionEventListener<CastMediaSession>, MediaEventListener {

    /**
     * Static logger; in this class it records only the failures caught in toggleMute.
     */
    public static final TagLogger LOG = new TagLogger(StringDecoder.StringDecryptor("ScKit-a22183cdc9127a28d235089b398a17d59d67d53f5ead10acbd708eb18a599c4d",
            "ScKit-775bb9116cc1b946"));

    /**
     * Maps each view to the actions bound to it, in bind order; binding the same view twice keeps
     * both actions. attach, detach, update and reset all walk every list in this map.
     */
    public final Map<View, List<ViewAction>> viewActions = new HashMap<>();
    /**
     * Null when VolumeController.getInstanceSafely returned null. In that case bindViewAction
     * stores nothing and unbind skips unregistering.
     */
    public final ServiceBridge sessionManager;
    /**
     * Controller of the attached cast session. It is non-null exactly while attached, and
     * hasSession tests only this field.
     */
    public RemoteMediaController session;
    /**
     * Filled by addSeekBarListener. Because it is a set, adding the same listener twice has no
     * effect.
     */
    public final Set<SeekBarListener> seekBarListeners = new HashSet<>();
    /**
     * Shared with the seek actions and the seek bar action. Its mediaController field follows the
     * attached session and is cleared on detach.
     */
    public ProgressState progressState = ProgressState.create();
    /**
     * Optional downstream receiver of media events, set through setMediaEventListener and cleared
     * by unbind.
     */
    public MediaEventListener listener;
    public final Activity activity;

    /**
     * When a session manager exists, registers for CastMediaSession events and immediately tries
     * to attach to the current typed service. That way views bound later attach at once if a
     * session is already connected.
     */
    public MediaControlBinder(final Activity activity) {
        this.activity = activity;

        VolumeController volumeController = VolumeController.getInstanceSafely(activity);

        // Runs before the manager lookup, so it happens whether or not a manager is found.
        CastUtils.register(CastStrings.MEDIA_KEY);

        if (volumeController == null) {
            sessionManager = null;
        } else {
            sessionManager = volumeController.getVolumeManager();
        }

        if (sessionManager != null) {
            VolumeController volumeController2 = VolumeController.getOrCreateInstance(activity);
            ServiceBridge manager = volumeController2.getVolumeManager();
            manager.registerListener(this, CastMediaSession.class);
            // attachSession ignores anything that is not a connected CastMediaSession, so when no
            // session is active the binder stays detached until onSessionStarted or
            // onSessionResumed.
            attachSession(manager.getTypedService());
        }
    }

    public final ProgressState getProgressState() {
        return progressState;
    }

    public final void addSeekBarListener(final SeekBarListener seekBarListener) {
        seekBarListeners.add(seekBarListener);
    }

    /**
     * Disables every registered seek bar listener when a drag starts; seekToPosition enables them
     * again when the drag stops.
     */
    public final void disableSeekBars() {
        for (final SeekBarListener listener : seekBarListeners) {
            listener.setEnabled(false);
        }
    }

    /**
     * Re-enables every seek bar listener before checking for a session, so a drag that ends with
     * no active session does not leave them disabled. The target is the seek bar progress shifted
     * by the progress offset: progress 5000 with an offset of 120000 seeks to 125000.
     */
    public final void seekToPosition(final int position) {
        for (final SeekBarListener listener : seekBarListeners) {
            listener.setEnabled(true);
        }

        final RemoteMediaController mediaController = getSession();
        if (mediaController == null || !mediaController.isActive()) return;

        final long offsetPosition = position + progressState.getOffset();

        MediaRequestBuilder mediaRequestBuilder = new MediaRequestBuilder();

        mediaRequestBuilder.setPosition(offsetPosition);

        // Only a live stream whose target lies inside the tracked range seeks to infinity
        mediaRequestBuilder.setSeekToInfinite(mediaController.isLiveStream() && progressState.isWithinRange(offsetPosition));

        // The built request carries both the position and the infinite-seek flag.
        final PlaybackState seekRequest = mediaRequestBuilder.build();

        mediaController.seek(seekRequest);
    }

    /**
     * During a drag, the start, progress and stop callbacks of a CastSeekBar call disableSeekBars,
     * updateSeekBarProgress and seekToPosition in turn.
     */
    public final void onSeekBarStartTracking(final CastSeekBar seekBar) {
        disableSeekBars();
    }

    /**
     * Pushes only user-driven changes to the listeners, shifted by the same offset that
     * seekToPosition adds. Changes with fromUser false are ignored.
     */
    public final void updateSeekBarProgress(final int progress, final boolean fromUser) {
        if (fromUser) {
            for (final SeekBarListener listener : seekBarListeners) {
                listener.setProgress(progress + progressState.getOffset());
            }
        }
    }

    public final void onSeekBarStopTracking(final CastSeekBar seekBar) {
        seekToPosition(seekBar.getProgress());
    }

    public final void onSeekBarProgressChanged(final CastSeekBar seekBar, final int progress, final boolean fromUser) {
        updateSeekBarProgress(progress, fromUser);
    }

    /**
     * Returns at once if a session is already attached, so repeated session events do not add this
     * binder as a media listener twice. Only a connected CastMediaSession with a non-null media
     * controller attaches; then every bound action is attached and all views are refreshed.
     */
    public final void attachSession(ClientSession clientSession) {
        if (hasSession()) return;

        if (clientSession instanceof CastMediaSession && clientSession.isConnected()) {
            CastMediaSession castSession = (CastMediaSession) clientSession;
            this.session = castSession.getMediaController();

            if (this.session != null) {
                this.session.addMediaListener(this);

                progressState.mediaController = castSession != null ? castSession.getMediaController() : null;

                for (final List<ViewAction> actions : viewActions.values()) {
                    for (final ViewAction action : actions) {
                        action.attach(castSession);
                    }
                }
                refreshViews();
            }
        }
    }

    /**
     * Inverse of attachSession. The listener is removed before the field is set to null, because
     * removeMediaListener is called through that field.
     */
    public final void detachSession() {
        if (!hasSession()) return;

        progressState.mediaController = null;

        for (final List<ViewAction> actions : viewActions.values()) {
            for (final ViewAction action : actions) {
                action.detach();
            }
        }

        session.removeMediaListener(this);

        session = null;
    }

    /**
     * Like hasSession, checks the main thread through Preconditions before reading the session
     * field.
     */
    public RemoteMediaController getSession() {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-a65bcb6697e9a134e95ef9a715842a5c82d3577f13aaf0a94abdee2e8f7959c62991b80fbf729ea4c8ba9f354c267a3f",
                "ScKit-bef3a30816c6cbaf"));
        return session;
    }

    public boolean hasSession() {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-a65bcb6697e9a134e95ef9a715842a5c82d3577f13aaf0a94abdee2e8f7959c62991b80fbf729ea4c8ba9f354c267a3f",
                "ScKit-bef3a30816c6cbaf"));
        return session != null;
    }

    /**
     * The click listener gets this binder and the amount. The SeekForwardAction shares
     * progressState with the seek methods.
     */
    public void bindSeekForward(final View view, final long seekAmount) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-2317974117c1df67fa0f4c8c1e242ca7ea7f5aa34e481c4b7bb63c092db3f34969255144aa140e3437ccbb09f3c0683d",
                "ScKit-775bb9116cc1b946"));
        view.setOnClickListener(new IoUtils(this, seekAmount));
        bindViewAction(view, new SeekForwardAction(view, progressState));
    }

    /**
     * The click listener gets only this binder. The PlayPauseAction is then stored for the view
     * like every other action.
     */
    public void bindPlayPauseButton(final View view) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-2317974117c1df67fa0f4c8c1e242ca7ea7f5aa34e481c4b7bb63c092db3f34969255144aa140e3437ccbb09f3c0683d",
                "ScKit-775bb9116cc1b946"));
        view.setOnClickListener(new AdViewHolder(this));
        bindViewAction(view, new PlayPauseAction(view));
    }

    /**
     * Binds only an action and no click listener.
     */
    public void bindLoadingIndicator(final View view) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-2317974117c1df67fa0f4c8c1e242ca7ea7f5aa34e481c4b7bb63c092db3f34969255144aa140e3437ccbb09f3c0683d",
                "ScKit-775bb9116cc1b946"));
        bindViewAction(view, new LoadingIndicatorAction(view));
    }

    /**
     * Mirror of bindSeekForward, using a CallbackService click listener and a SeekBackwardAction.
     */
    public void bindSeekBackward(final View view, final long seekAmount) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-2317974117c1df67fa0f4c8c1e242ca7ea7f5aa34e481c4b7bb63c092db3f34969255144aa140e3437ccbb09f3c0683d",
                "ScKit-775bb9116cc1b946"));
        view.setOnClickListener(new CallbackService(this, seekAmount));
        bindViewAction(view, new SeekBackwardAction(view, progressState));
    }

    /**
     * statusCode is passed unchanged to SkipNextAction.
     */
    public void bindSkipNext(final View view, final int statusCode) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-2317974117c1df67fa0f4c8c1e242ca7ea7f5aa34e481c4b7bb63c092db3f34969255144aa140e3437ccbb09f3c0683d",
                "ScKit-775bb9116cc1b946"));
        view.setOnClickListener(new SkipNextListener(this));
        bindViewAction(view, new SkipNextAction(view, statusCode));
    }

    /**
     * statusCode is passed unchanged to SkipPreviousAction.
     */
    public void bindSkipPrevious(final View view, final int statusCode) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-2317974117c1df67fa0f4c8c1e242ca7ea7f5aa34e481c4b7bb63c092db3f34969255144aa140e3437ccbb09f3c0683d",
                "ScKit-775bb9116cc1b946"));
        view.setOnClickListener(new NoteRecord(this));
        bindViewAction(view, new SkipPreviousAction(view, statusCode));
    }

    /**
     * Lets callers add their own ViewAction without a click listener. It then follows the same
     * attach, update, reset and detach cycle as the built-in actions.
     */
    public void bindCustomAction(final View view, final ViewAction viewAction) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-2317974117c1df67fa0f4c8c1e242ca7ea7f5aa34e481c4b7bb63c092db3f34969255144aa140e3437ccbb09f3c0683d",
                "ScKit-775bb9116cc1b946"));
        this.bindViewAction(view, viewAction);
    }

    /**
     * The int is passed unchanged to ImageResourceAction.
     */
    public void bindImageResource(final View imView, final int progressInterval) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-2317974117c1df67fa0f4c8c1e242ca7ea7f5aa34e481c4b7bb63c092db3f34969255144aa140e3437ccbb09f3c0683d",
                "ScKit-775bb9116cc1b946"));
        bindViewAction(imView, new ImageResourceAction(imView, progressInterval));
    }

    /**
     * Detaches first so every stored action gets detach before the map is cleared. After that,
     * session events find no actions to update, and with the manager listener removed the binder
     * no longer attaches on later session starts.
     */
    public void unbind() {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-a65bcb6697e9a134e95ef9a715842a5c82d3577f13aaf0a94abdee2e8f7959c62991b80fbf729ea4c8ba9f354c267a3f",
                "ScKit-bef3a30816c6cbaf"));
        this.detachSession();
        this.viewActions.clear();
        if (this.sessionManager != null) {
            this.sessionManager.unregisterListener(this, CastMediaSession.class);
        }
        this.listener = null;
    }

    /**
     * Returns silently unless a session is active and the host is a FragmentActivity. It then
     * shows a TracksChooserDialogFragment in a single transaction.
     */
    public void openExpandedControls(final View view) {
        final RemoteMediaController mediaController = getSession();
        if (mediaController == null || !mediaController.isActive()) return;

        if (!(this.activity instanceof FragmentActivity)) return;

        DialogFragment dialog = TracksChooserDialogFragment.newInstance();
        FragmentActivity fragmentActivity = (FragmentActivity) activity;

        FragmentTransaction fragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        String tag = StringDecoder.StringDecryptor("ScKit-77db013d632adbb31e04ca93852480f6f167a8ebde16cab0ce69678398ed33c4",
                "ScKit-bef3a30816c6cbaf");
        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        // Replace a dialog that is already shown under the same tag
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }

        dialog.show(fragmentTransaction, tag);
    }

    /**
     * Returns early without an active session. The stream-ready check then chooses between the raw
     * target and the clamped target.
     */
    public void seekForward(final View view, final long seekAmount) {
        final RemoteMediaController mediaController = getSession();
        if (mediaController == null || !mediaController.isActive()) return;

        // When the stream is not ready, the target is the stream position plus the amount, with no
        // upper clamp.
        if (getSession() == null || !getSession().isActive() || !getSession().isStreamReady()) { mediaController.seek(mediaController.getApproximateStreamPosition() + seekAmount); return; }
        // Otherwise the target is clamped to the tracked maximum plus the offset. For example, a
        // position of 30000, an amount of 10000, a max of 35000 and an offset of 0 seek to 35000 rather
        // than 40000.
        mediaController.seek(Math.min(mediaController.getApproximateStreamPosition() + seekAmount, progressState.getMaxPosition() + progressState.getOffset()));
    }

    /**
     * Starts the activity named by the discovery config's expanded controller class name, resolved
     * against the application context. A null options object or an empty name does nothing.
     */
    public void launchTargetActivity(final View view) {
        final CastMediaOptions mediaOptions = VolumeController.getOrCreateInstance(activity).getConfig().getDiscoveryConfig();
        if (mediaOptions != null && !TextUtils.isEmpty(mediaOptions.getExpandedControllerActivityClassName())) {
            ComponentName componentName = new ComponentName(activity.getApplicationContext(), mediaOptions.getExpandedControllerActivityClassName());
            Intent intent = new Intent();
            intent.setComponent(componentName);
            activity.startActivity(intent);
        }
    }

    /**
     * Reads the cast session from the manager instead of the session field, so it does not depend
     * on attachSession having run, only on the session being connected. It flips the current mute
     * state.
     */
    public void toggleMute(final ImageView view) {
        final CastMediaSession cast_service = VolumeController.getOrCreateInstance(activity.getApplicationContext()).getVolumeManager().getCastSession();
        try {
            if (cast_service == null) return;
            if (!cast_service.isConnected()) return;
            cast_service.setMuted(!cast_service.isMuted());
        } catch (IOException | IllegalArgumentException e) {
            // IOException and IllegalArgumentException from setMuted are logged and not rethrown,
            // so a failed toggle leaves the UI running.
            LOG.error(StringDecoder.StringDecryptor("ScKit-6e149b0dd4ed2eb26b4c87e00af9e2bc8b0aa76f56898a3afd5de115336e7d45d1d8abc39d18217c7ff2f9ba9531cbca",
                    "ScKit-bef3a30816c6cbaf"), e);
        }
    }

    /**
     * Calls togglePlayPause on the active controller; with no active session it does nothing.
     */
    public void stopPlayback(final ImageView view) {
        final RemoteMediaController mediaController = getSession();
        if (mediaController != null && mediaController.isActive()) {
            mediaController.togglePlayPause();
        }
    }

    public void seekBackward(final View view, final long seekAmount) {
        final RemoteMediaController mediaController = getSession();
        if (mediaController == null || !mediaController.isActive()) return;

        // Mirror of seekForward: when the stream is not ready, the target is the stream position
        // minus the amount, with no lower clamp.
        if (getSession() == null || !getSession().isActive() || !getSession().isStreamReady()) { mediaController.seek(mediaController.getApproximateStreamPosition() - seekAmount); return; }
        // Otherwise the target is clamped below by the tracked minimum plus the offset. For
        // example, a position of 30000, an amount of 10000, a min of 25000 and an offset of 0 seek to
        // 25000.
        mediaController.seek(Math.max(mediaController.getApproximateStreamPosition() - seekAmount, progressState.getMinPosition() + progressState.getOffset()));
    }

    /**
     * Session end, start failure and resume failure all detach, while start and resume attach. The
     * starting, ending, resuming and suspended callbacks do nothing, so a suspended session keeps
     * its actions attached.
     */
    @Override
    public void onSessionEnded(CastMediaSession castMediaSession, int error) {
        detachSession();
    }

    @Override
    public void onSessionEnding(CastMediaSession castMediaSession) {
    }

    @Override
    public void onSessionResumeFailed(CastMediaSession castMediaSession, int error) {
        detachSession();
    }

    @Override
    public void onSessionResumed(CastMediaSession castMediaSession, boolean wasSuspended) {
        attachSession(castMediaSession);
    }

    @Override
    public void onSessionResuming(CastMediaSession castMediaSession, String sessionId) {
    }

    @Override
    public void onSessionStartFailed(CastMediaSession castMediaSession, int error) {
        detachSession();
    }

    @Override
    public void onSessionStarted(CastMediaSession castMediaSession, String sessionId) {
        attachSession(castMediaSession);
    }

    @Override
    public void onSessionStarting(CastMediaSession castMediaSession) {
    }

    @Override
    public void onSessionSuspended(CastMediaSession castMediaSession, int reason) {
    }

    /**
     * Views are refreshed before forwarding, so the downstream listener runs after every action
     * has been updated. The field is copied to a local before the null check, so the value checked
     * is the value called.
     */
    @Override
    public void onStatusUpdated() {
        refreshViews();

        final MediaEventListener listener = this.listener;
        if (listener != null) {
            listener.onStatusUpdated();
        }
    }

    /**
     * Passes null to queueNext. With no active session the click does nothing.
     */
    public void skipNext(final View view) {
        final RemoteMediaController mediaController = getSession();
        if (mediaController != null && mediaController.isActive()) {
            mediaController.queueNext(null);
        }
    }

    /**
     * Same refresh-then-forward order as onStatusUpdated.
     */
    @Override
    public void onQueueUpdated() {
        refreshViews();

        final MediaEventListener listener = this.listener;
        if (listener != null) {
            listener.onQueueUpdated();
        }
    }

    /**
     * Passes null to queuePrevious. With no active session the click does nothing.
     */
    public void skipPrevious(final View view) {
        final RemoteMediaController mediaController = getSession();
        if (mediaController != null && mediaController.isActive()) {
            mediaController.queuePrevious(null);
        }
    }

    /**
     * Same refresh-then-forward order as onStatusUpdated.
     */
    @Override
    public void onMetadataUpdated() {
        refreshViews();

        final MediaEventListener listener = this.listener;
        if (listener != null) {
            listener.onMetadataUpdated();
        }
    }

    /**
     * Replaces any earlier listener, because only one downstream listener is kept.
     */
    public void setMediaEventListener(final MediaEventListener listener) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-a65bcb6697e9a134e95ef9a715842a5c82d3577f13aaf0a94abdee2e8f7959c62991b80fbf729ea4c8ba9f354c267a3f",
                "ScKit-bef3a30816c6cbaf"));
        this.listener = listener;
    }

    /**
     * Same refresh-then-forward order as onStatusUpdated.
     */
    @Override
    public void onPreloadUpdated() {
        refreshViews();

        final MediaEventListener listener = this.listener;
        if (listener != null) {
            listener.onPreloadUpdated();
        }
    }

    /**
     * Same refresh-then-forward order as onStatusUpdated.
     */
    @Override
    public void onSendingUpdated() {
        refreshViews();

        final MediaEventListener listener = this.listener;
        if (listener != null) {
            listener.onSendingUpdated();
        }
    }

    /**
     * Unlike the other media events, calls reset on each action instead of update, then forwards.
     */
    @Override
    public void onErrorUpdated() {
        for (List<ViewAction> l : viewActions.values()) {
            for (ViewAction viewAction : l) {
                viewAction.reset();
            }
        }

        final MediaEventListener listener = this.listener;
        if (listener != null) {
            listener.onErrorUpdated();
        }
    }

    /**
     * Without a session manager nothing is stored, so the action is dropped, though a click
     * listener set by the calling bind method stays on the view. The list for a view is created on
     * its first binding.
     */
    public final void bindViewAction(final View view, final ViewAction viewAction) {
        if (sessionManager == null) return;
        List<ViewAction> actionList = viewActions.get(view);
        if (actionList == null) {
            actionList = new ArrayList<>();
            viewActions.put(view, actionList);
        }

        actionList.add(viewAction);

        // Attach right away when a session is already running
        if (hasSession()) {
            // The action gets the manager's current cast session, while attachSession passes the
            // session it received in the event.
            viewAction.attach(sessionManager.getCastSession());
            refreshViews();
        }
    }

    /**
     * Calls update on every action. HashMap iteration order means actions on different views are
     * not updated in bind order.
     */
    public final void refreshViews() {
        for (final List<ViewAction> l : viewActions.values()) {
            for (final ViewAction viewAction : l) {
                viewAction.update();
            }
        }
    }

    /**
     * Passes a placeholder resource and no placeholder view; bindImageWithView instead passes
     * resource 0 and a placeholder view.
     */
    public void bindImageAsync(final ImageView imageView, final ImageHints request, final int placeholderRes) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-643185ade115f757bfda7efeafa89291181485ebd346edb90334964214fd0416a678c138790f587647a82f6daccaaeec",
                "ScKit-a60a915acfcfd9d4"));
        bindViewAction(imageView, new ImageAsyncAction(imageView, activity, request, placeholderRes, null));
    }

    public void bindImageWithView(final ImageView imageView, final ImageHints request, final View placeholderView) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-643185ade115f757bfda7efeafa89291181485ebd346edb90334964214fd0416a678c138790f587647a82f6daccaaeec",
                "ScKit-a60a915acfcfd9d4"));
        bindViewAction(imageView, new ImageAsyncAction(imageView, activity, request, 0, placeholderView));
    }

    /**
     * The TimeUtil click listener gets this binder, and the ImageClickAction gets the host
     * activity.
     */
    public void bindImageClick(final ImageView imageView) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-643185ade115f757bfda7efeafa89291181485ebd346edb90334964214fd0416a678c138790f587647a82f6daccaaeec",
                "ScKit-a60a915acfcfd9d4"));
        imageView.setOnClickListener(new TimeUtil(this));
        bindViewAction(imageView, new ImageClickAction(imageView, activity));
    }

    /**
     * The three drawables, the extra view and the flag go to LoadingImageAction unchanged, after
     * CastUtils.register is called with IMAGE_KEY.
     */
    public void bindLoadingImage(final ImageView imageView, final Drawable drawable, final Drawable drawable2, final Drawable drawable3, final View view, final boolean b) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-643185ade115f757bfda7efeafa89291181485ebd346edb90334964214fd0416a678c138790f587647a82f6daccaaeec",
                "ScKit-a60a915acfcfd9d4"));
        CastUtils.register(CastStrings.IMAGE_KEY);
        imageView.setOnClickListener(new ConsentSettings(this));
        bindViewAction(imageView, new LoadingImageAction(imageView, activity, drawable, drawable2, drawable3, view, b));
    }

    /**
     * Uses a fixed interval of 1000 and otherwise behaves like bindProgressBarInterval.
     */
    public void bindProgressBar(final ProgressBar progressBar) {
        this.bindProgressBarInterval(progressBar, 1000L);
    }

    /**
     * The ConnectionInfo action receives the progress bar and the interval.
     */
    public void bindProgressBarInterval(final ProgressBar progressBar, final long progressInterval) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-643185ade115f757bfda7efeafa89291181485ebd346edb90334964214fd0416a678c138790f587647a82f6daccaaeec",
                "ScKit-a60a915acfcfd9d4"));
        this.bindViewAction(progressBar, new ConnectionInfo(progressBar, progressInterval));
    }

    /**
     * Stores a PrefsHelper built with this binder in the seek bar's zzwt field before binding. The
     * SeekBarAction shares progressState with seekToPosition and updateSeekBarProgress.
     */
    public void bindSeekBar(final CastSeekBar seekBar, final long progressInterval) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-643185ade115f757bfda7efeafa89291181485ebd346edb90334964214fd0416a678c138790f587647a82f6daccaaeec",
                "ScKit-a60a915acfcfd9d4"));
        CastUtils.register(CastStrings.SEEK_KEY);
        seekBar.zzwt = new PrefsHelper(this);
        bindViewAction(seekBar, new SeekBarAction(seekBar, progressInterval, progressState));
    }

    /**
     * Wraps the single string in a one-element list and uses the list binding.
     */
    public void bindText(final TextView textView, final String s) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-643185ade115f757bfda7efeafa89291181485ebd346edb90334964214fd0416a678c138790f587647a82f6daccaaeec",
                "ScKit-a60a915acfcfd9d4"));
        this.bindTextList(textView, Collections.singletonList(s));
    }

    /**
     * The list goes to TextListAction as given.
     */
    public void bindTextList(final TextView textView, final List<String> list) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-643185ade115f757bfda7efeafa89291181485ebd346edb90334964214fd0416a678c138790f587647a82f6daccaaeec",
                "ScKit-a60a915acfcfd9d4"));
        bindViewAction(textView, new TextListAction(textView, list));
    }

    /**
     * Binds only a CurrentTimeAction and no click listener.
     */
    public void bindCurrentTime(final TextView textView) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-643185ade115f757bfda7efeafa89291181485ebd346edb90334964214fd0416a678c138790f587647a82f6daccaaeec",
                "ScKit-a60a915acfcfd9d4"));
        this.bindViewAction(textView, new CurrentTimeAction(textView));
    }

    /**
     * The Category click listener gets this binder, and the ImageVisibilityBinding gets the view
     * and the host activity.
     */
    public void bindLaunchTarget(final View view) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-643185ade115f757bfda7efeafa89291181485ebd346edb90334964214fd0416a678c138790f587647a82f6daccaaeec",
                "ScKit-a60a915acfcfd9d4"));
        view.setOnClickListener(new Category(this));
        bindViewAction(view, new ImageVisibilityBinding(view, activity));
    }

}
