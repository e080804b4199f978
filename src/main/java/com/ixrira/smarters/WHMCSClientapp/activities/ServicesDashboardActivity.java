package com.ixrira.smarters.WHMCSClientapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.ixrira.smarters.model.callback.LoginCallback;
import com.ixrira.smarters.view.activity.AccountInfoActivity;
import com.ixrira.smarters.view.activity.AnnouncementsActivity;
import com.ixrira.smarters.view.activity.MultiUserActivity;
import com.ixrira.smarters.view.activity.SettingsActivity;
import com.rvsmarters.com.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.player.launch.PlayerLauncher;
import app.service.model.ServiceItem;
import app.service.network.ServiceDetailLoader;
import app.service.network.ServiceListLoader;
import app.service.view.EmptyListCallback;
import app.service.view.ServiceListView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The client area's home: how many services, invoices and tickets the client has, each opening
 * its screen, the buy button of a trial account, and the way to settings, account info and the
 * switch of user. A clock runs while the screen is in the foreground.
 */
public class ServicesDashboardActivity extends AppCompatActivity implements ServiceListView, EmptyListCallback {
    public Context context;
    public Thread clockThread = null;

    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.pb_loader_service)
    public AVLoadingIndicatorView pb_loader_service;
    @BindView(R.id.pb_loader_invoice)
    public AVLoadingIndicatorView pb_loader_invoice;
    @BindView(R.id.pb_loader_ticket)
    public AVLoadingIndicatorView pb_loader_ticket;
    @BindView(R.id.tv_service_count)
    public TextView tv_service_count;
    @BindView(R.id.tv_invoice_count)
    public TextView tv_invoice_count;
    @BindView(R.id.tv_ticket_count)
    public TextView tv_ticket_count;
    @BindView(R.id.iv_settings)
    public ImageView iv_settings;
    @BindView(R.id.switch_user)
    public ImageView ivSwitchUser;
    @BindView(R.id.iv_notification)
    public ImageView iv_notification;
    @BindView(R.id.tv_notification)
    public TextView tv_notification;
    @BindView(R.id.account_info)
    public ImageView account_info;
    @BindView(R.id.tv_account_info_button)
    public TextView tvAccountinfoButton;
    @BindView(R.id.ll_services)
    public LinearLayout ll_services;
    @BindView(R.id.ll_invoices)
    public LinearLayout ll_invoices;
    @BindView(R.id.ll_tickets)
    public LinearLayout ll_tickets;
    @BindView(R.id.ll_buy_now)
    public LinearLayout ll_buy_now;
    @BindView(R.id.tv_freetrai_time)
    public TextView tv_freetrai_time;
    @BindView(R.id.tv_free_trial_title)
    public TextView tv_free_trial_title;
    @BindView(R.id.btn_buy_now)
    public Button btn_buy_now;
    @BindView(R.id.tv_switch_user_button)
    public TextView tvSwitchUserButton;
    @BindView(R.id.tv_settings_button)
    public TextView tvSettingsButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_dashboard);
        ButterKnife.bind(this);
        context = this;
        showTrial();
        // No status asks for all of the client's services and invoices.
        new ServiceListLoader(this, context, "").load();
        new ServiceDetailLoader(this, context, "").load();
        MyTicketActivity.loadTickets(context, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                pb_loader_ticket.setVisibility(View.GONE);
                tv_ticket_count.setText(String.valueOf(response.isSuccessful() ? MyTicketActivity.ticketItems(response.body()).size() : 0));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                pb_loader_ticket.setVisibility(View.GONE);
                tv_ticket_count.setText("0");
            }
        });
    }

    /**
     * The buy row shows while the panel account is a trial, with the date the trial ends, as the
     * panel's log-in answer gives them.
     */
    public void showTrial() {
        ll_buy_now.setVisibility(View.GONE);
        AccountInfoActivity.loadAccount(context, new AccountInfoActivity.AccountAnswer() {
            @Override
            public void onLoginResult(LoginCallback loginCallback, String jsonResponse) {
                if (loginCallback != null && loginCallback.b() != null && AccountInfoActivity.isTrial(loginCallback.b())) {
                    ll_buy_now.setVisibility(View.VISIBLE);
                    tv_freetrai_time.setText(AccountInfoActivity.formatDate(context, loginCallback.b().e()));
                }
            }
        });
    }

    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.iv_settings) {
            startActivity(new Intent(context, SettingsActivity.class));
        } else if (id == R.id.switch_user) {
            startActivity(new Intent(context, MultiUserActivity.class));
        } else if (id == R.id.iv_notification) {
            startActivity(new Intent(context, AnnouncementsActivity.class));
        } else if (id == R.id.account_info) {
            startActivity(new Intent(context, AccountInfoActivity.class));
        } else if (id == R.id.ll_services) {
            startActivity(new Intent(context, MySerivcesActiviy.class));
        } else if (id == R.id.ll_invoices) {
            startActivity(new Intent(context, MyInvoiceActivity.class));
        } else if (id == R.id.ll_tickets) {
            startActivity(new Intent(context, MyTicketActivity.class));
        } else if (id == R.id.btn_buy_now) {
            startActivity(new Intent(context, BuyNowActivity.class));
        }
    }

    @Override
    public void showServices(ArrayList<ServiceItem> services) {
        pb_loader_service.setVisibility(View.GONE);
        tv_service_count.setText(String.valueOf(services == null ? 0 : services.size()));
    }

    @Override
    public void showError(String message) {
        pb_loader_service.setVisibility(View.GONE);
        tv_service_count.setText("0");
    }

    @Override
    public void showInvoices(List<ServiceItem> invoices) {
        pb_loader_invoice.setVisibility(View.GONE);
        tv_invoice_count.setText(String.valueOf(invoices == null ? 0 : invoices.size()));
    }

    @Override
    public void showEmpty(String message) {
        pb_loader_invoice.setVisibility(View.GONE);
        tv_invoice_count.setText("0");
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
