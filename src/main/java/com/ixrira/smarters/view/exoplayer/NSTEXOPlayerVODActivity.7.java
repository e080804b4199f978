package com.ixrira.smarters.view.exoplayer;


import androidx.appcompat.app.AppCompatActivity;
import app.strings.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;
import com.ixrira.smarters.view.activity.YouTubePlayerActivity;
import com.google.android.exoplayer2.ui.PlayerView;

import app.activation.VodInfoLoader;
import app.config.InstallTimeProvider;
import app.config.SdkInfo;
import app.config.ThresholdConfig;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;
import app.settings.PlaybackSettings;
import app.view.VodInfoView;
import f.f.a.b.w0.f_2;
import f.f.a.b.x0.m_2;
import f.f.a.b.y0.l0;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NSTEXOPlayerVODActivity extends AppCompatActivity implements View.OnClickListener, f.f.a.b.y, f_2.c, VodInfoView {

    public static final CookieManager cookieManager = new CookieManager();

    public Context context;
    public VodInfoLoader playlistManager;
    public PlayerView playerView;

    public Boolean autoPlay = true;
    public static String lastPlayedName;
    public static String lastContentId;
    public Handler delayHandler;
    public int errorCount = 0;
    public DateFormat dateFormat;
    public SimpleDateFormat simpleDateFormat;
    public Date date;
    public int bufferCount = 0;

    public f.f.a.b.v0.c.d_2 savedState;

    public m_2.a dataSourceFactory;
    public Uri videoUri;

    public RelativeLayout bottomBar2;
    public boolean playWhenReady;
    public int currentWindow;
    public long resumePosition;
    public PopupWindow settingsPopup;
    public TextView titleView;
    public View subtitleButton;
    public Button closeButton;
    public RelativeLayout closeLayout;
    public View dimView;
    public Activity activity;
    public PopupWindow trackPopup;
    public String contentType = "";
    public Handler handler;
    public Runnable hideRunnable;
    public RelativeLayout nextEpisodeLayout;
    public LinearLayout bottomBar;
    public String playbackTitle = "";
    public ArrayList<LiveStream> channelList;
    public String apiUrl,baseUrl,  savedUrl, languageCode = "";
    public String currentStreamId = "", currentSeriesId, currentEpisodeId;
    public String contentId;
    public String baseUrl2;
    public int currentIndex = 0;
    public int maxRetries2 = 0;
    public int episodeIndex = 0;
    public LinearLayout controlsRoot;
    public List<GetEpisdoeDetailsCallback> episodeDetails;

    public boolean autoPlayNext = false;
    public boolean isPaused = false;
    public ArrayList<File> downloadedFiles;
    public ArrayList<File> cachedFiles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // contentType must be present in the launching intent: the equals calls below and in
        // onResume dereference it, so a missing extra throws here.
        contentType = getIntent().getStringExtra(StringDecoder.StringDecryptor("ScKit-a5300777f6f3733eb7dbe98a0b811e6c","ScKit-a5020eeb3b9faa6d"));
        f.f.a.b.w0.p.a.a().e(StringDecoder.StringDecryptor("ScKit-9389401d8a96fba9a88127ecc61dee1e","ScKit-ab6bd4e8a9d0ed6c"));
        f.f.a.b.w0.p.a.a().d(Boolean.FALSE);

        setContentView(com.rvsmarters.com.R.layout.nst_exo_player_vod);
        // Only these two content types get an orientation rule. Landscape is forced when the
        // cached preference equals UpdateConfig.infoSelector, and any other value leaves rotation
        // to the sensor. All other types keep the manifest orientation.
        if(contentType.equals(StringDecoder.StringDecryptor("ScKit-acafb5e2c11e5baea8c627e53e5d0256","ScKit-ab6bd4e8a9d0ed6c")) || contentType.equals(StringDecoder.StringDecryptor("ScKit-89b9e11270662afbe1985ae1318f4afa","ScKit-ab6bd4e8a9d0ed6c"))){
            PlayerPreferences prefManager = new PlayerPreferences(context);
            if(prefManager.getCachedValue().equals(UpdateConfig.infoSelector)){
                setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }else{
                setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }


        }



        dataSourceFactory = getMediaSourceFactory();
        // The cookie manager is static, so every instance shares one cookie store. Installing it
        // only when it is not already the default keeps a recreated activity from resetting the
        // process-wide handler.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        View touchTarget = findViewById(com.rvsmarters.com.R.id.root);
        touchTarget.setOnClickListener(this);
        controlsRoot = (LinearLayout) findViewById(com.rvsmarters.com.R.id.controls_root);
        controlsRoot.setVisibility(View.GONE);
        playerView = (PlayerView) findViewById(com.rvsmarters.com.R.id.player_view);
        playerView.setControllerVisibilityListener(this);
        playerView.requestFocus();

        playlistManager = new VodInfoLoader(this,context);

        // On recreation the four playback fields come back from the bundle under the same keys and
        // types that onSaveInstanceState writes. Only a fresh start builds a new state object and
        // calls resetFlags.
        if (savedInstanceState != null) {
            savedState = savedInstanceState.getParcelable(StringDecoder.StringDecryptor("ScKit-8eca2e3bb14b8c5edfdd6cf2db9817e65d33e7fd0cd0672d4697389d80de7762","ScKit-ab6bd4e8a9d0ed6c"));
            playWhenReady = savedInstanceState.getBoolean(StringDecoder.StringDecryptor("ScKit-ef16676c5e8410be11641d9548410c7f","ScKit-ab6bd4e8a9d0ed6c"));
            currentWindow = savedInstanceState.getInt(StringDecoder.StringDecryptor("ScKit-05de3e28a2468ada9f4295d44a20f6ec","ScKit-ab6bd4e8a9d0ed6c"));
            resumePosition = savedInstanceState.getLong(StringDecoder.StringDecryptor("ScKit-110ff66d16e8dd84b982b05f00397f25","ScKit-ab6bd4e8a9d0ed6c"));
        }else{
            savedState = new f.f.a.b.v0.c.e_2().a();
            resetFlags();
        }

        // Starts at 1. Each onResume adds one and wraps 2 back to 0, so the value alternates 0, 1,
        // 0, 1 across resumes.
        maxRetries2 = 1;
        int in = com.rvsmarters.com.R.anim.fade_in;
        int out = com.rvsmarters.com.R.anim.fade_out;
        overridePendingTransition(out,in);

        initializeScreen();
        PlayerLauncher.checkStatus(context);

    }


    /**
     * Runs after super.onDestroy. Everything is inside one try, so an exception in an early step
     * skips the remaining PlaybackSettings resets.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (handler != null && hideRunnable != null) {
                handler.removeCallbacks(hideRunnable);
            }
            // Closing the popup through its close button runs that button's own dismiss handling
            // instead of dismissing the window directly.
            if (trackPopup != null && trackPopup.isShowing()) {
                if (closeButton != null) {
                    closeButton.performClick();
                }
            }

            isPaused = true;
            releasePlayer2();

            // PlaybackSettings is a shared singleton. Clearing it here keeps the next player
            // screen from starting with this session's values, including the buffer size that case
            // 2 of onResume reads back as an episode index.
            PlaybackSettings.getInstance().setHidden(false);
            PlaybackSettings.getInstance().setWidth(0);
            PlaybackSettings.getInstance().setLabel("");
            PlaybackSettings.getInstance().setTracks(null);
            PlaybackSettings.getInstance().setEpisodeCallbacks(null);

            PlaybackSettings.getInstance().setBufferSize(0);
            PlaybackSettings.getInstance().setDelay(0);
        } catch (Exception e) {
            // no-op
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        event.getRepeatCount();
        event.getAction();


        // While the next-episode layout is visible, keys get default handling so that layout can
        // take focus and clicks.
        if (nextEpisodeLayout != null && nextEpisodeLayout.getVisibility() == View.VISIBLE) {
            return super.onKeyDown(keyCode, event); // Default handling while the next-episode layout is shown
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_CHANNEL_UP:
            case KeyEvent.KEYCODE_DPAD_UP:
                // Click the next button unless the content type is one of the two excluded ones
                if (!contentType.equals(StringDecoder.StringDecryptor("ScKit-89b9e11270662afbe1985ae1318f4afa","ScKit-ab6bd4e8a9d0ed6c")) && !contentType.equals(StringDecoder.StringDecryptor("ScKit-acafb5e2c11e5baea8c627e53e5d0256","ScKit-ab6bd4e8a9d0ed6c"))) {
                    findViewById(com.rvsmarters.com.R.id.exo_nextt).performClick();
                    return true;
                }
                return false;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Click the previous button unless the content type is one of the two excluded ones

                if (!contentType.equals(StringDecoder.StringDecryptor("ScKit-acafb5e2c11e5baea8c627e53e5d0256","ScKit-ab6bd4e8a9d0ed6c")) && !contentType.equals(StringDecoder.StringDecryptor("ScKit-89b9e11270662afbe1985ae1318f4afa","ScKit-ab6bd4e8a9d0ed6c"))) {
                    findViewById(com.rvsmarters.com.R.id.exo_prevv).performClick();
                    return true;
                }
                return false;

        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        event.getRepeatCount();
        if (nextEpisodeLayout != null && nextEpisodeLayout.getVisibility() == View.VISIBLE) {
            return super.onKeyUp(keyCode, event); // Default handling while the next-episode layout is shown
        }
        // Acting on key up means a held key toggles only once, because auto-repeat only produces
        // further down events.
        switch (keyCode) {
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                togglePlayPause();

                return true;

            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:

                togglePause();

                return true;

            case KeyEvent.KEYCODE_MEDIA_PLAY:
                togglePlay();
                return true;
        }
        return super.onKeyUp(keyCode, event); // Call super for any unhandled case
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            isPaused = false;
            if(context!=null)
                PlayerLauncher.loadSavedLanguage(context);

            maxRetries2++;
            if(maxRetries2==(2)){
                maxRetries2=0;

            }

            // Maps contentType to a case number. An unmatched type stays at -1, no branch runs,
            // and only hideSystemUi is applied.
            int cases = -1;
            if (contentType.equals(StringDecoder.StringDecryptor("ScKit-10f54a6e0859a41bd2f2e0817f8c2ddb","ScKit-c5a7bfd00016be1e"))) {
                cases = 0;
            } else if (contentType.equals(StringDecoder.StringDecryptor("ScKit-39d64ebcac297ac5e4f3f43be73c7836","ScKit-c5a7bfd00016be1e"))) {
                cases = 1;
            } else if (contentType.equals(StringDecoder.StringDecryptor("ScKit-1d84cc9ffc5748905cbabec0a5149099","ScKit-c5a7bfd00016be1e"))) {
                cases = 2;
            } else if (contentType.equals(StringDecoder.StringDecryptor("ScKit-85e76314df315988a6965f9fa588cb5d","ScKit-c5a7bfd00016be1e"))) {
                cases = 3;
            } else if (contentType.equals(StringDecoder.StringDecryptor("ScKit-ef6d5e85cf5d5b981e590eddce01ec2d","ScKit-c5a7bfd00016be1e"))
                    || contentType.equals(StringDecoder.StringDecryptor("ScKit-9c91bdc20d60ca2ada45da818b37138c","ScKit-c5a7bfd00016be1e"))) {
                cases = 4;
            }

            // The whole switch runs inside a try. An exception in any branch abandons the rest of
            // that branch, but hideSystemUi below still runs.
            switch(cases) {
                case 0:
                    if (!((channelList == null) || (channelList.size() == 0))) {
                        playItem(channelList, currentIndex);
                    } else {
                        showNoChannelFound();
                    }
                    break;
                case 3:
                    // A fresh list is created on every resume before loading, so files gathered on
                    // an earlier resume are not kept.
                    downloadedFiles = new ArrayList<File>();
                    loadDownloadedFiles();
                    if (!((downloadedFiles == null) || (downloadedFiles.size() == 0))) {
                        playDownloaded(downloadedFiles, currentIndex);
                    } else {
                        showNoChannelFound();
                    }
                    break;
                case 2:
                    if (baseUrl2 == null) {
                        showNoChannelFound();
                    } else {
                        showMessage(currentStreamId);
                        String url = baseUrl2 + episodeIndex + savedUrl;
                        String ex = String.valueOf(Uri.parse(url));

                        // Reads back the value that case 4 stores with setBufferSize. onDestroy
                        // resets it to 0, so after a full teardown the URI is built with index 0.
                        episodeIndex = PlaybackSettings.getInstance().getBufferSize();

                        videoUri = Uri.parse(baseUrl2 + episodeIndex + savedUrl);
                        initializePlayer();
                    }
                    break;
                case 1:
                    if (!((episodeDetails == null) || (episodeDetails.size() == 0))) {
                        playEpisodeDetails(episodeDetails, episodeIndex);
                    } else {
                        showNoChannelFound();
                    }
                    break;
                case 4:
                    // A title matching the pattern is handed to YouTubePlayerActivity as its first
                    // captured group. This activity then finishes and does not start its own
                    // player.
                    if (playbackTitle.matches(StringDecoder.StringDecryptor("ScKit-f14c7cd7972e7d69783295eade3ad8d4779cc31ba2b142eecadd5741890f2cfa","ScKit-c5a7bfd00016be1e"))) {
                        String group = extractFirstGroup(playbackTitle);

                        startActivity(new Intent(NSTEXOPlayerVODActivity.this, YouTubePlayerActivity.class).putExtra(StringDecoder.StringDecryptor("ScKit-634bcc724d444e804062031533c6cc8ae6587268eb285ed80be5597da2ca1fc2","ScKit-c5a7bfd00016be1e"), group));
                        finish();
                    } else {
                        // If the marker is absent, lastIndexOf returns -1 and substring throws.
                        // The surrounding catch then ends this branch before anything plays.
                        int index = playbackTitle.lastIndexOf(StringDecoder.StringDecryptor("ScKit-8f85ddfdeaa872d0584aa603a60a60eb","ScKit-c5a7bfd00016be1e"));
                        String substring = playbackTitle.substring(0, index);

                        // If the separator is missing, lastIndexOf returns -1, so the +1 below
                        // takes the whole prefix as the name.
                        final int lastSeparatorIndex = substring.lastIndexOf(StringDecoder.StringDecryptor("ScKit-370c1bf282344fd28099f31cb0db9979","ScKit-c5a7bfd00016be1e"));
                        String stringName = substring.substring(lastSeparatorIndex + 1);
                        String timeline = PlayerLauncher.decodeBase64(SdkInfo.getPrefix() + SdkInfo.getSuffix());
                        // Stop autoplay and show the notice once the day limit has passed
                        if (daysBetween(simpleDateFormat, simpleDateFormat.format(new Date(InstallTimeProvider.getInstallTime(context))), dateFormat.format(date)) >= ThresholdConfig.getDayLimit() && currentSeriesId != null && currentEpisodeId != null && (!lastPlayedName.equals(currentSeriesId) || (currentSeriesId != null && currentEpisodeId != null && !lastContentId.equals(currentEpisodeId)))) {
                            autoPlay = false;
                            bottomBar.setVisibility(View.VISIBLE);
                            titleView.setText(timeline + baseUrl + apiUrl);
                        }

                        // If autoplay stays on, this delay value is overwritten with errorCount
                        // below.
                        PlaybackSettings.getInstance().setDelay(currentIndex);
                        showMessage(stringName);
                        // The previous player is released before a new one is initialised, so two
                        // players never run at once from this path.
                        releasePlayer2();
                        if (autoPlay) {
                            videoUri = Uri.parse(playbackTitle);
                            bufferCount = 0;
                            PlaybackSettings.getInstance().setBufferSize(episodeIndex);
                            PlaybackSettings.getInstance().setLegacyName(languageCode);
                            PlaybackSettings.getInstance().setDelay(errorCount);
                            PlaybackSettings.getInstance().setLegacyIndex(currentIndex);
                            PlaybackSettings.getInstance().setLegacyTimeout(0L);
                            PlaybackSettings.getInstance().setLegacyMode(true);
                            PlaybackSettings.getInstance().setStarted(true);
                            PlaybackSettings.getInstance().setFinished(false);
                            initializePlayer();
                        }
                    }

                    break;
            }

        }catch (Exception ignore){}
        hideSystemUi();
    }



    /**
     * The two save calls run first. The four fields are then written under keys that onCreate
     * reads back with matching getters.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveTrackParameters();
        savePlayerState();
        outState.putParcelable(StringDecoder.StringDecryptor("ScKit-961d4aeef36324e52ee5b0fd0ae5448898aa067d3e37b7f7dc255b978bcd5a90","ScKit-8f822abf7a71e462"), savedState);
        outState.putBoolean(StringDecoder.StringDecryptor("ScKit-eee9bc6aef558fa34ce1783b2b174b67","ScKit-8f822abf7a71e462"), playWhenReady);
        outState.putInt(StringDecoder.StringDecryptor("ScKit-1c8b148ec90d3d1ad43f8db567e298e0","ScKit-8f822abf7a71e462"), currentWindow);
        outState.putLong(StringDecoder.StringDecryptor("ScKit-5e330bfa7ec88c7a6a49fc8e772ca905","ScKit-8f822abf7a71e462"), resumePosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        // playerView.J() runs here when l0.a is at most 23 and in onStop otherwise, so each stop
        // sequence calls it exactly once.
        if (l0.a <= 23) {
            if(playerView != null)
                playerView.J();
        }
        // The player is released on every pause. onResume rebuilds it from contentType each time.
        releasePlayer2();
        isPaused = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Same cleanup as onDestroy, so a stopped screen leaves no pending hide callback or
            // open track popup.
            if (handler != null && hideRunnable != null) {
                handler.removeCallbacks(hideRunnable);
            }
            if (trackPopup != null && trackPopup.isShowing()) {
                if (closeButton != null) {
                    closeButton.performClick();
                }
            }
            if (l0.a > 23) {
                if(playerView != null)
                    playerView.J();
            }
            releasePlayer2();
            isPaused = true;
        } catch (Exception e) {
            // no-op
        }
    }

    /**
     * The application context keeps the toast independent of this activity's lifetime, so it can
     * still show while the screen is finishing.
     */
    public final void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }


}
