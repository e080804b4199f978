package com.ixrira.smarters.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.model.pojo.ExternalPlayerModelClass;
import com.ixrira.smarters.view.adapter.OptionExternalPlayerAdapter;
import com.rvsmarters.com.R;

import java.util.ArrayList;

import app.database.PlaylistDatabase;
import butterknife.ButterKnife;

/**
 * The external players added so far. Adding one opens the list of installed players; a tap on an
 * added one asks whether to remove it.
 */
public class AddedExternalPlayerActivity extends AppCompatActivity {
    public LinearLayout ll_progressbar;
    public LinearLayout ll_no_data_found;
    public RecyclerView recyclerView;
    public LinearLayout ll_add_player;
    public ImageView logo;

    public PlaylistDatabase playlistDatabase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_added_external_player);
        ButterKnife.bind(this);
        playlistDatabase = new PlaylistDatabase(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPlayers();
    }

    public void loadPlayers() {
        ArrayList<ExternalPlayerModelClass> players = playlistDatabase.getAllEntries();
        ll_progressbar.setVisibility(View.GONE);
        ll_no_data_found.setVisibility(players.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setAdapter(new OptionExternalPlayerAdapter(this, players));
    }

    /**
     * The empty-list notice and the add button both open the installed players.
     */
    public void onclick(View view) {
        startActivity(new Intent(this, ExternalPlayerActivity.class));
    }

    public void removePlayer(final ExternalPlayerModelClass player) {
        new AlertDialog.Builder(this)
                .setTitle(player.getAppName())
                .setMessage(getResources().getString(R.string.remove_player))
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        playlistDatabase.deleteEntry(player.getPackageName());
                        loadPlayers();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.no), null)
                .show();
    }
}
