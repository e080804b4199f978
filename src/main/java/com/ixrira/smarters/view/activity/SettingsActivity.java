package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.ixrira.smarters.vpn.activities.VPNLoginActivity;
import com.rvsmarters.com.R;

import java.util.Calendar;

import app.player.launch.PlayerLauncher;
import app.player.launch.VersionChecker;

/**
 * The settings menu: one tile per settings screen (player selection and player settings,
 * parental control, EPG, stream format, general settings, multi-screen, screen type, external
 * players), the account, the VPN, the speed test, the app-update check and rating the app; the
 * time format and the automatic update of the playlist are chosen in a dialog here.
 */
public class SettingsActivity extends AppCompatActivity {

    /** Days after which the playlist is imported again, as the automation dialog offers them. */
    public static final int[] AUTO_UPDATE_DAYS = {0, 1, 2, 3, 7};

    public Context context;

    public Toolbar toolbar;
    public CardView rlPlayerCard;
    public LinearLayout llPlayer;
    public CardView cvplayersettingscard;
    public LinearLayout rlParental;
    public CardView rlParentalCard;
    public LinearLayout rlEPGShift;
    public CardView rlEPGShiftCard;
    public LinearLayout rlStreamFormat;
    public CardView rlStreamCard;
    public LinearLayout rlTimeFormat;
    public CardView rlTimeCard;
    public LinearLayout rlAutomation;
    public CardView rlAutomationCard;
    public LinearLayout rlGeneralSettings;
    public CardView multiscreen;
    public LinearLayout multi_inner;
    public CardView rlGeneralSettingsCard;
    public TextView date;
    public TextView time;
    public ImageView logo;
    public LinearLayout rlPlayerSettings;
    public CardView cardAppUpdate;
    public LinearLayout llAppUpdate;
    public CardView cardRateus;
    public CardView speedtest;
    public LinearLayout ll_Rateus;
    public LinearLayout speed_test;
    public CardView cvExteranlPlayers;
    public LinearLayout llExternalPlayer;
    public CardView card_screenType;
    public LinearLayout ll_screenType;
    public ImageView iv_screenType;
    public CardView card_accountinfo;
    public LinearLayout ll_accountinfo;
    public LinearLayout ll_last;
    public ImageView iv_accountinfo;
    public CardView cv_vpn;
    public LinearLayout ll_vpn;
    public ImageView iv_back_button;
    public ImageView iv_general_settings;
    public ImageView iv_epg_shift;
    public ImageView iv_stream_format;
    public ImageView iv_automation;
    public ImageView iv_time_format;
    public ImageView iv_parental;
    public ImageView iv_player_selection;
    public ImageView iv_player_settings;
    public ImageView iv_external_player;
    public ImageView iv_multi_inner;
    public ImageView iv_speed_test;
    public ImageView iv_vpn;
    public ImageView iv_Rateus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openDashboard(context);
            }
        });
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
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

    /**
     * Every tile and its inner row lead to the same place.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cv_player_card_ || id == R.id.rl_player) {
            startActivity(new Intent(context, PlayerSelectionActivity.class));
        } else if (id == R.id.cv_player_settings || id == R.id.rl_player_settings) {
            startActivity(new Intent(context, PlayerSettingsActivity.class));
        } else if (id == R.id.rl_parental || id == R.id.rl_parental_card) {
            startActivity(new Intent(context, ParentalControlActivitity.class));
        } else if (id == R.id.rl_epg_shift || id == R.id.rl_epg_shift_card) {
            startActivity(new Intent(context, EPGSettingsActivity.class));
        } else if (id == R.id.rl_stream_format || id == R.id.rl_stream_format_card) {
            startActivity(new Intent(context, StreamFormatActivity.class));
        } else if (id == R.id.rl_time_format || id == R.id.rl_time_format_card) {
            showTimeFormatDialog();
        } else if (id == R.id.rl_automation || id == R.id.rl_automation_card) {
            showAutomationDialog();
        } else if (id == R.id.rl_general_settings || id == R.id.rl_general_settings_card) {
            startActivity(new Intent(context, GeneralSettingsActivity.class));
        } else if (id == R.id.multiscreen || id == R.id.multi_inner) {
            startActivity(new Intent(context, MultiSettingActivity.class));
        } else if (id == R.id.card_app_update || id == R.id.ll_app_update) {
            // The result is stored for the screens that offer the update.
            new VersionChecker(context).execute();
            PlayerLauncher.showShortToast(context, getResources().getString(R.string.checking_for_update));
        } else if (id == R.id.card_Rateus || id == R.id.ll_Rateus) {
            startActivity(new Intent(context, RateUsActivity.class));
        } else if (id == R.id.speedtest || id == R.id.speed_test) {
            startActivity(new Intent(context, SpeedTestActivity.class));
        } else if (id == R.id.cv_external_players || id == R.id.ll_external_player) {
            startActivity(new Intent(context, AddedExternalPlayerActivity.class));
        } else if (id == R.id.card_screenType || id == R.id.ll_screenType) {
            startActivity(new Intent(context, ScreenTypeSettingsActivity.class));
        } else if (id == R.id.card_accountinfo || id == R.id.ll_accountinfo) {
            startActivity(new Intent(context, AccountInfoActivity.class));
        } else if (id == R.id.cv_vpn || id == R.id.ll_vpn) {
            startActivity(new Intent(context, VPNLoginActivity.class));
        }
    }

    /**
     * 12- or 24-hour clock for the times the app shows; saved at once.
     */
    public final void showTimeFormatDialog() {
        final String key = getString(R.string.pref_key_time_format);
        final String[] formats = {getString(R.string.time_format_12_hour), getString(R.string.time_format_24_hour)};
        boolean is24 = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
        new AlertDialog.Builder(context)
                .setTitle(getResources().getString(R.string.time_format))
                .setSingleChoiceItems(formats, is24 ? 1 : 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, which == 1).apply();
                        PlayerLauncher.showShortToast(context, getResources().getString(R.string.player_setting_save));
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * After how many days the playlist is imported again on log-in (never, or 1 to 7 days); saved
     * at once.
     */
    public final void showAutomationDialog() {
        final String key = getString(R.string.pref_key_auto_update_days);
        int days = PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
        String[] choices = new String[AUTO_UPDATE_DAYS.length];
        int checked = 0;
        for (int i = 0; i < AUTO_UPDATE_DAYS.length; i++) {
            choices[i] = AUTO_UPDATE_DAYS[i] == 0 ? getString(R.string.never)
                    : getString(R.string.every_x_days, AUTO_UPDATE_DAYS[i]);
            if (AUTO_UPDATE_DAYS[i] == days) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle(getResources().getString(R.string.automation))
                .setSingleChoiceItems(choices, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, AUTO_UPDATE_DAYS[which]).apply();
                        PlayerLauncher.showShortToast(context, getResources().getString(R.string.player_setting_save));
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
