package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.os.Bundle;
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
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;

/**
 * Mobile or TV layout. The screens that have both read the choice through
 * PlayerPreferences.getCachedValue(), which gives UpdateConfig.infoSelector for TV; they pick it
 * up the next time they open.
 */
public class ScreenTypeSettingsActivity extends AppCompatActivity {

    public Context context;
    public PlayerPreferences preferences;
    public Toolbar toolbar;
    public AppBarLayout appbarToolbar;
    public Button btSaveChanges;
    public Button btnBackPlayerselection;
    public TextView date;
    public TextView time;
    public ImageView logo;
    public RadioGroup rg_mobile_tv;
    public RadioButton rb_mobile;
    public RadioButton rb_tv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        preferences = new PlayerPreferences(context);
        setContentView(R.layout.activity_screen_type_settings);
        ButterKnife.bind(this);
        if (preferences.getCachedValue().equals(UpdateConfig.infoSelector)) {
            rb_tv.setChecked(true);
        } else {
            rb_mobile.setChecked(true);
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
            // Anything but the TV value gives the mobile layout.
            preferences.saveIndexKey(rb_tv.isChecked() ? UpdateConfig.infoSelector : "");
            PlayerLauncher.showShortToast(context, getResources().getString(R.string.player_setting_save));
            finish();
        } else if (view.getId() == R.id.btn_back_playerselection) {
            finish();
        }
    }
}
