package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import app.player.launch.PlayerLauncher;

import java.util.Calendar;

/**
 * Which channels the TV guide lists: only those with a guide, or all channels. The choice is the
 * same setting as the timeline page of the EPG settings; the guide (NewEPGFragment) reads it.
 */
public class EPGChannelUpdateActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.appbar_toolbar)
    public AppBarLayout appbarToolbar;
    @BindView(R.id.bt_save_changes)
    public Button btSaveChanges;
    @BindView(R.id.btn_back_playerselection)
    public Button btnBackPlayerselection;
    @BindView(R.id.rg_radio)
    public RadioGroup rgRadio;
    @BindView(R.id.rb_withepg)
    public RadioButton rbwithepg;
    @BindView(R.id.rb_allchannels)
    public RadioButton rballchannels;
    @BindView(R.id.date)
    public TextView date;
    public TextView time;
    @BindView(R.id.logo)
    public ImageView logo;

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_epg_channel_update);
        ButterKnife.bind(this);
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(getString(R.string.pref_key_epg_timeline_with_epg), false)) {
            rbwithepg.setChecked(true);
        } else {
            rballchannels.setChecked(true);
        }
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openDashboard(context);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayerLauncher.loadSavedLanguage(context);
        time.setText(PlayerLauncher.currentTimestamp(context));
        date.setText(PlayerLauncher.formatDateString(Calendar.getInstance().getTime().toString()));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.bt_save_changes) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean(getString(R.string.pref_key_epg_timeline_with_epg), rbwithepg.isChecked()).apply();
            PlayerLauncher.showShortToast(context, getResources().getString(R.string.player_setting_save));
            finish();
        } else if (id == R.id.btn_back_playerselection) {
            finish();
        }
    }
}
