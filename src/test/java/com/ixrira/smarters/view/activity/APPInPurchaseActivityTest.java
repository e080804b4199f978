package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.rvsmarters.com.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class APPInPurchaseActivityTest {

    /** A new user is offered the purchase and asked to sign in to the billing account. */
    @Test
    public void showsUnpaid() {
        APPInPurchaseActivity screen = Robolectric.buildActivity(APPInPurchaseActivity.class).setup().get();
        assertUnpaid(screen);
        assertEquals(View.VISIBLE, screen.ll_signin.getVisibility());
    }

    /** A signed-in account is checked with the billing server; its answer of no purchase keeps the offer. */
    @Test
    public void staysUnpaidWhenTheBillingServerFindsNoPurchase() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        HttpServer billing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        billing.createContext("/billing.php", exchange -> {
            asked.incrementAndGet();
            byte[] answer = "{\"status\":\"failed\",\"message\":\"No purchase found\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        billing.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.pref_key_billing_url),
                    "http://127.0.0.1:" + billing.getAddress().getPort() + "/").apply();
            context.getSharedPreferences(APPInPurchaseActivity.PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putString(APPInPurchaseActivity.KEY_EMAIL, "demo@example.test")
                    .putString(APPInPurchaseActivity.KEY_PASSWORD, "demo").apply();

            APPInPurchaseActivity screen = Robolectric.buildActivity(APPInPurchaseActivity.class).setup().get();
            for (int i = 0; i < 100 && asked.get() == 0; i++) {
                Thread.sleep(50);
            }
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(asked.get() > 0);
            // the answer was read: a failed request would have said so
            assertNull(ShadowToast.getLatestToast());
            assertEquals(View.VISIBLE, screen.rl_id_logged_in.getVisibility());
            assertUnpaid(screen);
        } finally {
            billing.stop(0);
        }
    }

    private static void assertUnpaid(APPInPurchaseActivity screen) {
        assertEquals(View.VISIBLE, screen.ll_buy_premium_version.getVisibility());
        assertEquals(View.GONE, screen.ll_thanks_for_purchasing.getVisibility());
        assertEquals(View.GONE, screen.tv_app_purchased.getVisibility());
    }
}
