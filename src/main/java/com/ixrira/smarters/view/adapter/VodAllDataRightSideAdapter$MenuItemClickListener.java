package com.ixrira.smarters.view.adapter;

import android.os.Handler;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.view.activity.VodAllDataSingleActivity;
import com.rvsmarters.com.R;

import d.a.p.g0;

import java.util.ArrayList;

/**
 * Handles popup menu choices for one adapter row. It captures the row's holder, position and lists
 * at the time the menu was built.
 */
public class VodAllDataRightSideAdapter$MenuItemClickListener implements g0.d_2 {
    public final RecyclerView.d0 holder;
    public final int position;
    public final ArrayList list;
    public final ArrayList streams;
    public final int extra;
    public final VodAllDataRightSideAdapter adapter;

    public VodAllDataRightSideAdapter$MenuItemClickListener(VodAllDataRightSideAdapter rightSideAdapter, RecyclerView.d0 d0Var, int i, ArrayList arrayList, ArrayList arrayList2, int i2) {
        this.adapter = rightSideAdapter;
        this.holder = d0Var;
        this.position = i;
        this.list = arrayList;
        this.streams = arrayList2;
        this.extra = i2;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_remove_from_continue_watching) {
            // The cast assumes the adapter's context is a VodAllDataSingleActivity, with no
            // instanceof check here. Any other context throws ClassCastException.
            new VodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog(this, (VodAllDataSingleActivity) VodAllDataRightSideAdapter.getContext(this.adapter)).show();
        } else if (itemId == R.id.nav_add_to_fav) {
            VodAllDataRightSideAdapter.addToFavourites(this.adapter, this.holder, this.position, this.list, this.streams, this.extra);
            // The refresh task runs 300 ms after the favourite is added.
            new Handler().postDelayed(new VodAllDataRightSideAdapter$MenuItemClickListener$FavouriteAddedTask(this), 300);
            if (VodAllDataRightSideAdapter.getContext(this.adapter) instanceof VodAllDataSingleActivity) {
                ((VodAllDataSingleActivity) VodAllDataRightSideAdapter.getContext(this.adapter)).onFavouritesChanged();
                // Every branch returns false, so the click is always reported as not consumed.
                return false;
            }
        } else if (itemId == R.id.nav_remove_from_fav) {
            VodAllDataRightSideAdapter.removeFromFavourites(this.adapter, this.holder, this.position, this.list, this.streams, this.extra);
            // The same 300 ms delay as the add branch, this time for the removal follow-up.
            new Handler().postDelayed(new VodAllDataRightSideAdapter$MenuItemClickListener$FavouriteRemovedTask(this), 300);
            if (VodAllDataRightSideAdapter.getContext(this.adapter) instanceof VodAllDataSingleActivity) {
                ((VodAllDataSingleActivity) VodAllDataRightSideAdapter.getContext(this.adapter)).onFavouritesChanged();
                return false;
            }
        } else {
            return false;
        }
        return false;
    }
}
