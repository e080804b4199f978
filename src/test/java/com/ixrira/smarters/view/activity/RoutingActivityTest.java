package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ixrira.smarters.view.exoplayer.NSTEXOPlayerVODActivity;

import com.rvsmarters.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoutingActivityTest {

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Each row opens its way into the app. */
    @Test
    public void rowsOpenTheirScreens() {
        RoutingActivity activity = Robolectric.buildActivity(RoutingActivity.class).setup().get();

        assertEquals(LoginM3uActivity.class.getName(), click(activity, R.id.rl_login_with_m3u).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), click(activity, R.id.rl_login_with_xtream_codes_api).getComponent().getClassName());
        assertEquals(Local_media_Activity.class.getName(), click(activity, R.id.rl_play_from_device).getComponent().getClassName());
        assertEquals(MultiUserActivity.class.getName(), click(activity, R.id.rl_list_users).getComponent().getClassName());
    }

    /** The single-stream row asks for a URL: an empty one is refused, a typed one plays in the app's player. */
    @Test
    public void singleStreamPlaysTheTypedUrl() {
        RoutingActivity activity = Robolectric.buildActivity(RoutingActivity.class).setup().get();
        assertNull(click(activity, R.id.rl_play_single_stream));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.file_url_not_valid), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        String url = "http://127.0.0.1:9/live/news.m3u8";
        assertNull(click(activity, R.id.rl_play_single_stream));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(url);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NSTEXOPlayerVODActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().keySet().stream().anyMatch(key -> url.equals(next.getStringExtra(key))));
    }
}
