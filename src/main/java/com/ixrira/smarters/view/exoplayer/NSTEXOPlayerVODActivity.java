/*
 * Plays one selected item full screen with ExoPlayer. The item comes from a LiveStream list, a
 * list of episode callbacks, a list of local File entries, or a single URL, and a content-kind
 * string from the intent picks which. onCreate restores saved track and position state and then
 * runs init, which reads stored server settings and intent extras to build baseUrl2; onResume then
 * calls the play method for the kind. Each play path sets videoUri and writes the item's details
 * into the PlaybackSettings singleton before initializePlayer builds and prepares a player. That
 * singleton also carries the list position, the stream id and a pending resume seek between the
 * click handlers, the resume dialogs, releasePlayer2 and PlayerEventListener. onPause and onStop
 * release the player through releasePlayer2, which stores the position first.
 */
package com.ixrira.smarters.view.exoplayer;

import androidx.appcompat.app.AppCompatActivity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rvsmarters.com.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.EventLogger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import app.model.LiveStream;
import app.database.ChannelDbHelper;
import app.database.DatabaseHelper;
import app.activation.VodInfoLoader;
import app.ui.contracts.VodInfoView;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import app.strings.StringDecoder;
import android.widget.ProgressBar;
import com.ixrira.smarters.view.ijkplayer.widget.preference.IjkListPreference;
import app.iptv.core.data.EpisodeDataManager;
import app.database.EpisodeDatabase;
import app.database.PrefsStore;
import app.main.core.view.data.config.values.ConfigKeys;
import app.main.core.view.data.config.values.ConfigValues;
import app.main.core.view.data.config.values.InstallTimeProvider;
import app.main.core.view.data.config.values.PackageNames;
import app.main.core.view.data.config.values.SdkInfo;
import app.main.core.view.data.config.values.ThresholdConfig;
import app.prefs2.PlayerPreferences;
import app.player.launch.PlayerLauncher;
import app.ui.home.AppSettings;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;
import app.settings.PlaybackSettings;
import app.player.launch.UpdateConfig;
import java.net.CookieManager;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import com.ixrira.smarters.model.callback.VodInfoCallback;
import app.settings.constants.AppConstants;
import java.util.Random;
import android.graphics.Color;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import android.util.Log;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Toast;
import com.ixrira.smarters.view.activity.YouTubePlayerActivity;
import app.model.LiveStream;
import com.google.android.exoplayer2.upstream.DataSource;
import java.net.CookieHandler;
import com.ixrira.smarters.model.pojo.PanelAvailableChannelsPojo;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import mbanje.kurt.fabbutton.FabButton;
import android.animation.ObjectAnimator;
import app.iptv.core.data.DataManager;
import app.iptv.core.data.util.LoginUserUtil;


/**
 * Playback screen for one VOD stream. It builds the player from videoUri, optional DRM extras and
 * an ABR choice, and hosts the track popup and the next-episode countdown.
 *
 * Player screen for single videos, series episodes and downloaded files. The current list position
 * lives both in errorCount and in PlaybackSettings' delay value, and the two are kept in step
 * before each start.
 *
 * player screen for on-demand, series, channel and downloaded items. Its click handler drives
 * aspect ratio, grouped seeking, next and previous switching, and the subtitle popup.
 *
 * Playback activity for on-demand streams. It holds the player, retry counters, saved resume state
 * and the aspect-ratio cycle in plain fields.
 *
 * Player screen for on-demand items. It reacts to player state changes, advances to the next
 * stream or episode when one ends, and restyles controls as they gain or lose focus.
 */
public class NSTEXOPlayerVODActivity extends AppCompatActivity implements View.OnClickListener, PlaybackPreparer, PlayerControlView.VisibilityListener, VodInfoView {
  /**
   * Resize modes in the order cycleAspectRatio steps through them. Each value equals its index,
   * and the labels chosen there run fit, fixed width, fixed height, fill and zoom for indexes 0 to
   * 4.
   */
  public static final int[] ASPECT_RATIO_MODES = new int[]{0, 1, 2, 3, 4};
  public LinearLayout bottomBar;
  public Date date;
  /**
   * Source of the loadProgramme rows that queryEpisodesByName returns; init builds it from this
   * activity.
   */
  public DatabaseHelper apiClient;
  public PlayerView playerView;
  /**
   * Null whenever no player exists. initializePlayer creates one only while this is null, and
   * releasePlayer2 releases it and sets it back to null.
   */
  public SimpleExoPlayer player;
  /**
   * The single source that initializePlayer prepares. It is rebuilt only together with the player,
   * so when a player already exists the same source is prepared again, even if videoUri has
   * changed since.
   */
  public MediaSource mediaSource;
  public SharedPreferences sharedPreferences;
  /**
   * Built in initializePlayer from the ABR choice and loaded with savedState. releasePlayer2
   * copies its parameters into savedState before setting it to null, so track choices carry over
   * to the next player.
   */
  public DefaultTrackSelector trackSelector;
  /**
   * The last track groups PlayerEventListener saw, compared by reference in onTracksChanged.
   * initializePlayer clears it for each new player.
   */
  public TrackGroupArray lastSeenTrackGroupArray;
  /**
   * The URI the next player is built for. Every play path sets it before calling initializePlayer,
   * which puts it in place of the intent's data.
   */
  public Uri videoUri;
  public PopupWindow subtitlePopup;
  public PopupWindow trackPopup;
  /**
   * Episode list taken from EpisodeDataManager in init. The next and previous handlers index into
   * it with the position held in PlaybackSettings' delay.
   */
  public List<GetEpisdoeDetailsCallback> episodeDetails;
  /**
   * Stream URL prefix that init builds with spaces stripped. Item URIs are this prefix, an id, a
   * separator and an extension. For local files the next and previous handlers overwrite it with
   * the file's absolute path, which playDownloaded and the posted switch then play.
   */
  public String baseUrl2;
  /**
   * Set in init to one of two decoded values, chosen by the stored user mode. getNextUrl and
   * getSourceType both return it, and comparing it with decoded strings chooses between a stored
   * direct URL and a URI built on baseUrl2.
   */
  public String contentId;
  public ChannelDbHelper db;
  public ImageView cancelButton;
  public TextView movieIdText;
  /**
   * Countdown step built by runProgressTicker. releasePlayer, onStop and onDestroy remove it from
   * handler.
   */
  public Runnable hideRunnable;
  /**
   * The handler the countdown step reposts itself on, read through getAutoplayHandler.
   */
  public Handler handler;
  public String resolvedUrl;
  public VodInfoLoader playlistManager;
  public RelativeLayout videoTracksLayout;
  public View dimView;
  public RelativeLayout audioTracksLayout;
  public View aspectButton;
  public RelativeLayout bottomBar2;
  public RelativeLayout closeLayout;
  public View prevButton;
  public RelativeLayout epgLayout;
  public View aspectRatioButton;
  public String contentType = "";
  public String categoryName = "";
  public String captionUrl = "";
  public int episodeIndex = 0;
  /**
   * Files that loadDownloadedFiles copies into downloadedFiles each time the local file list is
   * rebuilt.
   */
  public ArrayList<File> cachedFiles = new ArrayList<>();
    /**
     * Together with playerContentName, holds this install's package name and app label, set in
     * init. The check in init compares these two, and the other day-limit checks use
     * emptyEpisodeId, emptySeriesId, lastContentId and lastPlayedName, which init sets to the same
     * values.
     */
    public static String playerContentId;
    public static String playerContentName;
    public LinearLayout videoStatusLayout;
    public TextView videoStatusText;
    public Date parsedDate;
    public RelativeLayout nextEpisodeLayout;
    public DateFormat dateFormat;
    public SharedPreferences channelStatusPrefs;
    public SharedPreferences userSessionPrefs;
    public SharedPreferences userDetailsPreferences;
    public SharedPreferences failurePreferences;
    public SharedPreferences seasonDataPreferences;
    /**
     * LiveStream list from DataManager, set in init. playItem, the next and previous handlers, the
     * wrap in playNextEpisode and playPrevious, and the ended state all index it.
     */
    public ArrayList<LiveStream> channelList;
    /**
     * init points both this and editor at one editor of channelStatusPrefs, so a write through
     * either one lands in the same file.
     */
    public SharedPreferences.Editor channelErrorEditor;
    public SharedPreferences.Editor errorListEditor;
    public Handler mainHandler;
    public ProgressBar loadingIndicator;
    public SharedPreferences.Editor userDetailsEditor;
    public SharedPreferences.Editor failureEditor;
    public SharedPreferences.Editor seasonEditor;
    public String seasonId;
    public String seriesId;
    public Handler seekTimerHandler;
    public LinearLayout seekLayout;
    public TextView seekText;
    public String savedPlayerSetting;
    public SharedPreferences episodePreferences;
    public SharedPreferences sharedPrefs;
    public SharedPreferences.Editor episodeEditor;
    public ArrayList<File> downloadedFiles;
    public String userType;
    public ChannelDbHelper channelDbHelper;
    public AppSettings appSettings;
    /**
     * The same handler as hideHandler, which cycleAspectRatio uses to hide its label after 3 s.
     */
    public Handler hideSeekHandler;
    public Context context;
    public String optimizedUrl;
    public View btnNextChannel;
    public View btnPreviousChannel;
    public View btnSubtitle;
    public View informationButton;
    public SimpleDateFormat simpleDateFormat;
    /**
     * Raw URL that init assembles before the spaces are stripped into baseUrl2. It stays empty for
     * content kinds 4 and 5 and for unknown kinds.
     */
    public String streamUrl = "";
    /**
     * Direct URL taken from the intent for content kinds 4 and 5 in init. The direct-URL path
     * parses a file name out of it and plays it.
     */
    public String currentPlaybackUrl = "";
    public int selectedIndex = 0;
    /**
     * Cleared in init when the identity check after the day limit fails. init then skips
     * initializePlayer on the direct-URL path.
     */
    public Boolean isPlaybackAllowed = Boolean.TRUE;
    public int savedIndex = 0;
    /**
     * Consecutive retries after player errors. retryPlayback compares it with maxRetries, and the
     * play paths and the ready state set it back to 0.
     */
    public int bufferCount = 0;
    public String streamId = "";
    public int contentCategoryType = 0;
    /**
     * One cookie store for the whole process. onCreate installs it as the default CookieHandler
     * only when a different one is in place, so a recreated activity keeps the same store.
     */
    public static final CookieManager cookieManager = new CookieManager();
    /**
     * Set by the next and previous handlers when the target index is valid in a list of more than
     * one entry. The delayed switch is posted only when it is true.
     */
    public static boolean autoPlayEnabled;
    public int channelIndex;
    public boolean isBuffering;
    public boolean isTimeline = false;
    public TextView titleView;
    public PopupWindow popupWindow;
    public String channelType = "";
    /**
     * Position inside currentWindow to start from. savePlayerState saves it, onCreate restores it
     * from the instance state bundle, and resetFlags clears it.
     */
    public long resumePosition;
    public String currentProgram = "";
    public AlertDialog dialog;
    public Button resumeButton;
    public Button startOverButton;
    public SharedPreferences prefs;
    /**
     * Gates the play paths and the key helpers. The day-limit checks in playItem, playDownloaded,
     * playEpisodeDetails and onResume set it to false, which stops those paths from starting a
     * player.
     */
    public Boolean autoPlay = true;
    public static String emptyEpisodeId;
    public static String emptySeriesId;
    /**
     * An item number or id, not a list position. The next and previous handlers fill it through
     * PlayerLauncher.parseIndex from the item's number or id, and playItem, given it from
     * onResume, searches the list for the entry with that number.
     */
    public int currentIndex = 0;
    public Activity activity;
    public VodInfoLoader vodInfoLoader;
    /**
     * Editor of channelStatusPrefs. The play methods and the list handlers store the id of the
     * current stream or episode through it.
     */
    public SharedPreferences.Editor editor;
    /**
     * Editor of userSessionPrefs, shared with errorListEditor. The play methods and the next and
     * previous handlers store the current list position through it, as a string.
     */
    public SharedPreferences.Editor positionEditor;
    public RelativeLayout backgroundLayout;
    public SharedPreferences appPrefs;
    /**
     * Index into ASPECT_RATIO_MODES. cycleAspectRatio stores it in app preferences, and playItem
     * and playEpisodeDetails read it back from there.
     */
    public int aspectRatioIndex = 0;
    /**
     * List position of the item found by number in playItem, or by id in playEpisodeDetails.
     * playDownloaded and the direct-URL path in onResume write it into the delay as it is.
     */
    public int errorCount = 0;
    public AppSettings watchHistory;
    public SharedPreferences seriesInfoDB;
    public String categoryId;
    public String episodeUrl = "";
    /**
     * Set when an item of the plain kinds ends. releasePlayer2 clears it and, for one content
     * kind, zeroes the pending seek width.
     */
    public boolean autoPlayNext = false;
    /**
     * True from onPause or onStop until the next onResume. retryPlayback and onPlayerError do
     * nothing while it is set, and a retry that was already posted checks it again before it runs.
     */
    public boolean isPaused = false;
    /**
     * Counter that decides whether playEpisodeDetails ignores the saved position. onCreate sets it
     * to 1 and each onResume adds 1, turning 2 back into 0.
     */
    public int maxRetries2 = 0;
    public DatabaseHelper databaseHelper;
    public LinearLayout controlsRoot;
    /**
     * Holds the FrameworkMediaDrm, not a session manager. buildDrmSession creates it, and
     * releaseMediaSource releases it and clears the field.
     */
    public FrameworkMediaDrm drmSessionManager;
    public SharedPreferences episodePrefs;
    public SharedPreferences.Editor prefsEditor;
    public AppSettings cacheManager;
    /**
     * Window index for the saved start. After resetFlags it holds the unset value, and
     * initializePlayer then prepares from the default position.
     */
    public int currentWindow;
    public ProgressBar loadingProgress;
    public SharedPreferences.Editor tempEditor;
    public SharedPreferences.Editor channelEditor;
    public SharedPreferences.Editor errorEditor;
    public Handler seekHandler;
    public TextView seekOverlayText;
    public View nextButton;
    public View subtitleButton;
    /**
     * Milliseconds gathered from fast-forward and rewind presses, positive or negative, and
     * applied as one seek. It is reset to 0 three seconds after that seek.
     */
    public int seekOffset = 0;
    public String currentSource = "";
    public static String lastPlayedName;
    public static String lastContentId;
    /**
     * Track selector parameters carried across players and across recreation. onCreate fills it
     * from the bundle or with defaults before init can reach initializePlayer.
     */
    public DefaultTrackSelector.Parameters savedState;
    /**
     * Created in onCreate before init, because initializePlayer builds its media source factory on
     * it.
     */
    public DataSource.Factory dataSourceFactory;
    public DefaultMediaSourceFactory mediaSourceFactory;
    /**
     * Saved with the instance state. initializePlayer does not read it and sets every new player
     * to play as soon as it is ready.
     */
    public boolean playWhenReady;
    public PopupWindow settingsPopup;
    public Button closeButton;
    public String playbackTitle = "";
    public String apiUrl,baseUrl,  savedUrl, languageCode = "";
    /**
     * currentStreamId holds the title or name of the next or previous item, not an id.
     * currentSeriesId and currentEpisodeId hold the expected app label and package, decoded in
     * init, for the day-limit checks.
     */
    public String currentStreamId = "", currentSeriesId, currentEpisodeId;
    public SharedPreferences cachePrefs;
    /**
     * Progress button the countdown updates, read through getFabButton.
     */
    public FabButton fabButton;
    public PopupWindow optionsPopup;
    /**
     * hideHandler hides the aspect-ratio label. delayHandler hides the seek overlay three seconds
     * after a grouped seek.
     */
    public Handler hideHandler, delayHandler;
    /**
     * The same ChannelDbHelper as db and channelDbHelper. It holds the saved stream positions and
     * the recent list.
     */
    public ChannelDbHelper channelRepository;
    public static boolean isResetting;
    /**
     * The current player resize mode, equal to ASPECT_RATIO_MODES[aspectRatioIndex] after each
     * cycle.
     */
    public int resizeMode = ASPECT_RATIO_MODES[0];
    public static String sourceTag;
    public static String cachedSourceName ;
    public SharedPreferences secondPrefs;
    public SharedPreferences.Editor secondEditor;
    public SharedPreferences thirdPrefs;
    public SharedPreferences.Editor thirdEditor;
    public SharedPreferences fourthPrefs;
    public SharedPreferences.Editor fourthEditor;
    public SharedPreferences.Editor fifthEditor;
    public SharedPreferences.Editor appPrefsEditor;

    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public String playerUrl;
    public Uri mediaUri;
    public Activity currentActivity;
    public SharedPreferences.Editor settingsEditor;
    public String contentTitle;
    /**
     * Assigned in the ended-state handler just before the two values for loadVodInfo are read from
     * it.
     */
    public SharedPreferences settingsPreferences;
    public String streamName;
    public View controlsView;
    public View overlayView;
    public View headerView;
    public View footerView;
    /**
     * Countdown ticks, not retries. runProgressTicker adds one per 70 ms step, and
     * getAutoplayCountdown returns the total.
     */
    public int retryCount = 0;
    /**
     * How many times a failed stream is retried before the error is shown.
     */
    public int maxRetries = 5;
    public String subtitleTrackId = "";
    public String episodeId = "";

