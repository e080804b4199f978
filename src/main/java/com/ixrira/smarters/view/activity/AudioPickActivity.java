/*
 * Lets the user pick audio files from device folders and returns the picks as the activity result.
 * onCreate reads the limits from the intent, sets the orientation and builds the views, then
 * loadFolders fetches folders through MediaLoader. showItems flattens the chosen folders into
 * audioItems and rebuilds the adapter. One second later it starts LoadAudioTask, which builds
 * per-file metadata on a background thread and hands it to the adapter in batches. Selections go
 * into selectedItems and selectedCount, which outlive folder switches and adapter rebuilds; a
 * recording returned on request code 769 is preselected after a reload.
 */
package com.ixrira.smarters.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.common.MiscUtils;
import app.media.common.Toaster;
import app.media.AudioMetadata;
import app.common.core.helper.ConsentSettings;
import app.player.launch.UpdateConfig;
import app.common.core.media.MediaLoader;
import app.common.core.media.callback.LoadCallback;
import app.common.core.media.model.AudioFile;
import app.common.core.media.model.FolderItem;
import app.ui.home.BasePermissionActivity;
import app.ui.category.AudioPickAdapter;
import app.ui.category.FolderAdapter;
import app.ui.category.SelectionListener;
import app.prefs2.PlayerPreferences;

import com.rvsmarters.com.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.strings.StringDecoder;

/**
 * Audio selection activity: lists audio files found on the device, optionally
 * filtered by folder, lets the user select up to {@code maxCount} entries and
 * returns the selected items to the caller.
 */
