package com.ixrira.smarters.WHMCSClientapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rvsmarters.com.R;

import java.util.Calendar;

import app.player.launch.PlayerLauncher;
import app.strings.StringDecoder;

/**
 * Shows one service as ServiceListAdapter hands it over in the intent extras, with a clock that
 * runs while the screen is in the foreground.
 */
public class ShowserviceInformationActivity extends AppCompatActivity {
    public Context context;
    public Thread clockThread = null;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_product)
    public TextView tv_product;
    @BindView(R.id.tv_status)
    public TextView tv_status;
    @BindView(R.id.tv_registration_date)
    public TextView tv_registration_date;
    @BindView(R.id.tv_next_due_date)
    public TextView tv_next_due_date;
    @BindView(R.id.tv_recurring_amount)
    public TextView tv_recurring_amount;
    @BindView(R.id.tv_billing_cycle)
    public TextView tv_billing_cycle;
    @BindView(R.id.tv_payment_method)
    public TextView tv_payment_method;
    @BindView(R.id.tv_first_time_payment)
    public TextView tv_first_time_payment;
    @BindView(R.id.btn_back)
    public Button btn_back;
    @BindView(R.id.btn_service_home)
    public Button btn_service_home;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.time)
    public TextView time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showservice_information);
        ButterKnife.bind(this);
        context = this;
        // The extras are read under the same keys that ServiceListAdapter writes them with.
        Intent intent = getIntent();
        showValue(tv_title, intent.getStringExtra(StringDecoder.decrypt("ScKit-6a2d321bb1ca6d4f99133c0b496d07da", "ScKit-f4122aa4eaa4188a")));
        showValue(tv_status, intent.getStringExtra(StringDecoder.decrypt("ScKit-d6db8985fc3d2f2898fd2da07aafcbed", "ScKit-f4122aa4eaa4188a")));
        showValue(tv_product, intent.getStringExtra(StringDecoder.decrypt("ScKit-4025f9c4735e40d7532f644eda23eca113d313952190fb1fd2b19c55e8c95aef", "ScKit-f4122aa4eaa4188a")));
        showValue(tv_next_due_date, intent.getStringExtra(StringDecoder.decrypt("ScKit-cfe9d2bcb157684bb998e6474a6862dc", "ScKit-f4122aa4eaa4188a")));
        showValue(tv_recurring_amount, intent.getStringExtra(StringDecoder.decrypt("ScKit-b4af0a22a136a81f6903015c9faa9685ddc596e0c27fadfc4cbc35240b37ed0b", "ScKit-f4122aa4eaa4188a")));
        showValue(tv_billing_cycle, intent.getStringExtra(StringDecoder.decrypt("ScKit-5569d23a3f17d72f4b6a319a157ee7b6", "ScKit-f4122aa4eaa4188a")));
        showValue(tv_first_time_payment, intent.getStringExtra(StringDecoder.decrypt("ScKit-a1c85f17248e00af4dfaea919c9dac7a796c9e721f9ff7980f4ede540a6abecb", "ScKit-f4122aa4eaa4188a")));
        // The adapter hands over no registration date and no payment method.
        showValue(tv_registration_date, null);
        showValue(tv_payment_method, null);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_service_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent home = new Intent(context, ServicesDashboardActivity.class);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(home);
                finish();
            }
        });
    }

    /** An empty or missing value shows the N/A string, as the service list does. */
    public void showValue(TextView view, String value) {
        if (value != null && !value.equalsIgnoreCase("")) {
            view.setText(value);
        } else {
            view.setText(getResources().getString(R.string.N_A));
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
