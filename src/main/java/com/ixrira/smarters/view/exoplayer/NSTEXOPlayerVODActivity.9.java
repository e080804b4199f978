package com.ixrira.smarters.view.exoplayer;


import androidx.appcompat.app.AppCompatActivity;
import app.strings.StringDecoder;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;

import f.f.a.b.a0;
import f.f.a.b.w0.f_2;
import app.iptv.core.data.DataManager;
import app.iptv.core.data.EpisodeDataManager;
import app.iptv.core.data.LiveStream;
import app.iptv.core.data.util.LoginUserUtil;
import app.activation.VodInfoLoader;
import app.iptv.core.view.callback.VodInfoView;
import app.iptv.core.view.helper.CacheManager;
import app.settings.PlaybackSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Player screen for on-demand items. It reacts to player state changes, advances to the next
 * stream or episode when one ends, and restyles controls as they gain or lose focus.
 */
public class NSTEXOPlayerVODActivity extends AppCompatActivity implements View.OnClickListener, f.f.a.b.y, f_2.c, VodInfoView {
    public static boolean autoPlayEnabled;
    public LinearLayout bottomBar;
    public TextView titleView;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public String playerUrl;
    public Uri mediaUri;
    public PopupWindow popupWindow;
    public ProgressBar loadingProgress;
    public Activity currentActivity;
    public SharedPreferences.Editor settingsEditor;
    public String contentTitle;
    public SharedPreferences settingsPreferences;
    public ArrayList<File> downloadedFiles;
    public CacheManager cacheManager;
    public Context context;
    public String streamName;
    public VodInfoLoader playlistManager;
    public RelativeLayout backgroundLayout;
    public View controlsView;
    public View overlayView;
    public View headerView;
    public View footerView;
    /**
     * The counters start at zero. bufferCount is reset whenever the player reports ready.
     */
    public int retryCount = 0;
    public int currentIndex = 0;
    public int bufferCount = 0;
    public String contentType = "";
    public String subtitleTrackId = "";
    public String episodeUrl = "";
    public ArrayList<File> cachedFiles = new ArrayList<>();
    public String episodeId = "";
    /**
     * Set to true just before requestRefresh when an ended item of one of the other content types
     * is handed back for a refresh.
     */
    public boolean autoPlayNext = false;

    /**
     * Receives player callbacks. Only x() carries logic; the other overrides forward to the
     * listener's default handlers.
     */
    public class PlayerEventListener implements a0.a {

        public final void showTitle(String title) {
            NSTEXOPlayerVODActivity.this.bottomBar.setVisibility(View.VISIBLE);
            NSTEXOPlayerVODActivity.this.titleView.setText(title);
        }

        @Override
        public void k() {
            f.f.a.b.z.e(this);
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            f.f.a.b.z.d(this, repeatMode);
        }

        @Override
        public void s(boolean enabled) {
            f.f.a.b.z.f(this, enabled);
        }

