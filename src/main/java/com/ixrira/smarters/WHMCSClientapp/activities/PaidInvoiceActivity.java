/*
 * Shows the invoices of a ServiceDetailLoader reply in a two-column grid. A spinner shows while it
 * waits, and a not-found message appears when the list is empty or missing. onCreate binds the
 * views, starts a background clock thread and then starts the load, passing the activity itself to
 * the loader. The EmptyListCallback methods showInvoices and showEmpty switch the screen between
 * the grid and the message. The clock thread posts the current time and date to the UI thread once
 * a second until onDestroy interrupts it.
 */
package com.ixrira.smarters.WHMCSClientapp.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.launch.PlayerLauncher;
import app.service.view.EmptyListCallback;
import app.service.network.ServiceDetailLoader;
import app.service.model.ServiceItem;
import com.ixrira.smarters.WHMCSClientapp.adapters.InvoiceAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.rvsmarters.com.R;

import java.util.Calendar;
import java.util.List;

import app.strings.StringDecoder;

public class PaidInvoiceActivity extends AppCompatActivity implements EmptyListCallback {

    @BindView(R.id.recy_view)
    public RecyclerView recyclerView;
    @BindView(R.id.text_not_found)
    public TextView textNotFound;
    @BindView(R.id.progress)
    public SpinKitView progress;
    /**
     * Set to this activity in onCreate. The adapter and the clock formatting both use it, so they
     * depend on onCreate having run.
     */
    public Context context;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.date)
    public TextView date;
    /**
     * Created and started in onCreate, and interrupted in onDestroy.
     */
    private Thread updateThread;

    @Override
    public void showEmpty(String msg) {
        // msg is ignored: the shown text is always the no_record_found string.
        progress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        textNotFound.setVisibility(View.VISIBLE);
        textNotFound.setText(getResources().getString(R.string.no_record_found));
    }

    /** The invoices of the reply in the grid; none shows the empty state. */
    @Override
    public void showInvoices(List<ServiceItem> invoices) {
        // A null list is handled like an empty one. For example, zero invoices shows the not-found
        // text instead of an empty grid.
        if (invoices == null || invoices.isEmpty()) {
            showEmpty(null);
            return;
        }
        progress.setVisibility(View.GONE);
        textNotFound.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Each call builds a new adapter that replaces any earlier one.
        recyclerView.setAdapter(new InvoiceAdapter(context, invoices));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (updateThread != null) {
            updateThread.interrupt();
        }
        super.onDestroy();
    }

    public class ClockRefresher implements Runnable {

        @Override
        public void run() {
            // Loops until the thread is interrupted, updating the clock and then sleeping one
            // second each time.
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    updateClock();
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag that sleep cleared, so the loop test sees it
                    // and the thread ends.
                    Thread.currentThread().interrupt();
                }

            }
        }

        public final void updateClock() {
            // Views may only be touched on the UI thread, so each tick posts its update there from
            // the clock thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    String currentDate = Calendar.getInstance().getTime().toString();
                    String currentTime = PlayerLauncher.currentTimestamp(context);
                    String formatedDate = PlayerLauncher.formatDateString(currentDate);
                    // The views are checked for null because a posted update can run when the
                    // fields are no longer set.
                    if (time != null) {
                        time.setText(currentTime);
                    }
                    if (date != null) {
                        date.setText(formatedDate);
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_invoice2);
        // Binding must come before any use of the view fields, including the time and date updates
        // from the clock thread started below.
        ButterKnife.bind(this);
        context = PaidInvoiceActivity.this;
        // The clock thread is started here and interrupted in onDestroy.
        updateThread = new Thread(new ClockRefresher());
        updateThread.start();
        // Two cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ServiceDetailLoader serviceDetailLoader = new ServiceDetailLoader(this, context, StringDecoder.StringDecryptor("ScKit-5fec94e98e1cff329a0b852acd83869e", "ScKit-348d310c3205cd73"));
        serviceDetailLoader.load();
    }
}
