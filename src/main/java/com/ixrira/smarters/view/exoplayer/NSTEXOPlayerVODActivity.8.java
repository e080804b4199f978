package com.ixrira.smarters.view.exoplayer;


import androidx.appcompat.app.AppCompatActivity;
import app.strings.StringDecoder;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ixrira.smarters.model.pojo.PanelAvailableChannelsPojo;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.rvsmarters.com.R;

import f.f.a.b.a0;
import f.f.a.b.i0;
import f.f.a.b.j0;
import f.f.a.b.t0.d0;
import f.f.a.b.w0.f_2;
import app.database.DatabaseHelper;
import app.database.ChannelDbHelper;
import app.database.PrefsStore;
import app.activation.VodInfoLoader;
import app.player.launch.PlayerLauncher;
import app.settings.PlaybackSettings;
import app.model.LiveStream;
import app.ui.VodInfoView;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import mbanje.kurt.fabbutton.FabButton;

/**
 * Playback activity for on-demand streams. It holds the player, retry counters, saved resume state
 * and the aspect-ratio cycle in plain fields.
 */
public class NSTEXOPlayerVODActivity extends AppCompatActivity implements   View.OnClickListener, f.f.a.b.y, f_2.c, VodInfoView
{
    public Date date ;
    public DateFormat dateFormat;
    public  Context context;
    public Activity activity;
    public TextView titleView;
    public SharedPreferences prefs;
    public SharedPreferences cachePrefs;

    public FabButton fabButton;
    public ArrayList<LiveStream> channelList;
    public LinearLayout bottomBar;
    public PlayerView playerView;
    public ProgressBar loadingProgress;
    public PopupWindow optionsPopup;

    public i0 player;

    public String apiUrl = "";
    public String baseUrl = "";
    public String contentId;

    public Handler mainHandler;
    public Handler hideHandler, delayHandler;
    public String resolvedUrl;
    public String playbackTitle;
    public f.f.a.b.v0.c trackSelector;

    public Uri videoUri;
    public DatabaseHelper apiClient;
    public VodInfoLoader playlistManager;
    public ChannelDbHelper channelRepository;
    public boolean playWhenReady;
    public int channelIndex;
    public int currentWindow;
    public long resumePosition;
    public int currentIndex = 0;
    public Runnable hideRunnable;

    public RelativeLayout backgroundLayout;

    public boolean isBuffering;
    public int seekOffset = 0;
    public Button closeButton ;
    public View dimView;
    public View subtitleButton;
    public View aspectButton;
    public Boolean autoPlay = true;
    public int aspectRatioIndex = 0;

    // Resize modes in order: fit, fixed width, fixed height, fill, zoom
    public static final int[] ASPECT_RATIO_MODES = {0, 1, 2, 3, 4};

    /**
     * Static, so the value is shared by every instance of this activity and outlives any single
     * one.
     */
    public static boolean isResetting;
    public int resizeMode = ASPECT_RATIO_MODES[0];
    public int errorCount = 0;
    public int bufferCount = 0;
    public String contentType = "";
    public String currentStreamId = "";
    public static String sourceTag;
    public int episodeIndex = 0;
    public static String cachedSourceName ;
    public ArrayList<File> cachedFiles = new ArrayList<>();

    public PopupWindow trackPopup;

    public boolean isPaused = false;
    public int maxRetries2 = 0;

    public SharedPreferences secondPrefs;
    public SharedPreferences.Editor secondEditor;

    public SharedPreferences thirdPrefs;
    public SharedPreferences.Editor thirdEditor;

    public SharedPreferences fourthPrefs;
    public SharedPreferences.Editor fourthEditor;

    public SharedPreferences.Editor fifthEditor;

    public SharedPreferences appPrefs;
    public SharedPreferences.Editor appPrefsEditor;

    public RelativeLayout bottomBar2;

    public f.f.a.b.v0.c.d_2 trackParameters;

    public SharedPreferences.Editor positionEditor;

