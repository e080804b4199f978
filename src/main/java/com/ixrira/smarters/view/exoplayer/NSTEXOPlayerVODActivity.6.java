package com.ixrira.smarters.view.exoplayer;


import androidx.appcompat.app.AppCompatActivity;
import app.strings.StringDecoder;
import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;
import com.rvsmarters.com.R;

import f.f.a.b.i0;
import f.f.a.b.w0.f_2;
import f.f.a.b.y;

import iptv.player.app.helper.common.Utils;
import app.iptv.core.data.EpisodeDataManager;
import iptv.player.app.model.LiveStream;
import app.database.DatabaseHelper;
import iptv.player.app.view.interfaces.VodInfoView;
import app.settings.PlaybackSettings;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * player screen for on-demand, series, channel and downloaded items. Its click handler drives
 * aspect ratio, grouped seeking, next and previous switching, and the subtitle popup.
 */
public class NSTEXOPlayerVODActivity extends AppCompatActivity implements View.OnClickListener, y, f_2.c, VodInfoView {

    /**
     * static, so the value set by one instance's next or previous press is seen by every instance.
     */
    public static boolean autoPlayEnabled;
    public Date date;
    public DateFormat dateFormat;
    public DatabaseHelper apiClient;
    public SharedPreferences prefs;
    public i0 player;
    public ArrayList<LiveStream> channelList;
    public int channelIndex;
    public SharedPreferences.Editor editor;
    public SharedPreferences.Editor positionEditor;
    public int currentWindow;
    public String baseUrl;
    public Handler mainHandler;
    public Uri videoUri;
    public PopupWindow popupWindow;
    public ProgressBar loadingProgress;
    public SharedPreferences.Editor tempEditor;
    public Activity activity;
    public SharedPreferences.Editor channelEditor;
    public SharedPreferences.Editor errorEditor;
    public boolean isBuffering;
    public List<GetEpisdoeDetailsCallback> episodeDetails;
    public String currentSeriesId;
    public String categoryId;
    public Handler delayHandler;
    public Handler seekHandler;
    public LinearLayout seekLayout;
    public TextView seekOverlayText;
    public ArrayList<File> downloadedFiles;
    public String baseUrl2;
    public View nextButton;
    public View prevButton;
    public View subtitleButton;
    public View aspectButton;
    public View dimView;
    public int currentIndex = 0;
    /**
     * signed milliseconds gathered from seek presses. It is reset to 0 three seconds after each
     * seek.
     */
    public int seekOffset = 0;
    public Boolean autoPlay = Boolean.TRUE;
    public int errorCount = 0;
    public int bufferCount = 0;
    public String contentType = "";
    public String currentStreamId = "";
    public String categoryName = "";
    public String languageCode = "";
    public String currentSource = "";
    public int episodeIndex = 0;
    public ArrayList<File> cachedFiles = new ArrayList<>();
    public String episodeUrl = "";
    public boolean autoPlayNext = false;

