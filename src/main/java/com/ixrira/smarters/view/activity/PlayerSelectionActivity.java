package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrira.smarters.model.pojo.ExternalPlayerModelClass;
import com.rvsmarters.com.R;

import java.util.ArrayList;
import java.util.Calendar;

import app.database.PlaylistDatabase;
import app.player.launch.PlayerLauncher;

/**
 * Which player plays live TV, movies, series, catch-up, recordings and the guide: the built-in
 * player or one of the external players added in the external player settings. Each choice is
 * saved as soon as it is picked, under its R.string key in the default preferences: the player's
 * app name, "" for the built-in player.
 */
public class PlayerSelectionActivity extends AppCompatActivity {

    public Context context;
    public Toolbar toolbar;
    public AppBarLayout appbarToolbar;
    public TextView date;
    public TextView time;
    public ImageView logo;
    public TextView separator;
    public TextView textView;
    public TextView separatorSecond;
    public TextView textViewSecond;
    public RelativeLayout rlSettings;
    public Spinner spLive;
    public Spinner spVod;
    public Spinner spSeries;
    public Spinner spCatchup;
    public Spinner spRecordings;
    public Spinner spEpg;
    public ImageView iv_add_player;
    public Button btnBackPlayerselection;
    public Button btn_reset_player_selection;
    public LinearLayout ll_catchup_player;
    public LinearLayout ll_series_player;

    /** The names shown in every spinner: the built-in player first, then the external ones. */
    public ArrayList<String> players = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_player_selection);
        ButterKnife.bind(this);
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
        // External players may have been added meanwhile.
        loadPlayers();
    }

    public final void loadPlayers() {
        players = new ArrayList<>();
        players.add(getResources().getString(R.string.default_player));
        ArrayList<ExternalPlayerModelClass> external = new PlaylistDatabase(context).getAllEntries();
        if (external != null) {
            for (ExternalPlayerModelClass player : external) {
                players.add(player.getAppName());
            }
        }
        setupSpinner(spLive, R.string.pref_key_player_live);
        setupSpinner(spVod, R.string.pref_key_player_vod);
        setupSpinner(spSeries, R.string.pref_key_player_series);
        setupSpinner(spCatchup, R.string.pref_key_player_catchup);
        setupSpinner(spRecordings, R.string.pref_key_player_recordings);
        setupSpinner(spEpg, R.string.pref_key_player_epg);
    }

    /**
     * Shows the saved player (the built-in one when the saved player is gone) and saves each new
     * pick.
     */
    public final void setupSpinner(Spinner spinner, int keyId) {
        final String key = getString(keyId);
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, players);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setOnItemSelectedListener(null);
        spinner.setAdapter(adapter);
        int saved = players.indexOf(settings.getString(key, ""));
        spinner.setSelection(saved > 0 ? saved : 0, false);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                settings.edit().putString(key, position == 0 ? "" : players.get(position)).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.iv_add_player || id == R.id.ll_add_player || id == R.id.tv_add_player) {
            startActivity(new Intent(context, ExternalPlayerActivity.class));
        } else if (id == R.id.btn_reset_player_selection || id == R.id.iv_reset_player
                || id == R.id.ll_reset_player || id == R.id.tv_reset_player) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            for (int keyId : new int[]{R.string.pref_key_player_live, R.string.pref_key_player_vod,
                    R.string.pref_key_player_series, R.string.pref_key_player_catchup,
                    R.string.pref_key_player_recordings, R.string.pref_key_player_epg}) {
                editor.remove(getString(keyId));
            }
            editor.apply();
            loadPlayers();
            PlayerLauncher.showShortToast(context, getResources().getString(R.string.player_setting_save));
        } else if (id == R.id.btn_back_playerselection) {
            finish();
        }
    }
}
