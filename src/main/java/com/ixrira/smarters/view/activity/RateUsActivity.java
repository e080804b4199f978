package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rvsmarters.com.R;

import app.player.launch.PlayerLauncher;

/**
 * Asks the user to rate the app: "rate us" opens the app's page in the app store, "later" closes
 * the screen.
 */
public class RateUsActivity extends AppCompatActivity {
    public Context context;

    @BindView(R.id.btn_rateus)
    public Button btn_rateus;
    @BindView(R.id.btn_later)
    public Button btn_later;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.logo)
    public ImageView logo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_us);
        ButterKnife.bind(this);
        context = this;
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openDashboard(context);
            }
        });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_rateus) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception e) {
                PlayerLauncher.showShortToast(context, getResources().getString(R.string.no_app_store));
            }
        }
        finish();
    }
}
