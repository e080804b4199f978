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
import f.f.a.b.i0;
import f.f.a.b.k_2;
import f.f.a.b.n0.s;
import f.f.a.b.n0.x;
import f.f.a.b.t0.d0;
import f.f.a.b.t0.v;
import f.f.a.b.v0.h_2;
import f.f.a.b.w0.f_2;
import f.f.a.b.y0.l0;
import f.f.a.b.y0.n_2;
import app.core.common.model.LiveStream;
import app.database.ChannelDbHelper;
import app.database.DatabaseHelper;
import app.activation.VodInfoLoader;
import app.core.common.view.callback.VodInfoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Playback screen for one VOD stream. It builds the player from videoUri, optional DRM extras and
 * an ABR choice, and hosts the track popup and the next-episode countdown.
 */
public class NSTEXOPlayerVODActivity extends AppCompatActivity implements View.OnClickListener, f.f.a.b.y, f_2.c, VodInfoView {

  public static final int[] ASPECT_RATIO_MODES = new int[]{0, 1, 2, 3, 4};

  public LinearLayout bottomBar;
  public Date date;
  public DatabaseHelper apiClient;
  public PlayerView playerView;
  public i0 player;
  public v mediaSource;
  public SharedPreferences sharedPreferences;
  public f.f.a.b.v0.c trackSelector;
  public f.f.a.b.v0.c.d_2 trackSelectorParameters;
  public d0 lastSeenTrackGroupArray;
  public int startWindow;
  public long startPosition;
  public Uri videoUri;
  public PopupWindow subtitlePopup;
  public PopupWindow trackPopup;
  public List<GetEpisdoeDetailsCallback> episodeDetails;
  public String baseUrl2;
  public String contentId;
  public ChannelDbHelper db;
  public ImageView cancelButton;
  public TextView movieIdText;
  public Runnable hideRunnable;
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
  public String languageCode = "";
  public String contentType = "";
  public String currentStreamId = "";
  public String categoryName = "";
  public String captionUrl = "";
  public int episodeIndex = 0;
  public ArrayList<File> cachedFiles = new ArrayList<>();

