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

import java.util.ArrayList;
import java.util.Calendar;

import app.player.launch.PlayerLauncher;
import app.service.model.ServiceItem;
import app.service.network.ServiceListLoader;
import app.service.view.ServiceListView;
import app.strings.StringDecoder;

/**
 * The client's services by status: each row shows how many services have that status and opens
 * the list of them. A clock runs while the screen is in the foreground.
 */
public class MySerivcesActiviy extends AppCompatActivity {
    public Context context;
    public Thread clockThread = null;

    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.ll_active)
    public LinearLayout ll_active;
    @BindView(R.id.ll_cancelled)
    public LinearLayout ll_cancelled;
    @BindView(R.id.ll_pending)
    public LinearLayout ll_pending;
    @BindView(R.id.ll_suspended)
    public LinearLayout ll_suspended;
    @BindView(R.id.ll_terminated)
    public LinearLayout ll_terminated;
    @BindView(R.id.ll_fraud)
    public LinearLayout ll_fraud;
    @BindView(R.id.pb_loader_pending)
    public AVLoadingIndicatorView pb_loader_pending;
    @BindView(R.id.pb_loader_active)
    public AVLoadingIndicatorView pb_loader_active;
    @BindView(R.id.pb_loader_cancelled)
    public AVLoadingIndicatorView pb_loader_cancelled;
    @BindView(R.id.pb_loader_suspended)
    public AVLoadingIndicatorView pb_loader_suspended;
    @BindView(R.id.pb_loader_terminated)
    public AVLoadingIndicatorView pb_loader_terminated;
    @BindView(R.id.pb_loader_fraud)
    public AVLoadingIndicatorView pb_loader_fraud;
    @BindView(R.id.tv_active_count)
    public TextView tv_active_count;
    @BindView(R.id.tv_cancelled_count)
    public TextView tv_cancelled_count;
    @BindView(R.id.tv_pending_count)
    public TextView tv_pending_count;
    @BindView(R.id.tv_suspended_count)
    public TextView tv_suspended_count;
    @BindView(R.id.tv_terminated_count)
    public TextView tv_terminated_count;
    @BindView(R.id.tv_fraud_count)
    public TextView tv_fraud_count;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_serivces_activiy);
        ButterKnife.bind(this);
        context = this;
        // Each row asks for the status that the list screen it opens asks for.
        new ServiceListLoader(new StatusCount(tv_active_count, pb_loader_active), context, StringDecoder.StringDecryptor("ScKit-c763752a2cbc82f6a58f25cc1d7fd4e9", "ScKit-86f289e6f2b64b0d")).load();
        new ServiceListLoader(new StatusCount(tv_cancelled_count, pb_loader_cancelled), context, StringDecoder.StringDecryptor("ScKit-e8e015b16bcc4008410a516f8d1406a8", "ScKit-bb3c692dab3ed246")).load();
        new ServiceListLoader(new StatusCount(tv_pending_count, pb_loader_pending), context, StringDecoder.StringDecryptor("ScKit-3efb39ae96c3f85cdd687bfd5bd5894e", "ScKit-4a70bccd614469db")).load();
        new ServiceListLoader(new StatusCount(tv_suspended_count, pb_loader_suspended), context, StringDecoder.StringDecryptor("ScKit-c38893a0e372d520457a3a9f0e6779b2", "ScKit-a74a82b6ed21bcbb")).load();
        new ServiceListLoader(new StatusCount(tv_terminated_count, pb_loader_terminated), context, "Terminated").load();
        new ServiceListLoader(new StatusCount(tv_fraud_count, pb_loader_fraud), context, "Fraud").load();
    }

    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.ll_active) {
            startActivity(new Intent(context, ActiveServiceActivity.class));
        } else if (id == R.id.ll_cancelled) {
            startActivity(new Intent(context, CancelledSerivceActivity.class));
        } else if (id == R.id.ll_pending) {
            startActivity(new Intent(context, PendingServiceActivity.class));
        } else if (id == R.id.ll_suspended) {
            startActivity(new Intent(context, SuspendedServiceActivity.class));
        }
        // Terminated and fraud services have a count but no list screen.
    }

    /** Shows the number of services one loader answers with, 0 when it fails. */
    public class StatusCount implements ServiceListView {
        public final TextView count;
        public final View loader;

        public StatusCount(TextView count, View loader) {
            this.count = count;
            this.loader = loader;
        }

        @Override
        public void showServices(ArrayList<ServiceItem> services) {
            loader.setVisibility(View.GONE);
            count.setText(String.valueOf(services == null ? 0 : services.size()));
        }

        @Override
        public void showError(String message) {
            loader.setVisibility(View.GONE);
            count.setText("0");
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