        /**
         * Player state callback. State 2 shows the spinner, 4 tries to advance to the next item,
         * and 3 applies a pending resume seek and hides the spinner.
         */
        @Override
        public void x(boolean playWhenReady, int playbackState) {
            int nextEpisodeIndex = 0;
            // 2: buffering
            if (playbackState == 2) {
                NSTEXOPlayerVODActivity.this.loadingProgress.setVisibility(View.VISIBLE);
            } else {
                String episodeListType = StringDecoder.decrypt("ScKit-e97b64f4c0335031eccb0d33949c4b5e",
                        "ScKit-fa56ea26913de458");
                String streamListType = StringDecoder.decrypt("ScKit-503d90b1ab44c233aaa66c77360b063d",
                        "ScKit-fa56ea26913de458");
                String excludedUrl = StringDecoder.decrypt("ScKit-7519f3b8894d38888e0462c0bec65f5d",
                        "ScKit-fa56ea26913de458");
                // 4: ended, move on to the next item where possible
                if (playbackState == 4) {
                    Activity activity = NSTEXOPlayerVODActivity.this.currentActivity;
                    if (activity != null && LoginUserUtil.shouldPlayNext(activity)) {
                        // The current item's index in the active list is read from getDelay().
                        int currentPosition = PlaybackSettings.getInstance().getDelay();
                        // Next item comes from the channel list held by DataManager.
                        if (NSTEXOPlayerVODActivity.this.contentType.equals(streamListType)) {
                            PlaybackSettings.getInstance().setTotalPages(PlaybackSettings.getInstance().getBufferSize());
                            ArrayList<LiveStream> list = DataManager.getInstance().getChannelList();
                            int nextIndex;
                            // The index wraps from the last item back to the first. With 5
                            // channels, index 4 gives 0 and index 2 gives 3.
                            if (currentPosition == list.size() - 1) {
                                nextIndex = 0;
                            } else {
                                nextIndex = currentPosition + 1;
                            }
                            // A single-item list never advances. The player view is used instead,
                            // below.
                            if (list.size() > 1 && nextIndex <= list.size() - 1) {
                                String name = list.get(nextIndex).getName();
                                // A stream id that does not parse stays 0. Both 0 and -1 skip
                                // loading the stream info.
                                int streamId = 0;
                                try {
                                    streamId = Integer.parseInt(list.get(nextIndex).getStreamId());
                                } catch (Exception e) {}
                                if (!NSTEXOPlayerVODActivity.getNextUrl(NSTEXOPlayerVODActivity.this).equals(excludedUrl) && streamId != -1
                                        && streamId != 0) {
                                    NSTEXOPlayerVODActivity playerActivity = NSTEXOPlayerVODActivity.this;
                                    // The two stored settings are reread from the named
                                    // preferences file on every advance. A missing key yields an
                                    // empty string.
                                    NSTEXOPlayerVODActivity.setSettingsPrefs(playerActivity,
                                            playerActivity.getSharedPreferences(StringDecoder.decrypt("ScKit-911302f3f70fbf79fea626a1dc2e6749",
                                            "ScKit-fa56ea26913de458"), Context.MODE_PRIVATE));
                                    String firstSetting = NSTEXOPlayerVODActivity.getSettingsPrefs(NSTEXOPlayerVODActivity.this)
                                            .getString(StringDecoder.decrypt("ScKit-61d8b545480836dfb9c3ebf149939f8d",
                                            "ScKit-fa56ea26913de458"), "");
                                    String secondSetting = NSTEXOPlayerVODActivity.getSettingsPrefs(NSTEXOPlayerVODActivity.this)
                                            .getString(StringDecoder.decrypt("ScKit-d95dba9d58fd3ce9e1340442b17ca66e",
                                            "ScKit-fa56ea26913de458"), "");
                                    NSTEXOPlayerVODActivity.this.playlistManager.loadStreamInfo(firstSetting, secondSetting, streamId);
                                }
                                // The next item's name is shown and the method returns, even when
                                // the stream info load was skipped.
                                showErrorMessage(name);
                                return;
                            }
                            if (NSTEXOPlayerVODActivity.getPlayerView(NSTEXOPlayerVODActivity.this) == null) {
                                return;
                            }
                        } else {
                            // Any content type other than the two list types ends up here. An
                            // unmatched type returns without touching the player.
                            if (!NSTEXOPlayerVODActivity.this.contentType.equals(episodeListType)) {
                                if (!NSTEXOPlayerVODActivity.this.contentType.equals(StringDecoder.decrypt("ScKit-c4c85576d7aece5473b88b382959374d",
                                        "ScKit-dabe1e283fa2658b"))
                                        && !NSTEXOPlayerVODActivity.this.contentType.equals(StringDecoder.decrypt("ScKit-8f736424aee8820a11887523c52c9a28",
                                        "ScKit-dabe1e283fa2658b"))) {
                                    if (!NSTEXOPlayerVODActivity.this.contentType.equals(StringDecoder.decrypt("ScKit-1fddbebd95777298d2ff1aa94ff0fde2",
                                            "ScKit-dabe1e283fa2658b"))
                                            && !NSTEXOPlayerVODActivity.this.contentType.equals(StringDecoder.decrypt("ScKit-66a98707dfdc1be2eb8ae18ea06c5b76",
                                            "ScKit-dabe1e283fa2658b"))) {
                                        return;
                                    }
                                    if (NSTEXOPlayerVODActivity.getPlayerView(NSTEXOPlayerVODActivity.this) != null) {
                                        NSTEXOPlayerVODActivity.getPlayerView(NSTEXOPlayerVODActivity.this).P();
                                    }
                                } else if (NSTEXOPlayerVODActivity.getPlayerView(NSTEXOPlayerVODActivity.this) != null) {
                                    NSTEXOPlayerVODActivity.getPlayerView(NSTEXOPlayerVODActivity.this).P();
                                }
                                // For the four matching types, the player view's P() runs first,
                                // then autoPlayNext is set, then a refresh is requested.
                                NSTEXOPlayerVODActivity playerActivity = NSTEXOPlayerVODActivity.this;
                                playerActivity.autoPlayNext = true;
                                NSTEXOPlayerVODActivity.requestRefresh(playerActivity);
                                return;
                            }
                            // getLabel() must hold a decimal integer. Otherwise parseInt throws
                            // out of this callback.
                            PlaybackSettings.getInstance().setTotalPages(Integer.parseInt(PlaybackSettings.getInstance().getLabel()));
                            List<GetEpisdoeDetailsCallback> list = EpisodeDataManager.getInstance().getEpisodeList();
                            // nextEpisodeIndex starts at 0, so the last episode also wraps to the
                            // first. With 3 episodes, index 2 gives 0 and index 1 gives 2.
                            if (currentPosition != list.size() - 1) {
                                nextEpisodeIndex = currentPosition + 1;
                            }
                            if (list.size() > 1 && nextEpisodeIndex <= list.size() - 1) {
                                String nextTitle = list.get(nextEpisodeIndex).getTitle();
                                // The next episode's image, when present, becomes the screen
                                // background once it loads. A failed request is ignored, and the
                                // background is only set while the layout exists.
                                if (list.get(nextEpisodeIndex).getImageUrl() != null) {
                                    String imageUrl = list.get(nextEpisodeIndex).getImageUrl();
                                    try {
                                        f.c.a.g_2.u(NSTEXOPlayerVODActivity.this.getApplicationContext()).q(imageUrl).O()
                                                .l(new f.c.a.r.h.g_2<Bitmap>() {
                                            @Override
                                            public void b(Bitmap bitmap, f.c.a.r.g.c transition) {
                                                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                                                RelativeLayout layout = NSTEXOPlayerVODActivity.this.backgroundLayout;
                                                if (layout != null) {
                                                    layout.setBackground(drawable);
                                                }
                                            }
                                        });
                                    } catch (Exception e) {}
                                }
                                // The next episode's title is shown whether or not the image
                                // request was made.
                                showErrorMessage(nextTitle);
                                return;
                            }
                            if (NSTEXOPlayerVODActivity.getPlayerView(NSTEXOPlayerVODActivity.this) == null) {
                                return;
                            }
                        }
                    } else if (NSTEXOPlayerVODActivity.getPlayerView(NSTEXOPlayerVODActivity.this) == null) {
                        return;
                    }
                    // Reached when advancing is off, there is no activity, or the list has at most
                    // one item. Each of those paths has already checked that the player view is
                    // not null.
                    NSTEXOPlayerVODActivity.getPlayerView(NSTEXOPlayerVODActivity.this).P();
                } else if (playbackState == 3) {
                    // 3: ready, seek to a pending resume position if there is one
                    NSTEXOPlayerVODActivity.this.bufferCount = 0;
                    // The live flag is cleared before seeking. The seek causes buffering and then
                    // another ready state, and that second pass must not seek again.
                    if (PlaybackSettings.getInstance() != null && !PlaybackSettings.getInstance().isHidden() && PlaybackSettings.getInstance().isLive()) {
                        PlaybackSettings.getInstance().setLive(false);
                        // getWidth() holds the resume position. The cast to int wraps values above
                        // 2,147,483,647, and a failing seek is ignored.
                        long resumePosition = PlaybackSettings.getInstance().getWidth();
                        try {
                            NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this).P((int) resumePosition);
                        } catch (Exception e) {}
                    } else if (PlaybackSettings.getInstance() != null) {
                        PlaybackSettings.getInstance().setLive(false);
                        PlaybackSettings.getInstance().setHidden(false);
                    }
                    NSTEXOPlayerVODActivity.this.loadingProgress.setVisibility(View.GONE);
                    // Once playback is ready, the cache for the active list type is refreshed,
                    // unless the next URL equals the excluded value.
                    if (NSTEXOPlayerVODActivity.this.contentType.equals(streamListType)
                            && !NSTEXOPlayerVODActivity.getNextUrl(NSTEXOPlayerVODActivity.this).equals(excludedUrl)) {
                        refreshChannelCache();
                    } else if (NSTEXOPlayerVODActivity.this.contentType.equals(episodeListType)
                            && !NSTEXOPlayerVODActivity.getNextUrl(NSTEXOPlayerVODActivity.this).equals(excludedUrl)) {
                        NSTEXOPlayerVODActivity.this.cacheManager.refresh();
                    }
                }
            }
        }
    }

    /**
     * Restyles and scales a control on focus changes. Every decision keys off the tag of
     * targetView, fixed at construction, not the view passed to onFocusChange.
     */
    public class FocusScaleListener implements View.OnFocusChangeListener {
        public final View targetView;

        public FocusScaleListener(View targetView) {
            this.targetView = targetView;
        }

        /**
         * Only animates when hasFocus is true, so the target value is always 0.6 when it runs.
         */
        public final void animateFocusGain(boolean hasFocus) {
            if (hasFocus) {
                float targetValue = hasFocus ? 0.6F : 0.5F;
                View view = targetView;
                float[] values = {targetValue};
                ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                        StringDecoder.decrypt("ScKit-2cee0959c514f0f5d1607963e3031063",
                        "ScKit-3db76fbec8f22e72"), values);
                // All focus animations last 150 ms.
                animator.setDuration(150L);
                animator.start();
            }
        }

        public final void animateWidthZoom(float value) {
            View view = targetView;
            float[] values = {value};
            ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                    StringDecoder.decrypt("ScKit-dede06f87a30b6b9775d01caa2b2f5f3",
                    "ScKit-3db76fbec8f22e72"), values);
            animator.setDuration(150L);
            animator.start();
        }

        public final void animateHeightZoom(float value) {
            View view = targetView;
            float[] values = {value};
            ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                    StringDecoder.decrypt("ScKit-5242d16f1f5f5a3211df558586e397cd",
                    "ScKit-3db76fbec8f22e72"), values);
            animator.setDuration(150L);
            animator.start();
        }

        @Override
        @SuppressLint("ResourceType")
        public void onFocusChange(View view, boolean hasFocus) {
            String playPauseButtonTag = StringDecoder.decrypt("ScKit-501e36f89b0786298089e3e0f75a708e",
                    "ScKit-3db76fbec8f22e72");
            String nextButtonTag = StringDecoder.decrypt("ScKit-a2f62d781079495734917cf65a1851fb",
                    "ScKit-41f1f296c9a2f965");
            String prevButtonTag = StringDecoder.decrypt("ScKit-091a433c6312d8183d3d301f8210dc8b",
                    "ScKit-41f1f296c9a2f965");
            // Focused scale targets: 1.04 for the cancel control and 1.02 for every other control.
            // Losing focus returns to 1.0.
            float largeScale = 1.04F;
            float smallScale = 1.02F;
            String cancelTag = StringDecoder.decrypt("ScKit-6d1324fad9b6012dd23f0fb3d52051cd",
                    "ScKit-41f1f296c9a2f965");
            if (hasFocus) {
                String tagText = "" + targetView.getTag();
                Log.e(StringDecoder.decrypt("ScKit-e248ec27a42734420fa25d5fa8472918",
                        "ScKit-41f1f296c9a2f965"), tagText);
                View target = targetView;
                // A control with this tag only gets the checkbox selector on the passed-in view.
                // It is not scaled.
                if (target != null && target.getTag() != null && targetView.getTag()
                        .equals(StringDecoder.decrypt("ScKit-7f2777905f88cdd025bae02f43160b96",
                        "ScKit-41f1f296c9a2f965"))) {
                    // Resources.getDrawable without a theme is used for every drawable swap here.
                    view.setBackground(NSTEXOPlayerVODActivity.this.getResources()
                            .getDrawable(com.rvsmarters.com.R.drawable.selector_checkbox));
                } else {
                    View scaledView = targetView;
                    if (scaledView != null && scaledView.getTag().equals(cancelTag)) {
                        if (!hasFocus) {
                            largeScale = 1.0F;
                        }
                        animateWidthZoom(largeScale);
                        animateHeightZoom(largeScale);
                    } else {
                        if (!hasFocus) {
                            smallScale = 1.0F;
                        }
                        animateWidthZoom(smallScale);
                        animateHeightZoom(smallScale);
                    }
                    // On gain, the focused control gets its highlight background. The prev button
                    // is only touched when it exists.
                    View prevView = targetView;
                    if (prevView != null && prevView.getTag() != null && targetView.getTag().equals(prevButtonTag)
                            && NSTEXOPlayerVODActivity.getPrevButton(NSTEXOPlayerVODActivity.this) != null) {
                        NSTEXOPlayerVODActivity.getPrevButton(NSTEXOPlayerVODActivity.this)
                                .setBackgroundResource(com.rvsmarters.com.R.drawable.back_btn_effect);
                    }
                    View nextView = targetView;
                    if (nextView != null && nextView.getTag() != null && targetView.getTag().equals(nextButtonTag)) {
                        NSTEXOPlayerVODActivity.getNextButton(NSTEXOPlayerVODActivity.this)
                                .setBackgroundResource(com.rvsmarters.com.R.drawable.back_btn_effect);
                    }
                    View playPauseView = targetView;
                    if (playPauseView != null && playPauseView.getTag() != null && targetView.getTag().equals(playPauseButtonTag)) {
                        NSTEXOPlayerVODActivity.getPlayPauseButton(NSTEXOPlayerVODActivity.this)
                                .setBackgroundResource(com.rvsmarters.com.R.drawable.logout_btn_effect);
                    }
                    // Focusing cancel swaps in the focused cancel icon and darkens the next and
                    // play/pause buttons.
                    View cancelView = targetView;
                    if (cancelView != null && cancelView.getTag() != null && targetView.getTag().equals(cancelTag)) {
                        NSTEXOPlayerVODActivity.getBackgroundImage(NSTEXOPlayerVODActivity.this)
                                .setImageDrawable(NSTEXOPlayerVODActivity.this.getResources()
                                .getDrawable(com.rvsmarters.com.R.drawable.ic_cancel_focus));
                        NSTEXOPlayerVODActivity.getNextButton(NSTEXOPlayerVODActivity.this)
                                .setBackgroundResource(com.rvsmarters.com.R.drawable.black_button_dark);
                        NSTEXOPlayerVODActivity.getPlayPauseButton(NSTEXOPlayerVODActivity.this)
                                .setBackgroundResource(com.rvsmarters.com.R.drawable.black_button_dark);
                    }
                }
            } else if (!hasFocus) {
                // On loss, targetView's tag must be non-null, since equals is called on it
                // directly.
                if (targetView.getTag().equals(cancelTag)) {
                    if (!hasFocus) {
                        largeScale = 1.0F;
                    }
                    animateWidthZoom(largeScale);
                    animateHeightZoom(largeScale);
                } else {
                    if (!hasFocus) {
                        smallScale = 1.0F;
                    }
                    animateWidthZoom(smallScale);
                    animateHeightZoom(smallScale);
                }
                animateFocusGain(hasFocus);
                // Each control gets the dark background back on loss.
                View prevView = targetView;
                if (prevView != null && prevView.getTag() != null && targetView.getTag().equals(prevButtonTag)
                        && NSTEXOPlayerVODActivity.getPrevButton(NSTEXOPlayerVODActivity.this) != null) {
                    NSTEXOPlayerVODActivity.getPrevButton(NSTEXOPlayerVODActivity.this)
                            .setBackgroundResource(com.rvsmarters.com.R.drawable.black_button_dark);
                }
                View nextView = targetView;
                if (nextView != null && nextView.getTag() != null && targetView.getTag().equals(nextButtonTag)) {
                    NSTEXOPlayerVODActivity.getNextButton(NSTEXOPlayerVODActivity.this)
                            .setBackgroundResource(com.rvsmarters.com.R.drawable.black_button_dark);
                }
                View playPauseView = targetView;
                if (playPauseView != null && playPauseView.getTag() != null && targetView.getTag().equals(playPauseButtonTag)) {
                    NSTEXOPlayerVODActivity.getPlayPauseButton(NSTEXOPlayerVODActivity.this)
                            .setBackgroundResource(com.rvsmarters.com.R.drawable.black_button_dark);
                }
                View cancelView = targetView;
                // Leaving cancel restores the unfocused cancel icon.
                if (cancelView != null && cancelView.getTag() != null && targetView.getTag().equals(cancelTag)) {
                    NSTEXOPlayerVODActivity.getBackgroundImage(NSTEXOPlayerVODActivity.this)
                            .setImageDrawable(NSTEXOPlayerVODActivity.this.getResources()
                            .getDrawable(com.rvsmarters.com.R.drawable.ic_cancel));
                }
            }
        }
    }
}
