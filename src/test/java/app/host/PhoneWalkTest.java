package app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrira.smarters.view.activity.PanelLogIn;
import com.ixrira.smarters.view.activity.RoutingActivity;
import com.ixrira.smarters.view.activity.VodScreensTest;
import com.rvsmarters.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.view.contract.StreamView;

import stubs.server.PanelServer;

/**
 * The ways in from the start on a phone of 360 x 740 dp, followed by touch: from the first screen,
 * and from the dashboard behind the log-in check. Each touch must open the next screen or dialog,
 * and on each screen every shown control and text has a size, lies on the screen once scrolled to,
 * and a control takes a touch on its middle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-xhdpi")
public class PhoneWalkTest {

    /** Each way: the screen it opens last, then the touches from the start ("dashboard:": from the dashboard behind the log-in). */
    private static final String[][] WAYS = {
            {"LoginM3uActivity", "rl_login_with_m3u"},
            {"LoginActivity", "rl_login_with_xtream_codes_api"},
            {"Local_media_Activity", "rl_play_from_device"},
            {"dialog", "rl_play_single_stream"},
            {"MultiUserActivity", "rl_list_users"},
            {"VideoPickActivity", "rl_play_from_device", "btn_pick_video"},
            {"AudioPickActivity", "rl_play_from_device", "btn_pick_audio"},
            {"AccountInfoActivity", "dashboard:", "account_info"},
            {"AnnouncementsActivity", "dashboard:", "iv_notification"},
            {"ImportVPNActivity", "dashboard:", "check_VPN_Status"},
            {"GeneralSettingsActivity", "dashboard:", "settings_new", "rl_general_settings"},
            {"PlayerSelectionActivity", "dashboard:", "settings_new", "ll_player_selection"},
            {"PlayerSettingsActivity", "dashboard:", "settings_new", "rl_player_settings"},
            {"ParentalControlActivitity", "dashboard:", "settings_new", "rl_parental"},
            {"EPGSettingsActivity", "dashboard:", "settings_new", "rl_epg_shift"},
            {"StreamFormatActivity", "dashboard:", "settings_new", "rl_stream_format"},
            {"dialog", "dashboard:", "settings_new", "rl_time_format"},
            {"dialog", "dashboard:", "settings_new", "rl_automation"},
            {"AddedExternalPlayerActivity", "dashboard:", "settings_new", "ll_external_player"},
            {"ScreenTypeSettingsActivity", "dashboard:", "settings_new", "ll_screenType"},
            {"SpeedTestActivity", "dashboard:", "settings_new", "speed_test"},
            {"RateUsActivity", "dashboard:", "settings_new", "ll_Rateus"},
            {"RecordingActivity", "dashboard:", "iv_recording"},
            {"MultiSettingActivity", "dashboard:", "multiscreen"},
            {"TVArchiveActivityNewFlow", "dashboard:", "catch_up"},
            {"NewEPGCategoriesActivity", "dashboard:", "epg"},
            {"LiveAllDataSingleActivity", "dashboard:", "iv_radio"},
            {"MyFavouriteActivity", "dashboard:", "ll_favourite"},
            {"SearchActivity", "dashboard:", "ll_search"},
            {"AHDesignActivity", "dashboard:", "iv_sport"},
            {"APPInPurchaseActivity", "dashboard:", "ll_purchase_add_free_version"},
            {"NSTIJKPlayerSkyActivity", "dashboard:", "live_tv", "rl_outer"},
            {"NewEPGActivity", "dashboard:", "epg", "rl_outer"},
            {"NSTIJKPlayerSkyTvActivity", "dashboard:", "ll_favourite", "rl_outer"},
            {"ViewDetailsActivity", "dashboard:", "on_demand", "rl_outer", "tv_movie_name"},
            {"SeriesDetailActivity", "dashboard:", "series", "rl_outer", "tv_movie_name"},
    };

    @Test
    public void eachWayInFromTheStartIsUsableOnAPhone() throws Exception {
        PanelServer panel = new PanelServer(Paths.get("stubs/data/panel.json"), 0);
        panel.start();
        Set<String> faults = new LinkedHashSet<>();
        Set<String> checked = new HashSet<>();
        try {
            Activity start = open(new Intent(RuntimeEnvironment.getApplication(), RoutingActivity.class));
            Activity dashboard = open(PanelLogIn.logIn(panel));
            reply(panel, (StreamView) dashboard);
            for (String[] way : WAYS) {
                boolean behind = way[1].equals("dashboard:");
                Activity screen = behind ? dashboard : start;
                int first = behind ? 2 : 1;
                View root = screen.getWindow().getDecorView();
                for (int i = first; i < way.length; i++) {
                    if (checked.add(screen.getClass().getSimpleName())) faults.addAll(faults(root, screen.getClass().getSimpleName()));
                    View control = root.findViewById(R.id.class.getField(way[i]).getInt(null));
                    assertNotNull(way[i] + " on " + screen.getClass().getSimpleName(), control);
                    scrollTo(control);
                    ShadowDialog.reset();
                    VodScreensTest.tap(root, control);
                    Intent next = null;
                    // a touch may wait on the network or the database: up to 2 s
                    for (int wait = 0; wait < 100 && next == null; wait++) {
                        PanelLogIn.idle(1);
                        next = shadowOf(screen).getNextStartedActivity();
                    }
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    if (next != null) {
                        screen = open(next);
                        root = screen.getWindow().getDecorView();
                    } else if (dialog != null && dialog.isShowing()) {
                        root = dialog.getWindow().getDecorView();
                    } else {
                        fail("a touch on " + way[i] + " on " + screen.getClass().getSimpleName() + " opens nothing");
                    }
                }
                String last = root == screen.getWindow().getDecorView() ? screen.getClass().getSimpleName() : "dialog";
                assertEquals(way[0], last);
                if (checked.add(last + way[way.length - 1])) faults.addAll(faults(root, last));
            }
        } finally {
            panel.stop();
        }
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    private static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
        PanelLogIn.idle(10);
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // a screen that another opens by itself on start (the log-in check on hidden preference names) is not followed
        }
        return screen;
    }

    /** The panel's series and movies handed to the dashboard as its presenter hands them when the downloads succeed. */
    private static void reply(PanelServer panel, StreamView dashboard) throws InterruptedException {
        AppStart.replySeries(panel, dashboard);
        AppStart.replyMovies(panel, dashboard);
        PanelLogIn.idle(50);
    }

    /** What a user can't see or touch on the screen: shown controls and texts of 0 px, off the screen, or covered. */
    private static List<String> faults(View root, String screen) throws Exception {
        List<String> found = new ArrayList<>();
        List<View> shown = new ArrayList<>();
        collect(root, shown);
        for (View view : shown) {
            String name = (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName())
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "") + " on " + screen;
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                found.add(name + " is " + view.getWidth() + " x " + view.getHeight() + " px");
                continue;
            }
            scrollTo(view);
            Rect seen = new Rect();
            int width = Math.min(view.getWidth(), root.getWidth());
            int height = Math.min(view.getHeight(), root.getHeight());
            if (!view.getGlobalVisibleRect(seen) || seen.width() < width - 1 || seen.height() < height - 1) {
                found.add(name + " is off the screen or cut: " + seen.toShortString() + " of " + view.getWidth() + " x " + view.getHeight());
            } else if (view.isClickable()) {
                View took = touched(root, seen.exactCenterX(), seen.exactCenterY());
                if (!within(took, view)) found.add(name + " is covered: a touch on its middle goes to " + took);
            }
        }
        return found;
    }

    /** The shown views that a user should see: controls with something on them and texts with words. */
    private static void collect(View view, List<View> shown) {
        if (view.getVisibility() != View.VISIBLE) return;
        boolean words = view instanceof TextView && ((TextView) view).getText().length() > 0;
        boolean picture = view instanceof ImageView && ((ImageView) view).getDrawable() != null;
        if (words || view.isClickable() && (picture || view.getBackground() != null || view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0)) {
            shown.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), shown);
        }
    }

    private static void scrollTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean within(View view, View group) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) if (v == group) return true;
        return false;
    }

    /** The view that a finger's touch down at (x, y) reaches, followed through each group's touch target; then cancelled. */
    private static View touched(View root, float x, float y) throws Exception {
        View took = null;
        if (root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))) {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            took = root;
            for (Object target; took instanceof ViewGroup && (target = first.get(took)) != null; ) {
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                took = (View) child.get(target);
            }
        }
        root.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_CANCEL, x, y, 0));
        return took;
    }
}