    /**
     * The view's tag must hold the renderer index as an Integer. Nothing happens until the
     * selector has mapped track info or while the tag is null.
     */
    public final void showTrackSelectionDialog(View view) {
        f.f.a.b.v0.e_2.a mappedTrackInfo =  trackSelector.g();
        if (mappedTrackInfo != null && view.getTag() != null) {
            int rendererIndex = (Integer) view.getTag();
            int rendererType = mappedTrackInfo.e(rendererIndex);
            // 2 = video renderer, 1 = audio renderer; 0 = no video tracks
            boolean allowAdaptiveSelections = rendererType == 2 || (rendererType == 1 && mappedTrackInfo.h(2) == 0);
            // The title stays empty when the view is none of the three track buttons.
            String trackName = "";
            if (view.getId() == R.id.video_tracks) {
                trackName = getResources().getString(R.string.video_tracks);
            } else if (view.getId() == R.id.audio_tracks) {
                trackName = getResources().getString(R.string.audio_tracks);
            } else if (view.getId() == R.id.subtitle_tracks) {
                trackName = getResources().getString(R.string.subtitles_tracks);
            }

            Pair<AlertDialog, TrackSelectionView> dialogPair = TrackSelectionView.c(activity, trackName, trackSelector, rendererIndex);
            dialogPair.second.setShowDisableOption(true);
            dialogPair.second.setAllowAdaptiveSelections(allowAdaptiveSelections);
            dialogPair.first.show();
        }
    }

    /**
     * Stream ids are stored as strings, so the numeric id is converted before counting rows for
     * this user.
     */
    public final int getStoredStreamCount(int streamId, int userId)
    {
        return channelRepository.countStream(String.valueOf(streamId), userId);
    }

    /**
     * Only flips between GONE and VISIBLE; an INVISIBLE view is left as it is.
     */
    public void toggleView(View view)
    {
        if(view.getVisibility() == View.GONE)
        {
            view.setVisibility(View.VISIBLE);
        }
        else if(view.getVisibility() == View.VISIBLE)
        {
            view.setVisibility(View.GONE);
        }
    }

    public class PlayerEventListener implements a0.a {

        public PlayerEventListener() {}

        @Override
        public void I(d0 trackGroups, f.f.a.b.v0.i_2 trackSelections) {
            // This is a reference comparison with the stored groups. Storing the new groups
            // afterwards makes repeated callbacks with the same groups do nothing.
            if (trackGroups != NSTEXOPlayerVODActivity.getTransferListener(NSTEXOPlayerVODActivity.this)) {
                f.f.a.b.v0.e_2.a mappedTrackInfo = NSTEXOPlayerVODActivity.getTrackSelector(NSTEXOPlayerVODActivity.this).g();
                if (mappedTrackInfo != null) {
                    // Type support of the video (2) and audio (1) renderers; results are not used
                    mappedTrackInfo.h(2);
                    mappedTrackInfo.h(1);
                }
                NSTEXOPlayerVODActivity.setTransferListener(NSTEXOPlayerVODActivity.this, trackGroups);
            }
        }

        @Override
        public void c(f.f.a.b.x error) {
            f.f.a.b.z.b(this, error);
        }

        @Override
        public void A(j0 timeline, Object manifest, int reason) {
            f.f.a.b.z.g(this, timeline, manifest, reason);
        }

        @Override
        public void d(boolean isLoading) {
            f.f.a.b.z.a(this, isLoading);
        }

