package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.view.ijkplayer.widget.media.NSTIJKPlayerEpisodes;
import com.rvsmarters.com.R;

import java.io.File;
import java.util.Locale;

import app.player.launch.PlayerLauncher;
import butterknife.ButterKnife;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

import app.strings.StringDecoder;

/**
 * Plays a file from the device, as the file browsers and the audio and video pick lists open it:
 * play and pause, the seek bar with the elapsed and total time, ten-second steps back and
 * forward, restart, aspect ratio, playback speed, audio and subtitle tracks, brightness and
 * volume, and the screen lock. A local file has no episodes, next episode, poster or cast, so
 * those parts of the layout stay hidden.
 */
public class HoneyPlayer extends AppCompatActivity implements View.OnClickListener {
    public static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f, 0.5f, 0.75f};

    public LinearLayout ll_player_header;
    public LinearLayout ll_player_footer;
    public NSTIJKPlayerEpisodes mVideoView;
    public ImageView iv_back;
    public LinearLayout ll_back_click;
    public LinearLayout ll_audio_subtitle_settings_click;
    public ImageView iv_audio_subtitle_track;
    public ImageView iv_play;
    public ImageView iv_pause;
    public SeekBar hp_seekbar;
    public LinearLayout ll_episodes;
    public LinearLayout ll_crop;
    public LinearLayout ll_playback_speed;
    public ImageView iv_playback;
    public LinearLayout ll_next_episode;
    public LinearLayout ll_audio_subtitle_settings;
    public LinearLayout ll_back;
    public ImageView iv_back_episodes;
    public ImageView iv_back_settings;
    public TextView tv_start_time;
    public TextView tv_end_time;
    public LinearLayout ll_aspect_ratio;
    public RadioGroup rg_subtitle;
    public RadioGroup rg_audio;
    public RadioGroup rg_video;
    public TextView no_audio_track;
    public TextView no_subtitle_track;
    public TextView no_video_track;
    public TextView tv_sub_font_size;
    public FrameLayout fl_sub_font_size;
    public TextView tv_speed;
    public RelativeLayout rl_episodes_box;
    public RelativeLayout rl_settings_box;
    public RecyclerView myRecyclerView;
    public TextView tv_seek_left;
    public TextView tv_seek_right;
    public TextView tv_seek_count_right;
    public TextView tv_seek_count_left;
    public FrameLayout fl_seek_right;
    public FrameLayout fl_seek_left;
    public SeekBar sb_volume;
    public SeekBar sb_brightness;
    public LinearLayout ll_brightness;
    public LinearLayout ll_volume;
    public TextView tv_brightness;
    public TextView tv_volume;
    public LinearLayout ll_pause_play;
    public TextView tv_episode_name;
    public TextView tv_current_season;
    public ImageView iv_hp_lock;
    public LinearLayout ll_hp_lock_click;
    public LinearLayout ll_screen_locked;
    public ImageView iv_unlock_button;
    public RelativeLayout rl_next_episode;
    public ImageView iv_next_episode;
    public TextView cancel_autoplay;
    public TextView tv_seconds_left;
    public TextView tv_autoplay_next_episode_button;
    public LinearLayout ll_auto_play_next_episode;
    public TableLayout mHudView;
    public LinearLayout ll_chromecast_click;
    public MediaRouteButton cast_button;
    public LinearLayout ll_casting_to_tv;
    public TextView tv_casting_status_text;
    public RelativeLayout rl_movie_poster_box;
    public ImageView iv_movie_poster_box;
    public ImageView iv_hp_play_from_beginning;
    public LinearLayout ll_restart;
    public LinearLayout ll_play_button_main_layout;
    public LinearLayout ll_season_button_main_layout;

    public Context context;
    public String filePath = "";
    public AudioManager audioManager;
    public boolean locked = false;
    public int speedIndex = 0;
    public final Handler progressHandler = new Handler();
    public final Handler hideHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_honey_player);
        ButterKnife.bind(this);
        context = this;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        String path = getIntent().getStringExtra(StringDecoder.decode("ScKit-d94ef9af1f2eeeecf18a7b235058d212", "ScKit-f834984219720703"));
        filePath = path != null ? path : "";
        tv_episode_name.setText(new File(filePath).getName());
        View[] unused = {ll_episodes, ll_next_episode, rl_next_episode, ll_auto_play_next_episode, ll_season_button_main_layout,
                rl_movie_poster_box, ll_chromecast_click, ll_casting_to_tv, mHudView, tv_current_season};
        for (View view : unused) {
            view.setVisibility(View.GONE);
        }
        View[] clickable = {ll_pause_play, iv_play, iv_pause, ll_back_click, ll_back, iv_back, ll_crop, ll_playback_speed,
                ll_audio_subtitle_settings_click, iv_back_settings, fl_seek_left, fl_seek_right, ll_restart,
                iv_hp_play_from_beginning, ll_hp_lock_click, iv_unlock_button};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        setUpBars();
        mVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                int duration = mVideoView.getDuration();
                hp_seekbar.setMax(Math.max(duration, 0));
                tv_end_time.setText(formatTime(duration));
                showPlaying(true);
                fillTracks();
                progressHandler.post(progressUpdater);
            }
        });
        mVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                showPlaying(false);
                progressHandler.removeCallbacks(progressUpdater);
            }
        });
        mVideoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                PlayerLauncher.showShortToast(context, getResources().getString(R.string.play_back_error));
                showPlaying(false);
                return true;
            }
        });
        mVideoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    toggleControls();
                }
                return true;
            }
        });
        mVideoView.setVideoPath(filePath);
        mVideoView.start();
        showControls();
    }

    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            int position = mVideoView.getCurrentPosition();
            hp_seekbar.setProgress(position);
            tv_start_time.setText(formatTime(position));
            progressHandler.postDelayed(this, 1000);
        }
    };

    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideControls();
        }
    };

    /**
     * h:mm:ss, or m:ss under an hour; an unknown length shows as 0:00.
     */
    public static String formatTime(int millis) {
        int totalSeconds = Math.max(millis, 0) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    public void setUpBars() {
        hp_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mVideoView.seekTo(progress);
                    tv_start_time.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                hideHandler.removeCallbacks(hideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                hideHandler.postDelayed(hideRunnable, 5000);
            }
        });
        sb_volume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        sb_volume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        sb_volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        sb_brightness.setMax(255);
        sb_brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                    layoutParams.screenBrightness = Math.max(progress, 10) / 255f;
                    getWindow().setAttributes(layoutParams);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_pause_play || id == R.id.iv_play || id == R.id.iv_pause) {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
                showPlaying(false);
            } else {
                mVideoView.start();
                showPlaying(true);
            }
        } else if (id == R.id.ll_back_click || id == R.id.ll_back || id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_crop) {
            mVideoView.toggleAspectRatio();
        } else if (id == R.id.ll_playback_speed) {
            speedIndex = (speedIndex + 1) % SPEEDS.length;
            mVideoView.setSpeed(SPEEDS[speedIndex]);
            tv_speed.setText(SPEEDS[speedIndex] + "x");
        } else if (id == R.id.ll_audio_subtitle_settings_click) {
            hideControls();
            rl_settings_box.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_back_settings) {
            rl_settings_box.setVisibility(View.GONE);
        } else if (id == R.id.fl_seek_left) {
            mVideoView.seekTo(Math.max(mVideoView.getCurrentPosition() - 10000, 0));
        } else if (id == R.id.fl_seek_right) {
            mVideoView.seekTo(mVideoView.getCurrentPosition() + 10000);
        } else if (id == R.id.ll_restart || id == R.id.iv_hp_play_from_beginning) {
            mVideoView.seekTo(0);
            mVideoView.start();
            showPlaying(true);
        } else if (id == R.id.ll_hp_lock_click) {
            locked = true;
            hideControls();
            ll_screen_locked.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_unlock_button) {
            locked = false;
            ll_screen_locked.setVisibility(View.GONE);
            showControls();
        }
    }

    /**
     * The play icon shows while paused, the pause icon while playing.
     */
    public void showPlaying(boolean playing) {
        iv_play.setVisibility(playing ? View.GONE : View.VISIBLE);
        iv_pause.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    public void toggleControls() {
        if (locked) {
            ll_screen_locked.setVisibility(ll_screen_locked.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (ll_player_header.getVisibility() == View.VISIBLE) {
            hideControls();
        } else {
            showControls();
        }
    }

    /**
     * The controls hide again after five seconds.
     */
    public void showControls() {
        View[] controls = {ll_player_header, ll_player_footer, ll_brightness, ll_volume};
        for (View view : controls) {
            view.setVisibility(View.VISIBLE);
        }
        hideHandler.removeCallbacks(hideRunnable);
        hideHandler.postDelayed(hideRunnable, 5000);
    }

    public void hideControls() {
        View[] controls = {ll_player_header, ll_player_footer, ll_brightness, ll_volume};
        for (View view : controls) {
            view.setVisibility(View.GONE);
        }
        hideHandler.removeCallbacks(hideRunnable);
    }

    /**
     * One radio button per audio, video and subtitle track the player reports; picking one
     * selects that track. The "no track" labels show for the kinds the file lacks.
     */
    public void fillTracks() {
        RadioGroup[] groups = {rg_video, rg_audio, rg_subtitle};
        TextView[] none = {no_video_track, no_audio_track, no_subtitle_track};
        int[] types = {ITrackInfo.MEDIA_TRACK_TYPE_VIDEO, ITrackInfo.MEDIA_TRACK_TYPE_AUDIO, ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT};
        ITrackInfo[] tracks = mVideoView.getTrackInfo();
        for (int kind = 0; kind < groups.length; kind++) {
            groups[kind].setOnCheckedChangeListener(null);
            groups[kind].removeAllViews();
            int selected = mVideoView.getSelectedTrack(types[kind]);
            for (int index = 0; tracks != null && index < tracks.length; index++) {
                if (tracks[index].getTrackType() == types[kind]) {
                    RadioButton button = new RadioButton(this);
                    button.setId(index);
                    button.setText(index + " " + tracks[index].getInfoInline());
                    groups[kind].addView(button);
                    button.setChecked(index == selected);
                }
            }
            none[kind].setVisibility(groups[kind].getChildCount() == 0 ? View.VISIBLE : View.GONE);
            groups[kind].setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    mVideoView.selectTrack(checkedId);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoView.pause();
        showPlaying(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        progressHandler.removeCallbacksAndMessages(null);
        hideHandler.removeCallbacksAndMessages(null);
        mVideoView.release(true);
    }
}