  @SuppressLint("ResourceType")
  public final void showSubtitlePopup(Context context) {

    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(StringDecoder.StringDecryptor(
            "ScKit-6c5b923644b19cc43e11cb4b5536e801",
            "ScKit-0f2cc88f3aff3f56"));
    View v = inflater.inflate(R.layout.subtitle_popup_layout, epgLayout);
    subtitlePopup = new PopupWindow(context);
    subtitlePopup.setContentView(v);
    subtitlePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    subtitlePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    subtitlePopup.setFocusable(true);
    // Clicking close dismisses the popup, which also fires this listener, so resetPlaybackState
    // runs twice on that path.
    subtitlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        resetPlaybackState(NSTEXOPlayerVODActivity.this);
      }
    });

    // This early return comes after the dismiss listener is set but before showAtLocation. The
    // popup is therefore never shown, and its track layouts are never bound.
    f.f.a.b.v0.e_2.a mappedTrackInfo = trackSelector.g();
    if (mappedTrackInfo == null) {
      return;
    }

    audioTracksLayout = v.findViewById(R.id.audio_tracks);
    videoTracksLayout = v.findViewById(R.id.video_tracks);
    bottomBar2 = v.findViewById(R.id.subtitle_tracks);
    closeLayout = v.findViewById(R.id.ll_close);
    // Tag each track button with the index of the renderer it controls
    for (int i = 0; i < mappedTrackInfo.c(); i++) {
      int trackGroupCount = mappedTrackInfo.f(i).b;
      if (trackGroupCount == 0) {
        continue;
      }
      int trackType = player.K(i);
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

    closeLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismissSubtitlePopup();
        resetPlaybackState(NSTEXOPlayerVODActivity.this);
      }
    });

    subtitlePopup.showAtLocation(v, Gravity.CENTER_HORIZONTAL, 0, 0);
  }

  public final void runProgressTicker() {
    final boolean progressFlag = false;
    // Advances the countdown every 70 ms and plays the next episode when it reaches 120
    hideRunnable = new Runnable() {
      @Override
      public void run() {
        addAutoplayCountdown(NSTEXOPlayerVODActivity.this, 1);
        getFabButton(NSTEXOPlayerVODActivity.this).setProgress(getAutoplayCountdown(NSTEXOPlayerVODActivity.this));
        // Reposting stops once the count passes 140. The next episode is started only on the tick
        // where the count equals exactly 120.
        if (getAutoplayCountdown(NSTEXOPlayerVODActivity.this) <= 140)
          getAutoplayHandler(NSTEXOPlayerVODActivity.this).postDelayed(getCountdownRunnable(NSTEXOPlayerVODActivity.this), 70L);
        if (getAutoplayCountdown(NSTEXOPlayerVODActivity.this) == 120) {
          invokeNextEpisode(NSTEXOPlayerVODActivity.this);
        }
      }
    };

    // progressFlag is always false, so the first tick runs synchronously here instead of being
    // posted.
    if (!progressFlag) {
      hideRunnable.run();
    }
  }

  public final ArrayList<LiveStream> loadEpisodesById(int categoryId, int episodeId) {
    return db.queryChannelsByGroup(String.valueOf(categoryId), episodeId);
  }

  public final ArrayList<LiveStream> loadEpisodesFromSource(String idKey, int index) {
    return apiClient.loadProgramme(idKey, index);
  }

  /**
   * Pending ticks are removed only from handler. Ticks posted via getAutoplayHandler are cancelled
   * here only if that handler is the same object.
   */
  public final void releasePlayer() {
    if (handler != null && hideRunnable != null) {
      handler.removeCallbacks(hideRunnable);
    }
    if (trackPopup != null) {
      trackPopup.dismiss();
    }

    if (playerView != null) {
      playerView.P();
    }
  }

  public void dismissSubtitlePopup() {
    if (subtitlePopup != null) {
      subtitlePopup.dismiss();
    }
  }

  /**
   * Any exception is ignored, leaving the system UI as it was.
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

  public final void initializePlayer() {
    // The bottom bar is hidden on every call, even when the player already exists.
    if (bottomBar != null) bottomBar.setVisibility(View.GONE);

    // Full setup runs only while player is null. Later calls reuse the existing player and
    // mediaSource and go straight to the start-position step.
    if (player == null) {
      Intent intent = getIntent();
      intent.getAction();

      Uri[] uris;
      uris = new Uri[]{intent.getData()};

      uris[0] = videoUri;
      intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-9a626a2d06e54b53c732aafb06893cb6",
          "ScKit-c346f3de9ad01dc1"));

      // Both early returns leave player null, so the next call attempts the whole setup again.
      // Only the l0.j failure shows a message, and neither path finishes the activity.
      if (!l0.j(uris)) {

        showMessageRes(R.string.error_cleartext_not_permitted);
        return;
      }
      if (l0.X(this, uris)) {
        return;
      }
      String primaryDrmKey = StringDecoder.StringDecryptor("ScKit-b7f043b2cb1a3596df7421621577581f",
          "ScKit-c346f3de9ad01dc1");
      String fallbackDrmKey = StringDecoder.StringDecryptor("ScKit-06fc179952c210efccf786573dc7d371", "ScKit-c346f3de9ad01dc1");

      f.f.a.b.n0.l_2<s> drmSessionManager = null;
      if (intent.hasExtra(primaryDrmKey) || intent.hasExtra(fallbackDrmKey)) {
        String drmLicenseUrl = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-bf3108dce692edbb2ef30d69a369ece6",
            "ScKit-c346f3de9ad01dc1"));
        String[] keyRequestPropertiesArray =
            intent.getStringArrayExtra(StringDecoder.StringDecryptor("ScKit-599dd5208ec686f6fa41de4411ad1f57" +
                    "892677dc7b0f3467cadd3a04bc51a0d3",
                "ScKit-c346f3de9ad01dc1"));
        boolean multiSession = intent.getBooleanExtra(StringDecoder.StringDecryptor("ScKit-d69d54bae7d7debfd1" +
                "fdeb205d5307571f2a114fad4f2f0e626cb7ffd1b31828",
            "ScKit-c346f3de9ad01dc1"), false);
        int errorStringId = R.string.error_drm_unknown;
        if (l0.a < 18) {
          errorStringId = R.string.error_drm_not_supported;
        } else {
          try {
            // When both DRM keys are present, the primary key wins.
            String drmSchemeExtra = intent.hasExtra(primaryDrmKey) ? primaryDrmKey : fallbackDrmKey;
            UUID drmSchemeUuid = l0.C(intent.getStringExtra(drmSchemeExtra));
            if (drmSchemeUuid == null) {
              errorStringId = R.string.error_drm_unsupported_scheme;
            } else {
              drmSessionManager = buildDrmSession(drmSchemeUuid, drmLicenseUrl, keyRequestPropertiesArray,
                  multiSession);
            }
          } catch (x e) {

            errorStringId = e.b == 1 ? R.string.error_drm_unsupported_scheme
                : R.string.error_drm_unknown;
          }
        }
        // Every failed DRM path ends here. The result is error_drm_not_supported when l0.a is
        // below 18, and error_drm_unsupported_scheme for a null UUID or an x with b == 1. Anything
        // else gives error_drm_unknown.
        if (drmSessionManager == null) {
          showMessageRes(errorStringId);
          finish();
          return;
        }
      }


      String abrAlgorithm = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-36778e699d75633813312e45d2b5e070",
          "ScKit-c346f3de9ad01dc1"));
      h_2.a trackSelectionFactory;
      // A missing ABR extra selects the first factory. An unrecognised value finishes the activity
      // before any player is created.
      if (abrAlgorithm == null || StringDecoder.StringDecryptor("ScKit-bffb6567d6591ebc265f6b0297235623",
          "ScKit-c346f3de9ad01dc1").equals(abrAlgorithm)) {
        trackSelectionFactory = new f.f.a.b.v0.a.a_2();
      } else if (StringDecoder.StringDecryptor("ScKit-311b60c44d1b3baea7b56ede7b39128e",
          "ScKit-c346f3de9ad01dc1").equals(abrAlgorithm)) {
        trackSelectionFactory = new f.f.a.b.v0.f_2.a();
      } else {
        showMessageRes(R.string.error_unrecognized_abr_algorithm);
        finish();
        return;
      }


      f.f.a.b.i_2 renderersFactory = new f.f.a.b.i_2(this, 2);


      trackSelector = new f.f.a.b.v0.c(trackSelectionFactory);
      // The selector gets the stored parameters before the player is built from it.
      trackSelector.K(trackSelectorParameters);
      lastSeenTrackGroupArray = null;

      player = k_2.f(
          this, renderersFactory, trackSelector, drmSessionManager);


      player.n(new PlayerEventListener());
      player.u(true);
      player.i0(new n_2(trackSelector));
      playerView.setPlayer(player);
      playerView.setPlaybackPreparer(this);

      // uris always holds exactly one element, so only mediaSources[0] is ever used.
      v[] mediaSources = new v[uris.length];
      for (int i = 0; i < mediaSources.length; i++) {
        mediaSources[i] = buildMediaSource(uris[i], "");
      }
      mediaSource = mediaSources[0];

    }
    // A startWindow of -1 means no saved position. Otherwise the saved window and position are
    // applied before m0, and m0's second argument is then false. It is true only when startWindow
    // is -1.
    boolean haveStartPosition = startWindow != -1;
    if (haveStartPosition) {
      player.f(startWindow, startPosition);
    }
    player.m0(mediaSource, !haveStartPosition, false);
  }
}
