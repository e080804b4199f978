/*
 * Lists pending services in a two-column grid. onCreate passes the activity to a
 * ServiceListLoader, and the ServiceListView methods showServices and showError switch the screen
 * between the grid, the no-services text and an error toast. A background ClockTicker thread
 * refreshes the time and date views once a second. onPause interrupts it, and onResume starts a
 * new one whenever the old one is not alive. onCreate sets context before it starts the clock and
 * the load, since both use it.
 */
package com.ixrira.smarters.WHMCSClientapp.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.launch.PlayerLauncher;
import app.service.adapter.ServiceListAdapter;
import app.service.view.ServiceListView;
import app.service.model.ServiceItem;
import app.service.network.ServiceListLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.rvsmarters.com.R;

import java.util.ArrayList;
import java.util.Calendar;

import app.strings.StringDecoder;

public class PendingServiceActivity extends AppCompatActivity implements ServiceListView {

    @BindView(R.id.recyclerView)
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
    public Context context;
    /**
     * Null until onCreate. After a pause it is replaced by a fresh thread, because an interrupted
     * ticker ends and a Java Thread cannot be started twice.
     */
    public Thread clockThread = null;

    @Override
    public void showServices(ArrayList<ServiceItem> services) {
        // A null or empty list shows the no-services text. For example, a size of 0 hides both the
        // grid and the spinner.
        if (services != null && services.size() > 0) {
            showRecyclerView();
            // Each call builds a new adapter that replaces the previous one.
            ServiceListAdapter serviceListAdapter = new ServiceListAdapter(this.context, services);
            recyclerView.setAdapter(serviceListAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_no_active_services.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }
    }

    public void showRecyclerView() {
        progress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        tv_no_active_services.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // Concatenating with "" turns a null message into the text "null".
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
        progress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        tv_no_active_services.setVisibility(View.VISIBLE);
    }

    // Refreshes the clock once a second until the thread is interrupted.
    public class ClockTicker implements Runnable {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    updateClock();
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // Restoring the flag that sleep cleared ends the loop. Any other exception is
                    // caught, and the loop goes on.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {

                }
            }
        }
    }

    public void updateClock() {
        // The ticker thread cannot touch views, so it posts the update to the UI thread.
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    String currentDate = Calendar.getInstance().getTime().toString();
                    String currentTime = PlayerLauncher.currentTimestamp(context);
                    String formatedDate = PlayerLauncher.formatDateString(currentDate);
                    // The views are checked for null because the posted update may run when the
                    // fields are no longer set.
                    if (time != null) {
                        time.setText(currentTime);
                    }
                    if (date != null) {
                        date.setText(formatedDate);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_service);
        ButterKnife.bind(this);
        tv_title.setText(getResources().getString(R.string.my_series_my_pending_service));
        context = this;
        // This check stops a second ticker from starting. onResume, which follows onCreate, then
        // finds this thread alive and starts none.
        if (clockThread == null || !clockThread.isAlive()) {
            Runnable r = new ClockTicker();
            clockThread = new Thread(r);
            clockThread.start();
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // The loader calls back showServices or showError on this activity.
        ServiceListLoader loader = new ServiceListLoader(this, this.context, StringDecoder.StringDecryptor("ScKit-3efb39ae96c3f85cdd687bfd5bd5894e", "ScKit-4a70bccd614469db"));
        loader.load();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Interrupting ends ClockTicker's loop, so the clock stops updating while the activity
            // is paused.
            if (clockThread != null && clockThread.isAlive()) {
                clockThread.interrupt();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new ticker starts only when none is alive. For example, the first resume after
        // onCreate starts none, while a resume after a pause whose ticker has ended starts one.
        if (clockThread == null || !clockThread.isAlive()) {
            Runnable r = new ClockTicker();
            clockThread = new Thread(r);
            clockThread.start();
        }
    }
}
