package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.view.adapter.SeriesAdapter;
import com.ixrira.smarters.view.adapter.VodAdapter;
import com.ixrira.smarters.view.adapter.VodAllDataRightSideAdapter;
import com.rvsmarters.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.database.DatabaseHelper;
import app.model.LiveStream;
import app.strings.StringDecoder;

/**
 * The movie and series lists: a category lists its movies or series from the database, and a
 * movie or series opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class VodScreensTest {

    /**
     * VodActivityLayout reads its movies under a type key of its own. Its log-in check reads
     * preferences whose hidden names differ from those LoginActivity writes, so it always opens
     * the log-in screen on resume.
     */
    @Test
    public void categoryScreenListsItsMoviesAndOpensAMoviesPage() {
        String type = StringDecoder.StringDecryptor("ScKit-7cf99f4c1fca413ddeea0414a32deae4", "ScKit-1d22fdc9c33c063c");
        save(type, movie("501", "The Quiet Harbour", "10"), movie("502", "Salt Road", "10"), movie("510", "Pie Day", "11"));
        VodActivityLayout activity = openDramaCategory();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Drama", activity.vodCategoryName.getText().toString());

        RecyclerView list = activity.myRecyclerView;
        layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        VodAdapter.MyViewHolder row = (VodAdapter.MyViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Salt Road", row.MovieName.getText().toString());
        // The poster's placeholder fills the card's width, and a tap on the title opens the page.
        assertEquals(row.cardView.getWidth(), row.MovieImage.getWidth());
        assertTrue(row.MovieImage.getHeight() > row.MovieName.getHeight());
        tap(row.itemView, row.MovieName);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewDetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("502", page.getStringExtra(ViewDetailsActivity.EXTRA_STREAM_ID));
    }

    @Test
    public void categoryScreenWithoutMoviesSaysSo() {
        VodActivityLayout activity = openDramaCategory();
        assertEquals(View.VISIBLE, activity.tvNoStream.getVisibility());
        assertNull(activity.myRecyclerView.getAdapter());
    }

    /** Opens the movie category screen of Drama (id 10), as VodSubCatAdpaterNew opens a category. */
    private static VodActivityLayout openDramaCategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodActivityLayout.class)
                .putExtra(StringDecoder.StringDecryptor("ScKit-c70193a204c2d400b1b46fa9f88304dd", "ScKit-2c7bb47a4a21355b"), "10")
                .putExtra(StringDecoder.StringDecryptor("ScKit-c2b4bc54da42331a48c7b22d0bfb3bf1", "ScKit-2c7bb47a4a21355b"), "Drama");
        VodActivityLayout activity = Robolectric.buildActivity(VodActivityLayout.class, intent).setup().get();
        return activity;
    }

    /** Movies stored after the screen found none show on the next relayout, and the no-movies text goes. */
    @Test
    public void categoryScreenHidesItsNoMoviesTextWhenMoviesShow() {
        VodActivityLayout activity = openDramaCategory();
        assertEquals(View.VISIBLE, activity.tvNoStream.getVisibility());

        save(StringDecoder.StringDecryptor("ScKit-7cf99f4c1fca413ddeea0414a32deae4", "ScKit-1d22fdc9c33c063c"), movie("501", "The Quiet Harbour", "10"));
        shadowOf(activity).clickMenuItem(R.id.layout_view_linear);
        assertEquals(1, activity.myRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.tvNoStream.getVisibility());
    }

    /** The TV layout: the movie categories in the sidebar (not those of live TV), and a grid. */
    @Test
    public void singleScreenShowsTheMovieCategoriesAndTheFirstOnesMovies() {
        save(VodAllDataSingleActivity.movieType(), movie("501", "The Quiet Harbour", "10"), movie("502", "Salt Road", "10"), movie("510", "Pie Day", "11"));
        save("live", movie("101", "Harbour News 24", "1"));
        VodAllDataSingleActivity activity = Robolectric.buildActivity(VodAllDataSingleActivity.class).setup().get();
        // All, Favourites, Continue watching, then the two movie categories
        assertEquals(5, activity.categories.size());
        assertEquals("10", activity.categories.get(3).getCategoryId());
        assertEquals("Drama", activity.tv_main_cat_name.getText().toString());

        layOut(activity.recycler_view);
        assertEquals(2, activity.recycler_view.getAdapter().getItemCount());
        VodAllDataRightSideAdapter.ViewHolder row = (VodAllDataRightSideAdapter.ViewHolder) activity.recycler_view.findViewHolderForAdapterPosition(0);
        tap(row.itemView, row.SeriesName);
        assertEquals("501", shadowOf(activity).getNextStartedActivity().getStringExtra(ViewDetailsActivity.EXTRA_STREAM_ID));

        activity.showCategory(VodAllDataSingleActivity.favouritesCategoryId(), "Favourites");
        assertEquals(View.VISIBLE, activity.tv_no_record_found.getVisibility());
        assertEquals(activity.getString(R.string.no_movie_found), activity.tv_no_record_found.getText().toString());
    }

    /**
     * The sub-category screen of a movie category shows each sub-category in a row of its own on
     * the screen; a tap on a row opens that sub-category's movies.
     */
    @Test
    public void subCategoryScreenListsItsSubCategoriesAndOpensOne() {
        LiveStream[] rows = {movie("501", "The Quiet Harbour", "10"), movie("510", "Pie Day", "11"), movie("520", "Night Train", "12")};
        for (LiveStream row : rows) {
            row.setParentId("1");
        }
        save(VodAllDataSingleActivity.movieType(), rows);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodActivityNewFlowSubCategories.class)
                .putExtra(StringDecoder.StringDecryptor("ScKit-f3d31646b724b05225d73aa6c5f71fbf", "ScKit-8e03761729c2104e"), "1");
        VodActivityNewFlowSubCategories activity = Robolectric.buildActivity(VodActivityNewFlowSubCategories.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);

        View row = activity.myRecyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_outer);
        assertTrue(row.getHeight() > 0);
        row.performClick();
        assertEquals(VodActivityLayout.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Series, All, list view: each row is short, so several show, and a tap on a title opens that series. */
    @Test
    public void seriesListViewShowsSeveralRowsAndATappedTitleOpensItsSeries() {
        LiveStream first = movie("601", "Night Ledger", "20");
        first.setSeriesId("601");
        LiveStream second = movie("602", "Small Rivers", "20");
        second.setSeriesId("602");
        save("series", first, second);
        // as CategoryAdapter4 opens the All tile
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesActivitNewFlowSubCat.class)
                .putExtra(StringDecoder.decode("ScKit-64f53af2a41c80795c11c925e0360847", "ScKit-915218205876bc4c"),
                        StringDecoder.StringDecryptor("ScKit-4cff35f059e6d610aef19461002aee84", "ScKit-ce18d27c302ecc2b"));
        SeriesActivitNewFlowSubCat activity = Robolectric.buildActivity(SeriesActivitNewFlowSubCat.class, intent).setup().get();
        shadowOf(activity).clickMenuItem(R.id.layout_view_linear);

        layOut(activity.myRecyclerView);
        SeriesAdapter.MyViewHolder row = (SeriesAdapter.MyViewHolder) activity.myRecyclerView.findViewHolderForAdapterPosition(1);
        assertTrue(row.itemView.getBottom() < 1280 / 2);
        tap(row.itemView, row.MovieName);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeriesDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Small Rivers", page.getStringExtra(StringDecoder.decode("ScKit-50884405fb6c717fcee3fe5d46ed462b", "ScKit-58b3563321265c60")));
    }

    @Test
    public void singleScreenWithoutCategoriesSaysSo() {
        VodAllDataSingleActivity activity = Robolectric.buildActivity(VodAllDataSingleActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.ll_no_cat_found.getVisibility());
        assertEquals(View.VISIBLE, activity.tv_no_record_found.getVisibility());
    }

    static LiveStream movie(String streamId, String name, String categoryId) {
        LiveStream movie = new LiveStream();
        movie.setStreamId(streamId);
        movie.setName(name);
        movie.setCategoryId(categoryId);
        movie.setCategoryName(categoryId.equals("10") ? "Drama" : categoryId.equals("11") ? "Comedy" : "News");
        return movie;
    }

    static void save(String type, LiveStream... rows) {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<LiveStream> list = new ArrayList<>();
        for (LiveStream row : rows) {
            list.add(row);
        }
        new DatabaseHelper(context).saveAll(list, type);
    }

    /** A finger's tap on the middle of a view, handed to the row as the screen hands it. */
    public static void tap(View row, View target) {
        int[] rowAt = new int[2];
        int[] at = new int[2];
        row.getLocationInWindow(rowAt);
        target.getLocationInWindow(at);
        float x = at[0] - rowAt[0] + target.getWidth() / 2f;
        float y = at[1] - rowAt[1] + target.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 1280);
    }
}
