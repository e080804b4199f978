package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.ixrira.smarters.view.ijkplayer.activities.NSTIJKPlayerSkyActivity;
import com.rvsmarters.com.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.database.DatabaseHelper;
import app.iptv.core.data.DataManager;
import app.model.Category;
import app.ui.category.ChannelSidebarAdapter;
import app.model.LiveStream;
import app.strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityNewFlowTest {

    /** The type key the live lists are stored under, as the live screens read it. */
    private static final String liveType = StringDecoder.decode("ScKit-2eafa7602270bfa179b7c8b0b5b3496b", "ScKit-f98d77c5d408f4df");

    @Before
    public void noListLeftByAnotherScreen() {
        DataManager.getInstance().setChannelList(null);
        DataManager.getInstance().setCategoryList(new ArrayList<>());
    }

    public static void saveChannels() {
        ArrayList<LiveStream> rows = new ArrayList<>();
        String[][] channels = {{"101", "Harbour News 24", "1", "News"}, {"102", "City Weather", "1", "News"},
                {"201", "Field Sports One", "2", "Sports"}};
        for (String[] channel : channels) {
            LiveStream row = new LiveStream();
            row.setStreamId(channel[0]);
            row.setName(channel[1]);
            row.setCategoryId(channel[2]);
            row.setCategoryName(channel[3]);
            rows.add(row);
        }
        assertTrue(new DatabaseHelper(RuntimeEnvironment.getApplication()).saveAll(rows, liveType));
    }

    private static LiveActivityNewFlow start() throws InterruptedException {
        LiveActivityNewFlow activity = Robolectric.buildActivity(LiveActivityNewFlow.class).setup().get();
        for (int i = 0; activity.adapter == null && i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /**
     * The categories show after All and Favourites, one row each; a tap on a category's row
     * opens the live player, which lists that category's channels and plays the first from the
     * panel's live address.
     */
    @Test
    public void categoryListsItsChannelsInThePlayer() throws Exception {
        saveChannels();
        LiveActivityNewFlow activity = start();
        assertEquals(4, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.rl_no_arrangement_found.getVisibility());
        View news = activity.myRecyclerView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("News", ((TextView) news.findViewById(R.id.tv_movie_category_name)).getText().toString());
        assertEquals("2", ((TextView) news.findViewById(R.id.tv_sub_cat_count)).getText().toString());

        news.findViewById(R.id.rl_outer).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NSTIJKPlayerSkyActivity.class.getName(), next.getComponent().getClassName());

        NSTIJKPlayerSkyActivity player = Robolectric.buildActivity(NSTIJKPlayerSkyActivity.class, next).setup().get();
        assertEquals(2, player.channels.size());
        assertEquals("Harbour News 24", player.tv_channel_name.getText().toString());
        assertEquals("News", player.tv_page_name_right_side.getText().toString());
        assertEquals("101", player.streamId);
    }

    /**
     * The live "All" screen builds its toolbar menu, whose second item holds the actions; with
     * the channel names shown it offers to hide them.
     */
    @Test
    public void allChannelsScreenBuildsItsMenu() {
        LiveAllDataSingleActivity activity = Robolectric.buildActivity(LiveAllDataSingleActivity.class).create().get();
        assertTrue(activity.onCreateOptionsMenu(activity.toolbar.getMenu()));
        assertTrue(activity.optionsMenu.getItem(1).getSubMenu().findItem(R.id.layout_view_hide_channel_name).isVisible());
        assertFalse(activity.optionsMenu.getItem(1).getSubMenu().findItem(R.id.layout_view_show_channel_name).isVisible());
    }

    /** A search that replaces the text finds its matches among all categories, not among the last search's. */
    @Test
    public void changedSearchLooksThroughAllCategories() throws Exception {
        saveChannels();
        LiveActivityNewFlow activity = start();
        search(activity, "n");
        assertEquals(1, activity.adapter.getItemCount());
        search(activity, "s");
        assertEquals(3, activity.adapter.getItemCount());
    }

    /** A count that loads for a category whose row was meanwhile reused for another stays off that row. */
    @Test
    public void lateSidebarCountStaysOffAReusedRow() throws Exception {
        LiveAllDataSingleActivity activity = Robolectric.buildActivity(LiveAllDataSingleActivity.class).create().get();
        ArrayList<Category> categories = new ArrayList<>();
        for (String[] row : new String[][]{{StringDecoder.decode("ScKit-c6c94de365d82b14bdff5a780deeed8c", "ScKit-de94bebbb5687cd2"), "Recent", "0"}, {"1", "News", "7"}}) {
            Category category = new Category();
            category.setId(row[0]);
            category.setName(row[1]);
            category.setCount(Integer.parseInt(row[2]));
            categories.add(category);
        }
        DataManager.getInstance().setCategoryList(categories);
        ChannelSidebarAdapter adapter = new ChannelSidebarAdapter(activity, "", "1");
        ChannelSidebarAdapter.CategoryViewHolder row = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("7", row.countView.getText().toString());
        assertEquals(View.VISIBLE, row.countView.getVisibility());
    }

    /** Types the search text and waits for the filter thread's result to show. */
    private static void search(LiveActivityNewFlow activity, String text) throws InterruptedException {
        List<Object> shown = activity.adapter.displayList;
        activity.adapter.filterItems(text, activity.emptyView);
        for (int i = 0; activity.adapter.displayList == shown && i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * A category picked in the live "All" screen's sidebar loads in the background; a load that
     * ends in none of the known results hides the loader and leaves the grid as it was.
     */
    @Test
    public void allChannelsScreenLoadsAPickedCategory() throws Exception {
        saveChannels();
        LiveAllDataSingleActivity activity = Robolectric.buildActivity(LiveAllDataSingleActivity.class).setup().get();
        activity.applySort("1", "News");
        for (int i = 0; activity.ll_loader.getVisibility() == View.VISIBLE && i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, activity.ll_loader.getVisibility());
    }

    /** Without channels only the two fixed entries show, with the no-categories panel. */
    @Test
    public void noChannelsShowsTheEmptyPanel() throws Exception {
        LiveActivityNewFlow activity = start();
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.rl_no_arrangement_found.getVisibility());
    }
}
