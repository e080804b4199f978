package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrira.smarters.model.callback.LoginCallback;
import com.ixrira.smarters.model.pojo.UserInfoPojo;
import com.rvsmarters.com.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.activation.LoginPresenter;
import app.login.LoginView;
import app.player.launch.PlayerLauncher;

/**
 * The panel account of the signed-in user: status, expiry date, trial, open and allowed
 * connections and creation date, as the panel's log-in answer gives them; it is asked for again
 * with the saved user name and password each time the screen opens.
 */
public class AccountInfoActivity extends AppCompatActivity {
    public Context context;
    public Thread clockThread = null;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.appbar_toolbar)
    public AppBarLayout appbarToolbar;
    @BindView(R.id.tv_expiry_date)
    public TextView tvExpiryDate;
    @BindView(R.id.tv_is_trial)
    public TextView tvIsTrial;
    @BindView(R.id.tv_active_conn)
    public TextView tvActiveConn;
    @BindView(R.id.tv_created_at)
    public TextView tvCreatedAt;
    @BindView(R.id.tv_max_connections)
    public TextView tvMaxConnections;
    @BindView(R.id.tv_username)
    public TextView tvUsername;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.btn_back_account_info)
    public Button btnBackAccountInfo;
    @BindView(R.id.logout)
    public Button Logout;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.btn_buy_now)
    public Button btn_buy_now;
    @BindView(R.id.tv_username_label)
    public TextView tv_username_label;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.iv_back_button)
    public ImageView iv_back_button;

    /**
     * Hears only the panel's log-in answer; progress, warnings and the multi-server lists are of
     * no use to the screens that ask for the account.
     */
    public abstract static class AccountAnswer implements LoginView {
        @Override
        public void showProgress() {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void showError(String errorMessage) {
        }

        @Override
        public void onWarning(String warningMessage) {
        }

        @Override
        public void onLoginFailed(String error) {
        }

        @Override
        public void onLoginListResult(LoginCallback loginCallback, String jsonResponse, ArrayList<String> list) {
        }

        @Override
        public void onListReceived(ArrayList<String> list, String jsonResponse) {
        }

        @Override
        public void onListUpdated(ArrayList<String> list, String jsonResponse) {
        }
    }

    /** Logs in again with the saved user name and password; the panel's answer goes to answer. */
    public static void loadAccount(Context context, AccountAnswer answer) {
        new LoginPresenter(answer, context).login(PlayerLauncher.userName(context), PlayerLauncher.password(context));
    }

    /** The panel sends its dates as seconds since 1970; none or another text shows as it came. */
    public static String formatDate(Context context, String seconds) {
        if (seconds == null || seconds.isEmpty()) {
            return context.getResources().getString(R.string.N_A);
        }
        try {
            return new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(new Date(Long.parseLong(seconds) * 1000L));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    public static boolean isTrial(UserInfoPojo info) {
        return "1".equals(info.f());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        ButterKnife.bind(this);
        context = this;
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        btnBackAccountInfo.setOnClickListener(back);
        iv_back_button.setOnClickListener(back);
        btn_buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, APPInPurchaseActivity.class));
            }
        });
        Logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context)
                        .setTitle(getResources().getString(R.string.logout_title))
                        .setMessage(getResources().getString(R.string.logout_message))
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PlayerLauncher.logout(context);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), null)
                        .show();
            }
        });
        tvUsername.setText(PlayerLauncher.userName(context));
        loadAccount(context, new AccountAnswer() {
            @Override
            public void onLoginResult(LoginCallback loginCallback, String jsonResponse) {
                if (loginCallback != null && loginCallback.b() != null) {
                    showAccount(loginCallback.b());
                }
            }
        });
    }

    public void showAccount(UserInfoPojo info) {
        String na = getResources().getString(R.string.N_A);
        tvUsername.setText(info.j() != null ? info.j() : PlayerLauncher.userName(context));
        tvStatus.setText(info.i() != null ? info.i() : na);
        tvExpiryDate.setText(formatDate(context, info.e()));
        tvIsTrial.setText(getResources().getString(isTrial(info) ? R.string.yes : R.string.no));
        tvActiveConn.setText(info.d() != null ? info.d() : na);
        tvMaxConnections.setText(info.a() != null ? info.a() : na);
        tvCreatedAt.setText(formatDate(context, info.g()));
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
