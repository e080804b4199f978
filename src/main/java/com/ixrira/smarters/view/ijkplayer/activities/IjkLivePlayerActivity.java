package com.ixrira.smarters.view.ijkplayer.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.model.pojo.XMLTVProgrammePojo;
import com.ixrira.smarters.view.activity.MultiSettingActivity;
import com.ixrira.smarters.view.adapter.ChannelsOnVideoAdapter;
import com.ixrira.smarters.view.ijkplayer.widget.media.NSTIJKPlayerSky;
import com.rvsmarters.com.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;

import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.iptv.core.data.DataManager;
import app.iptv.core.view.callback.PlaybackLauncher;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;
import app.settings.PlaybackSettings;
import app.ui.category.CategoryAdapter3;

import butterknife.ButterKnife;

import app.strings.StringDecoder;

/**
 * What the three IJK live players share: the NSTIJKPlayerSky video view and its overlay, the
 * channel list that DataManager holds (or the category's channels from the database), channel
 * changes, the track, category and lock panels, the picked category's channel list (a channel
 * picked there plays here), and the EPG panel of the playing channel.
 * Each player's layout holds the views the video view looks up by id (video_view,
 * app_video_box, the loading and status views, tv_seek_left/right, ll_bottom_1,
 * ll_screen_locked, the aspect ratio label and the EPG panel).
 */
public abstract class IjkLivePlayerActivity extends AppCompatActivity implements View.OnClickListener, PlaybackLauncher {
    /**
     * Read by NSTIJKPlayerSky: while locked a tap only shows the unlock panel, and while not
     * enabled the controls stay hidden.
     */
    public static boolean controlsLocked = false;
    public static boolean controlsEnabled = true;
    /**
     * While set, the loading view and the channel panel stay hidden over the video.
     */
    public static boolean overlayDisabled = false;

    public RadioGroup rg_subtitle;
    public RadioGroup rg_audio;
    public RadioGroup rg_video;
    public TextView tv_sub_font_size;
    public FrameLayout fl_sub_font_size;
    public SeekBar sb_volume;
    public SeekBar sb_brightness;
    public LinearLayout ll_brightness;
    public LinearLayout ll_volume;
    public TextView tv_brightness;
    public TextView tv_volume;
    public LinearLayout ll_pause_play;
    public RelativeLayout rl_settings_box;
    public RelativeLayout rl_episodes_box;
    public TextView no_audio_track;
    public TextView no_subtitle_track;
    public TextView no_video_track;
    public LinearLayout ll_player_header_footer;
    public ImageView iv_play;
    public ImageView iv_pause;
    public LinearLayout ll_back;
    public ImageView iv_back_episodes;
    public ImageView iv_back_settings;
    public ImageView iv_back;
    public LinearLayout ll_back_click;
    public ImageView iv_audio_subtitle_track;
    public LinearLayout ll_crop;
    public LinearLayout ll_audio_subtitle_settings;
    public LinearLayout ll_multi_screen;
    public LinearLayout ll_channels_list;
    public TextView tv_episode_name;
    public LinearLayout ll_audio_subtitle_settings_click;

    public Context context;
    public NSTIJKPlayerSky mVideoView;
    public DatabaseHelper liveStreamDBHandler;
    public Handler epgHandler;
    public CategoryAdapter3 categoryAdapter;
    public ArrayList<LiveStream> channels = new ArrayList<>();
    public int channelIndex = 0;
    public String categoryId = "";
    public String categoryName = "";
    public String streamId = "";
    public Animation fadeIn;
    public Animation fadeOut;
    public Animation slideOut;

    public static boolean isOverlayDisabled() {
        return overlayDisabled;
    }

