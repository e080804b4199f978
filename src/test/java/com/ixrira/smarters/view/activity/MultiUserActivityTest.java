package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ixrira.smarters.view.adapter.MultiUserAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.cache.CacheEntry;
import app.database.EntryDbHelper;
import app.player.launch.PlayerLauncher;

/**
 * The saved users. The user table's SQL is hidden, so no user can be stored or read back: the
 * list rows are given to the adapter here, as the table would hand them over.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiUserActivityTest {

    /** The screen with one saved panel user's row bound. */
    private static MultiUserAdapter.MyViewHolder row(MultiUserActivity activity) {
        CacheEntry user = new CacheEntry();
        user.setTrack("Home");
        user.setArtist("demo");
        user.setAlbum("demo");
        user.setGenre("api");
        user.setUrl("http://127.0.0.1:1/");
        activity.adapter.items.add(user);
        activity.adapter.notifyDataSetChanged();
        activity.myRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        activity.myRecyclerView.layout(0, 0, 720, 1280);
        return (MultiUserAdapter.MyViewHolder) activity.myRecyclerView.findViewHolderForAdapterPosition(0);
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * A user saved as the log-in screens save it is not listed (stops on the hidden SQL): the
     * empty state shows, and "add new user" leads to the ways of logging in.
     */
    @Test
    public void showsTheEmptyStateAndLeadsToTheStart() {
        new EntryDbHelper(RuntimeEnvironment.getApplication()).insertEntry("Home", "demo", "demo", "api", "http://127.0.0.1:1/");
        MultiUserActivity activity = Robolectric.buildActivity(MultiUserActivity.class).setup().get();

        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.listLayout.getVisibility());
        assertEquals(View.GONE, activity.statusView.getVisibility());
        activity.addNewUser.performClick();
        assertEquals(RoutingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A click on a user makes it the logged-in account, then checks the connection; the check's
     * address is a hidden string, so it fails and the no-internet dialog shows.
     */
    @Test
    public void opensAUser() throws InterruptedException {
        MultiUserActivity activity = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
        MultiUserAdapter.MyViewHolder row = row(activity);
        assertEquals("Home", row.tvMovieCategoryName.getText().toString());

        row.rlOuter.performClick();
        for (int i = 0; i < 60 && !(ShadowDialog.getLatestDialog() instanceof MultiUserAdapter.NoInternetDialog); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("demo", PlayerLauncher.userName(activity));
        assertTrue(ShadowDialog.getLatestDialog() instanceof MultiUserAdapter.NoInternetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * A long click opens the user's menu (log in, delete). Delete stops on a hidden string: the
     * system service that should inflate its confirmation is named by one, so none is found.
     */
    @Test
    public void theDeleteMenuStopsOnAHiddenServiceName() {
        MultiUserActivity activity = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
        row(activity).rlOuter.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        ListView menu = listIn(popup.getContentView());
        assertEquals(2, menu.getAdapter().getCount());

        assertThrows(NullPointerException.class, () -> menu.performItemClick(null, 1, 1));
        assertEquals(1, activity.adapter.getItemCount());
    }
}
