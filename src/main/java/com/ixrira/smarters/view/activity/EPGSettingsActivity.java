package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import java.util.ArrayList;
import java.util.Calendar;

import app.database.ChannelEntry;
import app.database.DatabaseHelper;
import app.player.launch.PlayerLauncher;
import app.util.XmlEpgParser;

/**
 * The guide's settings, on three pages: the EPG sources (the XMLTV addresses the guide is loaded
 * from; one can be added and the guide loaded again), the timeline (channels with a guide only,
 * or all channels) and the time shift (-12 to +12 hours, which PlayerLauncher adds to every
 * programme time).
 */
public class EPGSettingsActivity extends AppCompatActivity {

    public static final int MAX_SHIFT_HOURS = 12;

    public Context context;
    public Toolbar toolbar;
    public AppBarLayout appbarToolbar;
    public Button btSaveChangesTimeShift;
    public Button btSaveChangesTimeline;
    public RadioGroup rgRadio;
    public RadioButton rbwithepg;
    public RadioButton rballchannels;
    public Spinner spinnerEPG;
    public TextView date;
    public TextView time;
    public ImageView iv_back_button;
    public Button bt_epg_sources;
    public Button bt_epg_timeline;
    public Button bt_epg_timeshift;
    public LinearLayout ll_epg_sources;
    public LinearLayout ll_epg_timeline;
    public LinearLayout ll_epg_timeshift;
    public TextView tv_epg_source_default;
    public TextView tv_epg_timeline_default;
    public TextView tv_epg_timeshift_default;
    public RecyclerView rv_epg_sources;
    public TextView tv_no_source_found;
    public ImageView logo;
    public RelativeLayout ll_add_source;
    public RelativeLayout ll_refresh_epg;
    public TextView tv_epg_found_for;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_epg_settings);
        ButterKnife.bind(this);

        // Time shift choices -12 .. +12 hours, the stored one selected.
        ArrayList<String> hours = new ArrayList<>();
        for (int h = -MAX_SHIFT_HOURS; h <= MAX_SHIFT_HOURS; h++) {
            hours.add(h > 0 ? "+" + h : String.valueOf(h));
        }
        ArrayAdapter<String> hoursAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, hours);
        hoursAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerEPG.setAdapter(hoursAdapter);
        long shiftHours = PlayerLauncher.readStoredLong(context) / 3600000L;
        spinnerEPG.setSelection((int) shiftHours + MAX_SHIFT_HOURS);

        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(getString(R.string.pref_key_epg_timeline_with_epg), false)) {
            rbwithepg.setChecked(true);
        } else {
            rballchannels.setChecked(true);
        }
        rv_epg_sources.setLayoutManager(new LinearLayoutManager(context));
        loadSources();
        showPage(ll_epg_sources);
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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

    public final void showPage(LinearLayout page) {
        ll_epg_sources.setVisibility(page == ll_epg_sources ? View.VISIBLE : View.GONE);
        ll_epg_timeline.setVisibility(page == ll_epg_timeline ? View.VISIBLE : View.GONE);
        ll_epg_timeshift.setVisibility(page == ll_epg_timeshift ? View.VISIBLE : View.GONE);
    }

    /**
     * Lists the stored sources and how many programmes the first one, the one the guide is loaded
     * from, gave.
     */
    public final void loadSources() {
        DatabaseHelper database = new DatabaseHelper(context);
        ArrayList<ChannelEntry> sources = database.loadRecords();
        rv_epg_sources.setAdapter(new SourcesAdapter(sources));
        rv_epg_sources.setVisibility(sources.isEmpty() ? View.GONE : View.VISIBLE);
        tv_no_source_found.setVisibility(sources.isEmpty() ? View.VISIBLE : View.GONE);
        int programmes = sources.isEmpty() ? 0 : database.countRows2(String.valueOf(sources.get(0).getId()));
        tv_epg_found_for.setText(getString(R.string.epg_found_for, programmes));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.bt_epg_sources) {
            showPage(ll_epg_sources);
        } else if (id == R.id.bt_epg_timeline) {
            showPage(ll_epg_timeline);
        } else if (id == R.id.bt_epg_timeshift) {
            showPage(ll_epg_timeshift);
        } else if (id == R.id.bt_save_changes_time_shift) {
            long shift = (spinnerEPG.getSelectedItemPosition() - MAX_SHIFT_HOURS) * 3600000L;
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putLong(getString(R.string.pref_key_epg_time_shift), shift).apply();
            PlayerLauncher.showShortToast(context, getResources().getString(R.string.player_setting_save));
        } else if (id == R.id.bt_save_changes_timeline) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean(getString(R.string.pref_key_epg_timeline_with_epg), rbwithepg.isChecked()).apply();
            PlayerLauncher.showShortToast(context, getResources().getString(R.string.player_setting_save));
        } else if (id == R.id.ll_add_source) {
            showAddSourceDialog();
        } else if (id == R.id.ll_refresh_epg) {
            refreshEpg();
        }
    }

    public final void showAddSourceDialog() {
        final EditText url = new EditText(context);
        url.setHint(getResources().getString(R.string.epg_source_url));
        new AlertDialog.Builder(context)
                .setTitle(getResources().getString(R.string.add_epg_source))
                .setView(url)
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String address = url.getText().toString().trim();
                        if (!address.isEmpty()) {
                            new DatabaseHelper(context).addEpgSource(address);
                            loadSources();
                        }
                    }
                })
                .setNegativeButton(getResources().getString(R.string.no), null)
                .show();
    }

    /**
     * Loads the guide from the first source again, off the main thread, and shows the new count.
     */
    public final void refreshEpg() {
        PlayerLauncher.showShortToast(context, getResources().getString(R.string.please_wait));
        new Thread(new Runnable() {
            @Override
            public void run() {
                XmlEpgParser parser = new XmlEpgParser();
                parser.loadProgrammes(context);
                // the parser stores full batches itself; the last one is left for its caller
                new DatabaseHelper(context).saveProgrammes2(parser.getProgrammes());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            loadSources();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * One row per EPG source, showing its address.
     */
    public static class SourcesAdapter extends RecyclerView.Adapter<SourcesAdapter.SourceHolder> {
        public final ArrayList<ChannelEntry> sources;

        public SourcesAdapter(ArrayList<ChannelEntry> sources) {
            this.sources = sources;
        }

        @Override
        public SourceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SourceHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(SourceHolder holder, int position) {
            holder.url.setText(sources.get(position).getUrl());
        }

        @Override
        public int getItemCount() {
            return sources.size();
        }

        public static class SourceHolder extends RecyclerView.ViewHolder {
            public final TextView url;

            public SourceHolder(View itemView) {
                super(itemView);
                url = itemView.findViewById(android.R.id.text1);
            }
        }
    }
}
