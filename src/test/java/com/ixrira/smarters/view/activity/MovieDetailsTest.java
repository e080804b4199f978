package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.view.exoplayer.NSTEXOPlayerVODActivity;
import com.rvsmarters.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.player.launch.UpdateConfig;
import app.strings.StringDecoder;
import stubs.server.MovieDbServer;
import stubs.server.PanelServer;

/** A movie's pages: the panel's page with play, and the pages filled from the movie database. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    private PanelServer panel;
    private MovieDbServer movieDb;

    @Before
    public void setUp() throws Exception {
        panel = new PanelServer(Paths.get("stubs/data/panel.json"), 0);
        panel.start();
        movieDb = new MovieDbServer(Paths.get("stubs/data/tmdb.json"), 0);
        movieDb.start();
        saveAccount(panel, movieDb);
    }

    /** The account as LoginActivity saves it, and the movie database set in the settings. */
    static void saveAccount(PanelServer panel, MovieDbServer movieDb) {
        RuntimeEnvironment.getApplication().getSharedPreferences(StringDecoder.StringDecryptor("ScKit-572ac5455f73e79df6f4e63e0d3b7f92c6cd9e1df357480e5fa3da74fe6dbaa8", "ScKit-3788c0413fc7ca26"), 0).edit()
                .putString(StringDecoder.StringDecryptor("ScKit-8cb89153fe4ea571967fb6e0da224143", "ScKit-e588d5ce8981527a"), "demo")
                .putString(StringDecoder.StringDecryptor("ScIdp-3s1x22349lj08267u3130347180n9y66", "ScKit-e588d5ce8981527a"), "demo")
                .putString(UpdateConfig.originUrl, panel.getBaseUrl())
                .commit();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(RuntimeEnvironment.getApplication().getString(R.string.pref_key_movie_db_url), movieDb.getBaseUrl())
                .commit();
    }

    @After
    public void tearDown() {
        panel.stop();
        movieDb.stop();
    }

    /**
     * The page shows what the list gave it, and play opens the VOD player on the panel's URL of
     * the movie. The panel's details never come: the request carries a hidden Content-Type header
     * and action, so it fails and the failure is shown.
     */
    @Test
    public void panelMoviePageShowsItsInfoAndPlays() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewDetailsActivity.class)
                .putExtra(ViewDetailsActivity.EXTRA_STREAM_ID, "501")
                .putExtra(ViewDetailsActivity.EXTRA_NAME, "The Quiet Harbour")
                .putExtra(ViewDetailsActivity.EXTRA_RATING, "8")
                .putExtra(ViewDetailsActivity.EXTRA_EXTENSION, "mp4");
        ViewDetailsActivity activity = Robolectric.buildActivity(ViewDetailsActivity.class, intent).setup().get();
        assertEquals("The Quiet Harbour", activity.tvMovieName.getText().toString());
        assertEquals(4f, activity.ratingBar.getRating(), 0.01f);
        waitFor(() -> activity.pb_button_recent_watch.getVisibility() == View.GONE);
        assertNotNull(ShadowToast.getTextOfLatestToast());

        VodScreensTest.tap(activity.getWindow().getDecorView(), activity.tvPlay);
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(NSTEXOPlayerVODActivity.class.getName(), player.getComponent().getClassName());
        String url = player.getStringExtra(StringDecoder.decrypt("ScKit-8aab7392e33435c336acc09b5d4be9f8", "ScKit-83f94198250d7cae"));
        assertTrue(url, url.startsWith(panel.getBaseUrl()) && url.endsWith("/demo/demo/501.mp4"));
    }

    /** An M3U movie's page: the best match of its name fills it, and its cast opens a person's page. */
    @Test
    public void movieDatabasePagesFillFromTheStandIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewDetailsTMDBActivity.class)
                .putExtra(ViewDetailsActivity.EXTRA_NAME, "The Quiet Harbour")
                .putExtra(ViewDetailsActivity.EXTRA_URL, panel.getBaseUrl() + "movie/demo/demo/501.mp4");
        ViewDetailsTMDBActivity activity = Robolectric.buildActivity(ViewDetailsTMDBActivity.class, intent).setup().get();
        waitFor(() -> activity.ll_watch_trailer.getVisibility() == View.VISIBLE && activity.rvCast.getAdapter() != null
                && activity.tvMovieDurationInfo.length() > 0);
        assertEquals("2021-03-12", activity.tvReleaseDateInfo.getText().toString());
        assertEquals("Drama, Mystery", activity.tv_genre_info.getText().toString());
        assertEquals("Mara Quill, Tobias Renn", activity.tvCastInfo.getText().toString());
        assertEquals("Ilse Varga", activity.tvDirectorInfo.getText().toString());
        assertEquals("qh-trailer-01", activity.trailer);

        VodScreensTest.tap(activity.getWindow().getDecorView(), activity.tvPlay);
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(panel.getBaseUrl() + "movie/demo/demo/501.mp4",
                player.getStringExtra(StringDecoder.decrypt("ScKit-8aab7392e33435c336acc09b5d4be9f8", "ScKit-83f94198250d7cae")));

        RecyclerView cast = activity.rvCast;
        cast.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        cast.layout(0, 0, 1280, 400);
        cast.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_movie).performClick();
        Intent personIntent = shadowOf(activity).getNextStartedActivity();
        ViewDetailsCastActivity person = Robolectric.buildActivity(ViewDetailsCastActivity.class, personIntent).setup().get();
        assertEquals("Mara Quill", person.tvCastName.getText().toString());
        waitFor(() -> person.tvDateOfBirth.length() > 0);
        assertEquals("1984-02-11", person.tvDateOfBirth.getText().toString());
        assertEquals("Bergen, Norway", person.tvPlaceOfBirth.getText().toString());
        assertEquals(person.getString(R.string.female), person.tvGender.getText().toString());
    }

    @Test
    public void aMovieTheDatabaseDoesNotKnowSaysSo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewDetailsTMDBActivity.class)
                .putExtra(ViewDetailsActivity.EXTRA_NAME, "No Such Film");
        ViewDetailsTMDBActivity activity = Robolectric.buildActivity(ViewDetailsTMDBActivity.class, intent).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.no_movie_found), ShadowToast.getTextOfLatestToast());
    }

    /** With no movie database set in the settings nothing is asked, and a person's page stops loading. */
    @Test
    public void personPageWithoutAMovieDatabaseStopsLoading() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        ViewDetailsCastActivity person = Robolectric.buildActivity(ViewDetailsCastActivity.class).setup().get();
        assertEquals(View.GONE, person.llDetailProgressBar.getVisibility());
    }

    /** Runs the main looper until the condition holds, for at most 5 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