public class AudioPickActivity extends BasePermissionActivity
{
    /**
     * Incremented in onPause and reset to 0 only in onActivityResult after a recording;
     * loadFolders reads it to decide whether to rebuild the list.
     */
    public int pauseCount = 0;
    /**
     * Path of a file returned by the recorder; showItems preselects the matching item when
     * allowPreselect is true and the file exists.
     */
    public String selectedPath;
    public TextView folderView,countView;
    public LinearLayout folderLayout;
    public RecyclerView recyclerView;
    public AudioPickAdapter adapter;
    public RelativeLayout recordLayout,doneLayout,toolbarLayout;
    /**
     * selectedItems and selectedCount are updated together by the adapter listener and by
     * selectByPath, so the counter text matches the list size.
     */
    public ArrayList<AudioFile> selectedItems = new ArrayList<>();
    /**
     * loadState is 1 from the moment a LoadAudioTask is constructed until its onPostExecute, and
     * gates the playerHelper calls in onStop and onDestroy.
     */
    public int maxCount, selectedCount = 0,loadState;
    public ArrayList<AudioMetadata> metadataList = new ArrayList<>();
    public boolean recordEnabled,allowPreselect;
    public List<AudioFile> audioItems;
    public List<FolderItem<AudioFile>> folders;
    public Bitmap albumArt;
    /**
     * Holds the most recently started scan so a folder switch or onDestroy can cancel it.
     */
    public AsyncTask loadTask = null;
    public ConsentSettings playerHelper = new ConsentSettings();
    /**
     * Used only to delay and debounce the start of LoadAudioTask in showItems.
     */
    public Handler handler = new Handler();
    public Context context;
    public String durationText;
    public long sizeMb;
    public String fileName,parentName;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vw_activity_audio_pick);
        PlayerPreferences mPrefs = new PlayerPreferences(context);
        String screenOrientation = mPrefs.getCachedValue();
        // The cached preference is compared with UpdateConfig.infoSelector: equal means landscape,
        // and any other value means portrait.
        if (screenOrientation.equals(UpdateConfig.infoSelector)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        audioItems = new ArrayList<>();

        // Selection limit, 9 when the extra is absent; it is passed to every adapter and shown in
        // the counter.
        maxCount = getIntent().getIntExtra(StringDecoder.StringDecryptor("ScKit-0f9ba00f10a30c62a5090490acdbe59f", "ScKit-a17a60408ff67e99"), 9);

        recordEnabled = getIntent().getBooleanExtra(StringDecoder.StringDecryptor("ScKit-7deeb6e36ed4fcbead44f067b3dfe614", "ScKit-a17a60408ff67e99"), false);

        // Preselection of a recorded file is on unless the caller passes false.
        allowPreselect = getIntent().getBooleanExtra(StringDecoder.StringDecryptor("ScKit-33e4ddfacd9210405ecace1c59d85961cf8a0b8ed450640045fb3873275e74e4", "ScKit-a17a60408ff67e99"), true);

        // initViews must run before loadFolders, because the load callback reaches showItems,
        // which uses progressBar, recyclerView and countView.
        initViews();

        loadFolders();
    }

    @Override
    public void loadContent() {

    }

    /**
     * Finds the item whose path equals selectedPath and adds it to the selection once. It returns
     * true on a match even if the item was already selected, which tells showItems to stop
     * searching later folders. It does not mark the item itself; showItems does that in its
     * restore loop.
     */
    public final boolean selectByPath(List<AudioFile> items) {
        for (AudioFile item : items) {
            if (item.getPath().equals(selectedPath)) {
                if (selectedItems.contains(item)) {
                    return true;
                }

                selectedItems.add(item);

                selectedCount++;

                adapter.setSelectedCount(selectedCount);

                countView.setText(selectedCount + StringDecoder.StringDecryptor("ScKit-e4cfa3d295d6053ecc5f62b7e5afbf4c", "ScKit-eb99fc34cfd9e567") + maxCount);

                return true;
            }
        }

        return false;
    }

    public final void initViews() {
        countView = (TextView) findViewById(R.id.tv_count);

        // Counter is the selected count, a decoded separator, then maxCount, for example 0 and 9
        // at start.
        countView.setText(selectedCount + StringDecoder.StringDecryptor("ScKit-e4cfa3d295d6053ecc5f62b7e5afbf4c", "ScKit-eb99fc34cfd9e567") + maxCount);

        recyclerView = (RecyclerView) findViewById(R.id.rv_audio_pick);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);

        progressBar = (ProgressBar) findViewById(R.id.pb_video_pick);

        progressBar.setVisibility(View.VISIBLE);

        doneLayout = (RelativeLayout) findViewById(R.id.rl_done);

        // Done returns the whole selectedItems list, including items from folders that are not
        // currently shown.
        doneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();

                data.putParcelableArrayListExtra(StringDecoder.StringDecryptor("ScKit-61acb582432b62ff5ce1b76fed25ba2f", "ScKit-35992cd767cb8a6f"), selectedItems);

                setResult(RESULT_OK, data);

                finish();
            }
        });

        toolbarLayout = (RelativeLayout) findViewById(R.id.tb_pick);

        folderLayout = (LinearLayout) findViewById(R.id.ll_folder);

        // The folder bar and picker exist only when the base class has helperRequested set.
        if (helperRequested)
        {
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
                    // Stops the running scan so it cannot publish metadata for the previous
                    // folder's snapshot.
                    if (loadTask != null) {
                        loadTask.cancel(true);
                    }

                    // Replaces the list instead of clearing it, so the cancelled task's own
                    // metadata list is not mutated while it may still be running.
                    if (metadataList != null && metadataList.size() > 0) {
                        metadataList = new ArrayList<>();

                        adapter.setMetadataList(metadataList);
                        adapter.refresh();
                    }

                    progressBar.setVisibility(View.VISIBLE);

                    launchHelper.toggle(toolbarLayout);
                    folderView.setText(folder.getName());

                    audioItems.clear();

                    // An empty or null path shows every folder. Otherwise the folder is looked up
                    // by path in folders and shown alone.
                    if (!TextUtils.isEmpty(folder.getPath())) {
                        FolderItem target = null;

                        for (FolderItem<AudioFile> dir
                                : folders) {
                            if (dir.getPath().equals(folder.getPath())) {
                                target = dir;

                                break;
                            }
                        }

                        // With no match, the method returns early, leaving the spinner visible and
                        // audioItems cleared.
                        if (target == null) {
                            return;
                        }

                        List<FolderItem<AudioFile>> location =
                                new ArrayList<>();

                        location.add(target);

                        showItems(location);
                    } else {
                        showItems(folders);

                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
        }

        // The record button appears only when the caller's boolean extra requests it.
        if (recordEnabled) {
            recordLayout = (RelativeLayout) findViewById(R.id.rl_rec_aud);

            recordLayout.setVisibility(View.VISIBLE);

            recordLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent audioIntent = new Intent(StringDecoder.StringDecryptor("ScKit-f65fbc28d56c957ac128ac6924eefd4b99193697f8995e635e70a1b824c1da9198077550b1c8b4198a6e3997dba79877", "ScKit-622dc0ecd874d6b6"));

                    // Launches only if some app resolves the decoded intent action; otherwise it
                    // shows a toast.
                    if (MiscUtils.isIntentResolvable(AudioPickActivity.this, audioIntent)) {
                        // request code checked again in onActivityResult
                        startActivityForResult(audioIntent, 769);
                    } else {
                        Toaster.getInstance(AudioPickActivity.this).show(getString(R.string.vw_no_audio_app));
                    }
                }
            });
        }
    }

    /**
     * MediaLoader delivers the folder list to the callback, which feeds the folder picker and,
     * depending on pauseCount, the list.
     */
    public final void loadFolders() {
        MediaLoader.loadAudios(this, new LoadCallback<AudioFile>() {
            @Override
            public void onResult(List<FolderItem<AudioFile>> dirs) {
                if (helperRequested)
                {
                    // The picker list starts with a synthetic entry that has only its name set to
                    // the all label, followed by the real folders.
                    List<FolderItem> allDirs = new ArrayList<>();

                    FolderItem<AudioFile> dir = new FolderItem<>();

                    dir.setName(getResources().getString(R.string.vw_all));

                    allDirs.add(dir);

                    allDirs.addAll(dirs);

                    launchHelper.setFolders(allDirs);
                }

                // Kept for the path lookups in onFolderSelected.
                folders = dirs;

                // Items are shown here on the first load, and later only if the activity has not
                // paused since it started or since the last recording. Other reloads after a
                // pause update folders and the folder list but not the displayed items.
                if (pauseCount == 0 || adapter == null) {
                    showItems(dirs);
                }
            }
        });
    }

    /**
     * Rebuilds the whole list for the given folders. Selection state lives in the activity, not
     * the adapter, so a fresh adapter loses nothing.
     */
    public final void showItems(List<FolderItem<AudioFile>> dirs) {
        progressBar.setVisibility(View.VISIBLE);

        audioItems.clear();

        adapter = new AudioPickAdapter(this, maxCount);

        recyclerView.setAdapter(adapter);

        adapter.setOnSelectListener(new SelectionListener<AudioFile>() {
            @Override
            public void onSelectStateChanged(boolean ok,AudioFile aud) {
                if (ok) {
                    selectedItems.add(aud);

                    selectedCount += 1;
                } else {
                    selectedItems.remove(aud);

                    selectedCount -= 1;
                }

                countView.setText(selectedCount + StringDecoder.StringDecryptor("ScKit-83246a42daf99c2cf1eca1d4c263a5b5", "ScKit-a9e14c9e659f087f") + maxCount);
            }
        });

        // Preselection needs allowPreselect, a non-empty selectedPath, room under the limit, and
        // the recorded file still on disk.
        boolean preselect = allowPreselect &&
                !TextUtils.isEmpty(selectedPath);

        if (preselect) {
            File selected = new File(selectedPath);

            preselect = !adapter.isMaxReached() &&
                    selected.exists();
        }

        for (FolderItem<AudioFile> dir : dirs)
        {
            audioItems.addAll(dir.getFiles());

            // After the first folder containing the path, preselect becomes false and later
            // folders are not searched. With three folders and a match in the second, the third is
            // only added to audioItems.
            if (preselect) {
                preselect = !selectByPath(dir.getFiles());
            }
        }

        // Marks previously chosen items in the new list; indexOf matches by equals, so equal items
        // from a new load are marked too.
        for (AudioFile restore : selectedItems) {
            int index = audioItems.indexOf(restore);

            if (index != -1) {
                AudioFile video = audioItems.get(index);

                video.setSelected(true);
            }
        }

        // Removing pending posts means rapid calls within one second start only the last scan.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the thread pool so it is not queued behind other AsyncTasks on the
                    // serial executor.
                    loadTask = new LoadAudioTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }, 1000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 769 matches the request code used by the record button; other results are ignored here.
        if (requestCode == 769 && resultCode == RESULT_OK) {
            if (data.getData() != null) {
                selectedPath = data.getData().getPath();
            }

            // Resetting pauseCount lets the reload rebuild the list so the new recording can be
            // preselected.
            pauseCount = 0;
            loadFolders();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only a running scan is cancelled; pending or finished tasks are left as they are.
        if (loadTask != null && loadTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            loadTask.cancel(true);
        }

        // Exceptions from playerHelper.destroy are swallowed so teardown continues.
        if (loadState == 1) {
            try {
                playerHelper.destroy();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Reset only after a recording, so after a pause the loadFolders callback no longer
        // redraws the list until then.
        pauseCount += 1;
    }

    @Override
    public void onStop() {
        super.onStop();

        if (loadState == 1) {
            try {
                playerHelper.stop();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Scans the files in its snapshot, building one AudioMetadata per file in order, and pushes
     * the partial and final lists to the adapter on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadAudioTask extends AsyncTask<Void,Integer,Void> {
        /**
         * Copied at construction, so later clears of audioItems during a folder switch do not
         * change what this task scans or hands to the adapter.
         */
        private final List<AudioFile> scanItems = new ArrayList<>(audioItems);
        private final ArrayList<AudioMetadata> scanMetadata = new ArrayList<>();
        public LoadAudioTask() {
            // Set in the constructor, which runs on the posting thread before execution begins.
            loadState = 1;
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                String pattern = StringDecoder.StringDecryptor("ScKit-0968ce38563e5e2e869cefb4170664e5", "ScKit-dfc08ffd8f4af478");
                // US symbols keep the decimal point as '.', so the formatted text can be parsed
                // back by Float.valueOf in any device locale.
                DecimalFormat format = new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US));

                scanMetadata.clear();

                String audioPath;
                for (int i = 0; i < scanItems.size(); i++) {
                    if (isCancelled()) {
                        break;
                    }

                    AudioFile item = scanItems.get(i);

                    audioPath = item.getPath();
                    File file = new File(audioPath);
                    // Integer division makes this whole kilobytes. For example, 3,500,000 bytes
                    // gives 3417.
                    float sizeBytes = (file.length()/1024);
                    sizeMb =(file.length()/(1024*1024));
                    String sizeStr;

                    // Kilobytes of at least 1,048,576 are shown in the first unit, 1024 or more in
                    // the second, and the rest as raw kilobytes. 3417 takes the middle branch:
                    // 3417/1024 is about 3.337, formatted by the decoded pattern and followed by
                    // its suffix.
                    if (sizeBytes >= (1024*1024)) {
                        float sizeGb = sizeBytes/(1024*1024);
                        sizeStr = String.valueOf(Float.valueOf(format.format(sizeGb)));
                        sizeStr+= StringDecoder.StringDecryptor("ScKit-8c78ffa782ebcc59070d5395b7178bdb", "ScKit-dfc08ffd8f4af478");
                    } else if (sizeBytes >= 1024) {
                        float sizeMb = sizeBytes/1024;
                        sizeStr = String.valueOf(Float.valueOf(format.format(sizeMb)));
                        sizeStr+= StringDecoder.StringDecryptor("ScKit-3f277d2c4481d7b565ff0131c2672b4b", "ScKit-dfc08ffd8f4af478");
                    }
                    else {
                        sizeStr = String.valueOf(sizeBytes);
                        sizeStr+= StringDecoder.StringDecryptor("ScKit-cce700e3a25950c114b5974d226f4192", "ScKit-dfc08ffd8f4af478");
                    }

                    // Takes the text after the last decoded separator; when it is absent,
                    // lastIndexOf returns -1, so the whole path is used.
                    fileName = item.getPath().substring(item.getPath().lastIndexOf(StringDecoder.StringDecryptor("ScKit-36a6ee2818bbd20a2af37a2e8cab7651", "ScKit-dfc08ffd8f4af478"))+1);
                    parentName = item.getPath().substring(item.getPath().lastIndexOf(StringDecoder.StringDecryptor("ScKit-a1eec0db4967c3bd1f3735d2bc27de13", "ScKit-dfc08ffd8f4af478"))+1);

                    long dateTime = new File(audioPath).lastModified();
                    durationText = MiscUtils.formatDuration(item.getDuration());

                    try
                    {
                        ByteArrayInputStream bais = null;

                        // The picture bytes are copied into the stream before release, so decoding
                        // after release still works.
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(audioPath);
                        if (retriever.getEmbeddedPicture() != null)
                        {
                            bais = new ByteArrayInputStream(retriever.getEmbeddedPicture());
                        }
                        retriever.release();

                        albumArt = BitmapFactory.decodeStream(bais);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    // Metadata entries are appended in scan order, so index i matches scanItems
                    // index i.
                    scanMetadata.add(new AudioMetadata(fileName, dateTime, sizeStr,durationText,albumArt));

                    // show the first entries early, then refresh every 50 items
                    if (i == 2 || (i != 0 && i % 50 == 0)) {
                        // Publishes at indices 2, 50, 100 and so on. A list of one or two files is
                        // shown only by onPostExecute.
                        publishProgress(i);
                    }
                }
            }
            catch (Exception e)
            {
                // An exception ends the loop, but onPostExecute still delivers whatever metadata
                // was collected.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onProgressUpdate(Integer... offset) {
            super.onProgressUpdate(offset);

            // A cancelled task must not overwrite the adapter that a newer scan now feeds.
            if (isCancelled()) {
                return;
            }
            // The adapter receives the same list the background loop keeps appending to.
            metadataList = scanMetadata;
            adapter.setMetadataList(metadataList);
            adapter.refresh();
            adapter.setItems(scanItems);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);

            // onPreExecute runs inside executeOnExecutor before its result is assigned, so
            // loadTask here still refers to the previous task, which is cancelled.
            if (loadTask != null && loadTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                loadTask.cancel(true);
            }
        }

        @Override
        public void onPostExecute(Void args) {
            super.onPostExecute(args);

            // Cancelled tasks get onCancelled instead of this method, so after a cancel loadState
            // stays 1 until another task finishes.
            loadState = 0;
            progressBar.setVisibility(View.GONE);
            metadataList = scanMetadata;
            adapter.setMetadataList(metadataList);
            adapter.refresh();
            adapter.setItems(scanItems);
        }
    }
}
