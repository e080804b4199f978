package com.ixrira.smarters.view.adapter;

import android.os.Handler;
import android.view.MenuItem;

import com.ixrira.smarters.view.activity.LiveAllDataSingleActivity;
import com.rvsmarters.com.R;

import d.a.p.g0;

import java.util.ArrayList;

/**
 * Popup-menu listener for one row of the right-side live list; handles favourite toggling and
 * removal from recently watched.
 */
public class MenuItemClickListener2 implements g0.d_2 {

    public final ArrayList list;
    public final LiveAllDataRightSideAdapter.ViewHolder holder;
    public final int position;
    public final ArrayList items;
    public final LiveAllDataRightSideAdapter adapter;
    public final int index;

    public MenuItemClickListener2(LiveAllDataRightSideAdapter adapter, ArrayList list, LiveAllDataRightSideAdapter.ViewHolder holder, int position, ArrayList items, int index) {
        this.list = list;
        this.holder = holder;
        this.position = position;
        this.items = items;
        this.adapter= adapter;
        this.index=index;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        switch (menuItem.getItemId()) {

            case R.id.nav_add_to_fav:
            case R.id.nav_remove_from_fav:
                adapter.updateFavourite(list,holder,position, items);
                // Refresh the lists shortly after the favourite state has changed
                new Handler().postDelayed(() -> {
                    // Runs after the 300 ms delay, so the context cast assumes the adapter is
                    // still attached to a LiveAllDataSingleActivity then.
                    if (((LiveAllDataSingleActivity)adapter.getContext()).menuItemsName.equalsIgnoreCase(Common.FAVORITES)){
                        ((LiveAllDataSingleActivity)adapter.getContext()).actionAdapter.refreshAdapter();
                    }
                    else {
                        // Copies the stream list, clears it and refills it from the copy, so the
                        // list keeps the same contents and order.
                        ArrayList<Channels> streamList = new ArrayList<>(((LiveAllDataSingleActivity) adapter.getContext()).streamList);
                        ((LiveAllDataSingleActivity) adapter.getContext()).streamList.clear();
                        ((LiveAllDataSingleActivity) adapter.getContext()).streamList.addAll(streamList);
                        adapter.notifyItemChanged(position);
                    }

                }, 300);
                // Only this call checks the context type; the delayed block and the
                // recently-watched case cast without a check.
                if (adapter.getContext() instanceof LiveAllDataSingleActivity){
                    ((LiveAllDataSingleActivity)adapter.getContext()).refreshSidebarAdapter();
                }
                break;
            case R.id.menu_remove_from_recently_watched:
                new RemoveRecentDialog(this,(LiveAllDataSingleActivity)adapter.getContext()).show();
                break;
        }
        // Returning false reports the click as not consumed for every item, including the handled
        // ones.
        return false;
    }
}
