/*
 * Shows the user's suspended services in a two-column grid and keeps a date and time label
 * ticking. onCreate binds the views, starts a background clock thread and asks ServiceListLoader
 * to fetch the list; the loader answers through the ServiceListView callbacks showServices or
 * showError. The clock thread posts each update to the UI thread, is interrupted in onPause and is
 * started again in onResume. The context field is set in onCreate and is used by the clock
 * updates, the error toast and the list adapter.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.rvsmarters.com.R;

import app.service.view.ServiceListView;
import app.service.adapter.ServiceListAdapter;
import app.service.network.ServiceListLoader;
import app.service.model.ServiceItem;
import app.player.launch.PlayerLauncher;

import java.util.ArrayList;
import java.util.Calendar;

import app.strings.StringDecoder;

public class SuspendedServiceActivity extends AppCompatActivity implements ServiceListView {
    @BindView(R.id.progress)
    public SpinKitView progress;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_no_active_services)
    public TextView tv_no_active_services;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.time)
    public TextView time;
    public Context context;

    public Thread refreshThread = null;

    /**
     * Prefixing with an empty string lets a null message display as "null" instead of failing.
     */
    @Override
    public void showError(String message) {
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
        progress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        tv_no_active_services.setVisibility(View.VISIBLE);
    }

    /**
     * Can be called from any thread; runOnUiThread moves the label updates onto the UI thread, and
     * the null checks plus the empty catch keep a failed format or an unbound view from breaking
     * the clock loop.
     */
    public void updateDateTime() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String currentTimeStamp = Calendar.getInstance().getTime().toString();
                    String mTime = PlayerLauncher.currentTimestamp(context);
                    String mDate = PlayerLauncher.formatDateString(currentTimeStamp);
                    if (time != null) {
                        time.setText(mTime);
                    }
                    if (date != null) {
                        date.setText(mDate);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    // Refreshes the date and time labels once per second until interrupted.
    public class ClockTask implements Runnable {
        @Override
        public void run() {
            // The loop ends only when the thread's interrupt flag is set, which onPause does.
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    updateDateTime();
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // Sleep clears the interrupt flag when it throws, so the flag is set again
                    // here; otherwise the while check would see no interrupt and the clock would
                    // keep running after onPause.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suspended_service);
        // Must follow setContentView so the annotated fields can be found in the inflated layout,
        // and must precede any use of tv_title or the clock views.
        ButterKnife.bind(this);
        tv_title.setText(getResources().getString(R.string.my_series_my_suspended_service));

        // Set before the thread and loader start, since both use context.
        context = this;

        // onResume runs right after onCreate and sees this thread already alive, so only one clock
        // thread exists at first start.
        if (refreshThread == null || !refreshThread.isAlive()) {
            refreshThread = new Thread(new ClockTask());
            refreshThread.start();
        }

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ServiceListLoader serviceListLoader = new ServiceListLoader(this, context,StringDecoder.StringDecryptor("ScKit-c38893a0e372d520457a3a9f0e6779b2", "ScKit-a74a82b6ed21bcbb"));
        serviceListLoader.load();
    }

    public void showContent() {
        progress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        tv_no_active_services.setVisibility(View.GONE);

    }

    @Override
    public void showServices(ArrayList<ServiceItem> serviceList) {
        // A null or empty list is treated as "nothing to show": the grid is hidden and the
        // empty-state label shown instead; only a list with at least one item gets a new adapter.
        if (serviceList != null && serviceList.size() > 0) {
            showContent();
            ServiceListAdapter  serviceListAdapter=new ServiceListAdapter (context,serviceList);
            recyclerView.setAdapter(serviceListAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_no_active_services.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Interrupting stops the clock while the screen is not in the foreground; the loop
            // exits at its next check or when its sleep is cut short.
            if (refreshThread != null && refreshThread.isAlive()) {
                refreshThread.interrupt();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The thread interrupted in onPause has finished or is finishing, so a fresh ClockTask
        // thread is started whenever the old one is no longer alive.
        if (refreshThread == null || !refreshThread.isAlive()) {
            refreshThread = new Thread(new ClockTask());
            refreshThread.start();
        }
    }
}
