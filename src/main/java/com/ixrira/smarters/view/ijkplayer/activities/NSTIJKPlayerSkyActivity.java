package com.ixrira.smarters.view.ijkplayer.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.rvsmarters.com.R;

import app.model.LiveStream;

/**
 * The live player on phones and tablets: the channel plays full screen under the overlay, with
 * the category sidebar, previous and next channel, the screen lock and a restart of the stream.
 */
public class NSTIJKPlayerSkyActivity extends IjkLivePlayerActivity {
    public ImageView logo;
    public ImageView iv_hp_lock;
    public LinearLayout ll_hp_lock_click;
    public LinearLayout ll_screen_locked;
    public ImageView iv_unlock_button;
    public ImageView tv_seek_left;
    public ImageView tv_seek_right;
    public ImageView iv_hp_play_from_beginning;
    public LinearLayout ll_restart;
    public TextView tv_channel_name;
    public TextView tv_program_name;
    public TextView tv_start_stop;
    public RecyclerView recycler_view_left_sidebar;
    public LinearLayout ll_pb_left_categories;
    public LinearLayout ll_no_cat_found;
    public LinearLayout ll_casting_to_tv;
    public TextView tv_casting_status_text;
    public LinearLayout ll_chromecast_click;
    public MediaRouteButton cast_button;
    public ImageView iv_radio;
    public LinearLayout ll_bottom_1;
    public LinearLayout ll_bottom_2;
    public TextView header_page_title;
    public TextView tv_page_name_right_side;
    public ImageView iv_back_button;
    /**
     * The category selected in the sidebar, kept current by its adapter.
     */
    public String selectedCategoryId = "";

    @Override
    public int layoutId() {
        return R.layout.activity_ijk_player_sky;
    }

    @Override
    public void setUpClicks() {
        super.setUpClicks();
        View[] clickable = {ll_hp_lock_click, iv_hp_lock, iv_unlock_button, ll_restart, iv_hp_play_from_beginning,
                iv_back_button};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        tv_page_name_right_side.setText(categoryName);
        setUpCategories(recycler_view_left_sidebar);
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
        } else if (id == R.id.iv_back_button) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void showChannelInfo(LiveStream stream) {
        tv_channel_name.setText(stream.getName());
        header_page_title.setText(stream.getName());
    }

    /**
     * The category search found nothing.
     */
    public void showNoCategoryFound() {
        ll_no_cat_found.setVisibility(View.VISIBLE);
    }

    /**
     * The category search found categories.
     */
    public void hideNoCategoryFound() {
        ll_no_cat_found.setVisibility(View.GONE);
    }

    /**
     * A category picked in the sidebar.
     */
    public void openPickedCategory(String id, String name) {
        categoryName = name;
        tv_page_name_right_side.setText(name);
        openCategory(id, ll_pb_left_categories);
    }

    /**
     * The selected category's row is shown for the first time: the sidebar scrolls to it.
     */
    public void scrollToSelectedCategory(int position, String id, String name) {
        recycler_view_left_sidebar.scrollToPosition(position);
        tv_page_name_right_side.setText(name);
    }
}