        /**
         * Retries only while bufferCount is below the limit. Each retry waits 3000 ms, then
         * releases the player and requests a refresh. Once the limit is reached, the player is
         * released and the spinner hidden without further retries.
         */
        public final void retryPlayback() {
            if (bufferCount < NSTEXOPlayerVODActivity.getMaxRetries(NSTEXOPlayerVODActivity.this)) {
                // While paused no retry is scheduled and isBuffering is left unchanged.
                if (isPaused) {
                    return;
                }
                isBuffering = true;

                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Paused state is checked again when the delay ends. A pause within the 3
                        // s drops this attempt without counting it.
                        if (!isPaused) {
                            // The count rises only when a retry actually runs, so the toast shows
                            // e.g. attempt 1 of the limit on the first run.
                            bufferCount++;
                            if (!contentType.equals(StringDecoder.StringDecryptor("ScKit-2b669d3fcbcd65476fed16ad7d018e2b", "ScKit-dccee580f08e666a")) && !contentType.equals(StringDecoder.StringDecryptor("ScKit-e7e67ef108d25b7d2a9eab1189801935", "ScKit-dccee580f08e666a"))) {
                                PlayerLauncher.showShortToast(activity, (activity.getResources().getString(R.string.play_back_error) + StringDecoder.StringDecryptor("ScKit-1d1a8ee0b8ae89ed2b778f8313b67666", "ScKit-dccee580f08e666a") + bufferCount + StringDecoder.StringDecryptor("ScKit-5de5515c8b00db02f16f17dc20d9ff02", "ScKit-dccee580f08e666a") + NSTEXOPlayerVODActivity.getMaxRetries(NSTEXOPlayerVODActivity.this) + StringDecoder.StringDecryptor("ScKit-86ef3691a7963d3e4cee851319a75592", "ScKit-dccee580f08e666a")));
                            }
                            // The old player is released before the refresh is requested.
                            NSTEXOPlayerVODActivity.releasePlayer(NSTEXOPlayerVODActivity.this);
                            NSTEXOPlayerVODActivity.requestRefresh(NSTEXOPlayerVODActivity.this);
                        }
                    }
                }, 3000);
            } else {
                // The error message is skipped for the same two content types that also get no
                // retry toast.
                if (!contentType.equals(StringDecoder.StringDecryptor("ScKit-6241d1ff7fd357d18ca96dd366cf9c95", "ScKit-3d168c9d0d59f62a")) && !contentType.equals(StringDecoder.StringDecryptor("ScKit-67878fabfd2b31cdb9e1fefa583bca0d", "ScKit-3d168c9d0d59f62a"))) {
                    showErrorMessage2(activity.getResources().getString(R.string.small_problem));
                }
                NSTEXOPlayerVODActivity.releasePlayer(NSTEXOPlayerVODActivity.this);
                isBuffering = false;
                loadingProgress.setVisibility(View.GONE);
            }
        }

        /**
         * Copies the stream at position into a panel record for the current user. Status, elapsed
         * time and duration always start at 0. A null list does nothing; an out-of-range position
         * throws, and so does a non-numeric stream id at Integer.valueOf.
         */
        public  void addChannelToPanel(Context context, ArrayList<LiveStream> liveStreams,int position)
        {
            if (liveStreams != null)
            {
                String streamId = liveStreams.get(position).getStreamId();
                String name = liveStreams.get(position).getName();
                String streamIcon = liveStreams.get(position).getStreamIcon();
                String epgChannelId = liveStreams.get(position).getEpgChannelId();
                String added = liveStreams.get(position).getAdded();
                String categoryId = liveStreams.get(position).getCategoryId();
                String customSid = liveStreams.get(position).getCustomSid();
                String tvArchive = liveStreams.get(position).getTvArchive();
                String directSource = liveStreams.get(position).getDirectSource();
                liveStreams.get(position).getStatus();
                String tvArchiveDuration = liveStreams.get(position).getTvArchiveDuration();
                String num = liveStreams.get(position).getNum();
                String streamType = liveStreams.get(position).getStreamType();
                String categoryName = liveStreams.get(position).getCategoryName();
                String seriesNo = liveStreams.get(position).getSeriesNo();
                String live = liveStreams.get(position).getLive();
                String containerExtension = liveStreams.get(position).getContainerExtension();
                PanelAvailableChannelsPojo panelAvailableChannelsPojo = new PanelAvailableChannelsPojo();
                panelAvailableChannelsPojo.setStreamId(Integer.valueOf(streamId));
                panelAvailableChannelsPojo.setName(name);
                panelAvailableChannelsPojo.setStreamIcon(streamIcon);
                panelAvailableChannelsPojo.setEpgChannelId(epgChannelId);
                panelAvailableChannelsPojo.setAdded(added);
                panelAvailableChannelsPojo.setCategoryId(categoryId);
                panelAvailableChannelsPojo.setCustomSid(customSid);
                panelAvailableChannelsPojo.setTvArchive(tvArchive);
                panelAvailableChannelsPojo.setDirectSource(directSource);
                // Written as 0 whatever the source stream reports.
                panelAvailableChannelsPojo.setStatus(0);
                panelAvailableChannelsPojo.setTvArchiveDuration(tvArchiveDuration);
                panelAvailableChannelsPojo.setNum(num);
                panelAvailableChannelsPojo.setStreamType(streamType);
                panelAvailableChannelsPojo.setCategoryName(categoryName);
                panelAvailableChannelsPojo.setSeriesNo(seriesNo);
                panelAvailableChannelsPojo.setLive(live);
                panelAvailableChannelsPojo.setContainerExtension(containerExtension);
                panelAvailableChannelsPojo.setUserId(PrefsStore.readIntPrefD(context));
                panelAvailableChannelsPojo.setMovieElapsedTime(0L);
                panelAvailableChannelsPojo.setMovieDuration(0L);

                NSTEXOPlayerVODActivity.getEpisodeLoader(NSTEXOPlayerVODActivity.this).insertChannel(panelAvailableChannelsPojo);
            }

        }

        @Override
        public void e(int playbackState) {

            // The resume position is updated on every state change, but only while the player
            // exists and its k() value is non-null.
            if (NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this) != null && NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this).k() != null) {
                NSTEXOPlayerVODActivity.updateResumePosition(NSTEXOPlayerVODActivity.this);
            }
        }

        public final void handleUrl(String url) {
            NSTEXOPlayerVODActivity.handleUrl(NSTEXOPlayerVODActivity.this, context, url);
        }

        public final void refreshChannelCache() {
            // Skipped when no PlaybackSettings instance exists or the next URL equals the fixed
            // value.
            if (PlaybackSettings.getInstance() != null && !NSTEXOPlayerVODActivity.getNextUrl(NSTEXOPlayerVODActivity.this).equals(StringDecoder.StringDecryptor("ScKit-396e73131d240174386df51fc1ff2c1b", "ScKit-5310fcc05cbeb253"))) {
                int rangeIndex = NSTEXOPlayerVODActivity.getRangeIndex(NSTEXOPlayerVODActivity.this, PlaybackSettings.getInstance().getStreamId(), PrefsStore.readIntPrefD(context));
                // Only add the stream when it is not stored yet
                if (rangeIndex <= 0 && rangeIndex == 0) {
                    cacheAndAddChannel(context, PlaybackSettings.getInstance().getStreamList(), PlaybackSettings.getInstance().getPosition());
                }
            }
        }

        /**
         * Keeps the stored list near 100 entries per user. At 100 or more, the first entry
         * returned for the key is deleted before the new one is added; only one entry is removed
         * per call. The deletion id comes from the entry's EPG channel id, so a non-numeric value
         * throws.
         */
        public final void cacheAndAddChannel(Context context, ArrayList<LiveStream> liveStreams, int position) {
            if(NSTEXOPlayerVODActivity.getEpisodeLoader(NSTEXOPlayerVODActivity.this).getChannelCount(PrefsStore.readIntPrefD(context)) >= 100)
            {
                ArrayList<LiveStream> channel =  new ArrayList<>();
                String recentKey = StringDecoder.StringDecryptor("ScKit-d1e1505e8992dbe502f6bbe8491d7cdd", "ScKit-5310fcc05cbeb253");
                channel= NSTEXOPlayerVODActivity.getEpisodeLoader(NSTEXOPlayerVODActivity.this).getChannels(recentKey, PrefsStore.readIntPrefD(context), StringDecoder.StringDecryptor("ScKit-e64284cf0814f3e90eecd3efbb850773", "ScKit-5310fcc05cbeb253"));
                if (!channel.isEmpty())
                {
                    NSTEXOPlayerVODActivity.getEpisodeLoader(NSTEXOPlayerVODActivity.this).deleteChannel(Integer.parseInt(channel.get(0).getEpgChannelId()), recentKey);
                }
            }
            addChannelToPanel( context,  liveStreams,  position);
        }

        @Override
        public void i(f.f.a.b.j_2 errorState) {
            // Errors arriving while paused are ignored completely.
            if(!isPaused) {
                if (NSTEXOPlayerVODActivity.isBehindLiveWindow(errorState)) {
                    NSTEXOPlayerVODActivity.resetPlayerFlags(NSTEXOPlayerVODActivity.this);
                } else {
                    // Errors without the marker text save the position and go through the delayed
                    // retry. Returning here avoids a second, immediate refresh.
                    if (!errorState.toString().contains(StringDecoder.StringDecryptor("ScKit-11880b3f2782a57ea275c7d18bcd28a4efb83c18257d856f7c450b913fa201c6180e767b7ae227708f23e338dd905da69178d8b4193e1ae84ca494cb64a5e886","ScKit-5310fcc05cbeb253"))) {
                        NSTEXOPlayerVODActivity.updateResumePosition(NSTEXOPlayerVODActivity.this);
                        retryPlayback();
                        return;
                    }
                    // Errors with the marker text show a toast and refresh at once; they do not
                    // count against the retry limit.
                    PlayerLauncher.showShortToast(activity, StringDecoder.StringDecryptor("ScKit-f31ed2d93b48fa5ded90cd1a4d03f06a5f772ec1d564b9d19da413ad68711ec0b511cce687644a65561b00e3a144233f957db5db28b20128dd3af15386ccfadb","ScKit-5310fcc05cbeb253"));
                }
                NSTEXOPlayerVODActivity.requestRefresh(NSTEXOPlayerVODActivity.this);
            }
        }
    }

    /**
     * Advances to the next resize mode and wraps after the last. Index 4 goes to 5, and 5 % 5
     * gives 0, which is fit. The index advances even when playerView is null, but it is then
     * neither saved nor shown.
     */
    public int cycleAspectRatio()
    {
        aspectRatioIndex++;
        appPrefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-0e1aed476368423f4c126424a8615896","ScKit-8f822abf7a71e462"), Context.MODE_PRIVATE);
        appPrefsEditor = appPrefs.edit();
        aspectRatioIndex %= ASPECT_RATIO_MODES.length;
        resizeMode = ASPECT_RATIO_MODES[aspectRatioIndex];
        if (playerView != null)
        {
            LinearLayout aspectRatioLayout = findViewById(R.id.ll_aspect_ratio );
            TextView aspectRatioText = findViewById(R.id.app_aspect_ratio_text);

            playerView.setResizeMode(resizeMode);

            if (aspectRatioIndex == 0)
                aspectRatioText.setText(getResources().getString(R.string.exo_fit));
            else if (aspectRatioIndex == 1)
                aspectRatioText.setText(getResources().getString(R.string.exo_fixed_width));
            else if (aspectRatioIndex == 2)
                aspectRatioText.setText(getResources().getString(R.string.exo_fixed_height));
            else if (aspectRatioIndex == 3)
                aspectRatioText.setText(getResources().getString(R.string.exo_fill));
            else if (aspectRatioIndex == 4)
                aspectRatioText.setText(getResources().getString(R.string.exo_zoom));

            // Saved on every change so the chosen mode can be read back from the same preferences
            // file.
            appPrefsEditor.putInt(StringDecoder.StringDecryptor("ScKit-b1ddaf8b0a541da4b8b52422cb42546e","ScKit-8f822abf7a71e462"), aspectRatioIndex);
            appPrefsEditor.apply();

            aspectRatioLayout.setVisibility(View.VISIBLE);
            hideHandler.removeCallbacksAndMessages(null); // Remove pending callbacks
            // Clearing first restarts the 3 s timer on repeated presses. It also drops anything
            // else pending on hideHandler.
            hideHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    aspectRatioLayout.setVisibility(View.GONE);
                }
            }, 3000);
        }
        return resizeMode;
    }

    /**
     * Acts only when autoPlay is true and a player exists. Any exception is caught and ignored, so
     * a failure leaves the state unchanged.
     */
    public final void togglePlayPause()
    {
        try
        {
            if (autoPlay)
            {
                if (player != null) {
                    if (playerView.D())
                        playerView.C();
                    else
                    {
                        // Focus goes to the pause button while h() is true (the value saved as
                        // playWhenReady), else to play. Clicking that same button toggles
                        // playback.
                        playerView.P();

                        if (player.h())
                            findViewById(R.id.exo_pause).requestFocus();
                        else
                            findViewById(R.id.exo_play).requestFocus();

                        findViewById(player.h()
                                              ? R.id.exo_pause
                                              : R.id.exo_play)
                                .performClick();
                    }
                }
            }
        }
        catch(Exception e)
        {

        }
    }

    /**
     * The position is passed as a string id together with a fixed type key and false. Nothing is
     * saved when there is no repository.
     */
    public final void savePlaybackPosition(int position, long playbackPosition) {
        if (channelRepository != null)
        {

            channelRepository.updateLastUpdated(String.valueOf(position),
                                                StringDecoder.StringDecryptor("ScKit-5e0abb0cb0a19ae3391b6cfa3767c2ff","ScKit-61672da6afe75f82"), false,playbackPosition
            );

        }
    }

    /**
     * Leaves the saved values unchanged when there is no player. A negative position such as -1 is
     * clamped to 0 so resuming never seeks before the start.
     */
    public final void savePlayerState()
    {
        if (player != null)
        {
            playWhenReady = player.h();
            currentWindow = player.s();
            resumePosition = Math.max(0L, player.w());
        }
    }

    /**
     * Keeps the current selector parameters. The previous value stays when there is no selector.
     */
    public final void saveTrackParameters()
    {
        if (trackSelector != null)
            trackParameters = trackSelector.w();
    }

}
