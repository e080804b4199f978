package com.ixrira.smarters.WHMCSClientapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rvsmarters.com.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Calendar;
import java.util.List;

import app.player.launch.PlayerLauncher;
import app.service.model.ServiceItem;
import app.service.network.ServiceDetailLoader;
import app.service.view.EmptyListCallback;
import app.strings.StringDecoder;

/**
 * The client's invoices by status (unpaid, paid, refunded, cancelled): each box shows how many
 * invoices have that status; the paid and cancelled boxes open their lists. A clock runs while
 * the screen is in the foreground.
 */
public class MyInvoiceActivity extends AppCompatActivity {
    public Context context;
    public Thread clockThread = null;

    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.sow_no)
    public TextView sow_no;
    @BindView(R.id.sow_up)
    public TextView sow_up;
    @BindView(R.id.sow_rf)
    public TextView sow_rf;
    @BindView(R.id.sow_cnl)
    public TextView sow_cnl;
    @BindView(R.id.loader_show)
    public AVLoadingIndicatorView loader_show;
    @BindView(R.id.loader_showup)
    public AVLoadingIndicatorView loader_showup;
    @BindView(R.id.loader_showrf)
    public AVLoadingIndicatorView loader_showrf;
    @BindView(R.id.loader_showcnl)
    public AVLoadingIndicatorView loader_showcnl;
    @BindView(R.id.unpaid)
    public LinearLayout unpaid_box;
    @BindView(R.id.paid)
    public LinearLayout paid_box;
    @BindView(R.id.refound)
    public LinearLayout refound_box;
    @BindView(R.id.cancel)
    public LinearLayout cancel_box;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invoice);
        ButterKnife.bind(this);
        context = this;
        new ServiceDetailLoader(new InvoiceCount(sow_up, loader_showup), context, "Unpaid").load();
        // The paid and cancelled boxes ask for the status that the list screen they open asks for.
        new ServiceDetailLoader(new InvoiceCount(sow_no, loader_show), context, StringDecoder.StringDecryptor("ScKit-5fec94e98e1cff329a0b852acd83869e", "ScKit-348d310c3205cd73")).load();
        new ServiceDetailLoader(new InvoiceCount(sow_rf, loader_showrf), context, "Refunded").load();
        new ServiceDetailLoader(new InvoiceCount(sow_cnl, loader_showcnl), context, StringDecoder.StringDecryptor("ScKit-8fd51a8b825f2216fc6647b6e1611629", "ScKit-f47c73b6bde46df3")).load();
    }

    public void click(View view) {
        int id = view.getId();
        if (id == R.id.paid) {
            startActivity(new Intent(context, PaidInvoiceActivity.class));
        } else if (id == R.id.cancel) {
            startActivity(new Intent(context, CancelInvoiceActivity.class));
        }
        // Unpaid and refunded invoices have a count but no list screen.
    }

    /** Shows the number of invoices one loader answers with, 0 when it fails. */
    public class InvoiceCount implements EmptyListCallback {
        public final TextView count;
        public final View loader;

        public InvoiceCount(TextView count, View loader) {
            this.count = count;
            this.loader = loader;
        }

        @Override
        public void showEmpty(String message) {
            loader.setVisibility(View.GONE);
            count.setText("0");
        }

        @Override
        public void showInvoices(List<ServiceItem> invoices) {
            loader.setVisibility(View.GONE);
            count.setText(String.valueOf(invoices == null ? 0 : invoices.size()));
        }
    }

    public void updateClock() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String currentDate = Calendar.getInstance().getTime().toString();
                if (time != null) {
                    time.setText(PlayerLauncher.currentTimestamp(context));
                }
                if (date != null) {
                    date.setText(PlayerLauncher.formatDateString(currentDate));
                }
            }
        });
    }

    // Refreshes the date and time labels once a second until interrupted.
    public class ClockTask implements Runnable {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    updateClock();
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (clockThread == null || !clockThread.isAlive()) {
            clockThread = new Thread(new ClockTask());
            clockThread.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (clockThread != null && clockThread.isAlive()) {
            clockThread.interrupt();
        }
    }
}
