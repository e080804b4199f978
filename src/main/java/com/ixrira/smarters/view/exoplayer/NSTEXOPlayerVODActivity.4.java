package com.ixrira.smarters.view.exoplayer;


import androidx.appcompat.app.AppCompatActivity;
import app.strings.StringDecoder;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;
import com.ixrira.smarters.model.callback.VodInfoCallback;
import com.google.android.exoplayer2.ui.PlayerView;

import app.player.launch.PlayerLauncher;
import app.iptv.core.data.EpisodeDataManager;
import app.iptv.client.model.LiveStream;
import app.database.PrefsStore;
import app.activation.VodInfoLoader;
import app.iptv.client.view.data.WatchHistoryDatabase;
import app.iptv.client.view.interfaces.VodInfoView;
import app.iptv.client.view.license.check.config.InstallTimeProvider;
import app.iptv.client.view.license.check.config.SdkInfo;
import app.iptv.client.view.license.check.config.ThresholdConfig;
import app.settings.PlaybackSettings;
import app.settings.constants.AppConstants;

import f.f.a.b.i0;
import f.f.a.b.w0.f_2;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Player screen for single videos, series episodes and downloaded files. The current list position
 * lives both in errorCount and in PlaybackSettings' delay value, and the two are kept in step
 * before each start.
 */
public class NSTEXOPlayerVODActivity extends AppCompatActivity implements View.OnClickListener, f.f.a.b.y, f_2.c, VodInfoView {

    /**
     * These are static, so every instance of this activity shares them. They are compared with
     * currentSeriesId and currentEpisodeId in each playback gate below.
     */
    public static String emptyEpisodeId;
    public static String emptySeriesId;
    public ArrayList<LiveStream> channelList;
    public Context context;
    public i0 player;
    public PlayerView playerView;
    public int currentIndex = 0;
    public TextView titleView;
    public LinearLayout bottomBar;
    public Activity activity;
    public Boolean autoPlay = true;
    public VodInfoLoader vodInfoLoader;
    public View prevButton;
    public View dimView;
    public SharedPreferences.Editor editor;
    public SharedPreferences.Editor positionEditor;
    public RelativeLayout backgroundLayout;
    public SharedPreferences appPrefs;
    public int aspectRatioIndex = 0;
    /**
     * This is the resolved index of the item now playing, not a failure tally. Each play method
     * overwrites it and persists it as the saved position.
     */
    public int errorCount = 0;
    /**
     * Reset to 0 before every new playback start.
     */
    public int bufferCount = 0;
    public WatchHistoryDatabase watchHistory;

    public Uri videoUri;
    public String apiUrl;
    public String baseUrl;
    public String baseUrl2;
    public String contentId;
    public String currentSeriesId;
    public String currentEpisodeId;
    public SharedPreferences seriesInfoDB;
    public String contentType = "";
    public String categoryId;
    public List<GetEpisdoeDetailsCallback> episodeDetails;
    public String languageCode = "";
    public int episodeIndex = 0;
    public String episodeUrl = "";
    public d.a.k.b dialog;
    public boolean autoPlayNext = false;
    public boolean isPaused = false;
    /**
     * One-shot flag: when it is 1, playEpisodeDetails ignores the saved position once and clears
     * the flag, so the episode starts from the beginning.
     */
    public int maxRetries2 = 0;
    public SimpleDateFormat simpleDateFormat;
    public ArrayList<File> downloadedFiles;
    public DateFormat dateFormat;
    public Date date;

