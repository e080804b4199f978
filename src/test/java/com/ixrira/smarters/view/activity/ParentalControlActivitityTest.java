package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.rvsmarters.com.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ParentalControlActivitityTest {

    @Before
    public void loggedIn() {
        // The screen opens its content only for a logged-in user, read under the names it reads.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(StringDecoder.decode("ScKit-b952e5a8ee06a8e9bf70e426accd02d0", "ScKit-1bd2af7afec9e9d7"), Context.MODE_PRIVATE)
                .edit().putString(StringDecoder.decode("ScKit-11d18e3157bbcdb324051481c7a1e2c6", "ScKit-1bd2af7afec9e9d7"), "demo").apply();
    }

    /**
     * The first visit sets the password and opens the category locks; the next visit asks for the
     * password first, refuses a wrong one and opens the locks for the right one. The locks' first
     * tab then stops on its font, an asset under a hidden name.
     */
    @Test
    public void locksAskForThePasswordAndRefuseAWrongOne() {
        ActivityController<ParentalControlActivitity> first = open();
        type(first.get(), R.id.et_new_password, "1234");
        type(first.get(), R.id.et_confirm_password, "1234");
        first.get().findViewById(R.id.bt_set_password).performClick();
        assertEquals(View.VISIBLE, first.get().findViewById(R.id.ll_tabs).getVisibility());
        first.pause().stop().destroy();

        Activity next = open().get();
        assertEquals(View.VISIBLE, next.findViewById(R.id.ll_enter_password).getVisibility());
        assertEquals(View.GONE, next.findViewById(R.id.ll_tabs).getVisibility());

        type(next, R.id.et_password, "9999");
        next.findViewById(R.id.bt_submit_password).performClick();
        idle();
        assertEquals(View.GONE, next.findViewById(R.id.ll_tabs).getVisibility());
        assertEquals(next.getString(R.string.invalid_password), ShadowToast.getTextOfLatestToast());

        type(next, R.id.et_password, "1234");
        next.findViewById(R.id.bt_submit_password).performClick();
        assertEquals(View.VISIBLE, next.findViewById(R.id.ll_tabs).getVisibility());
        assertThrows(RuntimeException.class, ParentalControlActivitityTest::idle);
    }

    /** Two different entries of a new password are refused. */
    @Test
    public void aMismatchedNewPasswordIsNotSet() {
        Activity first = open().get();
        type(first, R.id.et_new_password, "1234");
        type(first, R.id.et_confirm_password, "4321");
        first.findViewById(R.id.bt_set_password).performClick();
        idle();
        assertEquals(View.GONE, first.findViewById(R.id.ll_tabs).getVisibility());
        assertEquals(first.getString(R.string.password_does_not_match), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, open().get().findViewById(R.id.ll_set_password).getVisibility());
    }

    private static ActivityController<ParentalControlActivitity> open() {
        ActivityController<ParentalControlActivitity> controller = Robolectric.buildActivity(ParentalControlActivitity.class).setup();
        idle();
        return controller;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