    /**
     * The player's layout.
     */
    public abstract int layoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        ButterKnife.bind(this);
        context = this;
        controlsLocked = false;
        controlsEnabled = true;
        overlayDisabled = false;
        liveStreamDBHandler = new DatabaseHelper(this);
        epgHandler = new Handler();
        readIntent(getIntent());
        loadChannels();
        setUpVideoView();
        setUpClicks();
        playChannel(channelIndex);
    }

    /**
     * The extras PlayerLauncher.launchSkyPlayer and the live search list send: the channel's
     * index in the list, the category id, the stream id and the category name.
     */
    public void readIntent(Intent intent) {
        channelIndex = intent.getIntExtra(StringDecoder.StringDecryptor("ScKit-15e6fd3b014dd18847624cfa0207c307", "ScKit-77af1137465c8865"), 0);
        categoryId = textOrEmpty(intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-6b6710236b1d924143f857e8f615dd7e", "ScKit-77af1137465c8865")));
        streamId = textOrEmpty(intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-155e3aed2ccad2834f34f61826566aca", "ScKit-77af1137465c8865")));
        categoryName = textOrEmpty(intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-6fb01548ca0973ef6895c0565a10b05c", "ScKit-77af1137465c8865")));
    }

    /**
     * The list the opening screen left in DataManager, or else the category's channels from the
     * database. The stream id, when it is in the list, wins over the index.
     */
    public void loadChannels() {
        ArrayList<LiveStream> list = DataManager.getInstance().getChannelList();
        if ((list == null || list.isEmpty()) && !categoryId.isEmpty()) {
            list = liveStreamDBHandler.loadProgramme(categoryId, PrefsStore.getUserId(this));
        }
        channels = list != null ? list : new ArrayList<LiveStream>();
        for (int i = 0; i < channels.size(); i++) {
            if (!streamId.isEmpty() && streamId.equals(channels.get(i).getStreamId())) {
                channelIndex = i;
                break;
            }
        }
    }

    public void setUpVideoView() {
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        slideOut = AnimationUtils.loadAnimation(this, R.anim.cat_left_out);
        mVideoView = (NSTIJKPlayerSky) findViewById(R.id.video_view);
        mVideoView.setContext(this);
        mVideoView.setLiveStreamDBHandler(liveStreamDBHandler);
        mVideoView.setEPGHandler(epgHandler);
        mVideoView.initControls(this, mVideoView, rg_video, rg_audio, rg_subtitle, no_video_track, no_audio_track,
                no_subtitle_track, tv_sub_font_size, sb_brightness, sb_volume, ll_player_header_footer, fadeIn, fadeOut,
                (ImageView) findViewById(R.id.tv_seek_left), (ImageView) findViewById(R.id.tv_seek_right), ll_brightness,
                ll_volume, tv_brightness, (LinearLayout) findViewById(R.id.ll_bottom_1), fadeIn, fadeOut, tv_volume,
                rl_settings_box, slideOut, (LinearLayout) findViewById(R.id.ll_screen_locked), fadeIn, fadeOut,
                rl_episodes_box, slideOut, fl_sub_font_size);
    }

    public void setUpClicks() {
        View[] clickable = {ll_pause_play, iv_play, iv_pause, ll_crop, ll_audio_subtitle_settings,
                ll_audio_subtitle_settings_click, iv_back_settings, ll_channels_list, iv_back_episodes, ll_back,
                ll_back_click, iv_back, ll_multi_screen, findViewById(R.id.tv_seek_left), findViewById(R.id.tv_seek_right)};
        for (View view : clickable) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_pause_play || id == R.id.iv_play || id == R.id.iv_pause) {
            togglePlayPause();
        } else if (id == R.id.ll_crop) {
            mVideoView.nextAspectRatio();
        } else if (id == R.id.ll_audio_subtitle_settings || id == R.id.ll_audio_subtitle_settings_click) {
            showPanel(rl_settings_box);
        } else if (id == R.id.iv_back_settings) {
            rl_settings_box.setVisibility(View.GONE);
        } else if (id == R.id.ll_channels_list) {
            showPanel(rl_episodes_box);
        } else if (id == R.id.iv_back_episodes) {
            rl_episodes_box.setVisibility(View.GONE);
        } else if (id == R.id.ll_back || id == R.id.ll_back_click || id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_multi_screen) {
            startActivity(new Intent(this, MultiSettingActivity.class));
        } else if (id == R.id.tv_seek_left) {
            playChannel(channelIndex - 1);
        } else if (id == R.id.tv_seek_right) {
            playChannel(channelIndex + 1);
        }
    }

    /**
     * Plays the channel at this place in the list; the list wraps round at both ends.
     */
    public void playChannel(int index) {
        if (channels.isEmpty()) {
            return;
        }
        channelIndex = (index % channels.size() + channels.size()) % channels.size();
        LiveStream stream = channels.get(channelIndex);
        streamId = stream.getStreamId();
        PlaybackSettings.getInstance().setStreamId(streamId);
        mVideoView.setCurrentWindowIndex(channelIndex);
        mVideoView.setCurrentEpgChannelID(stream.getEpgChannelId());
        mVideoView.setCurrentChannelLogo(stream.getStreamIcon());
        mVideoView.setTitle(stream.getName());
        showChannelInfo(stream);
        mVideoView.setVideoUri(Uri.parse(PlayerLauncher.liveStreamUrl(this, stream)), true, streamId);
        mVideoView.start();
    }

    /**
     * Shows the playing channel in the player's own views; the base shows nothing more.
     */
    public void showChannelInfo(LiveStream stream) {
    }

    /**
     * A channel picked in the channel list plays in this player.
     */
    @Override
    public void launch(String url, String channelId) {
        for (int i = 0; i < channels.size(); i++) {
            if (TextUtils.equals(channelId, channels.get(i).getStreamId())) {
                playChannel(i);
                return;
            }
        }
    }

    public void togglePlayPause() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mVideoView.onStateChanged(4);
        } else {
            mVideoView.start();
            mVideoView.onStateChanged(3);
        }
    }

    /**
     * Opens a side panel in place of the controls.
     */
    public void showPanel(View panel) {
        mVideoView.hideControls();
        panel.setVisibility(View.VISIBLE);
        panel.requestFocus();
    }

    /**
     * Locks the controls: they hide, and a tap shows only the unlock panel.
     */
    public void lockControls() {
        mVideoView.hideControls();
        controlsLocked = true;
        mVideoView.showProgressPanel();
        mVideoView.schedulePanelHide(3000);
    }

    public void unlockControls() {
        mVideoView.cancelPanelHide();
        mVideoView.hideSeekPanel();
        controlsLocked = false;
        mVideoView.showControls();
        mVideoView.scheduleHide(5000);
    }

    /**
     * Opens the playing stream again from the start.
     */
    public void restartStream() {
        mVideoView.openVideo();
        mVideoView.start();
    }

    /**
     * The category sidebar: the categories the live screens left in DataManager, the current one
     * selected.
     */
    public void setUpCategories(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(this));
        categoryAdapter = new CategoryAdapter3(this, categoryId, "", "");
        list.setAdapter(categoryAdapter);
    }

    /**
     * A category picked in the sidebar: its channels are read in the background (PlayerLauncher
     * keeps the task, so a newer pick cancels it), listed in the channel panel, and the first one
     * plays.
     */
    @SuppressLint("StaticFieldLeak")
    public void openCategory(final String id, final View loader) {
        categoryId = id;
        if (loader != null) {
            loader.setVisibility(View.VISIBLE);
        }
        PlayerLauncher.asyncTask = new AsyncTask<Void, Void, ArrayList<LiveStream>>() {
            @Override
            public ArrayList<LiveStream> doInBackground(Void... voids) {
                return liveStreamDBHandler.loadProgramme(id, PrefsStore.getUserId(context));
            }

            @Override
            public void onPostExecute(ArrayList<LiveStream> result) {
                if (loader != null) {
                    loader.setVisibility(View.GONE);
                }
                if (result != null && !result.isEmpty()) {
                    channels = result;
                    DataManager.getInstance().setChannelList(result);
                    showChannels(new ChannelsOnVideoAdapter(result, context, IjkLivePlayerActivity.this));
                    playChannel(0);
                }
            }
        }.execute();
    }

    /**
     * Lists the picked category's channels in the player's channel panel; the base has none.
     */
    public void showChannels(ChannelsOnVideoAdapter adapter) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_CHANNEL_UP) {
            playChannel(channelIndex + 1);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
            playChannel(channelIndex - 1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        super.onStop();
        mVideoView.releasePlayer();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        playChannel(channelIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        epgHandler.removeCallbacksAndMessages(null);
        mVideoView.clearMessages();
        mVideoView.cancelHide();
        mVideoView.cancelPanelHide();
    }

    /**
     * Fills the EPG panel of a channel: its logo, the programme on now with its progress, the
     * next one, and the coming programmes in the four rows. It uses only what it is given, so the
     * video view can call it on an instance of its own.
     */
    public void loadEpgInfo(String epgChannelId, String channelLogo, DatabaseHelper databaseHelper, Context context,
            ProgressBar progressBar, TextView tvCurrentProgram, TextView tvCurrentTime, TextView tvNextProgram,
            TextView tvNextProgramTime, ImageView ivChannelLogo, LinearLayout layoutEpg1, LinearLayout layoutEpg2,
            LinearLayout layoutEpg3, LinearLayout layoutEpg4, LinearLayout layoutNoEpg, LinearLayout layoutEpgLoading,
            TextView tvEpg1Date, TextView tvEpg2Date, TextView tvEpg3Date, TextView tvEpg4Date, TextView tvEpg1Program,
            TextView tvEpg2Program, TextView tvEpg3Program, TextView tvEpg4Program) {
        LinearLayout[] rows = {layoutEpg1, layoutEpg2, layoutEpg3, layoutEpg4};
        TextView[] rowTimes = {tvEpg1Date, tvEpg2Date, tvEpg3Date, tvEpg4Date};
        TextView[] rowTitles = {tvEpg1Program, tvEpg2Program, tvEpg3Program, tvEpg4Program};
        if (ivChannelLogo != null && channelLogo != null && !channelLogo.isEmpty()) {
            Picasso.with(context).load(channelLogo).into(ivChannelLogo);
        }
        ArrayList<XMLTVProgrammePojo> programmes = null;
        if (databaseHelper != null && epgChannelId != null && !epgChannelId.isEmpty()) {
            programmes = databaseHelper.getGuideProgrammes();
        }
        int current = -1;
        if (programmes != null) {
            for (int i = 0; i < programmes.size(); i++) {
                XMLTVProgrammePojo programme = programmes.get(i);
                if (PlayerLauncher.isWithinWindow(PlayerLauncher.parseTimestampMillis(programme.getStart(), context),
                        PlayerLauncher.parseTimestampMillis(programme.getStop(), context), context)) {
                    current = i;
                    break;
                }
            }
        }
        setVisibility(layoutEpgLoading, View.GONE);
        if (current == -1) {
            setVisibility(layoutNoEpg, View.VISIBLE);
            for (LinearLayout row : rows) {
                setVisibility(row, View.GONE);
            }
            setText(tvCurrentProgram, "");
            setText(tvCurrentTime, "");
            setText(tvNextProgram, "");
            setText(tvNextProgramTime, "");
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
            return;
        }
        setVisibility(layoutNoEpg, View.GONE);
        XMLTVProgrammePojo now = programmes.get(current);
        setText(tvCurrentProgram, now.getTitle());
        setText(tvCurrentTime, programmeTime(now, context));
        if (progressBar != null) {
            progressBar.setProgress(PlayerLauncher.getProgressPercent(PlayerLauncher.parseTimestampMillis(now.getStart(), context),
                    PlayerLauncher.parseTimestampMillis(now.getStop(), context), context));
        }
        if (current + 1 < programmes.size()) {
            setText(tvNextProgram, programmes.get(current + 1).getTitle());
            setText(tvNextProgramTime, programmeTime(programmes.get(current + 1), context));
        }
        for (int row = 0; row < rows.length; row++) {
            if (current + row < programmes.size()) {
                setVisibility(rows[row], View.VISIBLE);
                setText(rowTimes[row], programmeTime(programmes.get(current + row), context));
                setText(rowTitles[row], programmes.get(current + row).getTitle());
            } else {
                setVisibility(rows[row], View.GONE);
            }
        }
    }

    /**
     * "start - stop" in the device's time format.
     */
    public static String programmeTime(XMLTVProgrammePojo programme, Context context) {
        java.text.DateFormat format = DateFormat.getTimeFormat(context);
        return format.format(new Date(PlayerLauncher.parseTimestampMillis(programme.getStart(), context))) + " - "
                + format.format(new Date(PlayerLauncher.parseTimestampMillis(programme.getStop(), context)));
    }

    public static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static String textOrEmpty(String text) {
        return text != null ? text : "";
    }
}
