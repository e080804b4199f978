package com.ixrira.smarters.view.ijkplayer.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.view.adapter.ChannelsOnVideoAdapter;
import com.rvsmarters.com.R;

/**
 * The live player on TV boxes: the same player driven by the remote, with previous and next
 * channel buttons, the top bar's back and settings, a category sidebar that can be searched, and
 * the picked category's channels in a panel of their own.
 */
public class NSTIJKPlayerSkyTvActivity extends IjkLivePlayerActivity {
    public RelativeLayout rl_episodes_box_player;
    public LinearLayout ll_previous_channel;
    public LinearLayout ll_next_channel;
    public LinearLayout ll_toolbar;
    public LinearLayout ll_top_right_setting;
    public LinearLayout ll_top_left_back;
    public LinearLayout ll_bottom_footer_icons;
    public RecyclerView recycler_view_left_sidebar;
    public RecyclerView recycler_view_left_sidebar_player;
    public EditText et_search_left_side;
    public LinearLayout ll_no_cat_found;
    public LinearLayout ll_no_cat_found_player;
    public RelativeLayout rl_search_cat;
    public LinearLayout ll_click_to_play;
    public ImageView iv_radio;
    public TextView header_page_title;
    /**
     * The category selected in the sidebar, kept current by its adapter.
     */
    public String selectedCategoryId = "";

    @Override
    public int layoutId() {
        return R.layout.activity_ijk_player_sky_tv;
    }

    @Override
    public void setUpClicks() {
        super.setUpClicks();
        View[] clickable = {ll_previous_channel, ll_next_channel, ll_top_left_back, ll_top_right_setting};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        header_page_title.setText(categoryName);
        setUpCategories(recycler_view_left_sidebar);
        et_search_left_side.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                categoryAdapter.getFilter().filter(s.toString());
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_previous_channel) {
            playChannel(channelIndex - 1);
        } else if (id == R.id.ll_next_channel) {
            playChannel(channelIndex + 1);
        } else if (id == R.id.ll_top_left_back) {
            finish();
        } else if (id == R.id.ll_top_right_setting) {
            showPanel(rl_settings_box);
        } else {
            super.onClick(view);
        }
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
    public void openPickedCategory(String id) {
        openCategory(id, null);
    }

    @Override
    public void showChannels(ChannelsOnVideoAdapter adapter) {
        recycler_view_left_sidebar_player.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_left_sidebar_player.setAdapter(adapter);
        showPanel(rl_episodes_box_player);
    }

    /**
     * The selected category's row is shown for the first time: the sidebar scrolls to it.
     */
    public void scrollToSelectedCategory(int position, String id, String name) {
        recycler_view_left_sidebar.scrollToPosition(position);
        header_page_title.setText(name);
    }
}
