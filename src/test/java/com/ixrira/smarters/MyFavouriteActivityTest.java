package com.ixrira.smarters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.view.activity.VodActivityNewFlowSubCategories;
import com.ixrira.smarters.view.activity.VodAllDataSingleActivity;
import com.ixrira.smarters.view.activity.VodScreensTest;
import com.rvsmarters.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import app.database.DatabaseHelper;
import app.model.LiveStream;

@RunWith(RobolectricTestRunner.class)
public class MyFavouriteActivityTest {

    /**
     * A movie made a favourite from its category's list shows under Favourites and leaves it when
     * removed. The favourites screen's counts come from RecordDatabase, whose SQL is hidden: they
     * stay 0. Its movies row opens the movie screen with a hidden category id that is not the one
     * the movie screen gives Favourites, so no movie shows there.
     */
    @Test
    public void favouriteAddedFromAListShowsUnderFavouritesAndCanBeRemoved() {
        LiveStream movie = new LiveStream();
        movie.setName("Night Train");
        movie.setStreamId("501");
        movie.setStreamType("movie");
        movie.setCategoryId("7");
        movie.setCategoryName("Drama");
        new DatabaseHelper(RuntimeEnvironment.getApplication())
                .saveAll(new ArrayList<>(Collections.singletonList(movie)), VodAllDataSingleActivity.movieType());

        VodAllDataSingleActivity movies = Robolectric.buildActivity(VodAllDataSingleActivity.class).setup().get();
        idle();
        menu(movies.recycler_view, R.id.nav_add_to_fav);
        showFavourites(movies);
        assertEquals(1, movies.recycler_view.getAdapter().getItemCount());
        assertEquals("Night Train", ((TextView) row(movies.recycler_view, 0).findViewById(R.id.tv_series_name)).getText().toString());

        MyFavouriteActivity favourites = Robolectric.buildActivity(MyFavouriteActivity.class).setup().get();
        idle();
        RecyclerView rows = favourites.myRecyclerView;
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("0", ((TextView) row(rows, 1).findViewById(R.id.tv_sub_cat_count)).getText().toString());
        row(rows, 1).findViewById(R.id.rl_outer).performClick();
        Intent opened = shadowOf(favourites).getNextStartedActivity();
        assertEquals(VodActivityNewFlowSubCategories.class.getName(), opened.getComponent().getClassName());
        VodActivityNewFlowSubCategories opener = Robolectric.buildActivity(VodActivityNewFlowSubCategories.class, opened).setup().get();
        assertEquals(View.VISIBLE, opener.tvNoStream.getVisibility());

        menu(movies.recycler_view, R.id.nav_remove_from_fav);
        assertEquals(0, movies.recycler_view.getAdapter().getItemCount());
    }

    /**
     * The up button's click (the screen's onClick; no listener is set on the button) reloads the
     * categories, and the three rows and their counts stay.
     */
    @Test
    public void upButtonKeepsTheThreeRows() throws InterruptedException {
        MyFavouriteActivity favourites = Robolectric.buildActivity(MyFavouriteActivity.class).setup().get();
        idle();
        RecyclerView.Adapter<?> before = favourites.myRecyclerView.getAdapter();
        favourites.onClick(favourites.findViewById(R.id.iv_bt_up));
        for (int i = 0; i < 100 && favourites.myRecyclerView.getAdapter() == before; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("0", ((TextView) row(favourites.myRecyclerView, 2).findViewById(R.id.tv_sub_cat_count)).getText().toString());
    }

    /** Clicks the Favourites entry of the sidebar. */
    private static void showFavourites(VodAllDataSingleActivity movies) {
        RecyclerView sidebar = movies.recycler_view_left_sidebar;
        for (int i = 0; i < sidebar.getAdapter().getItemCount(); i++) {
            View entry = row(sidebar, i);
            if (((TextView) entry.findViewById(R.id.tv_cat_name)).getText().toString().equals(movies.getString(R.string.favourites))) {
                VodScreensTest.tap(entry, entry.findViewById(R.id.tv_cat_name));
                idle();
                return;
            }
        }
        throw new AssertionError("no Favourites entry");
    }

    /** Long-presses the first movie and picks the item from its menu. */
    private static void menu(RecyclerView grid, int itemId) {
        row(grid, 0).findViewById(R.id.rl_movie).performLongClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = find(popup.getContentView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("menu item not shown");
    }

    /** The list's row at the position, the list laid out on its own (the placeholder layout leaves it little room). */
    private static View row(RecyclerView list, int position) {
        idle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 720);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main thread's tasks, the next frames and the rows' redraws posted 300 ms later. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
