package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import app.prefs2.PlayerPreferences;

/**
 * The built-in player's settings: the decoder (hardware, native or software), OpenSL ES audio,
 * OpenGL rendering and the infinite buffer. The decoder, OpenSL ES and the pixel format that
 * OpenGL rendering sets are read by the player through PlayerPreferences.
 */
public class PlayerSettingsActivity extends AppCompatActivity {

    /** The pixel format of OpenGL ES 2 rendering; "" leaves the player's default. */
    public static final String PIXEL_FORMAT_OPENGL = "fcc-_es2";

    public Context context;
    public PlayerPreferences preferences;
    public Toolbar toolbar;
    public AppBarLayout appbarToolbar;
    public Button btSaveChanges;
    public RadioGroup rgRadio;
    public RadioButton rbHardwareDecoder;
    public RadioButton rbNative;
    public RadioButton rbSoftwareDecoder;
    public Button btnBackPlayerselection;
    public TextView date;
    public TextView time;
    public CheckBox cbOpenSLES;
    public CheckBox cbOpenGL;
    public CheckBox cbInfBuf;
    public ImageView logo;
    public TextView tv_buffer_size_limit;
    public FrameLayout fl_buffer_size_limit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        preferences = new PlayerPreferences(context);
        setContentView(R.layout.activity_player_settings);
        ButterKnife.bind(this);
        int decoder = preferences.getDecoderType();
        if (decoder == 3) {
            rbNative.setChecked(true);
        } else if (preferences.usesMediaCodec()) {
            rbHardwareDecoder.setChecked(true);
        } else {
            rbSoftwareDecoder.setChecked(true);
        }
        cbOpenSLES.setChecked(preferences.usesOpenSLES());
        cbOpenGL.setChecked(!preferences.getPixelFormat().isEmpty());
        cbInfBuf.setChecked(preferences.defaultPrefs.getBoolean(getString(R.string.pref_key_infinite_buffer), false));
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
            int decoder = R.string.software_decoder;
            if (rbHardwareDecoder.isChecked()) {
                decoder = R.string.hardware_decoder;
            } else if (rbNative.isChecked()) {
                decoder = R.string.native_decoder;
            }
            preferences.saveDecoderKey(getResources().getString(decoder));
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putBoolean(getString(R.string.pref_key_using_opensl_es), cbOpenSLES.isChecked());
            editor.putString(getString(R.string.pref_key_pixel_format), cbOpenGL.isChecked() ? PIXEL_FORMAT_OPENGL : "");
            editor.putBoolean(getString(R.string.pref_key_infinite_buffer), cbInfBuf.isChecked());
            editor.apply();
            PlayerLauncher.showShortToast(context, getResources().getString(R.string.player_setting_save));
            finish();
        } else if (view.getId() == R.id.btn_back_playerselection) {
            finish();
        }
    }
}
