/*
 * Lists invoices in a two-column grid. onCreate starts a clock thread and a ServiceDetailLoader
 * with a decoded argument, passing the activity as the EmptyListCallback. The results arrive in
 * showInvoices, and a null or empty list is routed to showEmpty, which shows the no-record text.
 * The clock task refreshes the date and time labels every second until onDestroy interrupts it.
 */
package com.ixrira.smarters.WHMCSClientapp.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.rvsmarters.com.R;

import app.player.launch.PlayerLauncher;
import app.service.network.ServiceDetailLoader;
import app.service.model.ServiceItem;
import com.ixrira.smarters.WHMCSClientapp.adapters.InvoiceAdapter;
import app.service.view.EmptyListCallback;

import java.util.Calendar;
import java.util.List;
import java.util.Date;

import app.strings.StringDecoder;

import androidx.appcompat.app.AppCompatActivity;

public class CancelInvoiceActivity extends AppCompatActivity implements EmptyListCallback {
    public Context context;
    @BindView(R.id.recy_view)
    public RecyclerView recyclerView;
    @BindView(R.id.text_not_found)
    public TextView textNotFound;
    @BindView(R.id.progress)
    public SpinKitView progress;

    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.time)
    public TextView time;

    /**
     * A new thread is created on each onCreate, and onDestroy interrupts it.
     */
    private Thread updateThread;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cancel_invoice);
        ButterKnife.bind(this);
        // This clock thread is interrupted in onDestroy.
        updateThread = new Thread(new CancelInvoiceClockTask());
        updateThread.start();
        this.context = this;
        // A span count of 2 gives two items per row; for example, five invoices fill three rows.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The activity passes itself both as the callback and as the context.
        new ServiceDetailLoader(this, this.context, StringDecoder.StringDecryptor("ScKit-8fd51a8b825f2216fc6647b6e1611629", "ScKit-f47c73b6bde46df3")).load();
    }

    @Override
    public void onBackPressed() {
        // Back press uses the default behaviour.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (updateThread != null) {
            updateThread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    public void showEmpty(String message) {
        this.progress.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
        this.textNotFound.setVisibility(View.VISIBLE);
        this.textNotFound.setText(getResources().getString(R.string.no_record));
    }

    /** The invoices of the reply in the grid; none shows the empty state. */
    @Override
    public void showInvoices(List<ServiceItem> invoices) {
        if (invoices == null || invoices.isEmpty()) {
            showEmpty(null);
            return;
        }
        progress.setVisibility(View.GONE);
        textNotFound.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Each call creates a new adapter that replaces any previous list.
        recyclerView.setAdapter(new InvoiceAdapter(context, invoices));
    }

    // Refreshes the time and date labels once a second until interrupted.
    public class CancelInvoiceClockTask implements Runnable {
        /**
         * Posts the label update to the UI thread; context is read there and set in onCreate.
         * Unlike the other clock methods, there is no try/catch around the formatting.
         */
        public final void refreshClock() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Date now = Calendar.getInstance().getTime();
                    String currenttime = PlayerLauncher.currentTimestamp(context);
                    String dateString = PlayerLauncher.formatDateString(now.toString());
                    if (time != null) {
                        time.setText(currenttime);
                    }
                    if (date != null) {
                        date.setText(dateString);
                    }
                }
            });
        }

        @Override
        public void run() {
            // Runs until the interrupt flag is seen. An interrupt during sleep clears the flag, so
            // the catch sets it again and the next check returns.
            while (true)
                if (Thread.currentThread().isInterrupted()) {
                    return;
                } else {
                    try {
                        refreshClock();
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                    }
                }
        }

    }
}
