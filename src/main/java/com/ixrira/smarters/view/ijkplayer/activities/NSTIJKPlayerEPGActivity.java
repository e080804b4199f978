package com.ixrira.smarters.view.ijkplayer.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rvsmarters.com.R;

/**
 * The live player opened from the TV guide: the channel plays with its EPG panel, previous and
 * next channel, the screen lock and a restart of the stream, without a category sidebar.
 */
public class NSTIJKPlayerEPGActivity extends IjkLivePlayerActivity {
    public ImageView iv_hp_lock;
    public LinearLayout ll_hp_lock_click;
    public LinearLayout ll_screen_locked;
    public ImageView iv_unlock_button;
    public ImageView tv_seek_left;
    public ImageView tv_seek_right;
    public ImageView iv_hp_play_from_beginning;
    public LinearLayout ll_restart;
    public LinearLayout ll_no_cat_found;

    @Override
    public int layoutId() {
        return R.layout.activity_ijk_player_epg;
    }

    @Override
    public void setUpClicks() {
        super.setUpClicks();
        View[] clickable = {ll_hp_lock_click, iv_hp_lock, iv_unlock_button, ll_restart, iv_hp_play_from_beginning};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_hp_lock_click || id == R.id.iv_hp_lock) {
            lockControls();
        } else if (id == R.id.iv_unlock_button) {
            unlockControls();
        } else if (id == R.id.ll_restart || id == R.id.iv_hp_play_from_beginning) {
            restartStream();
        } else {
            super.onClick(view);
        }
    }
}