    @Override
    public void onPlayerMessage(String playbackState) {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;

        try {
            // 82 is KEYCODE_MENU. It is routed to onKeyDown or onKeyUp by action so the activity's
            // own key handlers see it instead of default dispatch.
            if (keyCode == 82) {
                return isKeyDown ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
            } else if (player != null) {
                // 23 and 66 are DPAD_CENTER and ENTER. They act on key-up and only while the
                // controller is hidden, so a press on a visible control is left to default
                // dispatch.
                if (!playerView.isControllerVisible() && !isKeyDown && (keyCode == 23 || keyCode == 66)) {
                    if (player != null) {
                        if (playerView.isControllerVisible()) {
                            playerView.hideController();
                        } else {
                            playerView.showController();
                            // Focus is requested on pause and then on play. The request that
                            // succeeds last holds focus, so a visible play button wins.
                            findViewById(com.rvsmarters.com.R.id.exo_pause).requestFocus();
                            findViewById(com.rvsmarters.com.R.id.exo_play).requestFocus();
                        }
                    }
                    // Consumed so the same key-up does not also activate whatever control now has
                    // focus.
                    return true;
                } else if (isKeyDown && (keyCode == 274 || keyCode == 90)) {
                    seekForward();
                    return true;
                } else if (isKeyDown && (keyCode == 275 || keyCode == 89)) {
                    seekBackward();
                    return true;
                }
            }
        } catch (Exception e) {
        }

        // Reached for every other key, with no player, or after an exception above, which is
        // swallowed.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Does nothing for a null or empty list. Otherwise it persists the stream id and index,
     * applies the install-age gate, and then either starts fresh or offers to resume.
     */
    public final void playItem(ArrayList<LiveStream> channelList, int channelIndex) {
        if (channelList != null && channelList.size() > 0) {
            // Update errorCount with the adjusted channel index
            errorCount = findEpisodeIndex(channelList, channelIndex);

            // Retrieve channel details based on current stream
            String streamTitle = channelList.get(errorCount).getName();
            String subtitle = channelList.get(errorCount).getNumber();
            // Only used in the text shown when the gate blocks playback.
            String serverAddress = PlayerLauncher.decodeBase64(AppConstants.getPrimaryKey() + AppConstants.getSecondaryKey());
            String cookies = channelList.get(errorCount).getStreamLabel();
            int streamId = PlayerLauncher.parseIntOrMinusOne(channelList.get(errorCount).getStreamId());
            String streamUrl = channelList.get(errorCount).getDirectUrl();
            String streamExtension = channelList.get(errorCount).getContainerExtension();

            // Show message indicating current channel is being played
            String currentPlayingMessage = subtitle + StringDecoder.StringDecryptor("ScKit-b1abe0f5ecfad9bf0176d402583189f2", "ScKit-f71680b85c5fe702") + streamTitle;
            // The message is the stream number, a separator and the stream name.
            showMessage(currentPlayingMessage);

            // Update editor with current stream ID
            if (editor != null) {
                editor.putString(StringDecoder.StringDecryptor("ScKit-b7ee9c45f734892a9e65f7aa6ba61b44c207205498bf58760d8db97cfa3a38d4", "ScKit-f71680b85c5fe702"), String.valueOf(channelList.get(errorCount).getStreamId()));
                editor.apply();
            }

            // Update position editor with current channel index
            if (positionEditor != null) {
                positionEditor.putString(StringDecoder.StringDecryptor("ScKit-b7ee9c45f734892a9e65f7aa6ba61b44ef7c43a5c2d3252a6a184578d3fc914b", "ScKit-f71680b85c5fe702"), String.valueOf(errorCount));
                positionEditor.apply();
            }

            // Block playback once the time since install reaches the threshold
            if (daysBetween(simpleDateFormat, simpleDateFormat.format(new Date(InstallTimeProvider.getInstallTime(context))), dateFormat.format(date)) >= ThresholdConfig.getThreshold()) {
                // Show bottom bar and update title text
                if (currentSeriesId != null && currentEpisodeId != null) {
                    if (!emptySeriesId.equals(currentSeriesId)
                            || !emptyEpisodeId.equals(currentEpisodeId)) {
                        autoPlay = false;
                        bottomBar.setVisibility(View.VISIBLE);
                        titleView.setText(serverAddress + baseUrl + apiUrl);
                    }
                }
            }

            // Retrieve resume position for the current stream
            int resumePosition = lookupCachedValue(streamId, PrefsStore.getKey(context));

            // Initialize app preferences
            appPrefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-b68850e0b67e64a16dd3010bdc8b1e02", "ScKit-75dbd287c0eb74c0"), Context.MODE_PRIVATE);
            aspectRatioIndex = appPrefs.getInt(StringDecoder.StringDecryptor("ScKit-c228640f6f1b3ccc5277a73838fc65cd", "ScKit-75dbd287c0eb74c0"), aspectRatioIndex);

            // A value of 0 starts fresh and a positive value shows the resume dialog. A negative
            // value matches neither branch, so nothing plays.
            if (resumePosition == 0) {
                if (autoPlay) {
                    // The old player is released before the new URI is set so two sessions never
                    // overlap.
                    releasePlayer2();

                    // Construct video URL based on content ID
                    videoUri = contentId.equals(
                            StringDecoder.StringDecryptor("ScKit-cff211ff69232befabf3fce7065cd770", "ScKit-75dbd287c0eb74c0"))
                            ? Uri.parse(streamUrl)
                            : Uri.parse(baseUrl2 + streamId + StringDecoder.StringDecryptor("ScKit-2eed5a534c964186c8e9a7f8d0e712f9", "ScKit-75dbd287c0eb74c0") + streamExtension);

                    // Update playback settings
                    bufferCount = 0;
                    PlaybackSettings.getInstance().setBufferSize(streamId);
                    PlaybackSettings.getInstance().setLegacyName(cookies);
                    PlaybackSettings.getInstance().setTracks(channelList);
                    // The delay value carries the current list index; playPrevious reads and steps
                    // it.
                    PlaybackSettings.getInstance().setDelay(errorCount);
                    PlaybackSettings.getInstance().setLegacyIndex(channelIndex);
                    // All these settings are in place before initializePlayer runs.
                    PlaybackSettings.getInstance().setLegacyTimeout(0);
                    PlaybackSettings.getInstance().setLegacyMode(true);
                    PlaybackSettings.getInstance().setUnusedZ(true);
                    PlaybackSettings.getInstance().setUnusedS(false);

                    // Initialize player
                    initializePlayer();
                }
            } else if (resumePosition > 0 && !isFinishing()) {
                if (autoPlay) {
                    // Show resume dialog if not finishing
                    seriesInfoDB = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-5d9be2604432921a723cafe56ecfea81", "ScKit-75dbd287c0eb74c0"), Context.MODE_PRIVATE);
                    PlaybackSettings.getInstance().setTracks(channelList);
                    showResumeDialog(NSTEXOPlayerVODActivity.this, streamId, streamExtension, streamTitle, channelIndex, cookies, errorCount, streamUrl);
                }
            }
        }
    }

    /**
     * videoIndex must lie within videoFiles, or get throws. Unlike playItem, releasePlayer2 runs
     * even when the gate has cleared autoPlay, so a blocked call still stops current playback.
     */
    public final void playDownloaded(ArrayList<File> videoFiles, int videoIndex) {
        if (videoFiles != null && videoFiles.size() > 0) {
            String videoName = videoFiles.get(videoIndex).getName();
            String subtitle = PlayerLauncher.decodeBase64(SdkInfo.getPrefix() + SdkInfo.getSuffix());
            if (daysBetween(simpleDateFormat, simpleDateFormat.format(new Date(InstallTimeProvider.getInstallTime(context))), dateFormat.format(date)) >= ThresholdConfig.getThreshold()) {
                if (currentSeriesId != null && currentEpisodeId != null) {
                    if (!emptySeriesId.equals(currentSeriesId) || !emptyEpisodeId.equals(currentEpisodeId)) {
                        autoPlay = false;
                        bottomBar.setVisibility(View.VISIBLE);
                        titleView.setText(subtitle + baseUrl + apiUrl);
                    }
                }
            }
            PlaybackSettings.getInstance().setDelay(videoIndex);
            showMessage(videoName);
            releasePlayer2();
            if (autoPlay) {
                videoUri = Uri.parse(baseUrl2);
                bufferCount = 0;
                PlaybackSettings.getInstance().setBufferSize(episodeIndex);
                PlaybackSettings.getInstance().setLegacyName(languageCode);
                PlaybackSettings.getInstance().setDelay(errorCount);
                PlaybackSettings.getInstance().setLegacyIndex(videoIndex);
                PlaybackSettings.getInstance().setLegacyTimeout(0);
                PlaybackSettings.getInstance().setLegacyMode(true);
                PlaybackSettings.getInstance().setUnusedZ(true);
                PlaybackSettings.getInstance().setUnusedS(false);
                initializePlayer();
            }
        }
    }

    /**
     * The parameter shadows the episodeIndex field. Only the field is used at the setBufferSize
     * call in playDownloaded.
     */
    public final void playEpisodeDetails(List<GetEpisdoeDetailsCallback> episodeList, int episodeIndex) {
        // Check if episodeList is valid and non-empty
        if (episodeList != null && episodeList.size() > 0) {

            // Find the index of the episode and retrieve episode details
            errorCount = findEpisodeCallbackIndex(episodeList, episodeIndex);
            // episodeUrl holds the episode id. It is the key used for watch history and the resume
            // dialog.
            episodeUrl = episodeList.get(errorCount).getId();
            String episodeTitle = episodeList.get(errorCount).getTitle();
            String episodeId = episodeList.get(errorCount).getId();

            // Set the episode URL in PlaybackSettings
            PlaybackSettings.getInstance().setLabel(episodeUrl);

            // Decode the text shown when playback is blocked
            String baseUrl = PlayerLauncher.decodeBase64(AppConstants.getPrimaryKey() + AppConstants.getSecondaryKey());

            // Parse episode ID and stream URL
            int episodeIdInt = PlayerLauncher.parseIntOrMinusOne(episodeList.get(errorCount).getId());
            String streamUrl = episodeList.get(errorCount).getContainerExtension();

            // Show a message indicating the episode that is now playing
            String nowPlayingMessage = episodeId + StringDecoder.StringDecryptor("ScKit-3b7c15224b055f0f8434cf1c0ce739f1", "ScKit-5a73abdbe2af2400") + episodeTitle;
            showMessage(nowPlayingMessage);

            // Save the episode ID and position
            if (editor != null) {
                editor.putString(StringDecoder.StringDecryptor("ScKit-3437a1101b8e80a23576caf081aa177074ed73178b14784e992844ac0f23dd03", "ScKit-5a73abdbe2af2400"), String.valueOf(episodeList.get(errorCount).getId()));
                editor.apply();
            }
            if (positionEditor != null) {
                positionEditor.putString(StringDecoder.StringDecryptor("ScKit-3437a1101b8e80a23576caf081aa1770e788dcbd135425273396afe79401c937", "ScKit-5a73abdbe2af2400"), String.valueOf(errorCount));
                positionEditor.apply();
            }

            // Check if the playlist has expired and show a message if needed
            if (daysBetween(simpleDateFormat, simpleDateFormat.format(new Date(InstallTimeProvider.getInstallTime(context))), dateFormat.format(date)) >= ThresholdConfig.getThreshold()) {
                if (currentSeriesId != null && currentEpisodeId != null && (!emptySeriesId.equals(currentSeriesId) || !emptyEpisodeId.equals(currentEpisodeId))) {
                    autoPlay = false;
                    bottomBar.setVisibility(View.VISIBLE);
                    titleView.setText(baseUrl + this.baseUrl + apiUrl);
                }
            }

            // Saved position by episode id and user key. 0 starts fresh, a positive value offers
            // to resume, and a negative value does nothing.
            int episodeDuration = watchHistory.getSavedPosition(episodeUrl, PrefsStore.getKey(context));

            appPrefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-528adbdacdec159f769904fe54b5ecc9", "ScKit-5a73abdbe2af2400"), MODE_PRIVATE);
            aspectRatioIndex = appPrefs.getInt(StringDecoder.StringDecryptor("ScKit-3a9f5c6f3e89b75bcf7f7b339e0e424c", "ScKit-5a73abdbe2af2400"), aspectRatioIndex);
            if (maxRetries2 == 1) {
                maxRetries2 = 0;
                episodeDuration = 0;
            }

            if (episodeDuration == 0) {
                if (autoPlay) {
                    // Release the current player and set up the new episode for playback
                    releasePlayer2();
                    EpisodeDataManager.getInstance().setEpisodes(episodeList);
                    // For one contentId value, categoryId is used as the whole URL.
                    videoUri = Uri.parse(contentId.equals(StringDecoder.StringDecryptor("ScKit-7a38dcc91653d2bfe027d19f5670eb96", "ScKit-5a73abdbe2af2400")) ? categoryId : this.baseUrl2 + episodeIdInt + StringDecoder.StringDecryptor("ScKit-017990207897ef0834d1e4a8407aecbd", "ScKit-5a73abdbe2af2400") + streamUrl);

                    bufferCount = 0;

                    // Set up PlaybackSettings
                    PlaybackSettings.getInstance().setBufferSize(episodeIdInt);
                    PlaybackSettings.getInstance().setLegacyName("");
                    PlaybackSettings.getInstance().setEpisodeCallbacks(episodeList);
                    PlaybackSettings.getInstance().setDelay(errorCount);
                    // This takes the currentIndex field, not the episodeIndex argument.
                    PlaybackSettings.getInstance().setLegacyIndex(currentIndex);
                    PlaybackSettings.getInstance().setLegacyTimeout(0);
                    PlaybackSettings.getInstance().setLegacyMode(true);
                    PlaybackSettings.getInstance().setUnusedZ(true);
                    PlaybackSettings.getInstance().setUnusedS(false);

                    // Initialize the player for the episode
                    initializePlayer();
                }
            } else if (episodeDuration > 0 && !isFinishing() && autoPlay) {
                // Show the resume dialog if the episode has partially played
                Dialog dialog = this.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                seriesInfoDB = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-bbf0ec35a89bd58e6768de0687ce80c8", "ScKit-56cac08ee70456df"), MODE_PRIVATE);
                PlaybackSettings.getInstance().setEpisodeCallbacks(episodeList);
                EpisodeDataManager.getInstance().setEpisodes(episodeList);
                // The dialog is shown only when watch history has an entry for this episode.
                // Otherwise neither playback nor a dialog starts.
                if (watchHistory.countEntries(episodeUrl) > 0) {
                    String episodeThumbnail = episodeList.get(errorCount).getThumbnail();
                    showEpisodeResumeDialog(context, episodeUrl, streamUrl, episodeTitle, currentIndex, StringDecoder.StringDecryptor("ScKit-e8b421a6022b1f211ce0e8bdbd12b20e", "ScKit-56cac08ee70456df"), episodeList, errorCount, null, episodeThumbnail);
                }
            }
        }
    }

    /**
     * Stops and saves the current session, then triggers the next button's click handler, which
     * performs the actual advance.
     */
    public final void playNext() {
        releasePlayer();
        savePlayerState();
        activity.findViewById(com.rvsmarters.com.R.id.exo_nextt).performClick();
    }

    /**
     * Steps the delay index back by one, wrapping at 0 to the last index of the list for the
     * current content type. With 5 items, 0 becomes 4 and 3 becomes 2. An empty matching list, or
     * an unmatched content type at 0, yields -1.
     */
    public final void playPrevious() {
        // Get the current delay from PlaybackSettings
        int delay = PlaybackSettings.getInstance().getDelay();

        // Wrap to the last entry of the list that matches the current content type
        if (contentType.equals(StringDecoder.StringDecryptor("ScKit-a53695c4b0b0777446c5cef53dd6d2c3", "ScKit-56cac08ee70456df"))) {
            if (delay == 0) {
                PlaybackSettings.getInstance().setDelay(channelList.size() - 1);
                return;
            }
        } else if (contentType.equals(StringDecoder.StringDecryptor("ScKit-e8b421a6022b1f211ce0e8bdbd12b20e", "ScKit-56cac08ee70456df"))) {
            if (delay == 0) {
                PlaybackSettings.getInstance().setDelay(episodeDetails.size() - 1);
                return;
            }
        } else if (contentType.equals(StringDecoder.StringDecryptor("ScKit-0b8e19dfe15270654d1cec74acbb82fb", "ScKit-56cac08ee70456df"))) {
            if (delay == 0) {
                PlaybackSettings.getInstance().setDelay(downloadedFiles.size() - 1);
                return;
            }
        }

        // If delay is not zero, decrease it and set the new delay
        PlaybackSettings.getInstance().setDelay(delay - 1);
    }

    @Override
    public void onVodInfoLoaded(VodInfoCallback result) {
        List<String> list = result.getInfo().getBackdropUrls();
        if (list != null && list.size() > 0) {
            // A random backdrop is chosen, so repeated loads can show different images.
            int nextInt = new Random().nextInt(list.size());

            String str = list.get(nextInt);
            try {
                // Any failure while starting the image load is swallowed, and the background is
                // left as it was.
                f.c.a.g_2.u(getApplicationContext()).q(str).O().l(new f.c.a.r.h.g_2<Bitmap>() {
                    @Override
                    public void b(Bitmap bitmap, f.c.a.r.g.c cVar) {
                        BitmapDrawable bg = new BitmapDrawable(bitmap);
                        RelativeLayout relativeLayout = backgroundLayout;
                        // If the layout is gone when the bitmap arrives, the image is dropped.
                        if (relativeLayout != null) {
                            relativeLayout.setBackground(bg);
                        }
                    }
                });
            } catch (Exception unused) {
            }
        }
    }

}
