/*
 * Shows the user's active services in a two-column grid while a background thread keeps a date and
 * time header current. onCreate binds the views, starts the ticker and hands this activity, as a
 * ServiceListView, to a ServiceListLoader before calling load. The callbacks showServices and
 * showError swap the spinner for the grid or for the no-services message. The ticker is
 * interrupted in onPause and started again in onResume when it is no longer alive.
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
import app.service.view.ServiceListView;
import app.service.model.ServiceItem;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;

import app.strings.StringDecoder;

public class ActiveServiceActivity extends AppCompatActivity implements ServiceListView {
    /**
     * Only one ticker is meant to run: onCreate and onResume start a new thread only when this is
     * null or the previous thread has ended.
     */
    public Thread tickerThread = null;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_no_active_services)
    public TextView tv_no_active_services;
    public TextView time;
    @BindView(R.id.date)
    public TextView date;

    /**
     * Set to this in onCreate before the ticker and loader are created, since both read it.
     */
    public Context context;

    @BindView(R.id.progress)
    public SpinKitView progress;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public void showError(String error) {
        // The empty-string concatenation turns a null error into the text "null" instead of
        // failing inside makeText.
        Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
        progress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // On failure the list stays visible and the empty message is shown beside it, unlike the
        // empty-result branch in showServices, which hides the list.
        tv_no_active_services.setVisibility(View.VISIBLE);
    }

    /**
     * Called from the ticker thread, so the label updates are posted to the UI thread, the only
     * thread allowed to touch views.
     */
    public void updateDateTime(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The date label comes from formatting the current time's Date.toString text,
                    // while the time label comes from currentTimestamp with this context.
                    String currentDateTimeString = Calendar.getInstance().getTime().toString();
                    String currentTime = PlayerLauncher.currentTimestamp(context);
                    String currentDate = PlayerLauncher.formatDateString(currentDateTimeString);
                    if (time != null) {
                        time.setText(currentTime);
                    }
                    if (date != null) {
                        date.setText(currentDate);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    public void showList() {
        progress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        tv_no_active_services.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_service);
        // Binding must happen before tv_title and the other annotated fields are used just below.
        ButterKnife.bind(this);
        context = this;
        tv_title.setText(getResources().getString(R.string.my_series_my_active_service));
        // On a fresh activity the field is still null, so a ticker always starts here.
        if (tickerThread == null || !tickerThread.isAlive()) {
            tickerThread = new Thread(new TickRunnable());
            tickerThread.start();
        }

        // Span count 2 lays the service items out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // The loader receives this activity as its view along with the context and a decoded
        // string, and load starts it.
        ServiceListLoader whmcsClientListLoader = new ServiceListLoader(this, context, StringDecoder.StringDecryptor("ScKit-c763752a2cbc82f6a58f25cc1d7fd4e9", "ScKit-86f289e6f2b64b0d"));
        whmcsClientListLoader.load();
    }


    // Refreshes the date and time labels once a second until interrupted.
    public class TickRunnable implements Runnable {

        @Override
        public void run() {
            // The loop ends only once the thread's interrupt flag is set.
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    updateDateTime();
                    // One UI update is posted, then the thread sleeps, giving roughly one refresh
                    // per second.
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    // Sleep clears the interrupt flag when it throws, so it is set again here and
                    // the while check can see it; without this the loop would run forever.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (tickerThread!=null && tickerThread.isAlive()){
                // The thread is only asked to stop; it exits at its next loop check or when its
                // sleep is interrupted.
                tickerThread.interrupt();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tickerThread == null || !tickerThread.isAlive()) {
            tickerThread = new Thread(new TickRunnable());
            tickerThread.start();
        }
    }

    @Override
    public void showServices(ArrayList<ServiceItem> data) {
        // Null and empty lists both take the else branch: with 0 items the grid and spinner are
        // hidden and the message shown, while with 3 items showList runs and a new adapter
        // replaces any earlier one.
        if (data != null && data.size() > 0) {
            showList();
            ServiceListAdapter whmcsClientListAdapter = new ServiceListAdapter(context, data);
            recyclerView.setAdapter(whmcsClientListAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_no_active_services.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }
    }
}
