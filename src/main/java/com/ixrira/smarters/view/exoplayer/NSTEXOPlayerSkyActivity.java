package com.ixrira.smarters.view.exoplayer;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rvsmarters.com.R;

import java.util.ArrayList;

import app.iptv.core.data.DataManager;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;
import app.strings.StringDecoder;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The live player on ExoPlayer. It plays the channel at the index it is given in the channel list
 * that the live screens hand over through DataManager, steps to the next or previous channel on
 * the channel and up/down keys, and shows the toolbar with the logo over the picture.
 */
public class NSTEXOPlayerSkyActivity extends AppCompatActivity {
    public RelativeLayout rlToolbar;
    public ImageView logo;
    public PlayerView playerView;
    public SimpleExoPlayer player;
    public ArrayList<LiveStream> channelList;
    public int index;
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nstexo_player_sky);
        unbinder = ButterKnife.bind(this);
        playerView = (PlayerView) findViewById(R.id.player_view);
        channelList = DataManager.getInstance().getChannelList();
        // The same extra that PlayerLauncher.launchSkyPlayer gives the live players.
        index = getIntent().getIntExtra(StringDecoder.StringDecryptor("ScKit-15e6fd3b014dd18847624cfa0207c307", "ScKit-77af1137465c8865"), 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        playChannel();
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Plays the channel at index: its own URL when it has one, else the one the panel serves live
     * streams at. Nothing plays when the list is empty.
     */
    public final void playChannel() {
        releasePlayer();
        if (channelList == null || channelList.isEmpty()) {
            return;
        }
        index = (index % channelList.size() + channelList.size()) % channelList.size();
        LiveStream channel = channelList.get(index);
        String url = channel.getDirectUrl();
        if (url == null || url.isEmpty()) {
            url = PlayerLauncher.buildSummaryString(this, PlayerLauncher.parseInt(channel.getStreamId()), "ts", "live");
        }
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
        player.setPlayWhenReady(true);
        player.prepare();
    }

    public final void releasePlayer() {
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }

    /**
     * Channel up and dpad up go to the next channel, channel down and dpad down to the previous
     * one; the list wraps at both ends.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_CHANNEL_UP:
            case KeyEvent.KEYCODE_DPAD_UP:
                index++;
                playChannel();
                return true;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                index--;
                playChannel();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
