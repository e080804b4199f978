package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.player.launch.PlayerLauncher;
import app.player.launch.SettingsFragment;
import app.strings.StringDecoder;

/**
 * The recordings screen: lists the files in the recording folder and lets the user choose another
 * folder. The folder is kept in the default preferences under the key the settings' storage path
 * uses; until one is chosen it is the app's own external files folder.
 */
public class RecordingActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public Context context;
    public SharedPreferences settings;
    public ArrayList<File> recordings = new ArrayList<>();
    /** Set by "don't ask me again": an empty folder no longer offers to choose another one. */
    public boolean dontAsk = false;

    @BindView(R.id.appbar_toolbar)
    public AppBarLayout appbarToolbar;
    @BindView(R.id.pb_loader)
    public ProgressBar pbLoader;
    @BindView(R.id.my_recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_no_record_found)
    public TextView tvNoRecordFound;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.bt_change)
    public Button btBrowse;
    @BindView(R.id.tv_recording_dir_change)
    public TextView textViewRecordingDir;
    @BindView(R.id.rl_recording_dir_change)
    public LinearLayout rlRecordingDirChange;
    @BindView(R.id.tv_no_record_found_dontaskmeagain)
    public TextView tv_no_record_found_dontaskmeagain;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.iv_back_button)
    public ImageView iv_back_button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recording);
        ButterKnife.bind(this);
        context = this;
        settings = PreferenceManager.getDefaultSharedPreferences(this);
        settings.registerOnSharedPreferenceChangeListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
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
        loadRecordings();
    }

    public String recordingDir() {
        File defaultDir = getExternalFilesDir(null);
        return settings.getString(StringDecoder.StringDecryptor("ScKit-e9cf73e9fe063927e7f0e225913ac2c2", "ScKit-35d0464c5cb8178b"),
                defaultDir != null ? defaultDir.getPath() : getFilesDir().getPath());
    }

    /**
     * Lists the files of the recording folder by name; an empty folder shows the "no record found"
     * text, which offers to choose another folder.
     */
    public void loadRecordings() {
        String dir = recordingDir();
        textViewRecordingDir.setText(dir);
        recordings = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile()) {
                    recordings.add(file);
                }
            }
        }
        recyclerView.setAdapter(new RecordingAdapter(recordings));
        pbLoader.setVisibility(View.GONE);
        if (recordings.isEmpty()) {
            tvNoRecordFound.setText(getResources().getString(R.string.no_record_found));
            tvNoRecordFound.setVisibility(View.VISIBLE);
            tv_no_record_found_dontaskmeagain.setVisibility(dontAsk ? View.GONE : View.VISIBLE);
        } else {
            tvNoRecordFound.setVisibility(View.GONE);
            tv_no_record_found_dontaskmeagain.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the folder picker; the chosen folder is saved, and listed once saved.
     */
    public void onViewClicked() {
        new SettingsFragment.StoragePathClickListener(this, settings, textViewRecordingDir).onClick(btBrowse);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        loadRecordings();
    }

    public void NoRecordingfound() {
        if (!dontAsk) {
            onViewClicked();
        }
    }

    public void HandleDontAsk() {
        dontAsk = true;
        tv_no_record_found_dontaskmeagain.setVisibility(View.GONE);
    }

    /**
     * One recording a row, by file name; a tap plays it.
     */
    public static class RecordingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<File> files;

        public RecordingAdapter(List<File> files) {
            this.files = files;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final File file = files.get(position);
            ((TextView) holder.itemView).setText(file.getName());
            // The app's own local player plays the file, as the device-media screens do.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.getContext().startActivity(new Intent(view.getContext(), HoneyPlayer.class)
                            .putExtra(StringDecoder.decode("ScKit-d94ef9af1f2eeeecf18a7b235058d212", "ScKit-f834984219720703"), file.getPath()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
