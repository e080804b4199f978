package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.rvsmarters.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateUsActivityTest {

    /** Settings' rate-us tile opens the rate-us screen, whose rate button opens the app's store page and closes it. */
    @Test
    public void settingsRateUsOpensTheStorePageThroughTheRateUsScreen() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.ll_Rateus).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(RateUsActivity.class.getName(), next.getComponent().getClassName());

        RateUsActivity rateUs = Robolectric.buildActivity(RateUsActivity.class, next).setup().get();
        rateUs.btn_rateus.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(rateUs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + rateUs.getPackageName(), store.getDataString());
        assertTrue(rateUs.isFinishing());
    }
}