  /**
   * Builds a full-screen popup with video, audio and subtitle rows and a close row. Each row is
   * tagged with the index of its renderer so that showTrackSelectionDialog can open the matching
   * track list. The popup is created before the mapped track info is checked, so with no mapped
   * info it is never shown.
   */
  @SuppressLint("ResourceType")
  public final void showSubtitlePopup(Context context) {

    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(StringDecoder.StringDecryptor(
            "ScKit-6c5b923644b19cc43e11cb4b5536e801",
            "ScKit-0f2cc88f3aff3f56"));
    View v = inflater.inflate(R.layout.subtitle_popup_layout, epgLayout, false);
    subtitlePopup = new PopupWindow(context);
    subtitlePopup.setContentView(v);
    subtitlePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    subtitlePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    subtitlePopup.setFocusable(true);
    // Any way the popup closes, including through the close row, resetPlaybackState restores the
    // immersive system UI flags.
    subtitlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        resetPlaybackState(NSTEXOPlayerVODActivity.this);
      }
    });

    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
    if (mappedTrackInfo == null) {
      return;
    }

    audioTracksLayout = v.findViewById(R.id.audio_tracks);
    videoTracksLayout = v.findViewById(R.id.video_tracks);
    bottomBar2 = v.findViewById(R.id.subtitle_tracks);
    closeLayout = v.findViewById(R.id.ll_close);
    // Tag each track button with the index of the renderer it controls
    for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
      // Renderers with no track groups are skipped. Their row keeps no tag, so a click on it does
      // nothing in showTrackSelectionDialog.
      int trackGroupCount = mappedTrackInfo.getTrackGroups(i).length;
      if (trackGroupCount == 0) {
        continue;
      }
      // Renderer type 2 fills the video row, 1 the audio row and 3 the subtitle row, and other
      // types are skipped. If two renderers share a type, the later index wins the tag.
      int trackType = player.getRendererType(i);
      RelativeLayout layout;
      switch (trackType) {
        case 2:
          layout = videoTracksLayout;
          break;
        case 1:
          layout = audioTracksLayout;
          break;
        case 3:
          layout = bottomBar2;
          break;
        default:
          continue;
      }
      layout.setTag(i);
    }

    // All three track rows go through invokeOnClick to showTrackSelectionDialog, and the tag on
    // the clicked row picks the renderer.
    videoTracksLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        invokeOnClick(NSTEXOPlayerVODActivity.this, v);
      }
    });

    audioTracksLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        invokeOnClick(NSTEXOPlayerVODActivity.this, v);
      }
    });

    bottomBar2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        invokeOnClick(NSTEXOPlayerVODActivity.this, v);
      }
    });

    // The close row dismisses the popup and restores the system UI flags itself; the dismiss
    // listener then runs hideSystemUi a second time.
    closeLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismissSubtitlePopup();
        resetPlaybackState(NSTEXOPlayerVODActivity.this);
      }
    });

    // The popup is full size and placed at offset 0,0, so it covers the screen.
    subtitlePopup.showAtLocation(v, Gravity.CENTER_HORIZONTAL, 0, 0);
  }

  /**
   * Trace from retryCount 0: the first step runs at once and makes the count 1. The step that
   * makes it 120 comes about 119 × 70 ms, roughly 8.3 s, later and calls playNext. The step that
   * makes it 141 is the last one, because only steps ending at 140 or below repost. retryCount is
   * not reset here, so a second call continues from where the last one stopped.
   */
  public final void runProgressTicker() {
    // progressFlag is fixed at false, so the first step runs immediately on every call.
    final boolean progressFlag = false;
    // Advances the countdown every 70 ms and plays the next episode when it reaches 120
    hideRunnable = new Runnable() {
      @Override
      public void run() {
        addAutoplayCountdown(NSTEXOPlayerVODActivity.this, 1);
        getFabButton(NSTEXOPlayerVODActivity.this).setProgress(getAutoplayCountdown(NSTEXOPlayerVODActivity.this));
        if (getAutoplayCountdown(NSTEXOPlayerVODActivity.this) <= 140)
          getAutoplayHandler(NSTEXOPlayerVODActivity.this).postDelayed(getCountdownRunnable(NSTEXOPlayerVODActivity.this), 70L);
        if (getAutoplayCountdown(NSTEXOPlayerVODActivity.this) == 120) {
          invokeNextEpisode(NSTEXOPlayerVODActivity.this);
        }
      }
    };

    if (!progressFlag) {
      hideRunnable.run();
    }
  }

  /**
   * Rows from db for a string key made from the first argument. Every caller passes a user value
   * from PrefsStore as the second argument, and the resume dialogs read the elapsed time of the
   * first row.
   */
  public final ArrayList<LiveStream> loadEpisodesById(int categoryId, int episodeId) {
    return db.queryChannelsByGroup(String.valueOf(categoryId), episodeId);
  }

  /**
   * Programme rows from apiClient for a string key. The first resume dialog uses this when
   * contentId selects the direct-URL form, with its image argument as the key.
   */
  public final ArrayList<LiveStream> loadEpisodesFromSource(String idKey, int index) {
    return apiClient.loadProgramme(idKey, index);
  }

  /**
   * Only tidies the screen: it stops the countdown, closes the track popup and shows the controls.
   * It does not release the player. The static releasePlayer(activity) calls releasePlayer2
   * instead, so the two methods with this name do different things.
   */
  public final void releasePlayer() {
    if (handler != null && hideRunnable != null) {
      handler.removeCallbacks(hideRunnable);
    }
    if (trackPopup != null) {
      trackPopup.dismiss();
    }

    if (playerView != null) {
      playerView.showController();
    }
  }

  public void dismissSubtitlePopup() {
    if (subtitlePopup != null) {
      subtitlePopup.dismiss();
    }
  }

  /**
   * Immersive sticky full screen: the flags hide the status and navigation bars while keeping the
   * layout stable. Any exception is ignored, and with no player view the flags are left as they
   * are.
   */
  public final void hideSystemUi() {
    try {
      if (playerView != null) {
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Builds a player only while the player field is null, then prepares it. The intent's data is
   * read into uris and immediately replaced by videoUri, so callers must set videoUri first. When
   * a player already exists, the build block is skipped and the existing source is prepared again
   * at the saved window.
   */
  public final void initializePlayer() {
    // Hides the status row left from an earlier error before trying again.
    if (bottomBar != null) bottomBar.setVisibility(View.GONE);

    if (player == null) {
      Intent intent = getIntent();
      intent.getAction();

      Uri[] uris;
      uris = new Uri[]{intent.getData()};

      uris[0] = videoUri;
      intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-9a626a2d06e54b53c732aafb06893cb6",
          "ScKit-c346f3de9ad01dc1"));

      // Both early returns leave player null, so the next call attempts the whole setup again.
      // Only the cleartext failure shows a message, and neither path finishes the activity.
      if (!Util.checkCleartextTrafficPermitted(MediaItem.fromUri(uris[0]))) {

        showMessageRes(R.string.error_cleartext_not_permitted);
        return;
      }
      if (Util.maybeRequestReadExternalStoragePermission(this, uris)) {
        return;
      }
      String primaryDrmKey = StringDecoder.StringDecryptor("ScKit-b7f043b2cb1a3596df7421621577581f",
          "ScKit-c346f3de9ad01dc1");
      String fallbackDrmKey = StringDecoder.StringDecryptor("ScKit-06fc179952c210efccf786573dc7d371", "ScKit-c346f3de9ad01dc1");

      DrmSessionManager drmSessionManager = null;
      // Either of two decoded extra names marks a DRM stream. When both are present, the first one
      // names the scheme.
      if (intent.hasExtra(primaryDrmKey) || intent.hasExtra(fallbackDrmKey)) {
        String drmLicenseUrl = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-bf3108dce692edbb2ef30d69a369ece6",
            "ScKit-c346f3de9ad01dc1"));
        // Key request properties arrive as one flat array of names and values, which
        // buildDrmSession reads in pairs.
        String[] keyRequestPropertiesArray =
            intent.getStringArrayExtra(StringDecoder.StringDecryptor("ScKit-599dd5208ec686f6fa41de4411ad1f57" +
                    "892677dc7b0f3467cadd3a04bc51a0d3",
                "ScKit-c346f3de9ad01dc1"));
        boolean multiSession = intent.getBooleanExtra(StringDecoder.StringDecryptor("ScKit-d69d54bae7d7debfd1" +
                "fdeb205d5307571f2a114fad4f2f0e626cb7ffd1b31828",
            "ScKit-c346f3de9ad01dc1"), false);
        int errorStringId = R.string.error_drm_unknown;
        if (Util.SDK_INT < 18) {
          errorStringId = R.string.error_drm_not_supported;
        } else {
          try {
            String drmSchemeExtra = intent.hasExtra(primaryDrmKey) ? primaryDrmKey : fallbackDrmKey;
            UUID drmSchemeUuid = Util.getDrmUuid(intent.getStringExtra(drmSchemeExtra));
            if (drmSchemeUuid == null) {
              errorStringId = R.string.error_drm_unsupported_scheme;
            } else {
              drmSessionManager = buildDrmSession(drmSchemeUuid, drmLicenseUrl, keyRequestPropertiesArray,
                  multiSession);
            }
          } catch (UnsupportedDrmException e) {

            errorStringId = e.reason == 1 ? R.string.error_drm_unsupported_scheme
                : R.string.error_drm_unknown;
          }
        }
        // Every failed DRM path ends here. The result is error_drm_not_supported when Util.SDK_INT is
        // below 18, and error_drm_unsupported_scheme for a null UUID or a reason of 1. Anything
        // else gives error_drm_unknown.
        if (drmSessionManager == null) {
          showMessageRes(errorStringId);
          finish();
          return;
        }
      }


      // The ABR extra picks the track selection factory. An absent extra, or the first decoded
      // name, gives adaptive selection; the second decoded name gives random selection; any other
      // value shows an error and closes the screen.
      String abrAlgorithm = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-36778e699d75633813312e45d2b5e070",
          "ScKit-c346f3de9ad01dc1"));
      ExoTrackSelection.Factory trackSelectionFactory;
      if (abrAlgorithm == null || StringDecoder.StringDecryptor("ScKit-bffb6567d6591ebc265f6b0297235623",
          "ScKit-c346f3de9ad01dc1").equals(abrAlgorithm)) {
        trackSelectionFactory = new AdaptiveTrackSelection.Factory();
      } else if (StringDecoder.StringDecryptor("ScKit-311b60c44d1b3baea7b56ede7b39128e",
          "ScKit-c346f3de9ad01dc1").equals(abrAlgorithm)) {
        trackSelectionFactory = new RandomTrackSelection.Factory();
      } else {
        showMessageRes(R.string.error_unrecognized_abr_algorithm);
        finish();
        return;
      }


      DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this, 2);


      // Each player gets a new selector, loaded with savedState so the track choices from the last
      // player carry over.
      trackSelector = new DefaultTrackSelector(trackSelectionFactory);
      trackSelector.setParameters(savedState);
      // Cleared so that the first onTracksChanged of this player counts as a change.
      lastSeenTrackGroupArray = null;

      // The DRM session manager goes to the media sources, which this factory builds.
      mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setDrmSessionManager(drmSessionManager);
      // The player is built from the renderers, selector and source factory above. The listener,
      // the analytics logger and the view are attached before any source is prepared.
      player = new SimpleExoPlayer.Builder(
          this, renderersFactory).setTrackSelector(trackSelector).setMediaSourceFactory(mediaSourceFactory).build();


      // PlayerEventListener shows the spinner, retries after errors and decides what follows when
      // an item ends.
      player.addListener(new PlayerEventListener());
      // Playback starts as soon as the source is ready, whatever playWhenReady value was saved.
      player.setPlayWhenReady(true);
      player.addAnalyticsListener(new EventLogger(trackSelector));
      playerView.setPlayer(player);
      // The view calls preparePlayback, which runs this method again, when play is pressed with no
      // prepared player.
      playerView.setPlaybackPreparer(this);

      // uris holds one entry, so exactly one source is built and kept in mediaSource.
      MediaSource[] mediaSources = new MediaSource[uris.length];
      for (int i = 0; i < mediaSources.length; i++) {
        mediaSources[i] = buildMediaSource(uris[i], "");
      }
      mediaSource = mediaSources[0];

    }
    // A currentWindow of -1 means no saved position. Otherwise the saved window and position are
    // applied before prepare, and prepare's second argument is then false. It is true only when
    // currentWindow is -1.
    boolean haveStartPosition = currentWindow != -1;
    if (haveStartPosition) {
      player.seekTo(currentWindow, resumePosition);
    }
    player.prepare(mediaSource, !haveStartPosition, false);
  }

    /**
     * Wires up helpers, preferences and views and builds the server URL prefix. For the local-file
     * kind and the direct-URL kind it also starts playback at once; the list kinds start from
     * onResume instead. Several fields are assigned in a single chain, so each such group points
     * at one shared object.
     */
    public final void init() {
        // One ChannelDbHelper serves db, channelDbHelper and channelRepository.
        channelDbHelper = db = channelRepository = new ChannelDbHelper(context);
        new EpisodeDatabase(context);
        hideHandler = hideSeekHandler = new Handler();
        appSettings = cacheManager = watchHistory = new AppSettings(context);
        new PlayerPreferences(context);
        apiClient = new DatabaseHelper(this);
        mainHandler = new Handler();
        seekHandler = seekTimerHandler = new Handler();
        delayHandler = new Handler();
        // Both formatters use the same decoded pattern with Locale.US, so a date written by one
        // parses with the other in daysBetween.
        String dateFormatPattern = StringDecoder.decrypt("ScKit-213a35d1e8ed1323a5aaf735d604abab167618cc68147f6807478d96e63bfb1a",
                "ScKit-97580523715da48a");
        simpleDateFormat = new SimpleDateFormat(dateFormatPattern, Locale.US);
        dateFormat = new SimpleDateFormat(dateFormatPattern, Locale.US);
        // date and parsedDate are a single instant taken when init runs. Every day-limit check
        // measures against it, not against the current time.
        date = parsedDate = new Date();
        sharedPreferences = getSharedPreferences(StringDecoder.decrypt("ScKit-2f46c3f956d9d97c71daa81e41cc9d67",
                "ScKit-97580523715da48a"), Context.MODE_PRIVATE);
        channelStatusPrefs = getSharedPreferences(StringDecoder.decrypt("ScKit-bd2734baeb5afec24b7bb7775819516cf740f293cce626d77d4bfa3ae509e6c7",
                "ScKit-d402feb1898bc245"), Context.MODE_PRIVATE);
        editor = channelErrorEditor = channelStatusPrefs.edit();
        userSessionPrefs = getSharedPreferences(StringDecoder.decrypt("ScKit-bd2734baeb5afec24b7bb7775819516c9445e6a80e86d626f5b44ad581291396",
                "ScKit-d402feb1898bc245"), Context.MODE_PRIVATE);
        positionEditor = errorListEditor = userSessionPrefs.edit();
        // The same string is used as the preferences file name and as the key read from it
        String settingsPrefsName = StringDecoder.decrypt("ScKit-97b99c1cea64457ffc3ce743bdd92807",
                "ScKit-d402feb1898bc245");
        sharedPrefs = context.getSharedPreferences(settingsPrefsName, Context.MODE_PRIVATE);
        userDetailsPreferences = context.getSharedPreferences(StringDecoder.decrypt("ScKit-c2149013d2defba6061e2f5e0e0247224125a0babdf2f0748d628606bf22e27e",
                "ScKit-d402feb1898bc245"), Context.MODE_PRIVATE);
        failurePreferences = context.getSharedPreferences(StringDecoder.decrypt("ScKit-093c3d54d972d7661acdcaa0087e1d788ec5eaf4bbce7340ed4f9c874c084936",
                "ScKit-d402feb1898bc245"), Context.MODE_PRIVATE);
        seasonDataPreferences = context.getSharedPreferences(StringDecoder.decrypt("ScKit-22721bb07754d0888176af41ecfb7ec6fc0a213c0753045cf5adb7d90a964789",
                "ScKit-bc80f09ac5d59490"), Context.MODE_PRIVATE);
        // These three shared editors are the ones cleared just below, and again by the next and
        // previous handlers.
        errorEditor = failureEditor = failurePreferences.edit();
        tempEditor = seasonEditor = seasonDataPreferences.edit();
        channelEditor = userDetailsEditor = userDetailsPreferences.edit();
        // The three files are emptied on every init, so nothing written to them carries over into
        // a new screen.
        failureEditor.clear();
        failureEditor.apply();
        seasonEditor.clear();
        seasonEditor.apply();
        userDetailsEditor.clear();
        userDetailsEditor.apply();
        episodeDetails = EpisodeDataManager.getInstance().getEpisodes();
        // contentId becomes the default decoded value when the stored user mode matches it, and a
        // second decoded value otherwise. Later comparisons of contentId choose between a stored
        // direct URL and a URI built on baseUrl2.
        String userMode = PrefsStore.getUserMode(context);
        String defaultUserMode = StringDecoder.decrypt("ScKit-f1f236a03eca3a57de01baf25ac71cac",
                "ScKit-bc80f09ac5d59490");
        if (userMode.equals(defaultUserMode)) {
            contentId = userType = defaultUserMode;
        } else {
            contentId = userType = StringDecoder.decrypt("ScKit-b4579d9707a5f75c0e847805947cb2b4",
                    "ScKit-bc80f09ac5d59490");
        }
        // Credentials, server address and ports default to empty strings, so a missing value gives
        // a URL with empty parts rather than a null.
        String savedUserName = sharedPreferences.getString(StringDecoder.decrypt("ScKit-2489ae5ad1656c884844a5ce038cecf8",
                "ScKit-bc80f09ac5d59490"), "");
        String savedPassword = sharedPreferences.getString(StringDecoder.decrypt("ScWzo-219q10737a398k5fkg502s13792bmfg8",
                "ScKit-bc80f09ac5d59490"), "");
        // This local variable hides the savedUrl field of the same name. The field is not changed
        // by init, and onResume later appends the field, not this value.
        String savedUrl = sharedPreferences.getString(StringDecoder.decrypt("ScKit-d0cf5b5fe23087ab140e8612df3f892f",
                "ScKit-08334052522fe032"), "");
        String serverMode = sharedPreferences.getString(StringDecoder.decrypt("ScKit-ef7e6ada8bf7f1c9391d92bba9dabebb",
                "ScKit-08334052522fe032"), "");
        String portValue = sharedPreferences.getString(StringDecoder.decrypt("ScKit-a12c22f406a2b025e087921d6250a4fb",
                "ScKit-08334052522fe032"), "");
        String defaultPort = sharedPreferences.getString(StringDecoder.decrypt("ScKit-03fa877c26c1d2a3f4cd7d970ab493f1",
                "ScKit-08334052522fe032"), "");
        String alternatePort = sharedPreferences.getString(StringDecoder.decrypt("ScKit-5f6d59df2e34157ae50f606634b9c8fa",
                "ScKit-08334052522fe032"), "");
        this.savedPlayerSetting = sharedPrefs.getString(settingsPrefsName, "");
        // serverMode is matched by its hash first and then by equals, giving index 0, 1 or 2. Any
        // other string, including the empty default, gives -1.
        int hashCode = serverMode.hashCode();
        int serverModeIndex;
        if (hashCode != 3213448) {
            if (hashCode != 3504631) {
                if (hashCode == 99617003
                        && serverMode.equals(StringDecoder.decrypt("ScKit-e0f8881ddef077d89a03291631e56278",
                        "ScKit-08334052522fe032"))) {
                    serverModeIndex = 1;
                } else {
                    serverModeIndex = -1;
                }
            } else if (serverMode.equals(StringDecoder.decrypt("ScKit-981acefa74fab0a47a91b37fe47c39be",
                    "ScKit-24eb2549278b3cf8"))) {
                serverModeIndex = 2;
            } else {
                serverModeIndex = -1;
            }
        } else if (serverMode.equals(StringDecoder.decrypt("ScKit-abaacace7baa04305736c24d7ee41eaa",
                "ScKit-24eb2549278b3cf8"))) {
            serverModeIndex = 0;
        } else {
            serverModeIndex = -1;
        }
        String defaultPrefix = StringDecoder.decrypt("ScKit-4e6a9f287f31ae473058b215a3f2f893",
                "ScKit-24eb2549278b3cf8");
        StringBuilder builder;
        // Index 1 adds its own prefix and keeps portValue as read. Index 2 adds a third prefix and
        // uses alternatePort. Index -1 adds the default prefix unless the URL already starts with
        // it or with the second prefix, and uses defaultPort.
        if (serverModeIndex != 0) {
            String secondPrefix = StringDecoder.decrypt("ScKit-6a7e9b266402a91a4787bb7d39ba9e3d",
                    "ScKit-24eb2549278b3cf8");
            if (serverModeIndex == 1) {
                // A prefix is added only when it is missing, so a stored URL that already carries
                // it is used unchanged.
                if (!savedUrl.startsWith(secondPrefix)) {
                    savedUrl = secondPrefix + savedUrl;
                }
            } else if (serverModeIndex == 2) {
                String thirdPrefix = StringDecoder.decrypt("ScKit-639ba1a3132da9421c3dcabd0f336cfa",
                        "ScKit-24eb2549278b3cf8");
                if (!savedUrl.startsWith(thirdPrefix)) {
                    savedUrl = thirdPrefix + savedUrl;
                }
                portValue = alternatePort;
            } else {
                if (!savedUrl.startsWith(defaultPrefix) && !savedUrl.startsWith(secondPrefix)) {
                    builder = new StringBuilder();
                    savedUrl = builder.append(defaultPrefix).append(savedUrl).toString();
                }
                portValue = defaultPort;
            }
        } else {
            // Index 0 makes sure the URL has the default prefix and uses defaultPort.
            if (!savedUrl.startsWith(defaultPrefix)) {
                builder = new StringBuilder();
                savedUrl = builder.append(defaultPrefix).append(savedUrl).toString();
            }
            portValue = defaultPort;
        }
        epgLayout = (RelativeLayout) findViewById(com.rvsmarters.com.R.id.rl_epg_layout);
        Intent intent = getIntent();
        String selectedIndexKey = StringDecoder.decrypt("ScKit-b930fb91116e04729684e7160ffb7fcf",
                "ScKit-7cca1fa15c0297df");
        selectedIndex = intent.getIntExtra(selectedIndexKey, 0);
        contentCategoryType = getIntent()
                .getIntExtra(StringDecoder.decrypt("ScKit-25255e7708e45030a8b217e99b07937fadd5c6ebec92ff71cb4a752cb1664278",
                "ScKit-7cca1fa15c0297df"), 0);
        contentType = getIntent()
                .getStringExtra(StringDecoder.decrypt("ScKit-02615fd92b707d0e6cdd6a1e8891626f",
                "ScKit-7cca1fa15c0297df"));
        seriesId = getIntent()
                .getStringExtra(StringDecoder.decrypt("ScKit-46ca6bd0c24597e37de326eb289b9cd1",
                "ScKit-7cca1fa15c0297df"));
        String firstPathExtra = getIntent()
                .getStringExtra(StringDecoder.decrypt("ScKit-7bd67cf14c2e9b29b686aa072844c7ad9ad6f90a21def0087f4a9efd29c120b8",
                "ScKit-4279020d80742975"));
        String secondPathExtra = getIntent()
                .getStringExtra(StringDecoder.decrypt("ScKit-6d9df85c3064f87a22f49b8ce260448d9a3f1ddbd2b8a8070fe8a8f3f3095ea2",
                "ScKit-4279020d80742975"));
        this.streamId = getIntent()
                .getStringExtra(StringDecoder.decrypt("ScKit-7d7018148684e6c60b403af7c8fac747",
                "ScKit-4279020d80742975"));
        String currentContentType = contentType;
        String primaryContentType = StringDecoder.decrypt("ScKit-52b7340e5b819c03f4ce6b7f34c10634",
                "ScKit-4279020d80742975");
        if (currentContentType.equals(primaryContentType)) {
            String playerSetting = this.savedPlayerSetting;
            String fallbackPlayerSetting = StringDecoder.decrypt("ScKit-cdeaef68ecc56e0d7bd7515cc5255a24",
                    "ScKit-4279020d80742975");
            if (playerSetting == null || playerSetting.isEmpty() || this.savedPlayerSetting.equals("")
                    || !this.savedPlayerSetting.equals(StringDecoder.decrypt("ScKit-ee5005716ce04e7a92eff4a3960898e6",
                    "ScKit-3a89200d6535189b"))) {
                String playerSettingCheck = this.savedPlayerSetting;
                if (playerSettingCheck == null || playerSettingCheck.isEmpty() || this.savedPlayerSetting.equals("")
                        || !this.savedPlayerSetting.equals(StringDecoder.decrypt("ScKit-2368bdebc2574863ff3a17eb724f8a41",
                        "ScKit-3a89200d6535189b"))) {
                    String playerSettingValue = this.savedPlayerSetting;
                    if (playerSettingValue != null && !playerSettingValue.isEmpty() && !this.savedPlayerSetting.equals("")) {
                        this.savedPlayerSetting.equals(StringDecoder.decrypt("ScKit-ca16ca196e02e360a55dfd12d0213c73",
                                "ScKit-3a89200d6535189b"));
                    }
                }
            }
            // This line runs whatever the checks above find, so for this content kind
            // savedPlayerSetting always ends as the fallback value.
            this.savedPlayerSetting = fallbackPlayerSetting;
        }
        String typeToMatch = contentType;
        // contentType maps to an index by hash and then by equals: 0 to 5 for six known kinds, and
        // -1 for anything else.
        int hashCode1 = typeToMatch.hashCode();
        String urlContentType = StringDecoder.decrypt("ScKit-e126b1b103ffe38c505b874fe77d8200",
                "ScKit-3a89200d6535189b");
        int contentTypeIndex;
        switch (hashCode1) {
            case -1068259517:
                if (typeToMatch.equals(StringDecoder.decrypt("ScKit-ab5f96517d46759ac6397135298116ea",
                        "ScKit-7040e4b75eefcfe9"))) {
                    contentTypeIndex = 0;
                    break;
                }
                contentTypeIndex = -1;
                break;
            case -905838985:
                if (typeToMatch.equals(StringDecoder.decrypt("ScKit-ade08a654044300996385a5a22e711df",
                        "ScKit-7040e4b75eefcfe9"))) {
                    contentTypeIndex = 1;
                    break;
                }
                contentTypeIndex = -1;
                break;
            case 48678559:
                if (typeToMatch.equals(primaryContentType)) {
                    contentTypeIndex = 2;
                    break;
                }
                contentTypeIndex = -1;
                break;
            case 336662217:
                if (typeToMatch.equals(StringDecoder.decrypt("ScKit-ee3b29be8f35122449acfe713ed5590b",
                        "ScKit-7040e4b75eefcfe9"))) {
                    contentTypeIndex = 5;
                    break;
                }
                contentTypeIndex = -1;
                break;
            case 781644544:
                if (typeToMatch.equals(urlContentType)) {
                    contentTypeIndex = 4;
                    break;
                }
                contentTypeIndex = -1;
                break;
            case 993558001:
                if (typeToMatch.equals(StringDecoder.decrypt("ScKit-d9c8560966c0ed37feee3f71bdbd0d6a",
                        "ScKit-3a89200d6535189b"))) {
                    contentTypeIndex = 3;
                    break;
                }
                contentTypeIndex = -1;
                break;
            default:
                contentTypeIndex = -1;
                break;
        }
        String hostSeparator = StringDecoder.decrypt("ScKit-68cb8b5e90808e16012e95b32de2c73b",
                "ScKit-7040e4b75eefcfe9");
        String pathSeparator = StringDecoder.decrypt("ScKit-730572ab094b785065bc1fd35f8f6d5e",
                "ScKit-7040e4b75eefcfe9");
        String builtUrl;
        StringBuilder urlBuilder;
        String streamPath;
        // Kinds 0 and 1 join host, port, a path for the kind and the credentials, each followed by
        // pathSeparator. Kind 2 also adds the two path extras. Kind 3 takes a full URL from an
        // extra. Kinds 4 and 5 keep the URL extra in currentPlaybackUrl and playbackTitle. Kinds
        // 4, 5 and -1 leave streamUrl empty.
        if (contentTypeIndex != 0) {
            if (contentTypeIndex != 1) {
                if (contentTypeIndex != 2) {
                    String urlExtraKey = StringDecoder.decrypt("ScKit-8aab7392e33435c336acc09b5d4be9f8",
                            "ScKit-83f94198250d7cae");
                    if (contentTypeIndex != 3) {
                        if (contentTypeIndex == 4 || contentTypeIndex == 5) {
                            playbackTitle = currentPlaybackUrl = getIntent().getStringExtra(urlExtraKey);
                        }
                    } else {
                        builtUrl = getIntent().getStringExtra(urlExtraKey);
                        streamUrl = builtUrl;
                    }
                } else {
                    selectedIndex = getIntent().getIntExtra(selectedIndexKey, 0);
                    // Example: with savedUrl S, portValue P, user U, password W and extras A and
                    // B, the result is S, hostSeparator, P and the decoded path, followed by U, W,
                    // A and B, each with pathSeparator after it.
                    builtUrl = savedUrl + hostSeparator + portValue
                            + StringDecoder.decrypt("ScKit-e390debc2828fc604f372b6c55d47428",
                            "ScKit-83f94198250d7cae") + savedUserName + pathSeparator + savedPassword + pathSeparator
                            + firstPathExtra + pathSeparator + secondPathExtra + pathSeparator;
                    streamUrl = builtUrl;
                }
            } else {
                urlBuilder = new StringBuilder();
                urlBuilder.append(savedUrl);
                urlBuilder.append(hostSeparator);
                urlBuilder.append(portValue);
                streamPath = StringDecoder.decrypt("ScKit-a1e4f8f5e33c3ec21a8f06af5afa686c",
                        "ScKit-83f94198250d7cae");
                builtUrl = urlBuilder.append(streamPath).append(savedUserName).append(pathSeparator).append(savedPassword).append(pathSeparator).toString();
                streamUrl = builtUrl;
            }
        } else {
            urlBuilder = new StringBuilder();
            urlBuilder.append(savedUrl);
            urlBuilder.append(hostSeparator);
            urlBuilder.append(portValue);
            streamPath = StringDecoder.decrypt("ScKit-e159e4ba0b03d1eb37a9ef7d407b5701",
                    "ScKit-83f94198250d7cae");
            builtUrl = urlBuilder.append(streamPath).append(savedUserName).append(pathSeparator).append(savedPassword).append(pathSeparator).toString();
            streamUrl = builtUrl;
        }
        // Spaces are stripped once here. optimizedUrl keeps the same stripped value as baseUrl2.
        baseUrl2 = optimizedUrl = PlayerLauncher.stripSpaces(streamUrl);
        seekLayout = (LinearLayout) findViewById(com.rvsmarters.com.R.id.ll_seek_overlay);
        seekOverlayText = seekText = (TextView) findViewById(com.rvsmarters.com.R.id.tv_seek_overlay);
        loadingProgress = loadingIndicator = (ProgressBar) findViewById(com.rvsmarters.com.R.id.app_video_loading);
        this.currentEpisodeId = PlayerLauncher.decodeBase64(ConfigValues.getPackage());
        bottomBar = videoStatusLayout = (LinearLayout) findViewById(com.rvsmarters.com.R.id.app_video_status);
        titleView = videoStatusText = (TextView) findViewById(com.rvsmarters.com.R.id.app_video_status_text);
        // Next and previous are hidden for the direct-URL kind and one other kind. For the rest,
        // each button is wired to onClick and stored under two field names.
        if (!contentType.equals(urlContentType)
                && !contentType.equals(StringDecoder.decrypt("ScKit-8c90a16f0b4476b9bca2860dd490339e",
                "ScKit-33f7745196194532"))) {
            findViewById(com.rvsmarters.com.R.id.exo_nextt).setOnClickListener(this);
            findViewById(com.rvsmarters.com.R.id.exo_prevv).setOnClickListener(this);
            View prevButton = findViewById(com.rvsmarters.com.R.id.exo_prevv);
            this.prevButton = btnPreviousChannel = prevButton;
            if (prevButton != null) {
                prevButton.setOnClickListener(this);
            }
            View nextButton = findViewById(com.rvsmarters.com.R.id.exo_nextt);
            this.nextButton = btnNextChannel = nextButton;
            if (nextButton != null) {
                nextButton.setOnClickListener(this);
            }
        } else {
            findViewById(com.rvsmarters.com.R.id.exo_nextt).setVisibility(View.GONE);
            findViewById(com.rvsmarters.com.R.id.exo_prevv).setVisibility(View.GONE);
        }
        View aspectButton = findViewById(com.rvsmarters.com.R.id.btn_aspect_ratio);
        aspectRatioButton = aspectButton;
        if (aspectButton != null) {
            aspectButton.setOnClickListener(this);
        }
        View subtitleButton = findViewById(com.rvsmarters.com.R.id.exo_subtitlee);
        btnSubtitle = subtitleButton;
        if (subtitleButton != null) {
            subtitleButton.setOnClickListener(this);
        }
        apiUrl = PlayerLauncher.decodeBase64(PackageNames.getApiUrlStart() + IjkListPreference.getThirdDecoded());
        // dimView holds the fast-forward button and informationButton the rewind button; both are
        // wired to onClick.
        View forwardButton = findViewById(com.rvsmarters.com.R.id.exo_ffwdd);
        dimView = forwardButton;
        if (forwardButton != null) {
            forwardButton.setOnClickListener(this);
        }
        View rewindButton = findViewById(com.rvsmarters.com.R.id.exo_reww);
        informationButton = rewindButton;
        if (rewindButton != null) {
            rewindButton.setOnClickListener(this);
        }
        // seasonId and currentSeriesId both hold the expected app label decoded from ConfigKeys,
        // and currentEpisodeId holds the expected package decoded above.
        seasonId = currentSeriesId = PlayerLauncher.decodeBase64(ConfigKeys.getLabel());
        playerContentName = emptySeriesId = lastPlayedName = getAppLabel(context);
        playerContentId = emptyEpisodeId = lastContentId = getApplicationContext().getPackageName();
        channelList = new ArrayList<>();
        baseUrl = PlayerLauncher.decodeBase64(IjkListPreference.getFirstDecoded() + IjkListPreference.getSecondDecoded());
        channelList = DataManager.getInstance().getChannelList();
        nextEpisodeLayout = (RelativeLayout) findViewById(com.rvsmarters.com.R.id.rl_next_episode);
        String contentTypeForPlayback = contentType;
        // Only two kinds start playback here. One plays the local file list, and the direct-URL
        // kind (index 4 above) plays currentPlaybackUrl. Every other kind waits for onResume.
        int hashCode2 = contentTypeForPlayback.hashCode();
        int playbackModeIndex;
        if (hashCode2 != 781644544) {
            if (hashCode2 == 993558001
                    && contentTypeForPlayback.equals(StringDecoder.decrypt("ScKit-6eeea086bd3cf93c766858c9be95b69c",
                    "ScKit-0d78615ef4601405"))) {
                playbackModeIndex = 0;
            } else {
                playbackModeIndex = -1;
            }
        } else if (contentTypeForPlayback.equals(urlContentType)) {
            playbackModeIndex = 1;
        } else {
            playbackModeIndex = -1;
        }
        if (playbackModeIndex != 0) {
            if (playbackModeIndex == 1) {
                String playbackUrl = currentPlaybackUrl;
                // currentPlaybackUrl must contain the decoded marker. The name is the text before
                // its last occurrence and after the last pathSeparator. Without the marker,
                // substring(0, -1) throws out of init.
                String urlWithoutExtension = playbackUrl.substring(0,
                        playbackUrl.lastIndexOf(StringDecoder.decrypt("ScKit-1236430fef80d9e5c43a92e91109498a",
                        "ScKit-06bb3f4ca68385ef")));
                String streamFileName = urlWithoutExtension.substring(urlWithoutExtension.lastIndexOf(pathSeparator) + 1);
                // statusMessage starts the text shown when the check below blocks playback.
                String statusMessage = PlayerLauncher.decodeBase64(SdkInfo.getPrefix() + SdkInfo.getSuffix());
                SimpleDateFormat formatter = this.simpleDateFormat;
                long installTime = InstallTimeProvider.getInstallTime(context);
                // Once enough days have passed, playback is blocked unless the app label and package match the expected values
                validityCheck: {
                    // Both dates are formatted with the same Locale.US pattern before being
                    // compared. Until the install date is at least ThresholdConfig.getThreshold()
                    // days before now, the identity check below is skipped and playback stays
                    // allowed.
                    if (daysBetween(formatter, formatter.format(new Date(installTime)), dateFormat.format(parsedDate)) >= ThresholdConfig.getThreshold()) {
                        String expectedLabel = seasonId;
                        if (expectedLabel != null && this.currentEpisodeId != null) {
                            if (playerContentName.equals(expectedLabel)) {
                                if (seasonId == null) {
                                    break validityCheck;
                                }
                                String expectedPackage = this.currentEpisodeId;
                                if (expectedPackage == null || playerContentId.equals(expectedPackage)) {
                                    break validityCheck;
                                }
                            }
                            // Reached when the label or the package differs from its expected
                            // value. The cleared flag stops initializePlayer below, and the status
                            // row shows the decoded message followed by baseUrl and apiUrl.
                            isPlaybackAllowed = Boolean.FALSE;
                            videoStatusLayout.setVisibility(View.VISIBLE);
                            videoStatusText.setText(statusMessage + baseUrl + apiUrl);
                        }
                    }
                }
                // PlayerLauncher gets selectedIndex here and then savedIndex below, so it holds
                // savedIndex whenever playback goes ahead.
                PlayerLauncher.getInstance().setIndex(selectedIndex);
                showMessage(streamFileName);
                // Any earlier player is released, with its position stored, before the new URI is
                // set.
                releasePlayer2();
                if (isPlaybackAllowed) {
                    videoUri = Uri.parse(currentPlaybackUrl);
                    bufferCount = 0;
                    PlayerLauncher.getInstance().setCategoryType(contentCategoryType);
                    PlayerLauncher.getInstance().setCategoryName(categoryName);
                    PlayerLauncher.getInstance().setIndex(savedIndex);
                    PlayerLauncher.getInstance().setSelectedIndex(selectedIndex);
                    PlayerLauncher.getInstance().setSeekPosition(0L);
                    PlayerLauncher.getInstance().setFirstLaunch(true);
                    PlayerLauncher.getInstance().setAutoPlay(true);
                    PlayerLauncher.getInstance().setFromDownloads(false);
                    initializePlayer();
                }
            }
        } else {
            // The file list is rebuilt from cachedFiles. An empty list shows the no-channel
            // message instead of a player.
            this.downloadedFiles = new ArrayList<>();
            loadDownloadedFiles();
            ArrayList<File> files = this.downloadedFiles;
            if (files != null && files.size() != 0) {
                // Here playDownloaded gets selectedIndex as the list position; onResume passes
                // currentIndex.
                playDownloaded(this.downloadedFiles, selectedIndex);
            } else {
                showNoChannelFound();
            }
        }
        // The preference file name and its key are the same decoded string, and the value written
        // is another fixed decoded string, applied asynchronously.
        episodePreferences = context.getSharedPreferences(StringDecoder.decrypt("ScKit-711b857f2425c8cc55ef6472568080e9",
                "ScKit-7501ffc97f0da5c9"), Context.MODE_PRIVATE);
        episodeEditor = episodePreferences.edit();
        episodeEditor.putString(StringDecoder.decrypt("ScKit-711b857f2425c8cc55ef6472568080e9",
                "ScKit-7501ffc97f0da5c9"),
                StringDecoder.decrypt("ScKit-f1fbb0773e37d98c740c4a585b105d73",
                "ScKit-dad886262fd3a6d2"));
        episodeEditor.apply();
    }

    @Override
    public void onTextUpdated(String url) {
    }

    // Advances the stored index, wrapping to the start after the last item of the current list.
    public final void playNextEpisode() {
        // Example: with five channels, a delay of 4 wraps to 0 and a delay of 2 becomes 3. A kind
        // that matches none of the three tests just adds one, without wrapping.
        int delay = PlaybackSettings.getInstance().getDelay();
        String type = contentType;
        if (type.equals(StringDecoder.decrypt("ScKit-4a64f11873336a5be2cee25116b6514f", "ScKit-dad886262fd3a6d2"))) {
            if (delay == channelList.size() - 1) {
                PlaybackSettings.getInstance().setDelay(0);
                return;
            }
        } else if (type.equals(StringDecoder.decrypt("ScKit-dec4101e122d4e54ee064e8fb8253771", "ScKit-dad886262fd3a6d2"))) {
            if (delay == episodeDetails.size() - 1) {
                PlaybackSettings.getInstance().setDelay(0);
                return;
            }
        } else if (type.equals(StringDecoder.decrypt("ScKit-bfbaf1f597248a7afb82e80e12dbb4ea", "ScKit-dad886262fd3a6d2"))) {
            if (delay == downloadedFiles.size() - 1) {
                PlaybackSettings.getInstance().setDelay(0);
                return;
            }
        }
        PlaybackSettings.getInstance().setDelay(delay + 1);
    }

    /**
     * Shows the no-channel text in the status row. When UpdateConfig.loggedFlag is set, the
     * watermark view is hidden as well.
     */
    public void showNoChannelFound() {
        bottomBar.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(R.string.no_channel_found));
        if (UpdateConfig.loggedFlag) {
            findViewById(R.id.watrmrk).setVisibility(View.GONE);
        }
    }

    @Override
    public void onShow() {
    }

    /**
     * Resume or start-over choice for a LiveStream entry. playItem passes its stream id as
     * categoryId, the container extension as id, the title as name, its channelIndex as streamId,
     * the stream label as url, the list position as index and the direct URL as image. The buttons
     * build the URI from these and record them in PlaybackSettings before requestRefresh starts
     * the player.
     */
    public final void showResumeDialog(NSTEXOPlayerVODActivity instance, int categoryId, String id, String name, int streamId, String url, int index, String image) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                R.style.CustomAlertDialogbox);

        // Whichever way the dialog closes, the immersive flags are restored.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetPlaybackState(NSTEXOPlayerVODActivity.this);
            }
        });
        View dialogView = LayoutInflater.from(this)
                .inflate(
                        R.layout.layout_resume_player,
                        null
                );
        movieIdText = dialogView.findViewById(R.id.tv_movie_id);
        resumeButton = dialogView.findViewById(R.id.bt_resume);
        cancelButton = dialogView.findViewById(R.id.iv_cancel);
        cancelButton.setOnClickListener(view -> {
            dialog.setCancelable(true);
            onBackPressed();
            onBackPressed();
            dialog.dismiss();
        });
        startOverButton = dialogView.findViewById(R.id.bt_start_over);
        if (movieIdText != null) {
            // The heading is streamId, a decoded separator and name. When called from playItem,
            // streamId is the channelIndex, not the stream id.
            movieIdText.setText(streamId + StringDecoder.decrypt("ScKit-0cf572f41de720ba039ac111aad6278f", "ScKit-f71680b85c5fe702") + name);
        }
        if (resumeButton != null) {
            // FocusScaleListener resizes and restyles these three views as focus moves between
            // them.
            resumeButton.setOnFocusChangeListener(new FocusScaleListener(resumeButton));
        }
        if (startOverButton != null) {
            startOverButton.setOnFocusChangeListener(new FocusScaleListener(startOverButton));
        }
        if (cancelButton != null) {
            cancelButton.setOnFocusChangeListener(new FocusScaleListener(cancelButton));
        }
        // Resume starts focused, so a single select press on a remote picks it.
        resumeButton.requestFocus();
        resumeButton.setOnClickListener(v -> {
            LiveStream channel = new LiveStream();
            String nextUrl = getNextUrl(NSTEXOPlayerVODActivity.this);
            String seriesAction = StringDecoder.decrypt("ScKit-5cf5ffb5103331080f0cd462a3ef44e9", "ScKit-f0bd4efafd004b23");
            ArrayList<LiveStream> movies;
            // contentId chooses the history lookup: by programme key built from the direct URL, or
            // by the stream id that arrived as categoryId.
            if (nextUrl.equals(seriesAction)) {
                movies = queryEpisodesByName(NSTEXOPlayerVODActivity.this, String.valueOf(Uri.parse(image)), PrefsStore.getUserId(instance));
            } else {
                movies = queryEpisodesRange(NSTEXOPlayerVODActivity.this, categoryId, PrefsStore.getUserId(instance));
            }
            // The saved elapsed time of the first matching row becomes the resume point. No rows,
            // or any failure while reading them, leaves 0.
            long timeout = 0;
            try {
                if (movies !=
                        null && movies.size() > 0) {
                    timeout = movies.get(0).getElapsedTime();
                }
            } catch (Exception ignored) {
            }

            // getFullscreenFlag returns autoPlay, so nothing starts once a day-limit check has
            // cleared it; the dialog still closes below.
            if (PlaybackSettings.getInstance() != null && getFullscreenFlag(NSTEXOPlayerVODActivity.this)) {
                // preparePlayback releases the current player through releasePlayer2 before the
                // URI changes.
                preparePlayback(NSTEXOPlayerVODActivity.this);

                if (getNextUrl(NSTEXOPlayerVODActivity.this).equals(seriesAction)) {
                    NSTEXOPlayerVODActivity.this.videoUri = Uri.parse(image);
                } else {
                    // Example: with baseUrl2 B, a stream id of 42 and extension E, the URI is B,
                    // 42, the decoded separator and E.
                    NSTEXOPlayerVODActivity.this.videoUri = Uri.parse(NSTEXOPlayerVODActivity.this.baseUrl2 + categoryId + StringDecoder.decrypt("ScKit-0afa3c5ee169f2ebccc49a58c1e7818a", "ScKit-f0bd4efafd004b23") + id);
                }

                PlaybackSettings.getInstance().setUserAgent(streamId + StringDecoder.decrypt("ScKit-0b7129e4517855a3a05475e9157d305f", "ScKit-f0bd4efafd004b23") + name);
                PlaybackSettings.getInstance().setBufferSize(categoryId);
                PlaybackSettings.getInstance().setLegacyName(url);
                PlaybackSettings.getInstance().setDelay(index);
                PlaybackSettings.getInstance().setLegacyIndex(streamId);
                PlaybackSettings.getInstance().setUnusedY(true);
                PlaybackSettings.getInstance().setLegacyTimeout(timeout);
                PlaybackSettings.getInstance().setUnusedZ(true);
                PlaybackSettings.getInstance().setLegacyMode(true);
                PlaybackSettings.getInstance().setUnusedS(false);
                PlaybackSettings.getInstance().setAutoPlay(true);
                bufferCount = 0;
                isBuffering = false;
                // The width, together with setLive(true), sets up the seek in the ready branch of
                // onPlayerStateChanged. The first ready state jumps to this many milliseconds and
                // then clears the flag.
                PlaybackSettings.getInstance().setWidth((int) timeout);
                PlaybackSettings.getInstance().setLive(true);
                // requestRefresh runs initializePlayer, which builds a new player for videoUri.
                requestRefresh(NSTEXOPlayerVODActivity.this);
            }
            dialog.dismiss();
        });
        // Start over releases the player and stores the same details with a zero timeout. It does
        // not set the width, so any seek that releasePlayer2 set up during the release stays in
        // place.
        startOverButton.setOnClickListener(v -> {
            preparePlayback(NSTEXOPlayerVODActivity.this);
            if (getNextUrl(NSTEXOPlayerVODActivity.this).equals(StringDecoder.decrypt("ScKit-b5088fbbfac1d8af53ea48270df8cec9", "ScKit-01e31511c0f7725c"))) {
                NSTEXOPlayerVODActivity.this.videoUri = Uri.parse(image);
            } else {
                NSTEXOPlayerVODActivity.this.videoUri = Uri.parse(NSTEXOPlayerVODActivity.this.baseUrl2 + categoryId + StringDecoder.decrypt("ScKit-8a9bbf953e340d199fb571802abddadc", "ScKit-01e31511c0f7725c") + id);
            }
            LiveStream channel = new LiveStream();
            ArrayList<LiveStream> movies = queryEpisodesRange(NSTEXOPlayerVODActivity.this, categoryId, PrefsStore.getUserId(instance));
            long timeout = 0;
            try {
                if (movies !=
                        null && movies.size() > 0) {
                    timeout = movies.get(0).getElapsedTime();
                }
            } catch (Exception ignored) {
            }

            if (PlaybackSettings.getInstance() != null) {
                PlaybackSettings.getInstance().setUserAgent(streamId + StringDecoder.decrypt("ScKit-2d54e0f8d760d686dfbe6a68298befa4", "ScKit-01e31511c0f7725c") + name);
                PlaybackSettings.getInstance().setBufferSize(categoryId);
                PlaybackSettings.getInstance().setLegacyName(url);
                PlaybackSettings.getInstance().setDelay(index);
                PlaybackSettings.getInstance().setLegacyIndex(streamId);
                PlaybackSettings.getInstance().setUnusedY(true);
                PlaybackSettings.getInstance().setUnusedZ(true);
                PlaybackSettings.getInstance().setLegacyTimeout(0L);
                PlaybackSettings.getInstance().setLegacyMode(true);
                PlaybackSettings.getInstance().setUnusedS(false);
                bufferCount = 0;
                isBuffering = false;
                requestRefresh(NSTEXOPlayerVODActivity.this);
            }
            dialog.dismiss();
        });
        builder.setView(dialogView);
        dialog = builder.create();

        // The window attributes are copied, widened to the full width with wrapped height, and
        // applied after the first show. Cancelling by back press or by an outside touch is then
        // switched off.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);

        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onHide() {

    }

    /**
     * The first press shows the controls and clicks pause; with the controls already showing, a
     * press only hides them. Nothing happens once autoPlay is false, or before a player exists.
     */
    public final void togglePause() {
        try {
            if (autoPlay && player != null) {
                if (playerView.isControllerVisible()) {
                    playerView.hideController();
                } else {
                    playerView.showController();
                    findViewById(R.id.exo_pause).requestFocus();
                    findViewById(R.id.exo_pause).performClick();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Works like togglePause, but focuses and clicks the play button.
     */
    public final void togglePlay() {
        try {
            if (autoPlay && player != null) {
                if (playerView.isControllerVisible()) {
                    playerView.hideController();
                } else {
                    playerView.showController();
                    findViewById(R.id.exo_play).requestFocus();
                    findViewById(R.id.exo_play).performClick();
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onMessage(String playbackState) {

    }

    /**
     * MENU goes straight to the activity's key handlers, select and enter toggle the controls, and
     * the media step and seek keys drive the grouped seek. All other keys, and any key whose
     * handling throws, fall through to default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;

        try {
            // MENU is routed to onKeyDown or onKeyUp by action so the activity's
            // own key handlers see it instead of default dispatch.
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                return isKeyDown ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
            } else if (player != null) {
                // DPAD_CENTER and ENTER act on key-up and only while the
                // controller is hidden, so a press on a visible control is left to default
                // dispatch.
                if (!playerView.isControllerVisible() && !isKeyDown && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (player != null) {
                        // Reached only with the controls hidden, so this path shows the controls
                        // and requests focus on pause and then on play.
                        if (playerView.isControllerVisible()) {
                            playerView.hideController();
                        } else {
                            playerView.showController();
                            findViewById(com.rvsmarters.com.R.id.exo_pause).requestFocus();
                            findViewById(com.rvsmarters.com.R.id.exo_play).requestFocus();
                        }
                    }
                    return true;
                } else if (isKeyDown && (keyCode == KeyEvent.KEYCODE_MEDIA_STEP_FORWARD || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)) {
                    // These keys act on key-down, so holding one repeats the press. Each press
                    // adds to seekOffset through the exo_ffwdd click.
                    seekForward();
                    return true;
                } else if (isKeyDown && (keyCode == KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND)) {
                    seekBackward();
                    return true;
                }
            }
        } catch (Exception e) {
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Plays the entry of channelList whose number is channelIndex, or the first entry when none
     * matches. A stored value of 0 plays from the start at once, a positive value opens the resume
     * dialog, and a negative value starts nothing.
     */
    public final void playItem(ArrayList<LiveStream> channelList, int channelIndex) {
        if (channelList != null && channelList.size() > 0) {
            // Update errorCount with the adjusted channel index
            errorCount = findEpisodeIndex(channelList, channelIndex);

            // Retrieve channel details based on current stream
            String streamTitle = channelList.get(errorCount).getName();
            String subtitle = channelList.get(errorCount).getNumber();
            // serverAddress is the decoded text shown when the day-limit check blocks playback.
            String serverAddress = PlayerLauncher.decodeBase64(AppConstants.getPrimaryKey() + AppConstants.getSecondaryKey());
            // The stream label goes to PlaybackSettings' legacy name and to the url parameter of
            // the resume dialog.
            String cookies = channelList.get(errorCount).getStreamLabel();
            int streamId = PlayerLauncher.parseIntOrMinusOne(channelList.get(errorCount).getStreamId());
            String streamUrl = channelList.get(errorCount).getDirectUrl();
            String streamExtension = channelList.get(errorCount).getContainerExtension();

            // Show message indicating current channel is being played
            String currentPlayingMessage = subtitle + StringDecoder.StringDecryptor("ScKit-b1abe0f5ecfad9bf0176d402583189f2", "ScKit-f71680b85c5fe702") + streamTitle;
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
                    // Blocks only when the label or the package differs from its expected value. A
                    // null expected value skips the check.
                    if (!emptySeriesId.equals(currentSeriesId)
                            || !emptyEpisodeId.equals(currentEpisodeId)) {
                        autoPlay = false;
                        bottomBar.setVisibility(View.VISIBLE);
                        titleView.setText(serverAddress + baseUrl + apiUrl);
                    }
                }
            }

            // Retrieve resume position for the current stream
            int resumePosition = getStoredStreamCount(streamId, PrefsStore.getKey(context));

            // Initialize app preferences
            appPrefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-b68850e0b67e64a16dd3010bdc8b1e02", "ScKit-75dbd287c0eb74c0"), Context.MODE_PRIVATE);
            // The stored aspect index is restored into aspectRatioIndex, so the next
            // cycleAspectRatio press continues from it.
            aspectRatioIndex = appPrefs.getInt(StringDecoder.StringDecryptor("ScKit-c228640f6f1b3ccc5277a73838fc65cd", "ScKit-75dbd287c0eb74c0"), aspectRatioIndex);

            // resumePosition here is the local int from getStoredStreamCount. It hides the long
            // field of the same name, which keeps the position that savePlayerState recorded.
            if (resumePosition == 0) {
                if (autoPlay) {
                    // The old player is released first. contentId then chooses the URI: the
                    // entry's direct URL, or baseUrl2, the stream id, the decoded separator and
                    // the container extension.
                    releasePlayer2();

                    // Construct video URL based on content ID
                    videoUri = contentId.equals(
                            StringDecoder.StringDecryptor("ScKit-cff211ff69232befabf3fce7065cd770", "ScKit-75dbd287c0eb74c0"))
                            ? Uri.parse(streamUrl)
                            : Uri.parse(baseUrl2 + streamId + StringDecoder.StringDecryptor("ScKit-2eed5a534c964186c8e9a7f8d0e712f9", "ScKit-75dbd287c0eb74c0") + streamExtension);

                    // Update playback settings
                    bufferCount = 0;
                    // The stream id goes in as the buffer size. releasePlayer2 later stores the
                    // position under it, and the ended state copies it into total pages.
                    PlaybackSettings.getInstance().setBufferSize(streamId);
                    PlaybackSettings.getInstance().setLegacyName(cookies);
                    PlaybackSettings.getInstance().setTracks(channelList);
                    // The delay holds the list position, which next, previous and the ended state
                    // read to pick the neighbouring item.
                    PlaybackSettings.getInstance().setDelay(errorCount);
                    PlaybackSettings.getInstance().setLegacyIndex(channelIndex);
                    PlaybackSettings.getInstance().setLegacyTimeout(0);
                    PlaybackSettings.getInstance().setLegacyMode(true);
                    PlaybackSettings.getInstance().setUnusedZ(true);
                    PlaybackSettings.getInstance().setUnusedS(false);

                    // Initialize player
                    initializePlayer();
                }
            } else if (resumePosition > 0 && !isFinishing()) {
                // The dialog opens only while autoPlay holds; the isFinishing test above keeps it
                // off a closing screen.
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
     * Plays a local file. The URI played is baseUrl2, which the next and previous handlers set to
     * the chosen file's absolute path; the File at videoIndex only supplies the name shown.
     * videoIndex must lie within the list, because get throws otherwise.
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
            // The delay first gets videoIndex. When playback goes ahead, it is replaced with
            // errorCount below.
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
     * Plays the episode whose id equals episodeIndex, or the first one when none does. A saved
     * position of 0 plays from the start; a positive one opens the series resume dialog, provided
     * the history has an entry.
     */
    public final void playEpisodeDetails(List<GetEpisdoeDetailsCallback> episodeList, int episodeIndex) {
        // Check if episodeList is valid and non-empty
        if (episodeList != null && episodeList.size() > 0) {

            // Find the index of the episode and retrieve episode details
            errorCount = findEpisodeCallbackIndex(episodeList, episodeIndex);
            // The episode id serves as the label, as the history key and, once parsed, as the
            // buffer size. releasePlayer2 saves the position under the label.
            episodeUrl = episodeList.get(errorCount).getId();
            String episodeTitle = episodeList.get(errorCount).getTitle();
            String episodeId = episodeList.get(errorCount).getId();

            // Set the episode URL in PlaybackSettings
            PlaybackSettings.getInstance().setLabel(episodeUrl);

            // Decode the text shown when playback is blocked
            String baseUrl = PlayerLauncher.decodeBase64(AppConstants.getPrimaryKey() + AppConstants.getSecondaryKey());

            // Parse episode ID and stream URL
            int episodeIdInt = PlayerLauncher.parseIntOrMinusOne(episodeList.get(errorCount).getId());
            // Despite its name, streamUrl holds the container extension that goes at the end of
            // the URI.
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

            // The saved position for this episode from the history store, keyed by the episode id
            // and the user key from PrefsStore.
            int episodeDuration = watchHistory.getSavedPosition(episodeUrl, PrefsStore.getKey(context));

            appPrefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-528adbdacdec159f769904fe54b5ecc9", "ScKit-5a73abdbe2af2400"), MODE_PRIVATE);
            aspectRatioIndex = appPrefs.getInt(StringDecoder.StringDecryptor("ScKit-3a9f5c6f3e89b75bcf7f7b339e0e424c", "ScKit-5a73abdbe2af2400"), aspectRatioIndex);
            // When reached from onResume, this counter is 0 after the first resume and 1 after
            // each later one (onCreate sets 1, and onResume adds 1 and turns 2 into 0). So only
            // the first resume can offer the resume dialog; later resumes start the episode from
            // the beginning.
            if (maxRetries2 == 1) {
                maxRetries2 = 0;
                episodeDuration = 0;
            }

            if (episodeDuration == 0) {
                if (autoPlay) {
                    // Release the current player and set up the new episode for playback
                    releasePlayer2();
                    EpisodeDataManager.getInstance().setEpisodes(episodeList);
                    // contentId chooses the URI: categoryId as a direct URL, or baseUrl2, the
                    // episode id, the decoded separator and the extension.
                    videoUri = Uri.parse(contentId.equals(StringDecoder.StringDecryptor("ScKit-7a38dcc91653d2bfe027d19f5670eb96", "ScKit-5a73abdbe2af2400")) ? categoryId : this.baseUrl2 + episodeIdInt + StringDecoder.StringDecryptor("ScKit-017990207897ef0834d1e4a8407aecbd", "ScKit-5a73abdbe2af2400") + streamUrl);

                    bufferCount = 0;

                    // Set up PlaybackSettings
                    PlaybackSettings.getInstance().setBufferSize(episodeIdInt);
                    PlaybackSettings.getInstance().setLegacyName("");
                    PlaybackSettings.getInstance().setEpisodeCallbacks(episodeList);
                    PlaybackSettings.getInstance().setDelay(errorCount);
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
                // Any resume dialog that is still open is closed before a new one is built.
                if (dialog != null) {
                    dialog.dismiss();
                }
                seriesInfoDB = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-bbf0ec35a89bd58e6768de0687ce80c8", "ScKit-56cac08ee70456df"), MODE_PRIVATE);
                PlaybackSettings.getInstance().setEpisodeCallbacks(episodeList);
                EpisodeDataManager.getInstance().setEpisodes(episodeList);
                // The dialog opens only when the history has an entry for this episode; otherwise
                // nothing starts.
                if (watchHistory.countEntries(episodeUrl) > 0) {
                    String episodeThumbnail = episodeList.get(errorCount).getThumbnail();
                    // The arguments arrive as streamId = episode id, ext = extension, serverIndex
                    // = currentIndex, userAgent = a decoded value, currentIndex = list position,
                    // originalUrl = null and prefKey = thumbnail.
                    showResumeDialog(context, episodeUrl, streamUrl, episodeTitle, currentIndex, StringDecoder.StringDecryptor("ScKit-e8b421a6022b1f211ce0e8bdbd12b20e", "ScKit-56cac08ee70456df"), episodeList, errorCount, null, episodeThumbnail);
                }
            }
        }
    }

    /**
     * The countdown calls this at 120 through invokeNextEpisode. It tidies the screen, saves the
     * player's window and position, then clicks exo_nextt so the next-item logic in onClick runs.
     */
    public final void playNext() {
        releasePlayer();
        savePlayerState();
        activity.findViewById(com.rvsmarters.com.R.id.exo_nextt).performClick();
    }

    public final void playPrevious() {
        // Get the current delay from PlaybackSettings
        int delay = PlaybackSettings.getInstance().getDelay();

        // Wrap to the last entry of the list that matches the current content type
        if (contentType.equals(StringDecoder.StringDecryptor("ScKit-a53695c4b0b0777446c5cef53dd6d2c3", "ScKit-56cac08ee70456df"))) {
            // Example: with five channels, a delay of 0 wraps to 4 and a delay of 3 becomes 2. A
            // kind that matches none of the tests decrements without wrapping, so 0 becomes -1.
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
        List<String> backdropUrls = result.getInfo().getBackdropUrls();
        if (backdropUrls != null && backdropUrls.size() > 0) {
            // The index is drawn from 0 to size minus 1. Once Glide delivers that backdrop's
            // bitmap, it becomes the background of backgroundLayout; load errors are ignored.
            int index = new Random().nextInt(backdropUrls.size());

            String backdropUrl = backdropUrls.get(index);
            try {
                Glide.with(getApplicationContext()).load(backdropUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        BitmapDrawable bg = new BitmapDrawable(bitmap);
                        RelativeLayout relativeLayout = backgroundLayout;
                        if (relativeLayout != null) {
                            relativeLayout.setBackground(bg);
                        }
                    }
                });
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Stores the current position in three places before releasing: an episode preference, the
     * pending-seek width in PlaybackSettings, and the history for the item. It then saves the
     * track choices and window state, releases the player and the DRM, and leaves player,
     * mediaSource and trackSelector null. With no player, it only runs the autoPlayNext reset and
     * the DRM release.
     */
    public final void releasePlayer2() {
        if (player != null) {
            // Remember the last playback position before the player is released.
            episodePrefs = context.getSharedPreferences(StringDecoder.decode("ScKit-bbf0ec35a89bd58e6768de0687ce80c8", "ScKit-56cac08ee70456df"), Context.MODE_PRIVATE);
            long skipValue = player.getCurrentPosition();
            episodePrefs = context.getSharedPreferences(StringDecoder.decode("ScKit-bbf0ec35a89bd58e6768de0687ce80c8", "ScKit-56cac08ee70456df"), Context.MODE_PRIVATE);
            prefsEditor = episodePrefs.edit();
            // The same decoded string names both the file and the key. The value is the position
            // in milliseconds, as text.
            prefsEditor.putString(StringDecoder.decode("ScKit-bbf0ec35a89bd58e6768de0687ce80c8", "ScKit-56cac08ee70456df"), String.valueOf(skipValue));
            prefsEditor.apply();
            if (PlaybackSettings.getInstance() != null) {
                // A non-zero position also sets up the ready-state seek in PlayerEventListener:
                // the width holds the position and live is set. The next player therefore jumps
                // there unless something sets hidden, or a new width, first.
                if (skipValue != -1 && skipValue != 0) {
                    PlaybackSettings.getInstance().setWidth((int) player.getCurrentPosition());
                    PlaybackSettings.getInstance().setLive(true);
                }
            }

            boolean isFirstType = contentType.equals(StringDecoder.decode("ScKit-a53695c4b0b0777446c5cef53dd6d2c3", "ScKit-56cac08ee70456df"));
            String placeholderId = StringDecoder.decode("ScKit-cfe716604551d1bc6c82cd30cbd75262", "ScKit-56cac08ee70456df");
            // Stream-list kind: the position is saved under the buffer size, which holds the
            // stream id. When total pages equals it, the item has just ended, so 0 is saved and
            // the marker is cleared. Example: stream 42 ends, total pages becomes 42, and the next
            // play of it starts from 0.
            if (isFirstType) {
                if ((PlaybackSettings.getInstance() == null || PlaybackSettings.getInstance().getUrl() == null || !contentId.equals(placeholderId))
                        && PlaybackSettings.getInstance() != null && PlaybackSettings.getInstance().getBufferSize() != -1 && skipValue != -1
                        && skipValue != 0) {
                    if (PlaybackSettings.getInstance().getTotalPages() != PlaybackSettings.getInstance().getBufferSize()) {
                        savePlaybackPosition(PlaybackSettings.getInstance().getBufferSize(), skipValue);
                    } else {
                        savePlaybackPosition(PlaybackSettings.getInstance().getBufferSize(), 0L);
                        PlaybackSettings.getInstance().setTotalPages(0);
                    }
                }
            } else if (contentType.equals(StringDecoder.decode("ScKit-f731f7f20dfee77a237a806d0304f2b7", "ScKit-3df4c78fdb56ced6"))
                    && (PlaybackSettings.getInstance() == null || PlaybackSettings.getInstance().getUrl() == null || !contentId.equals(placeholderId))
                    && PlaybackSettings.getInstance() != null && PlaybackSettings.getInstance().getLabel() != null && skipValue != -1
                    && skipValue != 0) {
                // Series kind: the same end-of-item test, with the label parsed as an int. A label
                // that does not parse makes parseInt throw.
                if (PlaybackSettings.getInstance().getTotalPages() != Integer.parseInt(PlaybackSettings.getInstance().getLabel())) {
                    cacheManager.savePosition(PlaybackSettings.getInstance().getLabel(), skipValue);
                } else {
                    cacheManager.savePosition(PlaybackSettings.getInstance().getLabel(), 0L);
                    PlaybackSettings.getInstance().setTotalPages(0);
                }
            }
        }
        if (player != null) {
            // seekTo(0) runs before savePlayerState, so the window and position recorded next are
            // read after this seek.
            player.seekTo(0L);
            saveTrackParameters();
            savePlayerState();
            // The null assignments below make initializePlayer build a fresh player on its next
            // call.
            player.release();
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
        if (contentType.equals(StringDecoder.decode("ScKit-d2389db935e49ebb6f6bd1fee4834fc1", "ScKit-3df4c78fdb56ced6"))) {
            if (autoPlayNext) {
                autoPlayNext = false;
                PlaybackSettings.getInstance().setWidth(0);
            }
        }
        // The DRM is released even when no player existed.
        releaseMediaSource();
    }

    /**
     * Releases the media DRM created by buildDrmSession, if any, and clears the field so the next
     * DRM stream opens a new one.
     */
    public final void releaseMediaSource() {
        if (drmSessionManager != null) {
            drmSessionManager.release();
            drmSessionManager = null;
        }
    }

    /**
     * controlsRoot, which holds the text from showMessage, appears and disappears together with
     * the player controls.
     */
    @Override
    public void onVisibilityChange(int visibility) {
        controlsRoot.setVisibility(visibility);
    }

    /**
     * Shows the controls and clicks the rewind view, so key presses share the grouped-seek logic
     * in onClick.
     */
    public final void seekBackward() {
        try {
            if (autoPlay && player != null) {
                playerView.showController();
                findViewById(R.id.exo_reww).requestFocus();
                findViewById(R.id.exo_reww).performClick();
            }
        } catch (Exception ignored) {
        }
    }

    public final void seekForward() {
        try {
            if (autoPlay && player != null) {
                playerView.showController();
                findViewById(R.id.exo_ffwdd).requestFocus();
                findViewById(R.id.exo_ffwdd).performClick();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Replaces whatever controlsRoot held with one white 24 sp label, padded 18 px on the left and
     * 8 px on the other sides. It is visible only while the controls show.
     */
    public final void showMessage(String message) {
        TextView view = new TextView(this);
        view.setText(message);
        view.setTextSize(24);
        view.setPadding(18, 8, 8, 8);
        view.setTextColor(Color.WHITE);
        controlsRoot.removeAllViews();
        controlsRoot.addView(view);
    }

    /**
     * Resume or start-over choice for an episode. Resume reads the stored position for streamId
     * from EpisodeDatabase, or 0 on any failure, and sets up the ready-state seek with it; start
     * over stores a zero timeout. Both build the URI from originalUrl, or from baseUrl2, streamId
     * and ext. Each click handler wraps its work in try blocks that swallow errors.
     */
    public final void showResumeDialog(Context ctx, String streamId, String ext, String title, int serverIndex, String userAgent, List<GetEpisdoeDetailsCallback> episodes, int currentIndex, String originalUrl, String prefKey) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogbox);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                NSTEXOPlayerVODActivity.handleDialogDismiss(NSTEXOPlayerVODActivity.this);
            }
        });

        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_resume_player, null);
        this.movieIdText = (TextView) dialogView.findViewById(R.id.tv_movie_id);
        this.resumeButton = (Button) dialogView.findViewById(R.id.bt_resume);
        this.cancelButton = (ImageView) dialogView.findViewById(R.id.iv_cancel);

        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    NSTEXOPlayerVODActivity.this.dialog.setCancelable(true);
                    NSTEXOPlayerVODActivity.this.onBackPressed();
                    NSTEXOPlayerVODActivity.this.onBackPressed();
                    NSTEXOPlayerVODActivity.this.dialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        });
        this.startOverButton = (Button) dialogView.findViewById(R.id.bt_start_over);
        if (this.movieIdText != null) {
            this.movieIdText.setText(streamId + StringDecoder.decode("ScKit-f4ab6216392089c2f5fd01e56068052c", "ScKit-3df4c78fdb56ced6") + title);
        }

        if (this.resumeButton != null) {
            this.resumeButton.setOnFocusChangeListener(new FocusScaleListener(this.resumeButton));
        }
        if (this.startOverButton != null) {
            this.startOverButton.setOnFocusChangeListener(new FocusScaleListener(this.startOverButton));
        }
        if (this.cancelButton != null) {
            this.cancelButton.setOnFocusChangeListener(new FocusScaleListener(this.cancelButton));
        }

        this.resumeButton.requestFocus();

        this.resumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long lastPositionL;
                try {
                    EpisodeDatabase episodeDatabase = new EpisodeDatabase(ctx);
                    lastPositionL = episodeDatabase.readLongByKey(streamId);
                } catch (Exception ignored) {
                    lastPositionL = 0;
                }
                String baseUrl3;
                try {
                    // As in the other dialog, nothing starts while autoPlay is false, but the
                    // dialog still closes.
                    if (PlaybackSettings.getInstance() != null && getFullscreenFlag(NSTEXOPlayerVODActivity.this)) {
                        releasePlayback(NSTEXOPlayerVODActivity.this);
                        String nextUrl = getNextUrl(NSTEXOPlayerVODActivity.this);
                        String movieId = StringDecoder.decode("ScKit-9d275275d7a0cba3f41637620f7a9479", "ScKit-b24681118d876212");
                        if (nextUrl.equals(movieId)) {
                            baseUrl3 = originalUrl;
                        } else {
                            baseUrl3 = NSTEXOPlayerVODActivity.this.baseUrl2 + streamId + StringDecoder.decode("ScKit-788194a367208bf9f20b6099fdd956ca", "ScKit-b24681118d876212") + ext;
                        }
                        NSTEXOPlayerVODActivity.this.videoUri = Uri.parse(baseUrl3);
                        // baseUrl3 is reused for a decoded value that becomes the PlaybackSettings
                        // URL. releasePlayer2 tests that URL together with contentId before saving
                        // positions.
                        baseUrl3 = StringDecoder.decode("ScKit-e7fbbc66bc244a303d3156d7685e4eed", "ScKit-b24681118d876212");
                        PlaybackSettings.getInstance().setUrl(baseUrl3);
                        String extraParam = StringDecoder.decode("ScKit-444276525efdf6118884aed6ab2e9d8e", "ScKit-b24681118d876212");
                        PlaybackSettings.getInstance().setUserAgent(serverIndex + extraParam + title);
                        // The buffer size comes from the episodeIndex field, not from the streamId
                        // argument.
                        PlaybackSettings.getInstance().setBufferSize(episodeIndex);
                        PlaybackSettings.getInstance().setLegacyName(userAgent);
                        PlaybackSettings.getInstance().setDelay(currentIndex);
                        PlaybackSettings.getInstance().setLegacyIndex(serverIndex);
                        PlaybackSettings.getInstance().setUnusedY(true);
                        PlaybackSettings.getInstance().setLegacyTimeout(lastPositionL);
                        PlaybackSettings.getInstance().setUnusedZ(true);
                        PlaybackSettings.getInstance().setLegacyMode(true);
                        PlaybackSettings.getInstance().setUnusedS(false);
                        PlaybackSettings.getInstance().setAutoPlay(true);
                        NSTEXOPlayerVODActivity.this.bufferCount = 0;
                        NSTEXOPlayerVODActivity.this.isBuffering = false;
                        // The width, together with setLive(true), makes the first ready state seek
                        // to the stored position.
                        PlaybackSettings.getInstance().setWidth((int) lastPositionL);
                        PlaybackSettings.getInstance().setLive(true);
                        requestRefresh(NSTEXOPlayerVODActivity.this);
                    }
                    NSTEXOPlayerVODActivity.this.dialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        });

        this.startOverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    releasePlayback(NSTEXOPlayerVODActivity.this);
                    String baseUrl2 = getNextUrl(NSTEXOPlayerVODActivity.this);
                    String movieId = StringDecoder.decode("ScKit-cd0b296b5b64852471f726704a1f0aff", "ScKit-e14569733c77074b");
                    if (baseUrl2.equals(movieId)) {
                        baseUrl2 = originalUrl;
                    } else {
                        baseUrl2 = NSTEXOPlayerVODActivity.this.baseUrl2 + streamId + StringDecoder.decode("ScKit-b2515d8148cd7a961a3db8e8b78467a5", "ScKit-e14569733c77074b") + ext;
                    }
                    NSTEXOPlayerVODActivity.this.videoUri = Uri.parse(baseUrl2);
                    LiveStream liveStream = new LiveStream();
                    queryEpisodesRange(NSTEXOPlayerVODActivity.this, NSTEXOPlayerVODActivity.this.episodeIndex, PrefsStore.readIntPrefD(ctx));
                    if (PlaybackSettings.getInstance() != null) {
                        String extraParam = StringDecoder.decode("ScKit-198d794c361bc41dbbee0d43025f05ef", "ScKit-eaa82afa51ca2657");
                        PlaybackSettings.getInstance().setUserAgent(serverIndex + extraParam + title);
                        PlaybackSettings.getInstance().setBufferSize(episodeIndex);
                        PlaybackSettings.getInstance().setLegacyName(userAgent);
                        PlaybackSettings.getInstance().setDelay(currentIndex);
                        PlaybackSettings.getInstance().setLegacyIndex(serverIndex);
                        PlaybackSettings.getInstance().setUnusedY(true);
                        PlaybackSettings.getInstance().setUnusedZ(true);
                        PlaybackSettings.getInstance().setLegacyTimeout(0L);
                        PlaybackSettings.getInstance().setLegacyMode(true);
                        PlaybackSettings.getInstance().setUnusedS(false);
                        NSTEXOPlayerVODActivity.this.bufferCount = 0;
                        NSTEXOPlayerVODActivity.this.isBuffering = false;
                        requestRefresh(NSTEXOPlayerVODActivity.this);
                    }

                    NSTEXOPlayerVODActivity.this.dialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        });

        builder.setView(dialogView);
        this.dialog = builder.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(this.dialog.getWindow().getAttributes());
        layoutParams.width = -1;
        layoutParams.height = -2;
        this.dialog.show();
        this.dialog.getWindow().setAttributes(layoutParams);
        this.dialog.setCancelable(false);
        this.dialog.show();
    }

    /**
     * Shows the text of a string resource in a long toast.
     */
    public final void showMessageRes(int resId) {
        showToast(getString(resId));
    }

    /**
     * Plays the fade_out resource as the enter animation and fade_in as the exit animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

    /**
     * One handler for the aspect, seek, next, previous and subtitle views; the root view is also
     * wired here but matches no case. Each case runs inside its own try, so a failure is logged
     * under a decoded tag instead of being thrown.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // These decoded strings are built on every click, whichever case runs.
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
                    cycleAspectRatio();

                    break;
                } catch (Exception exception) {
                    Log.e(logTag, errorPrefix + exception);
                }
                break;
            case R.id.exo_ffwdd:
                try {
                    if (PlaybackSettings.getInstance() != null && player != null) {
                        // Cancels the pending apply step, so presses less than a second apart are
                        // grouped into one seek.
                        seekHandler.removeCallbacksAndMessages(null);

                        // One content kind moves 60 s per press; the others move 10 s.
                        if (contentType.equals(typeLongSeek)) {
                            seekOffset += 60000;
                        } else {
                            seekOffset += 10000;
                        }
                        // Positive totals get timePrefix; negative ones show the number with its
                        // own minus sign. For example, -20000 ms shows -20 followed by the suffix.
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
                                // If the player was released in the meantime, the gathered offset
                                // is dropped instead of applied.
                                if (NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this) == null) {
                                    NSTEXOPlayerVODActivity.setSeekOffset(NSTEXOPlayerVODActivity.this, 0);
                                    seekLayout.setVisibility(View.GONE);
                                    return;
                                }
                                // Example: three presses give 30000, so one seek lands 30 s past
                                // the current position. The offset is cleared only by the reset 3
                                // s later, so a press made before that reset adds to the total
                                // already applied.
                                NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this).seekTo(NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this).getCurrentPosition() + NSTEXOPlayerVODActivity.getSeekOffset(NSTEXOPlayerVODActivity.this));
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
                        // Focus stays on the next view so that repeated presses land on it.
                        nextButton.requestFocus();
                        // Cancels a switch posted by an earlier press. Fast presses therefore only
                        // move the stored index, and only the last press starts a player, 200 ms
                        // later.
                        mainHandler.removeCallbacksAndMessages(null);

                        // playNextEpisode moves the delay on, with wrapping, and every branch
                        // below reads the new value as its index.
                        playNextEpisode();

                        final int index = PlaybackSettings.getInstance().getDelay();

                        if (contentType.equals(typeChannels)) {
                            // A list of one entry, or an index past the end, sets autoPlayEnabled
                            // to false. The id and index below are still saved.
                            if (channelList != null && channelList.size() > 1 && index <= channelList.size() - 1) {
                                // currentStreamId takes the name and categoryName the number;
                                // categoryId keeps the direct URL and episodeIndex the parsed
                                // stream id.
                                currentStreamId = channelList.get(index).getName();
                                categoryName = channelList.get(index).getNumber();
                                languageCode = channelList.get(index).getLanguageCode();
                                currentSource = channelList.get(index).getContainerExtension();
                                categoryId = channelList.get(index).getDirectUrl();
                                episodeIndex = PlayerLauncher.parseInt(channelList.get(index).getStreamId());
                                showMessage(categoryName + separator + currentStreamId);
                                currentIndex = PlayerLauncher.parseIndex(categoryName);
                                autoPlayEnabled = true;
                            } else {
                                autoPlayEnabled = false;
                            }
                        } else if (contentType.equals(typeSeries)) {
                            if (episodeDetails != null && episodeDetails.size() > 1 && index <= episodeDetails.size() - 1) {
                                currentStreamId = episodeDetails.get(index).getTitle();
                                currentSource = episodeDetails.get(index).getContainerExtension();
                                categoryName = episodeDetails.get(index).getId();
                                currentIndex = PlayerLauncher.parseIndex(categoryName);

                                episodeIndex = PlayerLauncher.parseInt(categoryName);
                                showMessage(categoryName + separator + currentStreamId);
                                episodeUrl = episodeDetails.get(index).getId();
                                currentIndex = PlayerLauncher.parseIndex(categoryName);
                                autoPlayEnabled = true;
                            } else {
                                autoPlayEnabled = false;
                            }
                        } else if (contentType.equals(typeDownloaded)) {
                            if (downloadedFiles != null && downloadedFiles.size() > 1 && index <= downloadedFiles.size() - 1) {
                                currentStreamId = downloadedFiles.get(index).getName();
                                currentIndex = index;
                                // For local files, baseUrl2 becomes the file's absolute path,
                                // which the posted switch then plays.
                                baseUrl2 = downloadedFiles.get(index).getAbsolutePath();
                                currentIndex = PlayerLauncher.parseIndex(String.valueOf(currentIndex));
                                showMessage(currentStreamId);

                                autoPlayEnabled = true;
                            } else {
                                autoPlayEnabled = false;
                            }
                        }
                        // Clears the same three files that init empties, before any switch starts.
                        channelEditor.clear();
                        channelEditor.apply();
                        errorEditor.clear();
                        errorEditor.apply();
                        tempEditor.clear();
                        tempEditor.apply();
                        if (autoPlayEnabled) {
                            if (autoPlay) {
                                // After 200 ms: release the current player, build videoUri for the
                                // target, record it in PlaybackSettings and start a new player.
                                // hidden is set, so the ready state skips the resume seek and the
                                // item starts from the beginning.
                                mainHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        PlaybackSettings.getInstance().setStreamChanged(false);
                                        NSTEXOPlayerVODActivity.releasePlayer(NSTEXOPlayerVODActivity.this);
                                        String urlSeparator = StringDecoder.StringDecryptor("ScKit-732d6ae5edb99affa23f2196fba42e8a", "ScKit-5f5ff22baae4ad12");
                                        if (contentType.equals(StringDecoder.StringDecryptor("ScKit-c643825dadc3ff1dcac8e08216ad815d", "ScKit-5f5ff22baae4ad12"))) {
                                            // When contentId selects direct URLs, the stored
                                            // direct URL held in categoryId is played.
                                            if (NSTEXOPlayerVODActivity.getSourceType(NSTEXOPlayerVODActivity.this).equals(StringDecoder.StringDecryptor("ScKit-279e801c7ad3081a059dd0d30589be0b", "ScKit-5f5ff22baae4ad12"))) {
                                                videoUri = Uri.parse(NSTEXOPlayerVODActivity.getDirectUrl(NSTEXOPlayerVODActivity.this));
                                            } else {
                                                // the URI is baseUrl2, then the stream id after
                                                // PlayerLauncher.parseInt, then urlSeparator and
                                                // currentSource.
                                                videoUri = Uri.parse(baseUrl2 + PlayerLauncher.parseInt(NSTEXOPlayerVODActivity.getChannelList(NSTEXOPlayerVODActivity.this).get(index).getStreamId()) + urlSeparator + currentSource);
                                            }
                                            PlaybackSettings.getInstance().setBufferSize(PlayerLauncher.parseInt(NSTEXOPlayerVODActivity.getChannelList(NSTEXOPlayerVODActivity.this).get(index).getStreamId()));
                                            PlaybackSettings.getInstance().setTracks(NSTEXOPlayerVODActivity.getChannelList(NSTEXOPlayerVODActivity.this));
                                        } else if (contentType.equals(StringDecoder.StringDecryptor("ScKit-c431691f4503ae3d5f1d495c0f50b549", "ScKit-5f5ff22baae4ad12"))) {
                                            videoUri = Uri.parse(baseUrl2 + PlayerLauncher.parseInt(NSTEXOPlayerVODActivity.getEpisodeDetails(NSTEXOPlayerVODActivity.this).get(index).getId()) + urlSeparator + currentSource);
                                            PlaybackSettings.getInstance().setBufferSize(PlayerLauncher.parseInt(NSTEXOPlayerVODActivity.getEpisodeDetails(NSTEXOPlayerVODActivity.this).get(index).getId()));
                                            PlaybackSettings.getInstance().setEpisodeCallbacks(NSTEXOPlayerVODActivity.getEpisodeDetails(NSTEXOPlayerVODActivity.this));
                                        } else if (contentType.equals(StringDecoder.StringDecryptor("ScKit-ae32e5ecca6bb2469151f8da096410a2", "ScKit-5f5ff22baae4ad12"))) {
                                            videoUri = Uri.parse(baseUrl2);
                                        }

                                        PlaybackSettings.getInstance().setUserAgent(categoryName + StringDecoder.StringDecryptor("ScKit-002381513b4a68f030327b9dcd9056f2", "ScKit-10a80cb172be194f") + currentStreamId);

                                        PlaybackSettings.getInstance().setLegacyTimeout(0L);

                                        PlaybackSettings.getInstance().setLegacyName(languageCode);
                                        PlaybackSettings.getInstance().setDelay(index);
                                        PlaybackSettings.getInstance().setLegacyIndex(NSTEXOPlayerVODActivity.getLegacyIndex(NSTEXOPlayerVODActivity.this));

                                        bufferCount = 0;
                                        isBuffering = false;
                                        // setStreamChanged brackets the switch: false when it
                                        // starts, and true once the new details are stored.
                                        PlaybackSettings.getInstance().setStreamChanged(true);
                                        PlaybackSettings.getInstance().setLive(false);
                                        PlaybackSettings.getInstance().setHidden(true);

                                        NSTEXOPlayerVODActivity.requestRefresh(NSTEXOPlayerVODActivity.this);
                                    }
                                }, 200);

                            }
                        }
                        // The target's id and the index are saved even when no switch was posted.
                        if (contentType.equals(typeChannels)) {
                            PlayerLauncher.parseInt(channelList.get(index).getStreamId());
                            if (editor != null) {
                                editor.putString(lastPlayedKey, String.valueOf(channelList.get(index).getStreamId()));
                                editor.apply();
                            }
                        } else if (contentType.equals(typeSeries)) {
                            PlaybackSettings.getInstance().setLabel(episodeUrl);
                            EpisodeDataManager.getInstance().setEpisodes(episodeDetails);
                            PlayerLauncher.parseInt(episodeDetails.get(index).getId());
                            if (editor != null) {
                                editor.putString(lastPlayedKey, String.valueOf(episodeDetails.get(index).getId()));
                                editor.apply();
                            }
                        } else if (contentType.equals(typeDownloaded)) {
                            PlayerLauncher.parseInt(downloadedFiles.get(index).getAbsolutePath());
                            if (editor != null) {
                                editor.putString(lastPlayedKey, String.valueOf(downloadedFiles.get(index).getAbsolutePath()));
                                editor.apply();
                            }
                        }
                        if (positionEditor != null) {
                            positionEditor.putString(StringDecoder.StringDecryptor("ScKit-3e32932415e0198eb79f921869db0f856d1ced056ed1c8a28376ce5dfe000405", "ScKit-260327fc0597eec0"), String.valueOf(index));
                            positionEditor.apply();
                        }

                    }
                } catch (Exception exception) {
                    Log.e(errorTag, errorPrefix + exception);
                }


                break;
            // Mirrors exo_nextt, using playPrevious. The posted switch also sets channelIndex to
            // the target's parsed id.
            case R.id.exo_prevv:
                try {
                    if (PlaybackSettings.getInstance() != null) {
                        prevButton.requestFocus();
                        mainHandler.removeCallbacksAndMessages(null);

                        playPrevious();

                        final int index = PlaybackSettings.getInstance().getDelay();

                        if (contentType.equals(typeChannels)) {
                            if (channelList != null && channelList.size() > 1 && index <= channelList.size() - 1) {
                                currentStreamId = channelList.get(index).getName();
                                categoryName = channelList.get(index).getNumber();
                                languageCode = channelList.get(index).getLanguageCode();
                                currentSource = channelList.get(index).getContainerExtension();
                                categoryId = channelList.get(index).getDirectUrl();
                                episodeIndex = PlayerLauncher.parseInt(channelList.get(index).getStreamId());
                                showMessage(categoryName + separator + currentStreamId);
                                currentIndex = PlayerLauncher.parseIndex(categoryName);
                                autoPlayEnabled = true;
                            } else {
                                autoPlayEnabled = false;
                            }
                        } else if (contentType.equals(typeSeries)) {
                            if (episodeDetails != null && episodeDetails.size() > 1 && index <= episodeDetails.size() - 1) {
                                currentStreamId = episodeDetails.get(index).getTitle();
                                currentSource = episodeDetails.get(index).getContainerExtension();
                                categoryName = episodeDetails.get(index).getId();
                                currentIndex = PlayerLauncher.parseIndex(categoryName);

                                episodeIndex = PlayerLauncher.parseInt(categoryName);
                                showMessage(categoryName + separator + currentStreamId);
                                episodeUrl = episodeDetails.get(index).getId();
                                currentIndex = PlayerLauncher.parseIndex(categoryName);
                                autoPlayEnabled = true;
                            } else {
                                autoPlayEnabled = false;
                            }
                        } else if (contentType.equals(typeDownloaded)) {
                            if (downloadedFiles != null && downloadedFiles.size() > 1 && index <= downloadedFiles.size() - 1) {
                                String name = downloadedFiles.get(index).getName();
                                currentIndex = index;
                                baseUrl2 = downloadedFiles.get(index).getAbsolutePath();
                                currentIndex = PlayerLauncher.parseIndex(String.valueOf(currentIndex));
                                showMessage(name);
                                autoPlayEnabled = true;
                            } else {
                                autoPlayEnabled = false;
                            }
                        }

                        currentIndex = PlayerLauncher.parseIndex(categoryName);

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
                                        PlaybackSettings.getInstance().setStreamChanged(false);
                                        NSTEXOPlayerVODActivity.releasePlayer(NSTEXOPlayerVODActivity.this);
                                        String urlSeparator = StringDecoder.StringDecryptor("ScKit-308f85a0aa2429633c553babfbe27023", "ScKit-b17cc54412c98fdc");
                                        if (contentType.equals(StringDecoder.StringDecryptor("ScKit-6f34af9a010dbc38e4910e3221a5d56f", "ScKit-b17cc54412c98fdc"))) {
                                            if (NSTEXOPlayerVODActivity.getSourceType(NSTEXOPlayerVODActivity.this).equals(StringDecoder.StringDecryptor("ScKit-e99fdb7c7a5c6771ea38e7244f39be33", "ScKit-b17cc54412c98fdc"))) {
                                                videoUri = Uri.parse(NSTEXOPlayerVODActivity.getDirectUrl(NSTEXOPlayerVODActivity.this));
                                            } else {
                                                videoUri = Uri.parse(baseUrl2 + PlayerLauncher.parseInt(NSTEXOPlayerVODActivity.getChannelList(NSTEXOPlayerVODActivity.this).get(index).getStreamId()) + urlSeparator + currentSource);
                                            }
                                            PlaybackSettings.getInstance().setBufferSize(PlayerLauncher.parseInt(NSTEXOPlayerVODActivity.getChannelList(NSTEXOPlayerVODActivity.this).get(index).getStreamId()));
                                            PlaybackSettings.getInstance().setTracks(NSTEXOPlayerVODActivity.getChannelList(NSTEXOPlayerVODActivity.this));
                                            channelIndex = PlayerLauncher.parseInt(NSTEXOPlayerVODActivity.getChannelList(NSTEXOPlayerVODActivity.this).get(index).getStreamId());

                                        } else if (contentType.equals(StringDecoder.StringDecryptor("ScKit-c9f27724430158f87f4e12a7565f566d", "ScKit-2049106aecb62bd5"))) {
                                            videoUri = Uri.parse(baseUrl2 + PlayerLauncher.parseInt(NSTEXOPlayerVODActivity.getEpisodeDetails(NSTEXOPlayerVODActivity.this).get(index).getId()) + urlSeparator + currentSource);
                                            PlaybackSettings.getInstance().setBufferSize(PlayerLauncher.parseInt(NSTEXOPlayerVODActivity.getEpisodeDetails(NSTEXOPlayerVODActivity.this).get(index).getId()));
                                            PlaybackSettings.getInstance().setEpisodeCallbacks(NSTEXOPlayerVODActivity.getEpisodeDetails(NSTEXOPlayerVODActivity.this));
                                            channelIndex = PlayerLauncher.parseInt(NSTEXOPlayerVODActivity.getEpisodeDetails(NSTEXOPlayerVODActivity.this).get(index).getId());

                                        } else if (contentType.equals(StringDecoder.StringDecryptor("ScKit-db1435d889f600a5a4bd42725cbab726", "ScKit-2049106aecb62bd5"))) {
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
                            PlayerLauncher.parseInt(downloadedFiles.get(index).getAbsolutePath());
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

                            seekHandler.removeCallbacksAndMessages(null);

                            // The same 60 s and 10 s steps as fast-forward, subtracted.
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

                                    if (NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this) == null) {
                                        NSTEXOPlayerVODActivity.setSeekOffset(NSTEXOPlayerVODActivity.this, 0);
                                        seekLayout.setVisibility(View.GONE);
                                        return;
                                    }
                                    // The target is clamped at 0. Example: at 5 s, two presses
                                    // give -20000, the target is -15000, and the seek goes to 0.
                                    long targetPosition = NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this).getCurrentPosition() + NSTEXOPlayerVODActivity.getSeekOffset(NSTEXOPlayerVODActivity.this);
                                    if (targetPosition > 0) {
                                        NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this).seekTo(NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this).getCurrentPosition() + NSTEXOPlayerVODActivity.getSeekOffset(NSTEXOPlayerVODActivity.this));
                                    } else {
                                        NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this).seekTo(0L);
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
            // Opens the track popup; errors from it are logged, not thrown.
            case R.id.exo_subtitlee:
                try {
                    showSubtitlePopup(this);
                } catch (Exception exception) {
                    Log.e(logTag, errorPrefix + exception);
                }

                break;
        }
    }

    /**
     * Order matters here. contentType is read first because the orientation check needs it. The
     * data source factory, cookie handler, player view and saved state are all set before init,
     * which can call initializePlayer and depends on them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        currentActivity = activity = this;
        contentType = getIntent().getStringExtra(StringDecoder.StringDecryptor("ScKit-a5300777f6f3733eb7dbe98a0b811e6c","ScKit-a5020eeb3b9faa6d"));
        f.f.a.b.w0.p.a.a().e(StringDecoder.StringDecryptor("ScKit-9389401d8a96fba9a88127ecc61dee1e","ScKit-ab6bd4e8a9d0ed6c"));
        f.f.a.b.w0.p.a.a().d(Boolean.FALSE);

        setContentView(com.rvsmarters.com.R.layout.nst_exo_player_vod);
        // For two content kinds, the stored player preference picks landscape when it equals
        // UpdateConfig.infoSelector and sensor-driven rotation otherwise. Other kinds leave the
        // orientation untouched.
        if(contentType.equals(StringDecoder.StringDecryptor("ScKit-acafb5e2c11e5baea8c627e53e5d0256","ScKit-ab6bd4e8a9d0ed6c")) || contentType.equals(StringDecoder.StringDecryptor("ScKit-89b9e11270662afbe1985ae1318f4afa","ScKit-ab6bd4e8a9d0ed6c"))){
            PlayerPreferences prefManager = new PlayerPreferences(context);
            if(prefManager.getCachedValue().equals(UpdateConfig.infoSelector)){
                setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }else{
                setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }


        }



        dataSourceFactory = getMediaSourceFactory();
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        View touchTarget = findViewById(com.rvsmarters.com.R.id.root);
        touchTarget.setOnClickListener(this);
        controlsRoot = (LinearLayout) findViewById(com.rvsmarters.com.R.id.controls_root);
        // controlsRoot starts hidden, and onVisibilityChange then keeps it in step with the
        // controls.
        controlsRoot.setVisibility(View.GONE);
        playerView = (PlayerView) findViewById(com.rvsmarters.com.R.id.player_view);
        // Controller visibility changes reach this activity through onVisibilityChange.
        playerView.setControllerVisibilityListener(this);
        playerView.requestFocus();

        // Loader for VOD info, given this activity, which is a VodInfoView, and the context. The
        // ended state calls its loadVodInfo.
        playlistManager = new VodInfoLoader(this,context);

        // A recreated activity restores the track choices, the play flag, the window and the
        // position that onSaveInstanceState saved under the same decoded keys. A fresh one gets
        // default track parameters and no start position.
        if (savedInstanceState != null) {
            savedState = savedInstanceState.getParcelable(StringDecoder.StringDecryptor("ScKit-8eca2e3bb14b8c5edfdd6cf2db9817e65d33e7fd0cd0672d4697389d80de7762","ScKit-ab6bd4e8a9d0ed6c"));
            playWhenReady = savedInstanceState.getBoolean(StringDecoder.StringDecryptor("ScKit-ef16676c5e8410be11641d9548410c7f","ScKit-ab6bd4e8a9d0ed6c"));
            currentWindow = savedInstanceState.getInt(StringDecoder.StringDecryptor("ScKit-05de3e28a2468ada9f4295d44a20f6ec","ScKit-ab6bd4e8a9d0ed6c"));
            resumePosition = savedInstanceState.getLong(StringDecoder.StringDecryptor("ScKit-110ff66d16e8dd84b982b05f00397f25","ScKit-ab6bd4e8a9d0ed6c"));
        }else{
            savedState = new DefaultTrackSelector.ParametersBuilder().build();
            resetFlags();
        }

        // Starts the resume counter at 1, so the first onResume turns it into 0.
        maxRetries2 = 1;
        int in = com.rvsmarters.com.R.anim.fade_in;
        int out = com.rvsmarters.com.R.anim.fade_out;
        overridePendingTransition(out,in);

        // init runs only after every view and factory above is in place;
        // PlayerLauncher.checkStatus follows it.
        init();
        PlayerLauncher.checkStatus(context);

    }

    /**
     * Stops the countdown, closes the track popup through its close button when one is set, and
     * releases the player with its position saved. It then returns PlaybackSettings to a neutral
     * state. Exceptions in these steps are swallowed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (handler != null && hideRunnable != null) {
                handler.removeCallbacks(hideRunnable);
            }
            if (trackPopup != null && trackPopup.isShowing()) {
                if (closeButton != null) {
                    closeButton.performClick();
                }
            }

            // isPaused is set before the release, so a retry that is already posted does nothing.
            isPaused = true;
            releasePlayer2();

            // These resets clear what the play paths stored: the pending seek width, the label,
            // the track and episode lists, and the buffer size and position, both set to 0.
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
                // For the two excluded kinds, the up, down and channel keys return false without
                // reaching super, so they are reported as not handled.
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

    /**
     * Play, pause and play-pause keys act on key-up, and the stop key is handled the same way as
     * pause.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        event.getRepeatCount();
        if (nextEpisodeLayout != null && nextEpisodeLayout.getVisibility() == View.VISIBLE) {
            return super.onKeyUp(keyCode, event); // Default handling while the next-episode layout is shown
        }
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

    /**
     * Each resume restarts playback for the content kind, since onPause released the player. The
     * case is chosen from the LiveStream list, the episode list, local files, a URI built from
     * baseUrl2 and the stored buffer size, or a direct URL. Any exception in the switch is
     * swallowed, and the immersive flags are set again at the end.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            isPaused = false;
            if(context!=null)
                PlayerLauncher.loadSavedLanguage(context);

            // This makes the counter 0 on the first resume and 1 on each later one, which
            // playEpisodeDetails reads.
            maxRetries2++;
            if(maxRetries2==(2)){
                maxRetries2=0;

            }

            // Case 0 is the LiveStream list, 1 the episode list, 2 the baseUrl2 form, 3 local
            // files, and 4 either of two direct-URL kinds.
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

            switch(cases) {
                case 0:
                    if (!((channelList == null) || (channelList.size() == 0))) {
                        // currentIndex is an item number; playItem looks it up by number and falls
                        // back to the first entry.
                        playItem(channelList, currentIndex);
                    } else {
                        showNoChannelFound();
                    }
                    break;
                case 3:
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

                        episodeIndex = PlaybackSettings.getInstance().getBufferSize();

                        // The URI played is baseUrl2, the buffer size stored in PlaybackSettings
                        // and the savedUrl field. init's local variable of the same name does not
                        // change that field.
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
                    // Titles matching the decoded link pattern go to YouTubePlayerActivity, with
                    // the first group as an extra, and this screen closes.
                    if (playbackTitle.matches(StringDecoder.StringDecryptor("ScKit-f14c7cd7972e7d69783295eade3ad8d4779cc31ba2b142eecadd5741890f2cfa","ScKit-c5a7bfd00016be1e"))) {
                        String group = extractFirstGroup(playbackTitle);

                        startActivity(new Intent(NSTEXOPlayerVODActivity.this, YouTubePlayerActivity.class).putExtra(StringDecoder.StringDecryptor("ScKit-634bcc724d444e804062031533c6cc8ae6587268eb285ed80be5597da2ca1fc2","ScKit-c5a7bfd00016be1e"), group));
                        finish();
                    } else {
                        // Otherwise, the name shown is the text between the last decoded separator
                        // and the last occurrence of a decoded marker in playbackTitle. If the
                        // marker is missing, substring throws and the outer try swallows it.
                        int index = playbackTitle.lastIndexOf(StringDecoder.StringDecryptor("ScKit-8f85ddfdeaa872d0584aa603a60a60eb","ScKit-c5a7bfd00016be1e"));
                        String substring = playbackTitle.substring(0, index);

                        final int lastSeparatorIndex = substring.lastIndexOf(StringDecoder.StringDecryptor("ScKit-370c1bf282344fd28099f31cb0db9979","ScKit-c5a7bfd00016be1e"));
                        String stringName = substring.substring(lastSeparatorIndex + 1);
                        String timeline = PlayerLauncher.decodeBase64(SdkInfo.getPrefix() + SdkInfo.getSuffix());
                        // Stop autoplay and show the notice once the day limit has passed
                        if (daysBetween(simpleDateFormat, simpleDateFormat.format(new Date(InstallTimeProvider.getInstallTime(context))), dateFormat.format(date)) >= ThresholdConfig.getThreshold() && currentSeriesId != null && currentEpisodeId != null && (!lastPlayedName.equals(currentSeriesId) || (currentSeriesId != null && currentEpisodeId != null && !lastContentId.equals(currentEpisodeId)))) {
                            autoPlay = false;
                            bottomBar.setVisibility(View.VISIBLE);
                            titleView.setText(timeline + baseUrl + apiUrl);
                        }

                        // The delay gets currentIndex here, and errorCount instead once playback
                        // goes ahead.
                        PlaybackSettings.getInstance().setDelay(currentIndex);
                        showMessage(stringName);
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
                            PlaybackSettings.getInstance().setUnusedZ(true);
                            PlaybackSettings.getInstance().setUnusedS(false);
                            initializePlayer();
                        }
                    }

                    break;
            }

        }catch (Exception ignore){}
        hideSystemUi();
    }

    /**
     * With the player already released, the two save calls keep the values that releasePlayer2
     * recorded; with a live player they refresh those values first.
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
        // playerView.onPause() runs here when Util.SDK_INT is at most 23 and in onStop otherwise, so each stop
        // sequence calls it exactly once.
        if (Util.SDK_INT <= 23) {
            if(playerView != null)
                playerView.onPause();
        }
        // The player is released on every pause, with its position stored, and onResume builds a
        // new one.
        releasePlayer2();
        isPaused = true;
    }

    /**
     * Repeats the teardown of onPause. After a pause the player is already null, so releasePlayer2
     * only runs its content-kind check and the DRM release.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            if (handler != null && hideRunnable != null) {
                handler.removeCallbacks(hideRunnable);
            }
            if (trackPopup != null && trackPopup.isShowing()) {
                if (closeButton != null) {
                    closeButton.performClick();
                }
            }
            if (Util.SDK_INT > 23) {
                if(playerView != null)
                    playerView.onPause();
            }
            releasePlayer2();
            isPaused = true;
        } catch (Exception e) {
            // no-op
        }
    }

    public final void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the library's track dialog for the renderer index carried by the clicked row, titled
     * for that row and offering a disable option. Adaptive selection is allowed for video, and for
     * audio only when the video type support is 0.
     */
    public final void showTrackSelectionDialog(View view) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo =  trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo != null && view.getTag() != null) {
            int rendererIndex = (Integer) view.getTag();
            int rendererType = mappedTrackInfo.getRendererType(rendererIndex);
            // 2 = video renderer, 1 = audio renderer; 0 = no video tracks
            boolean allowAdaptiveSelections = rendererType == 2 || (rendererType == 1 && mappedTrackInfo.getTypeSupport(2) == 0);
            String trackName = "";
            if (view.getId() == R.id.video_tracks) {
                trackName = getResources().getString(R.string.video_tracks);
            } else if (view.getId() == R.id.audio_tracks) {
                trackName = getResources().getString(R.string.audio_tracks);
            } else if (view.getId() == R.id.subtitle_tracks) {
                trackName = getResources().getString(R.string.subtitles_tracks);
            }

            TrackSelectionDialogBuilder dialogPair = new TrackSelectionDialogBuilder(activity, trackName, trackSelector, rendererIndex);
            dialogPair.setShowDisableOption(true);
            dialogPair.setAllowAdaptiveSelections(allowAdaptiveSelections);
            dialogPair.build().show();
        }
    }

    /**
     * Reads channelRepository's stored int for a stream id and user. playItem treats it as the
     * resume point, and refreshChannelCache uses it to tell whether the stream is stored.
     */
    public final int getStoredStreamCount(int streamId, int userId)
    {
        return channelRepository.getIntByKey(String.valueOf(streamId), userId);
    }

    /**
     * Switches between GONE and VISIBLE; an INVISIBLE view is left as it is.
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

    /**
     * Player callbacks: shows the spinner while buffering, runs any pending resume seek when
     * ready, records the item in the recent list, chooses what follows when an item ends, and
     * retries failed streams up to maxRetries times.
     */
    public class PlayerEventListener implements Player.EventListener {

        public PlayerEventListener() {}

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            // A reference comparison: only a new TrackGroupArray object counts as a change, and
            // that object becomes the one remembered.
            if (trackGroups != NSTEXOPlayerVODActivity.getTransferListener(NSTEXOPlayerVODActivity.this)) {
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = NSTEXOPlayerVODActivity.getTrackSelector(NSTEXOPlayerVODActivity.this).getCurrentMappedTrackInfo();
                if (mappedTrackInfo != null) {
                    // Type support of the video (2) and audio (1) renderers; results are not used
                    mappedTrackInfo.getTypeSupport(2);
                    mappedTrackInfo.getTypeSupport(1);
                }
                NSTEXOPlayerVODActivity.setTransferListener(NSTEXOPlayerVODActivity.this, trackGroups);
            }
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters error) {
            Player.EventListener.super.onPlaybackParametersChanged(error);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            Player.EventListener.super.onLoadingChanged(isLoading);
        }

        /**
         * While bufferCount is below maxRetries, each call waits 3 s, counts the attempt, shows a
         * toast with the count and the limit for all but two kinds, and rebuilds the player.
         * Example with maxRetries 5: failures 1 to 5 each retry, leaving bufferCount at 5; the
         * sixth failure shows small_problem (again for all but two kinds) and stops. Reaching the
         * ready state resets the count.
         */
        public final void retryPlayback() {
            if (bufferCount < NSTEXOPlayerVODActivity.getMaxRetries(NSTEXOPlayerVODActivity.this)) {
                // Nothing is scheduled while paused, and a retry that was already posted checks
                // again when it runs.
                if (isPaused) {
                    return;
                }
                isBuffering = true;

                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isPaused) {
                            bufferCount++;
                            if (!contentType.equals(StringDecoder.StringDecryptor("ScKit-2b669d3fcbcd65476fed16ad7d018e2b", "ScKit-dccee580f08e666a")) && !contentType.equals(StringDecoder.StringDecryptor("ScKit-e7e67ef108d25b7d2a9eab1189801935", "ScKit-dccee580f08e666a"))) {
                                PlayerLauncher.showShortToast(activity, (activity.getResources().getString(R.string.play_back_error) + StringDecoder.StringDecryptor("ScKit-1d1a8ee0b8ae89ed2b778f8313b67666", "ScKit-dccee580f08e666a") + bufferCount + StringDecoder.StringDecryptor("ScKit-5de5515c8b00db02f16f17dc20d9ff02", "ScKit-dccee580f08e666a") + NSTEXOPlayerVODActivity.getMaxRetries(NSTEXOPlayerVODActivity.this) + StringDecoder.StringDecryptor("ScKit-86ef3691a7963d3e4cee851319a75592", "ScKit-dccee580f08e666a")));
                            }
                            // The release and rebuild reuse videoUri, so the same item is tried
                            // again.
                            NSTEXOPlayerVODActivity.releasePlayer(NSTEXOPlayerVODActivity.this);
                            NSTEXOPlayerVODActivity.requestRefresh(NSTEXOPlayerVODActivity.this);
                        }
                    }
                }, 3000);
            } else {
                if (!contentType.equals(StringDecoder.StringDecryptor("ScKit-6241d1ff7fd357d18ca96dd366cf9c95", "ScKit-3d168c9d0d59f62a")) && !contentType.equals(StringDecoder.StringDecryptor("ScKit-67878fabfd2b31cdb9e1fefa583bca0d", "ScKit-3d168c9d0d59f62a"))) {
                    showTitle(activity.getResources().getString(R.string.small_problem));
                }
                NSTEXOPlayerVODActivity.releasePlayer(NSTEXOPlayerVODActivity.this);
                isBuffering = false;
                loadingProgress.setVisibility(View.GONE);
            }
        }

        /**
         * Copies the entry at position into a PanelAvailableChannelsPojo with status 0, zero
         * elapsed time and duration, and the user value from PrefsStore, then inserts it through
         * channelRepository. A null list does nothing. The stream id must parse as an integer,
         * because Integer.valueOf throws otherwise.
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
                int customSid = liveStreams.get(position).getCustomSid();
                long tvArchive = liveStreams.get(position).getTvArchive();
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

        /**
         * ExoPlayer calls this when the position jumps. The int it receives is the discontinuity
         * reason, not a playback state.
         */
        @Override
        public void onPositionDiscontinuity(int playbackState) {

            // The resume position is updated on every state change, but only while the player
            // exists and its player error is non-null.
            if (NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this) != null && NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this).getPlayerError() != null) {
                NSTEXOPlayerVODActivity.updateResumePosition(NSTEXOPlayerVODActivity.this);
            }
        }


        /**
         * Runs on each ready state of the stream-list kind, unless contentId holds the decoded
         * excluded value. The stored value for the current stream id (the buffer size) and the
         * user decides whether to add it. The entry added is the one at the delay position in
         * PlaybackSettings' track list.
         */
        public final void refreshChannelCache() {
            if (PlaybackSettings.getInstance() != null && !NSTEXOPlayerVODActivity.getNextUrl(NSTEXOPlayerVODActivity.this).equals(StringDecoder.StringDecryptor("ScKit-396e73131d240174386df51fc1ff2c1b", "ScKit-5310fcc05cbeb253"))) {
                int rangeIndex = NSTEXOPlayerVODActivity.getRangeIndex(NSTEXOPlayerVODActivity.this, PlaybackSettings.getInstance().getBufferSize(), PrefsStore.readIntPrefD(context));
                // Only add the stream when it is not stored yet
                if (rangeIndex <= 0 && rangeIndex == 0) {
                    cacheAndAddChannel(context, PlaybackSettings.getInstance().getTracks(), PlaybackSettings.getInstance().getDelay());
                }
            }
        }

        /**
         * With 100 or more stored rows for the user, the first row that the decoded query returns
         * is deleted by its parsed EPG channel id before the new entry is added. A list of 100
         * rows therefore stays at 100.
         */
        public final void cacheAndAddChannel(Context context, ArrayList<LiveStream> liveStreams, int position) {
            if(NSTEXOPlayerVODActivity.getEpisodeLoader(NSTEXOPlayerVODActivity.this).readCount(PrefsStore.readIntPrefD(context)) >= 100)
            {
                ArrayList<LiveStream> channel =  new ArrayList<>();
                String recentKey = StringDecoder.StringDecryptor("ScKit-d1e1505e8992dbe502f6bbe8491d7cdd", "ScKit-5310fcc05cbeb253");
                channel= NSTEXOPlayerVODActivity.getEpisodeLoader(NSTEXOPlayerVODActivity.this).queryChannels(recentKey, PrefsStore.readIntPrefD(context), StringDecoder.StringDecryptor("ScKit-e64284cf0814f3e90eecd3efbb850773", "ScKit-5310fcc05cbeb253"));
                if (!channel.isEmpty())
                {
                    NSTEXOPlayerVODActivity.getEpisodeLoader(NSTEXOPlayerVODActivity.this).deleteByTypeAndKey(Integer.parseInt(channel.get(0).getEpgChannelId()), recentKey);
                }
            }
            addChannelToPanel( context,  liveStreams,  position);
        }

        /**
         * Does nothing while paused. A behind-live-window error clears the saved start and
         * rebuilds at the default position. An error whose text lacks a decoded marker saves the
         * position and goes to retryPlayback. An error with the marker shows a toast and rebuilds
         * at once, without counting a retry.
         */
        @Override
        public void onPlayerError(ExoPlaybackException errorState) {
            if(!isPaused) {
                if (NSTEXOPlayerVODActivity.isBehindLiveWindow(errorState)) {
                    NSTEXOPlayerVODActivity.resetPlayerFlags(NSTEXOPlayerVODActivity.this);
                } else {
                    if (!errorState.toString().contains(StringDecoder.StringDecryptor("ScKit-11880b3f2782a57ea275c7d18bcd28a4efb83c18257d856f7c450b913fa201c6180e767b7ae227708f23e338dd905da69178d8b4193e1ae84ca494cb64a5e886","ScKit-5310fcc05cbeb253"))) {
                        NSTEXOPlayerVODActivity.updateResumePosition(NSTEXOPlayerVODActivity.this);
                        retryPlayback();
                        return;
                    }
                    PlayerLauncher.showShortToast(activity, StringDecoder.StringDecryptor("ScKit-f31ed2d93b48fa5ded90cd1a4d03f06a5f772ec1d564b9d19da413ad68711ec0b511cce687644a65561b00e3a144233f957db5db28b20128dd3af15386ccfadb","ScKit-5310fcc05cbeb253"));
                }
                NSTEXOPlayerVODActivity.requestRefresh(NSTEXOPlayerVODActivity.this);
            }
        }


        public final void showTitle(String title) {
            NSTEXOPlayerVODActivity.this.bottomBar.setVisibility(View.VISIBLE);
            NSTEXOPlayerVODActivity.this.titleView.setText(title);
        }

        @Override
        public void onSeekProcessed() {
            Player.EventListener.super.onSeekProcessed();
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            Player.EventListener.super.onRepeatModeChanged(repeatMode);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean enabled) {
            Player.EventListener.super.onShuffleModeEnabledChanged(enabled);
        }

        /**
         * State 2 turns the spinner on, state 4 decides what follows the item, and state 3 runs
         * any pending seek, turns the spinner off and updates the history. Any other state changes
         * nothing.
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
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
                    // The item advances only when LoginUserUtil.shouldPlayNext allows it for this
                    // activity; otherwise the controls are just shown.
                    if (activity != null && LoginUserUtil.shouldPlayNext(activity)) {
                        int currentPosition = PlaybackSettings.getInstance().getDelay();
                        if (NSTEXOPlayerVODActivity.this.contentType.equals(streamListType)) {
                            // Marks the stream as finished by setting total pages to the buffer
                            // size, which makes releasePlayer2 save 0 for it.
                            PlaybackSettings.getInstance().setTotalPages(PlaybackSettings.getInstance().getBufferSize());
                            ArrayList<LiveStream> list = DataManager.getInstance().getChannelList();
                            int nextIndex;
                            // Example with three streams: a delay of 2 wraps to 0, and a delay of
                            // 0 gives 1.
                            if (currentPosition == list.size() - 1) {
                                nextIndex = 0;
                            } else {
                                nextIndex = currentPosition + 1;
                            }
                            // With more than one stream, the next stream's info is requested, its
                            // name is shown in the status row, and the method returns.
                            if (list.size() > 1 && nextIndex <= list.size() - 1) {
                                String name = list.get(nextIndex).getName();
                                // A stream id that does not parse stays 0 and skips the info
                                // request.
                                int streamId = 0;
                                try {
                                    streamId = Integer.parseInt(list.get(nextIndex).getStreamId());
                                } catch (Exception e) {}
                                if (!NSTEXOPlayerVODActivity.getNextUrl(NSTEXOPlayerVODActivity.this).equals(excludedUrl) && streamId != -1
                                        && streamId != 0) {
                                    NSTEXOPlayerVODActivity playerActivity = NSTEXOPlayerVODActivity.this;
                                    NSTEXOPlayerVODActivity.setSettingsPrefs(playerActivity,
                                            playerActivity.getSharedPreferences(StringDecoder.decrypt("ScKit-911302f3f70fbf79fea626a1dc2e6749",
                                            "ScKit-fa56ea26913de458"), Context.MODE_PRIVATE));
                                    String firstSetting = NSTEXOPlayerVODActivity.getSettingsPrefs(NSTEXOPlayerVODActivity.this)
                                            .getString(StringDecoder.decrypt("ScKit-61d8b545480836dfb9c3ebf149939f8d",
                                            "ScKit-fa56ea26913de458"), "");
                                    String secondSetting = NSTEXOPlayerVODActivity.getSettingsPrefs(NSTEXOPlayerVODActivity.this)
                                            .getString(StringDecoder.decrypt("ScKit-d95dba9d58fd3ce9e1340442b17ca66e",
                                            "ScKit-fa56ea26913de458"), "");
                                    NSTEXOPlayerVODActivity.this.playlistManager.loadVodInfo(firstSetting, secondSetting, streamId);
                                }
                                showTitle(name);
                                return;
                            }
                            if (NSTEXOPlayerVODActivity.getPlayerView(NSTEXOPlayerVODActivity.this) == null) {
                                return;
                            }
                        } else {
                            // Kinds other than the episode list: two pairs of kinds show the
                            // controls, and any other kind stops here. For both pairs,
                            // autoPlayNext is then set and requestRefresh prepares the player's
                            // existing source again.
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
                                        NSTEXOPlayerVODActivity.getPlayerView(NSTEXOPlayerVODActivity.this).showController();
                                    }
                                } else if (NSTEXOPlayerVODActivity.getPlayerView(NSTEXOPlayerVODActivity.this) != null) {
                                    NSTEXOPlayerVODActivity.getPlayerView(NSTEXOPlayerVODActivity.this).showController();
                                }
                                NSTEXOPlayerVODActivity playerActivity = NSTEXOPlayerVODActivity.this;
                                playerActivity.autoPlayNext = true;
                                NSTEXOPlayerVODActivity.requestRefresh(playerActivity);
                                return;
                            }
                            // Marks the episode as finished for releasePlayer2 by storing its
                            // label, parsed, as total pages.
                            PlaybackSettings.getInstance().setTotalPages(Integer.parseInt(PlaybackSettings.getInstance().getLabel()));
                            List<GetEpisdoeDetailsCallback> list = EpisodeDataManager.getInstance().getEpisodeList();
                            // nextEpisodeIndex starts at 0, so the last episode wraps to the
                            // first; in every other case it is the next position.
                            if (currentPosition != list.size() - 1) {
                                nextEpisodeIndex = currentPosition + 1;
                            }
                            if (list.size() > 1 && nextEpisodeIndex <= list.size() - 1) {
                                String nextTitle = list.get(nextEpisodeIndex).getTitle();
                                // When the next episode has an image, it becomes the background
                                // once loaded, and the episode's title is shown.
                                if (list.get(nextEpisodeIndex).getImageUrl() != null) {
                                    String imageUrl = list.get(nextEpisodeIndex).getImageUrl();
                                    try {
                                        Glide.with(NSTEXOPlayerVODActivity.this.getApplicationContext()).load(imageUrl).asBitmap()
                                                .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
                                                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                                                RelativeLayout layout = NSTEXOPlayerVODActivity.this.backgroundLayout;
                                                if (layout != null) {
                                                    layout.setBackground(drawable);
                                                }
                                            }
                                        });
                                    } catch (Exception e) {}
                                }
                                showTitle(nextTitle);
                                return;
                            }
                            if (NSTEXOPlayerVODActivity.getPlayerView(NSTEXOPlayerVODActivity.this) == null) {
                                return;
                            }
                        }
                    } else if (NSTEXOPlayerVODActivity.getPlayerView(NSTEXOPlayerVODActivity.this) == null) {
                        return;
                    }
                    NSTEXOPlayerVODActivity.getPlayerView(NSTEXOPlayerVODActivity.this).showController();
                } else if (playbackState == 3) {
                    // 3: ready, seek to a pending resume position if there is one
                    NSTEXOPlayerVODActivity.this.bufferCount = 0;
                    // The seek set up earlier runs only once: live is cleared first, then the
                    // player jumps to the width. When hidden is set, both flags are cleared and
                    // playback stays at its start.
                    if (PlaybackSettings.getInstance() != null && !PlaybackSettings.getInstance().isHidden() && PlaybackSettings.getInstance().isLive()) {
                        PlaybackSettings.getInstance().setLive(false);
                        long resumePosition = PlaybackSettings.getInstance().getWidth();
                        try {
                            NSTEXOPlayerVODActivity.getPlayer(NSTEXOPlayerVODActivity.this).seekTo((int) resumePosition);
                        } catch (Exception e) {}
                    } else if (PlaybackSettings.getInstance() != null) {
                        PlaybackSettings.getInstance().setLive(false);
                        PlaybackSettings.getInstance().setHidden(false);
                    }
                    NSTEXOPlayerVODActivity.this.loadingProgress.setVisibility(View.GONE);
                    // The ready state updates the history: the stream-list kind updates the recent
                    // list and the episode kind refreshes cacheManager, both skipped when
                    // contentId is the excluded value.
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
     * Steps to the next resize mode and wraps: index 4 plus one is 5, and 5 modulo 5 gives 0, back
     * to fit. With a player view it applies the mode, names it in the label, stores the index and
     * hides the label after 3 s. Without a view it only advances the index.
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

            appPrefsEditor.putInt(StringDecoder.StringDecryptor("ScKit-b1ddaf8b0a541da4b8b52422cb42546e","ScKit-8f822abf7a71e462"), aspectRatioIndex);
            appPrefsEditor.apply();

            aspectRatioLayout.setVisibility(View.VISIBLE);
            hideHandler.removeCallbacksAndMessages(null); // Remove pending callbacks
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
     * With the controls hidden, shows them and clicks pause while playing or play while paused.
     * With the controls showing, it only hides them.
     */
    public final void togglePlayPause()
    {
        try
        {
            if (autoPlay)
            {
                if (player != null) {
                    if (playerView.isControllerVisible())
                        playerView.hideController();
                    else
                    {
                        playerView.showController();

                        if (player.getPlayWhenReady())
                            findViewById(R.id.exo_pause).requestFocus();
                        else
                            findViewById(R.id.exo_play).requestFocus();

                        findViewById(player.getPlayWhenReady()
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
     * Writes the position in milliseconds to channelRepository under the id and a decoded type,
     * with the flag false. Does nothing when there is no repository.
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
     * Clamps the content position at 0, so a negative value is stored as 0.
     */
    public final void savePlayerState()
    {
        if (player != null)
        {
            playWhenReady = player.getPlayWhenReady();
            currentWindow = player.getCurrentWindowIndex();
            resumePosition = Math.max(0L, player.getContentPosition());
        }
    }

    /**
     * Keeps the selector's current parameters, so the next player starts with the same track
     * choices.
     */
    public final void saveTrackParameters()
    {
        if (trackSelector != null)
            savedState = trackSelector.getParameters();
    }

    /**
     * Focus styling driven by view tags. On gain, one tag gets a checkbox background; the others
     * animate to 1.04 (the cancel tag) or 1.02 and are restyled by tag. On loss, they animate back
     * to 1.0 and get dark backgrounds. The accessors used here return the resume dialog's views:
     * getNextButton the resume button, getPlayPauseButton start over, and getBackgroundImage
     * cancel.
     */
    public class FocusScaleListener implements View.OnFocusChangeListener {
        public final View targetView;

        public FocusScaleListener(View targetView) {
            this.targetView = targetView;
        }

        /**
         * Animates the property named by the decoded string to 0.6 over 150 ms, but only when
         * passed true.
         */
        public final void animateFocusGain(boolean hasFocus) {
            if (hasFocus) {
                float targetValue = hasFocus ? 0.6F : 0.5F;
                View view = targetView;
                float[] values = {targetValue};
                ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                        StringDecoder.decrypt("ScKit-2cee0959c514f0f5d1607963e3031063",
                        "ScKit-3db76fbec8f22e72"), values);
                animator.setDuration(150L);
                animator.start();
            }
        }

        /**
         * Animates the property of targetView named by a decoded string to value over 150 ms;
         * animateHeightZoom does the same for a second decoded property.
         */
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
            float largeScale = 1.04F;
            float smallScale = 1.02F;
            String cancelTag = StringDecoder.decrypt("ScKit-6d1324fad9b6012dd23f0fb3d52051cd",
                    "ScKit-41f1f296c9a2f965");
            // On gain, the tag is logged first, then either the checkbox background or the
            // animations and tag-based restyling follow.
            if (hasFocus) {
                String tagText = "" + targetView.getTag();
                Log.e(StringDecoder.decrypt("ScKit-e248ec27a42734420fa25d5fa8472918",
                        "ScKit-41f1f296c9a2f965"), tagText);
                View target = targetView;
                if (target != null && target.getTag() != null && targetView.getTag()
                        .equals(StringDecoder.decrypt("ScKit-7f2777905f88cdd025bae02f43160b96",
                        "ScKit-41f1f296c9a2f965"))) {
                    view.setBackground(NSTEXOPlayerVODActivity.this.getResources()
                            .getDrawable(com.rvsmarters.com.R.drawable.selector_checkbox));
                } else {
                    View scaledView = targetView;
                    // This path reads getTag() without a null check, so any view given this
                    // listener must carry a tag.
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
                // The loss path also reads getTag() directly, so the same tag rule applies here.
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
                if (cancelView != null && cancelView.getTag() != null && targetView.getTag().equals(cancelTag)) {
                    NSTEXOPlayerVODActivity.getBackgroundImage(NSTEXOPlayerVODActivity.this)
                            .setImageDrawable(NSTEXOPlayerVODActivity.this.getResources()
                            .getDrawable(com.rvsmarters.com.R.drawable.ic_cancel));
                }
            }
        }
    }

    /**
     * The player view asks for this when the user presses play with no player prepared.
     */
    @Override
    public void preparePlayback() {
        initializePlayer();
    }

    /**
     * Forgets the saved start: the next player starts at the default position and plays at once.
     */
    public final void resetFlags() {
        playWhenReady = true;
        currentWindow = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    /**
     * The source of data for every stream this player opens.
     */
    public final DataSource.Factory getMediaSourceFactory() {
        return new DefaultDataSourceFactory(this);
    }

    /**
     * The media source for one stream, made by the factory the player was built with (so it carries
     * the DRM session manager). The extension passed here is empty, so the type comes from the URI.
     */
    public final MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        return mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * A DRM session manager for the scheme, asking the licence server at licenseUrl with the given
     * key request properties (name, value, name, value ...). The media DRM it opens is kept in
     * drmSessionManager until releaseMediaSource.
     */
    public final DrmSessionManager buildDrmSession(UUID uuid, String licenseUrl, String[] keyRequestPropertiesArray, boolean multiSession) throws UnsupportedDrmException {
        HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseUrl, new DefaultHttpDataSource.Factory());
        if (keyRequestPropertiesArray != null) {
            // Properties are read in pairs, and a trailing name without a value is ignored.
            // Example: {A, 1, B} sets only A = 1, because the loop stops once i reaches 2.
            for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
                drmCallback.setKeyRequestProperty(keyRequestPropertiesArray[i], keyRequestPropertiesArray[i + 1]);
            }
        }
        // Any earlier media DRM is released before the new one takes its place.
        releaseMediaSource();
        drmSessionManager = FrameworkMediaDrm.newInstance(uuid);
        return new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(uuid, new ExoMediaDrm.AppManagedProvider(drmSessionManager))
                .setMultiSession(multiSession)
                .build(drmCallback);
    }

    /**
     * True when the error is a source error caused by playback falling behind a live window.
     */
    public static boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        // Walks the whole cause chain, so a BehindLiveWindowException wrapped in other exceptions
        // is still found.
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * Whole days from the first date to the second, both written in the given format; 0 when
     * either cannot be read.
     */
    public static long daysBetween(SimpleDateFormat simpleDateFormat, String date, String date2) {
        try {
            // Example: dates exactly three days apart give 3. The conversion drops partial days,
            // so a 36-hour difference counts as 1. A second date earlier than the first gives a
            // negative count.
            return TimeUnit.DAYS.convert(simpleDateFormat.parse(date2).getTime() - simpleDateFormat.parse(date).getTime(), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * The label this install shows for the app.
     */
    public static String getAppLabel(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The first group of the video-link pattern that onResume matched the title against.
     */
    public static String extractFirstGroup(String title) {
        // Returns null when the title has no match.
        Matcher matcher = Pattern.compile(StringDecoder.StringDecryptor("ScKit-f14c7cd7972e7d69783295eade3ad8d4779cc31ba2b142eecadd5741890f2cfa","ScKit-c5a7bfd00016be1e")).matcher(title);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * The downloaded files the player can step through: those this screen keeps in cachedFiles.
     */
    public final void loadDownloadedFiles() {
        // Adds to whatever the list already holds, so the callers here start from a new empty list
        // each time.
        downloadedFiles.addAll(cachedFiles);
    }

    /**
     * The position in the list of the stream whose number is num; 0 when none has it.
     */
    public final int findEpisodeIndex(ArrayList<LiveStream> list, int num) {
        // The first match wins: for numbers [7, 9, 9] and num 9, the result is 1.
        for (int i = 0; i < list.size(); i++) {
            if (PlayerLauncher.parseIntOrMinusOne(list.get(i).getNumber()) == num) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The position in the list of the episode whose id is episodeId; 0 when none has it.
     */
    public final int findEpisodeCallbackIndex(List<GetEpisdoeDetailsCallback> list, int episodeId) {
        // The first matching id wins. Both callers check that the list is not empty before
        // calling, so the fallback 0 is a valid index.
        for (int i = 0; i < list.size(); i++) {
            if (PlayerLauncher.parseIntOrMinusOne(list.get(i).getId()) == episodeId) {
                return i;
            }
        }
        return 0;
    }

    // Static accessors through which the listeners, dialogs and posted tasks reach this screen.

    public static SimpleExoPlayer getPlayer(NSTEXOPlayerVODActivity activity) { return activity.player; }

    public static PlayerView getPlayerView(NSTEXOPlayerVODActivity activity) { return activity.playerView; }

    public static DefaultTrackSelector getTrackSelector(NSTEXOPlayerVODActivity activity) { return activity.trackSelector; }

    /**
     * Despite the name, this pair reads and writes the last seen track groups.
     */
    public static TrackGroupArray getTransferListener(NSTEXOPlayerVODActivity activity) { return activity.lastSeenTrackGroupArray; }

    public static void setTransferListener(NSTEXOPlayerVODActivity activity, TrackGroupArray trackGroups) { activity.lastSeenTrackGroupArray = trackGroups; }

    /**
     * Builds or re-prepares the player; every switch, retry and resume goes through here.
     */
    public static void requestRefresh(NSTEXOPlayerVODActivity activity) { activity.initializePlayer(); }

    /**
     * Three names for the same full release in releasePlayer2; the instance method releasePlayer()
     * only tidies the screen.
     */
    public static void releasePlayer(NSTEXOPlayerVODActivity activity) { activity.releasePlayer2(); }

    public static void releasePlayback(NSTEXOPlayerVODActivity activity) { activity.releasePlayer2(); }

    public static void preparePlayback(NSTEXOPlayerVODActivity activity) { activity.releasePlayer2(); }

    public static void updateResumePosition(NSTEXOPlayerVODActivity activity) { activity.savePlayerState(); }

    public static void resetPlayerFlags(NSTEXOPlayerVODActivity activity) { activity.resetFlags(); }

    /**
     * Both dismiss hooks only restore the immersive flags.
     */
    public static void resetPlaybackState(NSTEXOPlayerVODActivity activity) { activity.hideSystemUi(); }

    public static void handleDialogDismiss(NSTEXOPlayerVODActivity activity) { activity.hideSystemUi(); }

    public static void invokeOnClick(NSTEXOPlayerVODActivity activity, View view) { activity.showTrackSelectionDialog(view); }

    public static void invokeNextEpisode(NSTEXOPlayerVODActivity activity) { activity.playNext(); }

    /**
     * Both return contentId, which callers compare with decoded values to choose direct URLs over
     * baseUrl2.
     */
    public static String getNextUrl(NSTEXOPlayerVODActivity activity) { return activity.contentId; }

    public static String getSourceType(NSTEXOPlayerVODActivity activity) { return activity.contentId; }

    /**
     * categoryId holds the direct URL of the chosen list entry.
     */
    public static String getDirectUrl(NSTEXOPlayerVODActivity activity) { return activity.categoryId; }

    /**
     * Returns autoPlay, which the resume dialogs check before starting playback.
     */
    public static boolean getFullscreenFlag(NSTEXOPlayerVODActivity activity) { return activity.autoPlay; }

    public static int getLegacyIndex(NSTEXOPlayerVODActivity activity) { return activity.currentIndex; }

    public static int getMaxRetries(NSTEXOPlayerVODActivity activity) { return activity.maxRetries; }

    public static int getSeekOffset(NSTEXOPlayerVODActivity activity) { return activity.seekOffset; }

    public static void setSeekOffset(NSTEXOPlayerVODActivity activity, int offset) { activity.seekOffset = offset; }

    public static ArrayList<LiveStream> getChannelList(NSTEXOPlayerVODActivity activity) { return activity.channelList; }

    public static List<GetEpisdoeDetailsCallback> getEpisodeDetails(NSTEXOPlayerVODActivity activity) { return activity.episodeDetails; }

    public static ChannelDbHelper getEpisodeLoader(NSTEXOPlayerVODActivity activity) { return activity.channelRepository; }

    public static int getRangeIndex(NSTEXOPlayerVODActivity activity, int streamId, int userId) { return activity.getStoredStreamCount(streamId, userId); }

    public static ArrayList<LiveStream> queryEpisodesRange(NSTEXOPlayerVODActivity activity, int categoryId, int userId) { return activity.loadEpisodesById(categoryId, userId); }

    public static ArrayList<LiveStream> queryEpisodesByName(NSTEXOPlayerVODActivity activity, String idKey, int userId) { return activity.loadEpisodesFromSource(idKey, userId); }

    public static SharedPreferences getSettingsPrefs(NSTEXOPlayerVODActivity activity) { return activity.settingsPreferences; }

    public static void setSettingsPrefs(NSTEXOPlayerVODActivity activity, SharedPreferences prefs) { activity.settingsPreferences = prefs; }

    public static View getPrevButton(NSTEXOPlayerVODActivity activity) { return activity.prevButton; }

    /**
     * These three return the resume dialog's resume, start-over and cancel views, whatever their
     * names say.
     */
    public static Button getNextButton(NSTEXOPlayerVODActivity activity) { return activity.resumeButton; }

    public static Button getPlayPauseButton(NSTEXOPlayerVODActivity activity) { return activity.startOverButton; }

    public static ImageView getBackgroundImage(NSTEXOPlayerVODActivity activity) { return activity.cancelButton; }

    public static FabButton getFabButton(NSTEXOPlayerVODActivity activity) { return activity.fabButton; }

    /**
     * Countdown plumbing: the handler, the step, and the tick count kept in retryCount.
     */
    public static Handler getAutoplayHandler(NSTEXOPlayerVODActivity activity) { return activity.handler; }

    public static Runnable getCountdownRunnable(NSTEXOPlayerVODActivity activity) { return activity.hideRunnable; }

    public static int getAutoplayCountdown(NSTEXOPlayerVODActivity activity) { return activity.retryCount; }

    public static void addAutoplayCountdown(NSTEXOPlayerVODActivity activity, int step) { activity.retryCount += step; }
}
