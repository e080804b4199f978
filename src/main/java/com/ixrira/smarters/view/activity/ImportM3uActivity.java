package com.ixrira.smarters.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.URLUtil;

import androidx.appcompat.app.AppCompatActivity;

import com.rvsmarters.com.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.scan.parse.ScanResultParser;

/**
 * Reads the playlist of the logged-in M3U account, from its URL or from the file on the device,
 * into the tables through ScanResultParser, then opens the dashboard. A playlist that cannot be
 * read sends the user back to where accounts are chosen.
 */
public class ImportM3uActivity extends AppCompatActivity {

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_import_m3u);
        String playlist = PlayerLauncher.serverUrl(this);
        new ImportTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, playlist);
    }

    @SuppressLint("StaticFieldLeak")
    public class ImportTask extends AsyncTask<String, Void, Boolean> {

        @Override
        public Boolean doInBackground(String... params) {
            try {
                InputStream inputStream;
                if (URLUtil.isNetworkUrl(params[0])) {
                    URLConnection connection = new URL(params[0]).openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(30000);
                    inputStream = connection.getInputStream();
                } else {
                    inputStream = new FileInputStream(new File(params[0]));
                }
                return new ScanResultParser().parseAndStore(inputStream, context);
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean imported) {
            if (isFinishing()) {
                return;
            }
            if (imported) {
                startActivity(new Intent(context, NewDashboardActivity.class));
            } else {
                PlayerLauncher.showShortToast(context, getResources().getString(R.string.file_url_not_valid));
                startActivity(UpdateConfig.multiUserMode ? new Intent(context, MultiUserActivity.class) : new Intent(context, RoutingActivity.class));
            }
            finish();
        }
    }
}
