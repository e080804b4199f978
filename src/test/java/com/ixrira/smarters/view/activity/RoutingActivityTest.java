package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.rvsmarters.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoutingActivityTest {

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Each row opens its way into the app; the single-stream row opens nothing. */
    @Test
    public void rowsOpenTheirScreens() {
        RoutingActivity activity = Robolectric.buildActivity(RoutingActivity.class).setup().get();

        assertEquals(LoginM3uActivity.class.getName(), click(activity, R.id.rl_login_with_m3u).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), click(activity, R.id.rl_login_with_xtream_codes_api).getComponent().getClassName());
        assertEquals(Local_media_Activity.class.getName(), click(activity, R.id.rl_play_from_device).getComponent().getClassName());
        assertEquals(MultiUserActivity.class.getName(), click(activity, R.id.rl_list_users).getComponent().getClassName());
        assertNull(click(activity, R.id.rl_play_single_stream));
    }
}
