package com.ixrira.smarters.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.model.pojo.ExternalPlayerModelClass;
import com.ixrira.smarters.view.adapter.OptionExternalPlayerAdapter;
import com.rvsmarters.com.R;

import java.util.ArrayList;
import java.util.Calendar;

import app.database.PlaylistDatabase;
import app.player.launch.PlayerLauncher;
import butterknife.ButterKnife;

/**
 * Lists the apps installed on the device that can play a video stream; picking one adds it to
 * the external players that the play menus offer.
 */
public class ExternalPlayerActivity extends AppCompatActivity {
    public LinearLayout ll_progressbar;
    public LinearLayout ll_no_data_found;
    public RecyclerView recyclerView;
    public TextView date;
    public TextView time;
    public ImageView logo;

    public PlaylistDatabase playlistDatabase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_player);
        ButterKnife.bind(this);
        playlistDatabase = new PlaylistDatabase(this);
        time.setText(PlayerLauncher.currentTimestamp(this));
        date.setText(PlayerLauncher.formatDateString(Calendar.getInstance().getTime().toString()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<ExternalPlayerModelClass> players = installedPlayers();
        ll_progressbar.setVisibility(View.GONE);
        ll_no_data_found.setVisibility(players.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setAdapter(new OptionExternalPlayerAdapter(this, players));
    }

    /**
     * The apps that answer a view intent for a video stream, other than this one.
     */
    public ArrayList<ExternalPlayerModelClass> installedPlayers() {
        ArrayList<ExternalPlayerModelClass> players = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("http://127.0.0.1/stream"), "video/*");
        PackageManager packageManager = getPackageManager();
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            String packageName = info.activityInfo.packageName;
            if (packageName.equals(getPackageName())) {
                continue;
            }
            ExternalPlayerModelClass player = new ExternalPlayerModelClass();
            player.setAppName(String.valueOf(info.loadLabel(packageManager)));
            player.setPackageName(packageName);
            players.add(player);
        }
        return players;
    }

    /**
     * Adds the app once; an app already added is only reported.
     */
    public void addPlayer(ExternalPlayerModelClass player) {
        if (playlistDatabase.hasEntry(player.getPackageName())) {
            PlayerLauncher.showShortToast(this, getResources().getString(R.string.player_already_added));
            return;
        }
        playlistDatabase.insertEntry(player.getAppName(), player.getPackageName());
        PlayerLauncher.showShortToast(this, getResources().getString(R.string.player_added));
        finish();
    }
}
