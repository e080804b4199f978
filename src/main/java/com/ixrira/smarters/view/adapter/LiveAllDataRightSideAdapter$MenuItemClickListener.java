package com.ixrira.smarters.view.adapter;

import android.os.Handler;
import android.view.MenuItem;

import com.ixrira.smarters.view.activity.LiveAllDataSingleActivity;
import com.rvsmarters.com.R;

import d.a.p.g0;

import java.util.ArrayList;

/**
 * Handles the popup menu of a row, keeping the data it needs to remove or toggle that row's item.
 */
public class LiveAllDataRightSideAdapter$MenuItemClickListener implements g0.d_2 {
    public final LiveAllDataRightSideAdapter adapter;
    public final ArrayList list;
    public final LiveAllDataRightSideAdapter.ViewHolder holder;
    public final int position;
    public final ArrayList otherList;
    public final String streamId;

    public LiveAllDataRightSideAdapter$MenuItemClickListener(LiveAllDataRightSideAdapter adapter, ArrayList list, LiveAllDataRightSideAdapter.ViewHolder holder, int position, ArrayList otherList, String streamId) {
        this.adapter = adapter;
        this.list = list;
        this.holder = holder;
        this.position = position;
        this.otherList = otherList;
        this.streamId = streamId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_remove_from_recently_watched) {
            // The context is cast without a check, so this path needs the adapter to live in a
            // LiveAllDataSingleActivity.
            new LiveAllDataRightSideAdapter$MenuItemClickListener$RemoveRecentDialog(this, (LiveAllDataSingleActivity) LiveAllDataRightSideAdapter.getContext(this.adapter)).show();
        } else if (id == R.id.nav_add_to_fav || id == R.id.nav_remove_from_fav) {
            // Add and remove share one call, which flips the favourite state of the row at
            // position.
            LiveAllDataRightSideAdapter.toggleFavourite(this.adapter, this.list, this.holder, this.position, this.otherList);
            // A follow-up task runs 300 ms after the toggle.
            new Handler().postDelayed(new LiveAllDataRightSideAdapter$MenuItemClickListener$DelayedTask(this), 300);
            // The sidebar refresh is skipped when the context is not a LiveAllDataSingleActivity.
            if (LiveAllDataRightSideAdapter.getContext(this.adapter) instanceof LiveAllDataSingleActivity) {
                ((LiveAllDataSingleActivity) LiveAllDataRightSideAdapter.getContext(this.adapter)).refreshSidebarAdapter();
            }
        }
        // Returning false leaves the click marked as not consumed.
        return false;
    }
}
