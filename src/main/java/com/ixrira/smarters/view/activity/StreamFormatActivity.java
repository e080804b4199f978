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

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import java.util.Calendar;

import app.player.launch.PlayerLauncher;

/**
 * The format live streams are asked for from the panel: HLS (m3u8), MPEG-TS (ts), or the
 * player's default. Saved under R.string.pref_key_stream_format in the default preferences, ""
 * for the default.
 */
public class StreamFormatActivity extends AppCompatActivity {

    public static final String FORMAT_M3U8 = "m3u8";
    public static final String FORMAT_TS = "ts";

    public Context context;
    public Toolbar toolbar;
    public AppBarLayout appbarToolbar;
    public Button btSaveChanges;
    public Button btnBackPlayerselection;
    public RadioGroup rgRadio;
    public RadioButton rbM3u8;
    public RadioButton rbTs;
    public RadioButton rbDefault;
    public TextView date;
    public TextView time;
    public ImageView logo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_stream_format);
        ButterKnife.bind(this);
        String format = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(getString(R.string.pref_key_stream_format), "");
        if (format.equals(FORMAT_M3U8)) {
            rbM3u8.setChecked(true);
        } else if (format.equals(FORMAT_TS)) {
            rbTs.setChecked(true);
        } else {
            rbDefault.setChecked(true);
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
        if (view.getId() == R.id.bt_save_changes) {
            String format = "";
            if (rbM3u8.isChecked()) {
                format = FORMAT_M3U8;
            } else if (rbTs.isChecked()) {
                format = FORMAT_TS;
            }
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(getString(R.string.pref_key_stream_format), format).apply();
            PlayerLauncher.showShortToast(context, getResources().getString(R.string.player_setting_save));
            finish();
        } else if (view.getId() == R.id.btn_back_playerselection) {
            finish();
        }
    }
}
