package com.ixrira.smarters.WHMCSClientapp.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rvsmarters.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.network.api.ApiService;
import app.service.model.ServiceItem;
import app.service.network.RetrofitClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.ClientAreaServer;

/**
 * The client area against its stand-in. The app's client-area address is hidden, so the test
 * points RetrofitClient at the stand-in itself.
 */
@RunWith(RobolectricTestRunner.class)
public class MySerivcesActiviyTest {

    public ClientAreaServer server;

    @Before
    public void startServer() throws Exception {
        server = new ClientAreaServer(Paths.get("stubs/data/clientarea.json"), 0);
        server.start();
        // replies on the main thread, as Retrofit gives them on Android
        RetrofitClient.retrofit = new Retrofit.Builder().baseUrl(server.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
    }

    @After
    public void stopServer() {
        RetrofitClient.retrofit = null;
        server.stop();
    }

    /**
     * The service and invoice counts ask with the app's API user, whose name and password are
     * hidden: the stand-in refuses them, and every count shows 0.
     */
    @Test
    public void countsShowZeroWhenTheApiUserIsRefused() {
        MySerivcesActiviy services = Robolectric.buildActivity(MySerivcesActiviy.class).setup().get();
        waitFor(() -> services.pb_loader_active.getVisibility() == View.GONE && services.pb_loader_fraud.getVisibility() == View.GONE);
        assertEquals("0", services.tv_active_count.getText().toString());
        assertEquals("0", services.tv_pending_count.getText().toString());

        MyInvoiceActivity invoices = Robolectric.buildActivity(MyInvoiceActivity.class).setup().get();
        waitFor(() -> invoices.loader_showup.getVisibility() == View.GONE && invoices.loader_showcnl.getVisibility() == View.GONE);
        assertEquals("0", invoices.sow_up.getText().toString());
        assertEquals("0", invoices.sow_no.getText().toString());
    }

    /** The active services the stand-in lists show, and a tapped one opens its details. */
    @Test
    public void aListedServiceOpensItsDetails() throws Exception {
        ArrayList<ServiceItem> active = RetrofitClient.getRetrofit().create(ApiService.class)
                .getServices("clientarea-api", "clientarea-secret", "GetClientsProducts", "json", 1, "Active").execute().body();
        ActiveServiceActivity screen = Robolectric.buildActivity(ActiveServiceActivity.class).setup().get();
        waitFor(() -> screen.progress.getVisibility() == View.GONE);
        screen.showServices(active);
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        View row = row(screen.recyclerView, 0);
        assertEquals("IPTV Basic", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        row.findViewById(R.id.ll_outer).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        ShowserviceInformationActivity details = Robolectric.buildActivity(ShowserviceInformationActivity.class, opened).setup().get();
        assertEquals("IPTV Basic", details.tv_title.getText().toString());
        assertEquals("Active", details.tv_status.getText().toString());
        assertEquals("Monthly", details.tv_billing_cycle.getText().toString());
    }

    /** The paid invoices' clock sets the time again each second while open, and not once closed. */
    @Test
    public void paidInvoicesClockTicksUntilClosed() throws Exception {
        ActivityController<PaidInvoiceActivity> controller = Robolectric.buildActivity(PaidInvoiceActivity.class).setup();
        PaidInvoiceActivity screen = controller.get();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        screen.time.setText("");
        waitFor(() -> screen.time.getText().length() > 0);

        controller.pause().stop().destroy();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        screen.time.setText("");
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", screen.time.getText().toString());
    }

    /** The list's row at the position, the list laid out on its own. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Replies arrive through the main looper. */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!done.getAsBoolean()) throw new AssertionError("no answer");
        shadowOf(Looper.getMainLooper()).idle();
    }
}
