package app.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrira.smarters.model.callback.GetSeriesStreamCallback;
import com.ixrira.smarters.model.callback.GetSeriesStreamCategoriesCallback;
import com.ixrira.smarters.model.callback.VodCategoriesCallback;
import com.ixrira.smarters.model.callback.VodStreamsCallback;
import com.ixrira.smarters.view.activity.PanelLogIn;
import com.ixrira.smarters.view.activity.VodScreensTest;
import com.rvsmarters.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import app.view.contract.StreamView;

import stubs.server.BillingServer;
import stubs.server.PanelServer;

/**
 * Starts the app as its host does, under Robolectric: runs the stand-in panel and the billing
 * stand-in (set as the app's billing server), starts the launcher activity that the manifest
 * declares, or with -Dapp.loggedIn=true the dashboard with the state that a panel log-in as
 * demo/demo leaves (the log-in itself stops at the account's status check), then plays the steps
 * given in -Dapp.steps (separated by ';': click:ID, tap:ID, menu:ID, type:ID=TEXT, back,
 * reply:series, reply:movies). tap touches the middle of the first shown view with that id, as a
 * finger does; menu picks an item of the screen's options menu; reply:series and reply:movies hand
 * the panel's series or movie categories and streams to the dashboard as its presenter does when
 * the download's requests succeed (they stop on a hidden header). A step follows the screen that
 * it opens; one that a screen opens by itself on start (the list screens' log-in check on hidden
 * preference names) is printed, not followed. After the start and after each step it prints the
 * visible texts of the screen on top and saves a PNG of it under target/screens/. In a typed text,
 * {panel} stands for the stand-in panel's address.
 * Run: mvn test -Dtest=AppStart -Dapp.steps="click:rl_login_with_xtream_codes_api"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        PanelServer panel = new PanelServer(Paths.get("stubs/data/panel.json"), 0);
        panel.start();
        BillingServer billing = new BillingServer(Paths.get("stubs/data/billing.json"), 0);
        billing.start();
        try {
            System.out.println("Stand-in panel: " + panel.getBaseUrl());
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(
                    RuntimeEnvironment.getApplication().getString(R.string.pref_key_billing_url), billing.getBaseUrl()).apply();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launcher, 0);
            Activity activity = start(Boolean.getBoolean("app.loggedIn") ? PanelLogIn.logIn(panel) : new Intent(launcher).setClassName(
                    RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name));
            int n = 0;
            show(activity, n++);
            for (String step : System.getProperty("app.steps", "").split(";")) {
                if (step.isBlank()) continue;
                System.out.println("> " + step);
                String[] p = step.trim().split(":", 2);
                if (p[0].equals("click")) {
                    activity.findViewById(id(p[1])).performClick();
                } else if (p[0].equals("tap")) {
                    VodScreensTest.tap(activity.getWindow().getDecorView(), activity.findViewById(id(p[1])));
                } else if (p[0].equals("menu")) {
                    shadowOf(activity).clickMenuItem(id(p[1]));
                } else if (p[0].equals("reply") && p[1].equals("series")) {
                    replySeries(panel, (StreamView) activity);
                } else if (p[0].equals("reply") && p[1].equals("movies")) {
                    replyMovies(panel, (StreamView) activity);
                } else if (p[0].equals("type")) {
                    String[] kv = p[1].split("=", 2);
                    String text = kv.length > 1 ? kv[1].replace("{panel}", panel.getBaseUrl()) : "";
                    ((TextView) activity.findViewById(id(kv[0]))).setText(text);
                } else if (p[0].equals("back")) {
                    activity.onBackPressed();
                }
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                // a click or tap may wait on the network, a reply on the database: give it up to 3 s
                for (int i = 0; next == null && List.of("click", "tap", "reply").contains(p[0]) && i < 30; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(activity).getNextStartedActivity();
                }
                if (next != null) {
                    try {
                        activity = start(next);
                    } catch (RuntimeException stop) {
                        // a screen that stops as it opens (the VOD player on its hidden date pattern) is printed; the run stays
                        System.out.println("   (" + next.getComponent().getShortClassName() + " opened and stopped: " + stop + ")");
                    }
                }
                show(activity, n++);
            }
        } finally {
            panel.stop();
            billing.stop();
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent opened; (opened = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("   (" + cls.getSimpleName() + " opened " + opened.getComponent().getShortClassName() + " by itself: not followed)");
        }
        return activity;
    }

    /** Hands the dashboard the panel's series categories and series, as its presenter does when the download succeeds. */
    static void replySeries(PanelServer panel, StreamView screen) {
        screen.onSeriesCategoriesLoaded(answer(panel, "get_series_categories", new TypeToken<List<GetSeriesStreamCategoriesCallback>>() {}));
        screen.onSeriesStreamsLoaded(answer(panel, "get_series", new TypeToken<List<GetSeriesStreamCallback>>() {}));
    }

    /** Hands the dashboard the panel's movie categories and movies, as its presenter does when the download succeeds. */
    static void replyMovies(PanelServer panel, StreamView screen) {
        screen.onVodCategoriesLoaded(answer(panel, "get_vod_categories", new TypeToken<List<VodCategoriesCallback>>() {}));
        screen.onVodStreamsLoaded(answer(panel, "get_vod_streams", new TypeToken<List<VodStreamsCallback>>() {}));
    }

    /** The stand-in panel's answer to a player API action for demo/demo, read as the presenter reads it. */
    private static <T> T answer(PanelServer panel, String action, TypeToken<T> type) {
        return new Gson().fromJson(panel.playerApi(Map.of("username", "demo", "password", "demo", "action", action)), type.getType());
    }

    private static int id(String name) throws ReflectiveOperationException {
        return R.id.class.getField(name).getInt(null);
    }

    private static void show(Activity activity, int n) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        texts(root);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", n, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png);
    }

    private static void texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i));
        }
    }
}
