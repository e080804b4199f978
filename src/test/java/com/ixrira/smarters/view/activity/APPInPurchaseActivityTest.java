package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.rvsmarters.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import stubs.server.BillingServer;

@RunWith(RobolectricTestRunner.class)
public class APPInPurchaseActivityTest {

    /** A new user is offered the purchase and asked to sign in to the billing account. */
    @Test
    public void showsUnpaid() {
        APPInPurchaseActivity screen = Robolectric.buildActivity(APPInPurchaseActivity.class).setup().get();
        assertUnpaid(screen);
        assertEquals(View.VISIBLE, screen.ll_signin.getVisibility());
    }

    /**
     * The sign-in reaches the billing stand-in, which knows no purchase: its answer is shown and
     * the offer stays. Only when the test makes it answer paid does the sign-in lead to the thanks.
     */
    @Test
    public void signInShowsTheBillingServersAnswer() throws Exception {
        BillingServer billing = new BillingServer(Paths.get("stubs/data/billing.json"), 0);
        billing.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(context.getString(R.string.pref_key_billing_url), billing.getBaseUrl()).apply();
            APPInPurchaseActivity screen = Robolectric.buildActivity(APPInPurchaseActivity.class).setup().get();
            screen.et_sign_in_email.setText("demo@example.test");
            screen.et_signin_password.setText("demo");
            screen.bt_login.performClick();
            for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(billing.data.getAsJsonObject("unpaid").get("message").getAsString(), ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, screen.ll_signin.getVisibility());
            assertUnpaid(screen);

            billing.setPaid(true);
            screen.bt_login.performClick();
            for (int i = 0; i < 100 && screen.tv_app_purchased.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.VISIBLE, screen.rl_id_logged_in.getVisibility());
            assertEquals(View.VISIBLE, screen.ll_thanks_for_purchasing.getVisibility());
        } finally {
            billing.stop();
        }
    }

    private static void assertUnpaid(APPInPurchaseActivity screen) {
        assertEquals(View.VISIBLE, screen.ll_buy_premium_version.getVisibility());
        assertEquals(View.GONE, screen.ll_thanks_for_purchasing.getVisibility());
        assertEquals(View.GONE, screen.tv_app_purchased.getVisibility());
    }
}
