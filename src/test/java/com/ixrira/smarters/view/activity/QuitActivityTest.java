package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rvsmarters.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuitActivityTest {

    @Test
    public void yesButtonFinishesTheScreen() {
        QuitActivity activity = Robolectric.buildActivity(QuitActivity.class).setup().get();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.ll_yes_button_main_layout).performClick();

        assertTrue(activity.isFinishing());
    }
}
