package com.ixrira.smarters.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rvsmarters.com.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.common.core.media.MediaLoader;
import app.common.core.media.callback.LoadCallback;
import app.common.core.media.model.FolderItem;
import app.common.core.media.model.VideoFile;
import app.media.VideoMetadata;
import app.media.common.MiscUtils;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;
import app.strings.StringDecoder;
import app.ui.category.FolderAdapter;
import app.ui.category.VideoPickAdapter;
import app.ui.home.BasePermissionActivity;

/**
 * Video browsing activity: lists the video files found on the device, optionally one folder at a
 * time, and plays the tapped one in the in-app player (VideoPickAdapter).
 */
public class VideoPickActivity extends BasePermissionActivity {
    public int maxCount;
    public TextView folderView;
    public LinearLayout folderLayout;
    public RelativeLayout toolbarLayout;
    public RecyclerView recyclerView;
    public VideoPickAdapter adapter;
    public ProgressBar progressBar;
    public List<VideoFile> videoItems = new ArrayList<>();
    public List<FolderItem<VideoFile>> folders;
    public ArrayList<VideoMetadata> metadataList = new ArrayList<>();
    public AsyncTask loadTask = null;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vw_activity_video_pick);
        // The cached value picks landscape for the TV layout, as in the audio picker.
        if (new PlayerPreferences(context).getCachedValue().equals(UpdateConfig.infoSelector)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The local media screen sends the limit under this key; 9 when it is missing.
        maxCount = getIntent().getIntExtra(StringDecoder.StringDecryptor("ScKit-e5bec91e11cfbf809aea1b251ad3e2cf", "ScKit-a6b3221bcd820b55"), 9);

        initViews();

        loadFolders();
    }

    @Override
    public void loadContent() {

    }

    public final void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_video_pick);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        progressBar = (ProgressBar) findViewById(R.id.pb_video_pick);
        progressBar.setVisibility(View.VISIBLE);

        toolbarLayout = (RelativeLayout) findViewById(R.id.tb_pick);
        folderLayout = (LinearLayout) findViewById(R.id.ll_folder);

        if (helperRequested) {
            folderLayout.setVisibility(View.VISIBLE);
            folderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchHelper.toggle(toolbarLayout);
                }
            });

            folderView = (TextView) findViewById(R.id.tv_folder);
            folderView.setText(getResources().getString(R.string.vw_all));

            launchHelper.setItemListener(new FolderAdapter.FolderClickListener() {
                @Override
                public void onFolderSelected(FolderItem folder) {
                    launchHelper.toggle(toolbarLayout);
                    folderView.setText(folder.getName());

                    // The "all" entry has no path and shows every folder.
                    if (TextUtils.isEmpty(folder.getPath())) {
                        showItems(folders);
                        return;
                    }
                    for (FolderItem<VideoFile> dir : folders) {
                        if (dir.getPath().equals(folder.getPath())) {
                            List<FolderItem<VideoFile>> location = new ArrayList<>();
                            location.add(dir);
                            showItems(location);
                            return;
                        }
                    }
                }
            });
        }
    }

    public final void loadFolders() {
        MediaLoader.loadVideos(this, new LoadCallback<VideoFile>() {
            @Override
            public void onResult(List<FolderItem<VideoFile>> dirs) {
                if (helperRequested) {
                    List<FolderItem> allDirs = new ArrayList<>();
                    FolderItem<VideoFile> dir = new FolderItem<>();
                    dir.setName(getResources().getString(R.string.vw_all));
                    allDirs.add(dir);
                    allDirs.addAll(dirs);
                    launchHelper.setFolders(allDirs);
                }

                folders = dirs;
                showItems(dirs);
            }
        });
    }

    public final void showItems(List<FolderItem<VideoFile>> dirs) {
        progressBar.setVisibility(View.VISIBLE);

        videoItems = new ArrayList<>();
        for (FolderItem<VideoFile> dir : dirs) {
            videoItems.addAll(dir.getFiles());
        }

        adapter = new VideoPickAdapter(this, false, maxCount);
        recyclerView.setAdapter(adapter);

        // A scan still running for the previous folder is cancelled in the new task's
        // onPreExecute.
        loadTask = new LoadVideoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadTask != null && loadTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            loadTask.cancel(true);
        }
    }

    /**
     * Reads each video's size, date, length, picture size and format off the main thread, then
     * hands the rows to the adapter.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadVideoTask extends AsyncTask<Void, Void, ArrayList<VideoMetadata>> {
        public final List<VideoFile> items = videoItems;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (loadTask != null && loadTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                loadTask.cancel(true);
            }
        }

        @Override
        public ArrayList<VideoMetadata> doInBackground(Void... params) {
            ArrayList<VideoMetadata> list = new ArrayList<>();
            for (VideoFile item : items) {
                if (isCancelled()) {
                    break;
                }
                File file = new File(item.getPath());
                int width = 0;
                int height = 0;
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(item.getPath());
                    width = PlayerLauncher.toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    height = PlayerLauncher.toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String name = file.getName();
                String format = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
                list.add(new VideoMetadata(name, file.lastModified(), (file.length() / (1024 * 1024)) + " MB",
                        MiscUtils.formatDuration(item.getDuration()), width, height, format));
            }
            return list;
        }

        @Override
        public void onPostExecute(ArrayList<VideoMetadata> list) {
            super.onPostExecute(list);
            progressBar.setVisibility(View.GONE);
            metadataList = list;
            adapter.setMetadataList(metadataList);
            adapter.setItems(items);
        }
    }
}
