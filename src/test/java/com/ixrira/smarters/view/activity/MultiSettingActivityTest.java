package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiSettingActivityTest {

    /** The choice whether the multi-screen popup shows is kept: saved, it is shown on the next visit. */
    @Test
    public void keepsThePopupChoice() {
        MultiSettingActivity first = open();
        assertTrue(first.showPopup.isChecked());
        first.showPopup.performClick();
        first.save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());

        assertFalse(open().showPopup.isChecked());
    }

    /**
     * The layout picker asks for the layout inflater under a hidden service name, which gives no
     * service here: opening it stops there.
     */
    @Test
    public void layoutPickerStopsOnTheHiddenServiceName() {
        MultiSettingActivity screen = open();
        assertThrows(NullPointerException.class, () -> screen.btn_multi.performClick());
    }

    private static MultiSettingActivity open() {
        MultiSettingActivity activity = Robolectric.buildActivity(MultiSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
