package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;

import app.database.PrefsStore;
import app.player.launch.PlayerLauncher;
import app.prefs2.PlayerPreferences;

/**
 * General settings: the language, starting with the device, playing the next episode and the
 * next channel, picture in picture, subtitles on by default, the full guide and the guide in the
 * channel list, clearing the cache on start (or now), and the user agent. Kept until Save is
 * pressed.
 */
public class GeneralSettingsActivity extends AppCompatActivity {

    public Context context;
    public PlayerPreferences preferences;
    public CheckBox autoStart;
    public CheckBox fullEPG;
    public CheckBox activesubtitle;
    public Toolbar toolbar;
    public AppBarLayout appbarToolbar;
    public Button btSaveChanges;
    public Button btnBackPlayerselection;
    public TextView tv_useragent;
    public TextView date;
    public TextView time;
    public Spinner spinnerEPG;
    public EditText etUserAgent;
    public ImageView logo;
    public CheckBox autoplay;
    public TextView tv_auto_play_in;
    public FrameLayout fl_auto_play_in;
    public FrameLayout fl_recently_added_limit;
    public FrameLayout fl_recently_watched_limit_live;
    public CheckBox picinpic;
    public CheckBox auto_clear_cache;
    public CheckBox show_epg_in_channels_list;
    public TextView tv_recently_added_limit;
    public TextView tv_recently_watched_limit_live;
    public TextView bt_clear_now;
    public CheckBox auto_play_channel_in_live;
    public LinearLayout ll_auto_play_next_episode;
    public LinearLayout ll_recently_added_limit;
    public LinearLayout ll_recently_watched_limit_live;

    public String[] languageCodes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        preferences = new PlayerPreferences(context);
        setContentView(R.layout.activity_general_settings);
        ButterKnife.bind(this);

        languageCodes = getResources().getStringArray(R.array.language_codes);
        ArrayAdapter<String> languages = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.language_names));
        languages.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerEPG.setAdapter(languages);
        int language = Arrays.asList(languageCodes).indexOf(PrefsStore.readStringPrefWithDefaultO(context));
        spinnerEPG.setSelection(Math.max(language, 0));

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        autoStart.setChecked(preferences.isAutoStart());
        autoplay.setChecked(settings.getBoolean(getString(R.string.pref_key_auto_play_next), true));
        auto_play_channel_in_live.setChecked(settings.getBoolean(getString(R.string.pref_key_auto_play_channel), false));
        picinpic.setChecked(settings.getBoolean(getString(R.string.pref_key_picture_in_picture), false));
        activesubtitle.setChecked(settings.getBoolean(getString(R.string.pref_key_subtitles_default), false));
        fullEPG.setChecked(settings.getBoolean(getString(R.string.pref_key_full_epg), false));
        show_epg_in_channels_list.setChecked(settings.getBoolean(getString(R.string.pref_key_epg_in_channel_list), false));
        auto_clear_cache.setChecked(settings.getBoolean(getString(R.string.pref_key_auto_clear_cache), false));
        etUserAgent.setText(settings.getString(getString(R.string.pref_key_user_agent), ""));

        bt_clear_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCache(context);
                PlayerLauncher.showShortToast(context, getResources().getString(R.string.cache_cleared));
            }
        });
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

    /** Deletes the files of the app's cache folder. */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    public static void deleteContents(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_save_changes) {
            preferences.setAutoStart(autoStart.isChecked());
            PrefsStore.saveLanguage(languageCodes[spinnerEPG.getSelectedItemPosition()], context);
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean(getString(R.string.pref_key_auto_play_next), autoplay.isChecked())
                    .putBoolean(getString(R.string.pref_key_auto_play_channel), auto_play_channel_in_live.isChecked())
                    .putBoolean(getString(R.string.pref_key_picture_in_picture), picinpic.isChecked())
                    .putBoolean(getString(R.string.pref_key_subtitles_default), activesubtitle.isChecked())
                    .putBoolean(getString(R.string.pref_key_full_epg), fullEPG.isChecked())
                    .putBoolean(getString(R.string.pref_key_epg_in_channel_list), show_epg_in_channels_list.isChecked())
                    .putBoolean(getString(R.string.pref_key_auto_clear_cache), auto_clear_cache.isChecked())
                    .putString(getString(R.string.pref_key_user_agent), etUserAgent.getText().toString().trim())
                    .apply();
            PlayerLauncher.loadSavedLanguage(context);
            PlayerLauncher.showShortToast(context, getResources().getString(R.string.player_setting_save));
            finish();
        } else if (view.getId() == R.id.btn_back_playerselection) {
            finish();
        }
    }
}
