/*
 * Shows services in a two-column grid. onCreate starts a ServiceListLoader with a decoded
 * argument, passing the activity as its ServiceListView, and the results come back through
 * showServices or showError. A clock thread refreshes the date and time labels each second. Unlike
 * the other screens, onPause interrupts the thread and onResume starts a new one if the old one is
 * no longer alive.
 */
package com.ixrira.smarters.WHMCSClientapp.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.rvsmarters.com.R;

import app.player.launch.PlayerLauncher;
import app.service.adapter.ServiceListAdapter;
import app.service.network.ServiceListLoader;
import app.service.model.ServiceItem;
import app.service.view.ServiceListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.strings.StringDecoder;

import androidx.appcompat.app.AppCompatActivity;

public class CancelledSerivceActivity extends AppCompatActivity implements ServiceListView {
    public Context context;
    /**
     * Holds the current clock thread; it is replaced with a new thread whenever the old one is
     * null or has ended.
     */
    public Thread updateThread = null;

    @BindView(R.id.recy_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_no_active_services)
    public TextView tv_no_active_services;
    @BindView(R.id.progress)
    public SpinKitView progress;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.tv_title)
    public TextView tv_title;


    /**
     * Posts the label refresh to the UI thread, where views must be changed. Exceptions are
     * swallowed, so a failed format skips one tick.
     */
    public void updateTime() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Date now = Calendar.getInstance().getTime();
                    String currenttime = PlayerLauncher.currentTimestamp(context);
                    String dateString = PlayerLauncher.formatDateString(now.toString());
                    if (time != null) {
                        time.setText(currenttime);
                    }
                    if (date != null) {
                        date.setText(dateString);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void showServices(ArrayList<ServiceItem> services) {
        // A null or empty list hides the grid and spinner and shows the no-services text, for
        // example for a result with zero items.
        if (services == null || services.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            tv_no_active_services.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            return;
        }
        showRecords();
        recyclerView.setAdapter(new ServiceListAdapter(context, services));
    }

    @Override
    public void showError(String message) {
        // Concatenating with "" turns a null message into the text "null". Both the list and the
        // empty-state text are left visible.
        Toast.makeText(this.context, "" + message, Toast.LENGTH_SHORT).show();
        progress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        tv_no_active_services.setVisibility(View.VISIBLE);

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cancelled_serivce);
        ButterKnife.bind(this);
        tv_title.setText(getResources().getString(R.string.my_series_my_cancel_service));
        this.context = this;
        Thread thread = this.updateThread;
        // On a first creation the field is null, so a thread always starts here. The onResume that
        // follows sees it alive and does not start a second one.
        if (thread == null || !thread.isAlive()) {
            this.updateThread = new Thread(new CancelledServiceClockTask());
            this.updateThread.start();
        }
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        new ServiceListLoader(this, this.context, StringDecoder.StringDecryptor("ScKit-e8e015b16bcc4008410a516f8d1406a8", "ScKit-bb3c692dab3ed246")).load();
    }

    public void showRecords() {
        progress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        tv_no_active_services.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Interrupting ends the clock loop, so labels stop updating while the screen is
            // paused.
            if (this.updateThread != null && this.updateThread.isAlive()) {
                this.updateThread.interrupt();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Thread thread = this.updateThread;
        // Starts a fresh thread only if the paused one has finished, so two clock threads do not
        // run at once.
        if (thread == null || !thread.isAlive()) {
            this.updateThread = new Thread(new CancelledServiceClockTask());
            this.updateThread.start();
        }
    }

    // Refreshes the time and date labels once a second until interrupted.
    public class CancelledServiceClockTask implements Runnable {
        @Override
        public void run() {
            // Exits only when the interrupt flag is seen. An interrupt during sleep is re-raised
            // in the catch below so that this check then returns.
            while (true) {
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                try {
                    updateTime();
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                }
            }
        }
    }
}
