/*
 * Handles the popup menu of a series row in SeriesAllDataRightSideAdapter. The
 * remove-from-continue-watching item opens a RemoveEpisodeDialog. The two favourite items update
 * favourites through the adapter, post a delayed follow-up task and notify the activity when the
 * adapter's context is a SeriesAllDataSingleActivity. The captured row data is held in public
 * fields so the dialog can read it after this listener returns.
 */
package com.ixrira.smarters.view.adapter;

import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.view.activity.SeriesAllDataSingleActivity;
import com.rvsmarters.com.R;

import java.util.ArrayList;
import java.util.List;

public class MenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final SeriesAllDataRightSideAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Row position; RemoveEpisodeDialog uses it as the index into episodes when removing from
     * continue watching.
     */
    public final int position;
    public final ArrayList list;
    public final List episodes;
    public final int index;

    public MenuClickListener(SeriesAllDataRightSideAdapter seriesAllDataRightSideAdapter, RecyclerView.ViewHolder continueWatchingViewHolder, int position,
                             ArrayList list,
                             List episodes, int index) {
        this.adapter = seriesAllDataRightSideAdapter;
        this.holder = continueWatchingViewHolder;
        this.position = position;
        this.list = list;
        this.episodes = episodes;
        this.index = index;
    }

    /**
     * Every path returns false. Item ids other than the three handled return at once with no side
     * effects.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId != R.id.menu_remove_from_continue_watching) {
            if (itemId != R.id.nav_add_to_fav) {
                if (itemId != R.id.nav_remove_from_fav) {
                    return false;
                }
                SeriesAllDataRightSideAdapter.runToggleFavourite(adapter, holder, position, list, episodes, index);
                // The follow-up task runs 300 ms later on a Handler bound to the calling thread's
                // Looper, after the favourite call above has been started.
                new Handler().postDelayed(new FavouriteRemovedTask(this), 300);
                // When the context is not a SeriesAllDataSingleActivity, the method returns here
                // and skips the activity refresh.
                if (!(SeriesAllDataRightSideAdapter.getContext(adapter) instanceof SeriesAllDataSingleActivity)) {
                    return false;
                }
            } else {
                SeriesAllDataRightSideAdapter.runAddSeriesFavourite(adapter, holder, position, list, episodes, index);
                new Handler().postDelayed(new FavouriteAddedTask(this), 300);
                if (!(SeriesAllDataRightSideAdapter.getContext(adapter) instanceof SeriesAllDataSingleActivity)) {
                    return false;
                }
            }
            ((SeriesAllDataSingleActivity) SeriesAllDataRightSideAdapter.getContext(adapter)).onFavouritesChanged();
        } else {
            // The adapter's context must be a SeriesAllDataSingleActivity here, because it is cast
            // without a check and Dialog needs an Activity.
            new RemoveEpisodeDialog(this, (SeriesAllDataSingleActivity) SeriesAllDataRightSideAdapter.getContext(adapter)).show();
        }
        return false;
    }
}