    @Override
    public void onClick(View view) {
        // every label and key is resolved on each click before the switch, whichever button was
        // hit.
        int id = view.getId();
        String timePrefix = StringDecoder.StringDecryptor("ScKit-5a13eb3770e0585362a1c1061e1652a7", "ScKit-9a03299a9addd1f0");
        String typeLongSeek = StringDecoder.StringDecryptor("ScKit-c9fdad0a54c40968e245e470b8169713", "ScKit-9a03299a9addd1f0");
        String logTag = StringDecoder.StringDecryptor("ScKit-25f77fba1d609b8bcc0e7bddb218a903", "ScKit-df22eaee4d5408b3");
        String separator = StringDecoder.StringDecryptor("ScKit-ec599177e7ac240306d29230fd32319d", "ScKit-df22eaee4d5408b3");
        String secondsSuffix = StringDecoder.StringDecryptor("ScKit-62507f37338a5dae1636949f7c979e3b", "ScKit-df22eaee4d5408b3");
        String typeDownloaded = StringDecoder.StringDecryptor("ScKit-a58a88c37bf2ae215804123e95edfb88", "ScKit-df22eaee4d5408b3");
        String typeSeries = StringDecoder.StringDecryptor("ScKit-ab6aa4d6b37153dc0489d0ade686ce02", "ScKit-df22eaee4d5408b3");
        String typeChannels = StringDecoder.StringDecryptor("ScKit-35ec4dc5848a6e5d5762f8864f26955f", "ScKit-0dc477c85c5b67cd");
        String errorTag = StringDecoder.StringDecryptor("ScKit-50581bccc96970ea564dcfbcf4ab30e4cbf40a69765d1cb56a55aa3f77103cc2", "ScKit-0dc477c85c5b67cd");
        String lastPlayedKey = StringDecoder.StringDecryptor("ScKit-07575b6adcf5431a4fb753e3195c76761ddf06cbc6e4d7b3a024b5c49a715e6b", "ScKit-0dc477c85c5b67cd");
        String errorPrefix = StringDecoder.StringDecryptor("ScKit-c9ce71036d95f08d4a825c63a67d721c", "ScKit-0dc477c85c5b67cd");
        switch (id) {
            case R.id.btn_aspect_ratio:
                try {
                    // errors are logged under logTag and the press does nothing.
                    cycleAspectRatio();

                    break;
                } catch (Exception exception) {
                    Log.e(logTag, errorPrefix + exception);
                }
                break;
            case R.id.exo_ffwdd:
                try {
                    // the press is ignored unless the settings instance and the player both exist.
                    if (PlaybackSettings.getInstance() != null && player != null) {
                        // dropping the pending seek restarts the one-second wait on each press, so
                        // presses add up into one seek. For example, three presses in long-seek
                        // mode make 180000 ms, and the overlay then shows timePrefix, 180 and
                        // secondsSuffix.
                        seekHandler.removeCallbacksAndMessages(null);

                        if (contentType.equals(typeLongSeek)) {
                            seekOffset += 60000;
                        } else {
                            seekOffset += 10000;
                        }
                        // only a positive total gets timePrefix. Zero or a negative total is
                        // printed bare, because the number carries its own minus sign: -20000
                        // shows as -20.
                        if (seekOffset > 0) {
                            seekOverlayText.setText(timePrefix + (seekOffset / 1000)+ secondsSuffix);
                        } else {
                            seekOverlayText.setText((seekOffset / 1000)+ secondsSuffix);
                        }
                        seekLayout.setVisibility(View.VISIBLE);
                        // the offset gathered from repeated presses is applied once they pause for a second
                        seekHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this).P(NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this).getCurrentPosition() + NSTEXOPlayerVODActivity.getSeekOffset(NSTEXOPlayerVODActivity.this));
                                // only the latest hide timer survives. The offset goes back to 0
                                // three seconds after the seek, when the overlay is hidden.
                                delayHandler.removeCallbacksAndMessages(null);
                                delayHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        NSTEXOPlayerVODActivity.setSeekOffset(NSTEXOPlayerVODActivity.this, 0);
                                        seekLayout.setVisibility(View.GONE);
                                    }
                                }, 3000);
                            }
                        }, 1000);
                    }
                } catch (Exception exception) {
                    Log.e(errorTag, errorPrefix + exception);
                }
                break;
            case R.id.exo_nextt:
                try {
                    if (PlaybackSettings.getInstance() != null) {
                        nextButton.requestFocus();
                        // cancels a switch still waiting from an earlier next or previous press,
                        // so quick repeated presses post only the last one.
                        mainHandler.removeCallbacksAndMessages(null);

                        // the index is read only after playNextEpisode() has run, so it is
                        // whatever that call left in PlaybackSettings.
                        playNextEpisode();

                        final int index = PlaybackSettings.getInstance().getDelay();

                        if (contentType.equals(typeChannels)) {
                            // a switch is set up only when the list has at least two items and the
                            // index is not past the end. Otherwise autoPlayEnabled is cleared and
                            // nothing is posted.
                            if (channelList != null && channelList.size() > 1 && index <= channelList.size() - 1) {
                                currentStreamId = channelList.get(index).getName();
                                categoryName = channelList.get(index).getCategoryName();
                                languageCode = channelList.get(index).getLanguageCode();
                                currentSource = channelList.get(index).getSource();
                                categoryId = channelList.get(index).getCategoryId();
                                episodeIndex = Utils.parseInt(channelList.get(index).getStreamId());
                                showMessage(categoryName + separator + currentStreamId);
                                currentIndex = Utils.parseIndex(categoryName);
                                autoPlayEnabled = true;
                            } else {
                                autoPlayEnabled = false;
                            }
                        } else if (contentType.equals(typeSeries)) {
                            // for series the episode id goes into categoryName. That id is what
                            // parseIndex and parseInt receive and what the message shows.
                            if (episodeDetails != null && episodeDetails.size() > 1 && index <= episodeDetails.size() - 1) {
                                currentStreamId = episodeDetails.get(index).getTitle();
                                currentSource = episodeDetails.get(index).getSource();
                                categoryName = episodeDetails.get(index).getId();
                                currentIndex = Utils.parseIndex(categoryName);

                                episodeIndex = Utils.parseInt(categoryName);
                                showMessage(categoryName + separator + currentStreamId);
                                episodeUrl = episodeDetails.get(index).getId();
                                currentIndex = Utils.parseIndex(categoryName);
                                autoPlayEnabled = true;
                            } else {
                                autoPlayEnabled = false;
                            }
                        } else if (contentType.equals(typeDownloaded)) {
                            if (downloadedFiles != null && downloadedFiles.size() > 1 && index <= downloadedFiles.size() - 1) {
                                currentStreamId = downloadedFiles.get(index).getName();
                                currentIndex = index;
                                // for downloads baseUrl2 is overwritten with the file's absolute
                                // path. The posted switch parses that path as the URI.
                                baseUrl2 = downloadedFiles.get(index).getAbsolutePath();
                                currentIndex = Utils.parseIndex(String.valueOf(currentIndex));
                                showMessage(currentStreamId);

                                autoPlayEnabled = true;
                            } else {
                                autoPlayEnabled = false;
                            }
                        }
                        // these three editors are cleared on every press that gets this far,
                        // whether or not a switch follows.
                        channelEditor.clear();
                        channelEditor.apply();
                        errorEditor.clear();
                        errorEditor.apply();
                        tempEditor.clear();
                        tempEditor.apply();
                        // both the static autoPlayEnabled and this instance's autoPlay must be
                        // true for the switch to be posted.
                        if (autoPlayEnabled) {
                            if (autoPlay) {
                                // the switch runs 200 ms later. It uses the final index captured
                                // here, but it reads contentType, baseUrl2 and the name fields as
                                // they stand when it runs.
                                mainHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // playback is marked not ready and the player released
                                        // before the new URI is built.
                                        PlaybackSettings.getInstance().setPlaybackReady(false);
                                        NSTEXOPlayerVODActivity.releasePlayer(NSTEXOPlayerVODActivity.this);
                                        String urlSeparator = StringDecoder.StringDecryptor("ScKit-732d6ae5edb99affa23f2196fba42e8a", "ScKit-5f5ff22baae4ad12");
                                        if (contentType.equals(StringDecoder.StringDecryptor("ScKit-c643825dadc3ff1dcac8e08216ad815d", "ScKit-5f5ff22baae4ad12"))) {
                                            if (NSTEXOPlayerVODActivity.getSourceType(NSTEXOPlayerVODActivity.this).equals(StringDecoder.StringDecryptor("ScKit-279e801c7ad3081a059dd0d30589be0b", "ScKit-5f5ff22baae4ad12"))) {
                                                videoUri = Uri.parse(NSTEXOPlayerVODActivity.getDirectUrl(NSTEXOPlayerVODActivity.this));
                                            } else {
                                                // the URI is baseUrl2, then the stream id after
                                                // Utils.parseInt, then urlSeparator and
                                                // currentSource.
                                                videoUri = Uri.parse(baseUrl2 + Utils.parseInt(((LiveStream) NSTEXOPlayerVODActivity.getChannelList(NSTEXOPlayerVODActivity.this).get(index)).getStreamId()) + urlSeparator + currentSource);
                                            }
                                            // the parsed stream id is also what setBufferSize
                                            // receives.
                                            PlaybackSettings.getInstance().setBufferSize(Utils.parseInt(((LiveStream) NSTEXOPlayerVODActivity.getChannelList(NSTEXOPlayerVODActivity.this).get(index)).getStreamId()));
                                            PlaybackSettings.getInstance().setStreamList(NSTEXOPlayerVODActivity.getChannelList(NSTEXOPlayerVODActivity.this));
                                        } else if (contentType.equals(StringDecoder.StringDecryptor("ScKit-c431691f4503ae3d5f1d495c0f50b549", "ScKit-5f5ff22baae4ad12"))) {
                                            videoUri = Uri.parse(baseUrl2 + Utils.parseInt(((GetEpisdoeDetailsCallback) NSTEXOPlayerVODActivity.getEpisodeDetails(NSTEXOPlayerVODActivity.this).get(index)).getId()) + urlSeparator + currentSource);
                                            PlaybackSettings.getInstance().setBufferSize(Utils.parseInt(((GetEpisdoeDetailsCallback) NSTEXOPlayerVODActivity.getEpisodeDetails(NSTEXOPlayerVODActivity.this).get(index)).getId()));
                                            PlaybackSettings.getInstance().setEpisodeCallbacks(NSTEXOPlayerVODActivity.getEpisodeDetails(NSTEXOPlayerVODActivity.this));
                                        } else if (contentType.equals(StringDecoder.StringDecryptor("ScKit-ae32e5ecca6bb2469151f8da096410a2", "ScKit-5f5ff22baae4ad12"))) {
                                            videoUri = Uri.parse(baseUrl2);
                                        }

                                        // the user agent joins categoryName and currentStreamId
                                        // with a fixed separator.
                                        PlaybackSettings.getInstance().setUserAgent(categoryName + StringDecoder.StringDecryptor("ScKit-002381513b4a68f030327b9dcd9056f2", "ScKit-10a80cb172be194f") + currentStreamId);

                                        PlaybackSettings.getInstance().setLegacyTimeout(0L);

                                        PlaybackSettings.getInstance().setLegacyName(languageCode);
                                        // the index read after the step is written back, so the
                                        // next press starts from it.
                                        PlaybackSettings.getInstance().setDelay(index);
                                        PlaybackSettings.getInstance().setLegacyIndex(NSTEXOPlayerVODActivity.getLegacyIndex(NSTEXOPlayerVODActivity.this));

                                        // buffering counters restart for the new item.
                                        bufferCount = 0;
                                        isBuffering = false;
                                        PlaybackSettings.getInstance().setStreamChanged(true);
                                        PlaybackSettings.getInstance().setLive(false);
                                        PlaybackSettings.getInstance().setHidden(true);

                                        // runs last, after every PlaybackSettings value for the
                                        // new item has been written.
                                        NSTEXOPlayerVODActivity.requestRefresh(NSTEXOPlayerVODActivity.this);
                                    }
                                }, 200);

                            }
                        }
                        // this last-played write runs whether or not a switch was posted, using
                        // the same index.
                        if (contentType.equals(typeChannels)) {
                            Utils.parseInt(channelList.get(index).getStreamId());
                            if (editor != null) {
                                editor.putString(lastPlayedKey, String.valueOf(channelList.get(index).getStreamId()));
                                editor.apply();
                            }
                        } else if (contentType.equals(typeSeries)) {
                            // for series the label takes episodeUrl, which holds the episode id,
                            // and the episode cache takes the whole list.
                            PlaybackSettings.getInstance().setLabel(episodeUrl);
                            EpisodeDataManager.getInstance().setEpisodes(episodeDetails);
                            Utils.parseInt(episodeDetails.get(index).getId());
                            if (editor != null) {
                                editor.putString(lastPlayedKey, String.valueOf(episodeDetails.get(index).getId()));
                                editor.apply();
                            }
                        } else if (contentType.equals(typeDownloaded)) {
                            Utils.parseInt(downloadedFiles.get(index).getAbsolutePath());
                            if (editor != null) {
                                editor.putString(lastPlayedKey, String.valueOf(downloadedFiles.get(index).getAbsolutePath()));
                                editor.apply();
                            }
                        }
                        // the index is stored as its decimal string.
                        if (positionEditor != null) {
                            positionEditor.putString(StringDecoder.StringDecryptor("ScKit-3e32932415e0198eb79f921869db0f856d1ced056ed1c8a28376ce5dfe000405", "ScKit-260327fc0597eec0"), String.valueOf(index));
                            positionEditor.apply();
                        }

                    }
                } catch (Exception exception) {
                    Log.e(errorTag, errorPrefix + exception);
                }


                break;
            case R.id.exo_prevv:
                try {
                    if (PlaybackSettings.getInstance() != null) {
                        prevButton.requestFocus();
                        mainHandler.removeCallbacksAndMessages(null);

                        // the index is read only after playPrevious() has run, so it is whatever
                        // that call left in PlaybackSettings.
                        playPrevious();

                        final int index = PlaybackSettings.getInstance().getDelay();

                        if (contentType.equals(typeChannels)) {
                            if (channelList != null && channelList.size() > 1 && index <= channelList.size() - 1) {
                                currentStreamId = channelList.get(index).getName();
                                categoryName = channelList.get(index).getCategoryName();
                                languageCode = channelList.get(index).getLanguageCode();
                                currentSource = channelList.get(index).getSource();
                                categoryId = channelList.get(index).getCategoryId();
                                episodeIndex = Utils.parseInt(channelList.get(index).getStreamId());
                                showMessage(categoryName + separator + currentStreamId);
                                currentIndex = Utils.parseIndex(categoryName);
                                autoPlayEnabled = true;
                            } else {
                                autoPlayEnabled = false;
                            }
                        } else if (contentType.equals(typeSeries)) {
                            if (episodeDetails != null && episodeDetails.size() > 1 && index <= episodeDetails.size() - 1) {
                                currentStreamId = episodeDetails.get(index).getTitle();
                                currentSource = episodeDetails.get(index).getSource();
                                categoryName = episodeDetails.get(index).getId();
                                currentIndex = Utils.parseIndex(categoryName);

                                episodeIndex = Utils.parseInt(categoryName);
                                showMessage(categoryName + separator + currentStreamId);
                                episodeUrl = episodeDetails.get(index).getId();
                                currentIndex = Utils.parseIndex(categoryName);
                                autoPlayEnabled = true;
                            } else {
                                autoPlayEnabled = false;
                            }
                        } else if (contentType.equals(typeDownloaded)) {
                            if (downloadedFiles != null && downloadedFiles.size() > 1 && index <= downloadedFiles.size() - 1) {
                                String name = downloadedFiles.get(index).getName();
                                currentIndex = index;
                                baseUrl2 = downloadedFiles.get(index).getAbsolutePath();
                                currentIndex = Utils.parseIndex(String.valueOf(currentIndex));
                                showMessage(name);
                                autoPlayEnabled = true;
                            } else {
                                autoPlayEnabled = false;
                            }
                        }

                        // this runs for every content type, so for downloads the value set in the
                        // branch is replaced by one parsed from categoryName.
                        currentIndex = Utils.parseIndex(categoryName);

                        channelEditor.clear();
                        channelEditor.apply();
                        errorEditor.clear();
                        errorEditor.apply();
                        tempEditor.clear();
                        tempEditor.apply();

                        if (autoPlayEnabled) {
                            if (autoPlay) {
                                mainHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        PlaybackSettings.getInstance().setPlaybackReady(false);
                                        NSTEXOPlayerVODActivity.releasePlayer(NSTEXOPlayerVODActivity.this);
                                        String urlSeparator = StringDecoder.StringDecryptor("ScKit-308f85a0aa2429633c553babfbe27023", "ScKit-b17cc54412c98fdc");
                                        if (contentType.equals(StringDecoder.StringDecryptor("ScKit-6f34af9a010dbc38e4910e3221a5d56f", "ScKit-b17cc54412c98fdc"))) {
                                            if (NSTEXOPlayerVODActivity.getSourceType(NSTEXOPlayerVODActivity.this).equals(StringDecoder.StringDecryptor("ScKit-e99fdb7c7a5c6771ea38e7244f39be33", "ScKit-b17cc54412c98fdc"))) {
                                                videoUri = Uri.parse(NSTEXOPlayerVODActivity.getDirectUrl(NSTEXOPlayerVODActivity.this));
                                            } else {
                                                videoUri = Uri.parse(baseUrl2 + Utils.parseInt(((LiveStream) NSTEXOPlayerVODActivity.getChannelList(NSTEXOPlayerVODActivity.this).get(index)).getStreamId()) + urlSeparator + currentSource);
                                            }
                                            PlaybackSettings.getInstance().setBufferSize(Utils.parseInt(((LiveStream) NSTEXOPlayerVODActivity.getChannelList(NSTEXOPlayerVODActivity.this).get(index)).getStreamId()));
                                            PlaybackSettings.getInstance().setStreamList(NSTEXOPlayerVODActivity.getChannelList(NSTEXOPlayerVODActivity.this));
                                            // unlike the next-button path, the previous path also
                                            // stores the parsed id in channelIndex.
                                            channelIndex = Utils.parseInt(((LiveStream) NSTEXOPlayerVODActivity.getChannelList(NSTEXOPlayerVODActivity.this).get(index)).getStreamId());

                                        } else if (contentType.equals(StringDecoder.StringDecryptor("ScKit-c9f27724430158f87f4e12a7565f566d", "ScKit-2049106aecb62bd5"))) {
                                            videoUri = Uri.parse(baseUrl2 + Utils.parseInt(((GetEpisdoeDetailsCallback) NSTEXOPlayerVODActivity.getEpisodeDetails(NSTEXOPlayerVODActivity.this).get(index)).getId()) + urlSeparator + currentSource);
                                            PlaybackSettings.getInstance().setBufferSize(Utils.parseInt(((GetEpisdoeDetailsCallback) NSTEXOPlayerVODActivity.getEpisodeDetails(NSTEXOPlayerVODActivity.this).get(index)).getId()));
                                            PlaybackSettings.getInstance().setEpisodeCallbacks(NSTEXOPlayerVODActivity.getEpisodeDetails(NSTEXOPlayerVODActivity.this));
                                            // the series branch likewise stores the parsed episode
                                            // id in channelIndex.
                                            channelIndex = Utils.parseInt(((GetEpisdoeDetailsCallback) NSTEXOPlayerVODActivity.getEpisodeDetails(NSTEXOPlayerVODActivity.this).get(index)).getId());

                                        } else if (contentType.equals(StringDecoder.StringDecryptor("ScKit-db1435d889f600a5a4bd42725cbab726", "ScKit-2049106aecb62bd5"))) {
                                            // for downloads baseUrl2 already holds the file path
                                            // chosen above.
                                            videoUri = Uri.parse(baseUrl2);

                                        }

                                        PlaybackSettings.getInstance().setUserAgent(categoryName + StringDecoder.StringDecryptor("ScKit-09ad8d6c9249013c3ddc22d690b187b3", "ScKit-2049106aecb62bd5") + currentStreamId);

                                        PlaybackSettings.getInstance().setLegacyTimeout(0L);

                                        PlaybackSettings.getInstance().setLegacyName(languageCode);
                                        PlaybackSettings.getInstance().setDelay(index);
                                        PlaybackSettings.getInstance().setLegacyIndex(NSTEXOPlayerVODActivity.getLegacyIndex(NSTEXOPlayerVODActivity.this));

                                        bufferCount = 0;
                                        isBuffering = false;
                                        PlaybackSettings.getInstance().setStreamChanged(true);
                                        PlaybackSettings.getInstance().setLive(false);
                                        PlaybackSettings.getInstance().setHidden(true);

                                        NSTEXOPlayerVODActivity.requestRefresh(NSTEXOPlayerVODActivity.this);
                                    }
                                }, 200);

                            }
                        }
                        if (contentType.equals(typeChannels)) {
                            if (editor != null) {
                                editor.putString(lastPlayedKey, String.valueOf(channelList.get(index).getStreamId()));
                                editor.apply();
                            }
                        } else if (contentType.equals(typeSeries)) {
                            PlaybackSettings.getInstance().setLabel(episodeUrl);
                            EpisodeDataManager.getInstance().setEpisodes(episodeDetails);
                            if (editor != null) {
                                editor.putString(lastPlayedKey, String.valueOf(episodeDetails.get(index).getId()));
                                editor.apply();
                            }
                        } else if (contentType.equals(typeDownloaded)) {
                            Utils.parseInt(downloadedFiles.get(index).getAbsolutePath());
                            if (editor != null) {
                                editor.putString(lastPlayedKey, String.valueOf(downloadedFiles.get(index).getAbsolutePath()));
                                editor.apply();
                            }
                        }


                        if (positionEditor != null) {
                            positionEditor.putString(StringDecoder.StringDecryptor("ScKit-1f9da29e499ada2a17bca6ec333b3bb8a8a03f62b6cb714c39843a197a40ed2d", "ScKit-3dd263f7b8ef2662"), String.valueOf(index));
                            positionEditor.apply();
                        }

                    }
                } catch (Exception exception) {
                    Log.e(errorTag, errorPrefix + exception);
                }
                break;

            case R.id.exo_reww:
                try {
                    if (PlaybackSettings.getInstance() != null) {
                        if (player != null) {

                            // same accumulation as fast forward, but each press subtracts 10000
                            // ms, or 60000 ms in long-seek mode.
                            seekHandler.removeCallbacksAndMessages(null);

                            if (contentType.equals(typeLongSeek)) {
                                seekOffset -= 60000;
                            } else {
                                seekOffset -= 10000;
                            }


                            if (seekOffset > 0) {
                                seekOverlayText.setText(timePrefix + (seekOffset / 1000)+ secondsSuffix);
                            } else {
                                seekOverlayText.setText((seekOffset / 1000)+ secondsSuffix);
                            }
                            seekLayout.setVisibility(View.VISIBLE);

                            seekHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    // position plus offset is clamped at 0 before seeking, so a
                                    // rewind past the start lands at 0. For example, at 5000 ms
                                    // with an offset of -10000 the sum is -5000, so the seek goes
                                    // to 0.
                                    long d = NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this).getCurrentPosition() + NSTEXOPlayerVODActivity.getSeekOffset(NSTEXOPlayerVODActivity.this);
                                    if (d > 0) {
                                        NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this).P(NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this).getCurrentPosition() + NSTEXOPlayerVODActivity.getSeekOffset(NSTEXOPlayerVODActivity.this));
                                    } else {
                                        NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this).P(0L);
                                    }
                                    delayHandler.removeCallbacksAndMessages(null);
                                    delayHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            NSTEXOPlayerVODActivity.setSeekOffset(NSTEXOPlayerVODActivity.this, 0);
                                            seekLayout.setVisibility(View.GONE);
                                        }
                                    }, 3000);

                                }
                            }, 1000);


                        }
                    }
                } catch (Exception exception) {
                    Log.e(errorTag, errorPrefix + exception);
                }

                break;
            case R.id.exo_subtitlee:
                try {
                    // any failure opening the popup is logged under logTag and ignored.
                    showSubtitlePopup(this);
                } catch (Exception exception) {
                    Log.e(logTag, errorPrefix + exception);
                }

                break;
        }
    }

}
