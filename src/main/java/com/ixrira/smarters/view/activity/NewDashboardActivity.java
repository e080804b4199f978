package com.ixrira.smarters.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ixrira.smarters.MyFavouriteActivity;
import com.ixrira.smarters.WHMCSClientapp.activities.ServicesDashboardActivity;
import com.ixrira.smarters.miscelleneious.StopProcessingTasksService;
import com.ixrira.smarters.model.callback.GetSeriesStreamCallback;
import com.ixrira.smarters.model.callback.GetSeriesStreamCategoriesCallback;
import com.ixrira.smarters.model.callback.LiveStreamCategoriesCallback;
import com.ixrira.smarters.model.callback.LiveStreamsCallback;
import com.ixrira.smarters.model.callback.LoginCallback;
import com.ixrira.smarters.model.callback.VodCategoriesCallback;
import com.ixrira.smarters.model.callback.VodStreamsCallback;
import com.ixrira.smarters.vpn.activities.ImportVPNActivity;
import com.rvsmarters.com.R;

import app.activation.StreamPresenter;
import app.database.DatabaseHelper;
import app.database.LoginDetails;
import app.database.PrefsStore;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;
import app.view.contract.StreamView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.strings.StringDecoder;

/**
 * The home screen after log-in. Its tiles open every part of the app, and for a panel account it
 * downloads the live, movie and series lists into the database through StreamPresenter, showing
 * for each list whether it is downloading and when it was last updated. Each download is kept as
 * an import job in DatabaseHelper; StopProcessingTasksService marks a job that the closing of the
 * app cut short as failed, so the next start downloads it again.
 */
public class NewDashboardActivity extends AppCompatActivity implements StreamView, View.OnClickListener {
    public TextView tv_multiscreen;
    public LinearLayout ll_favourite;
    public LinearLayout live_tv;
    public LinearLayout on_demand;
    public LinearLayout series;
    public LinearLayout catch_up;
    public LinearLayout epg;
    public ImageView account_info;
    public LinearLayout settings;
    public LinearLayout ll_billing;
    public LinearLayout linearLayoutLoggedinUser;
    public ImageView llMultiscreen;
    public TextView tvExpiryDate;
    public TextView date;
    public TextView time;
    public TextView tvLoggedinUser;
    public TextView tvAccountinfoButton;
    public TextView tvSwitchUserButton;
    public TextView tvSettingsButton;
    public TextView tvRecordingsButton;
    public TextView tv_check_vpn_button;
    public TextView tv_notification;
    public TextView tv_radio;
    public TextView epgTV;
    public ImageView recordingsIV;
    public ImageView settingsIV;
    public ImageView ivSwitchUser;
    public ImageView iv_notification;
    public ImageView iv_arrow;
    public TextView tv_billing_subscription;
    public ImageView iv_catch_up;
    public TextView tv_catch_up;
    public LinearLayout llRecording;
    public ImageView check_VPN_Status;
    public ProgressBar progressLive;
    public ImageView iv_download_icon_live;
    public ProgressBar pb_downloading_live;
    public TextView tv_download_text_live;
    public LinearLayout ll_download_live;
    public LinearLayout ll_last_updated_live;
    public TextView tv_last_updated_live;
    public ProgressBar progressMovies;
    public ImageView iv_download_icon_movies;
    public ProgressBar pb_downloading_movies;
    public TextView tv_download_text_movies;
    public LinearLayout ll_download_movies;
    public LinearLayout ll_last_updated_movies;
    public TextView tv_last_updated_movies;
    public ProgressBar progressSeries;
    public ImageView iv_download_icon_series;
    public ProgressBar pb_downloading_series;
    public TextView tv_download_text_series;
    public LinearLayout ll_download_series;
    public LinearLayout ll_last_updated_series;
    public TextView tv_last_updated_series;
    public LinearLayout ll_search;
    public ImageView iv_radio;
    public ImageView iv_sport;
    public ProgressBar progress_epg;
    public ProgressBar progress_multiscreen;
    public ProgressBar progress_catchup;
    public TextView tv_purchase;
    public LinearLayout ll_purchase_add_free_version;
    public ImageView iv_premium_or_account;

    public Context context;
    public DatabaseHelper database;
    public StreamPresenter streamPresenter;
    public Thread clockThread;
    public boolean syncRunning = false;
    /** The job of the one list that a download button asked for; null while all three download. */
    public String syncOnly;
    public HashMap<String, String> categoryNames = new HashMap<>();
    public HashMap<String, String> categoryParents = new HashMap<>();

    /**
     * The import jobs of the three lists, the states a job passes through, and the type keys the
     * lists are stored under, which the live, movie and series screens read.
     */
    public String liveJob = StringDecoder.decode("ScKit-45e3aa2380104a52459b9c01858cf7ff", "ScKit-a787f966ab6e2e22");
    public String moviesJob = StringDecoder.decode("ScKit-cb58132c8b46210f33fd39d1a22e7343", "ScKit-a787f966ab6e2e22");
    public String seriesJob = StringDecoder.decode("ScKit-c1bdb3b1dfca0878e8adee10a7c025d2", "ScKit-a787f966ab6e2e22");
    public String statusProcessing = StringDecoder.decode("ScKit-1510872d95e8f31466ad66ef223681dd", "ScKit-4801185c256a900b");
    public String statusFailed = StringDecoder.decode("ScKit-3d83ed4924e97073c0788be51a3b3e39", "ScKit-4801185c256a900b");
    public String statusFinished = StringDecoder.decode("ScKit-3bf825ad5f05b856d4a750f09ee0074f", "ScKit-4801185c256a900b");
    public String liveType = StringDecoder.decode("ScKit-2eafa7602270bfa179b7c8b0b5b3496b", "ScKit-f98d77c5d408f4df");
    public String moviesType = StringDecoder.StringDecryptor("ScKit-af965a8e237b1a662a272bc9746bb1ea", "ScKit-758a56003c8959cf");
    public String seriesType = StringDecoder.StringDecryptor("ScKit-da908d048778dc65d4c5d020e0d4496e", "ScKit-999c25d8bb4dcc7e");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_dashboard);
        ButterKnife.bind(this);
        series = findViewById(R.id.series);
        context = this;
        database = new DatabaseHelper(context);
        database.initialize();
        streamPresenter = new StreamPresenter(context, this);
        // Marks a download that the closing of the app cuts short.
        startService(new Intent(context, StopProcessingTasksService.class));

        View[] tiles = {live_tv, on_demand, series, catch_up, epg, llMultiscreen, tv_multiscreen, llRecording, recordingsIV,
                tvRecordingsButton, iv_radio, tv_radio, iv_sport, settings, settingsIV, tvSettingsButton, account_info,
                tvAccountinfoButton, iv_premium_or_account, iv_notification, tv_notification, ll_purchase_add_free_version,
                tv_purchase, ll_billing, ll_search, ll_favourite, linearLayoutLoggedinUser, ivSwitchUser, tvSwitchUserButton,
                check_VPN_Status, tv_check_vpn_button, ll_download_live, ll_download_movies, ll_download_series};
        for (View tile : tiles) {
            tile.setOnClickListener(this);
        }

        tvLoggedinUser.setText(PlayerLauncher.userName(context));
        if (isPanelAccount()) {
            AccountInfoActivity.loadAccount(context, new AccountInfoActivity.AccountAnswer() {
                @Override
                public void onLoginResult(LoginCallback loginCallback, String jsonResponse) {
                    if (loginCallback != null && loginCallback.b() != null) {
                        tvExpiryDate.setText(AccountInfoActivity.formatDate(context, loginCallback.b().e()));
                    }
                }
            });
        } else {
            ll_download_live.setVisibility(View.GONE);
            ll_download_movies.setVisibility(View.GONE);
            ll_download_series.setVisibility(View.GONE);
        }
        showListStates();
        // A list that was never downloaded, or whose download did not finish, is downloaded now.
        if (isPanelAccount() && (!isFinished(liveJob) || !isFinished(moviesJob) || !isFinished(seriesJob))) {
            startSync();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (clockThread == null || !clockThread.isAlive()) {
            clockThread = new Thread(new ClockTask());
            clockThread.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (clockThread != null) {
            clockThread.interrupt();
        }
    }

    /**
     * True for an account that logged in to a panel, whose lists come from the panel; an M3U
     * account's lists come from its playlist.
     */
    public boolean isPanelAccount() {
        return PrefsStore.readStringPrefWithDefaultI(context).equals(StringDecoder.StringDecryptor("ScKit-c026a1f87c0552c78106f35c45ae3749", "ScKit-e588d5ce8981527a"));
    }

    /** True for an account that logged in with an M3U playlist (the mode LoginM3uActivity saves). */
    public boolean isM3uAccount() {
        return PrefsStore.readStringPrefWithDefaultI(context).equals(StringDecoder.StringDecryptor("ScKit-6198e0406c3ae32280aeb64c2b5a38a1", "ScKit-e588d5ce8981527a"));
    }

    /**
     * True when the TV screen type is chosen in the settings; the TV screens are the single-page
     * ones with a category sidebar, the others open on a grid of categories.
     */
    public boolean isTvScreen() {
        return UpdateConfig.infoSelector.equals(new PlayerPreferences(context).getCachedValue());
    }

    @Override
    public void onClick(View view) {
        if (view == live_tv) {
            open(isTvScreen() ? LiveAllDataSingleActivity.class : LiveActivityNewFlow.class);
        } else if (view == on_demand) {
            open(isTvScreen() ? VodAllDataSingleActivity.class : VodActivityNewFlow.class);
        } else if (view == series) {
            open(isTvScreen() ? SeriesAllDataSingleActivity.class : isM3uAccount() ? SeriesActivityNewFlowM3U.class : SeriesActivtyNewFlow.class);
        } else if (view == catch_up) {
            open(TVArchiveActivityNewFlow.class);
        } else if (view == epg) {
            open(NewEPGCategoriesActivity.class);
        } else if (view == llMultiscreen || view == tv_multiscreen) {
            open(MultiSettingActivity.class);
        } else if (view == llRecording || view == recordingsIV || view == tvRecordingsButton) {
            open(RecordingActivity.class);
        } else if (view == iv_radio || view == tv_radio) {
            // The live screen shows the radio channels when it is opened with the radio source.
            Intent intent = new Intent(context, LiveAllDataSingleActivity.class);
            intent.putExtra(StringDecoder.decode("ScKit-8ee310ff080d06def7c06ac3f7ca6c23", "ScKit-e1b0dfc555c008b8"), StringDecoder.decode("ScKit-5297135485cc2c97a015c62e1781b457", "ScKit-f98d77c5d408f4df"));
            startActivity(intent);
        } else if (view == iv_sport) {
            open(AHDesignActivity.class);
        } else if (view == settings || view == settingsIV || view == tvSettingsButton) {
            open(SettingsActivity.class);
        } else if (view == account_info || view == tvAccountinfoButton || view == iv_premium_or_account) {
            open(AccountInfoActivity.class);
        } else if (view == iv_notification || view == tv_notification) {
            open(AnnouncementsActivity.class);
        } else if (view == ll_purchase_add_free_version || view == tv_purchase) {
            open(APPInPurchaseActivity.class);
        } else if (view == ll_billing) {
            open(ServicesDashboardActivity.class);
        } else if (view == ll_search) {
            open(SearchActivity.class);
        } else if (view == ll_favourite) {
            open(MyFavouriteActivity.class);
        } else if (view == linearLayoutLoggedinUser || view == ivSwitchUser || view == tvSwitchUserButton) {
            open(MultiUserActivity.class);
        } else if (view == check_VPN_Status || view == tv_check_vpn_button) {
            open(ImportVPNActivity.class);
        } else if (view == ll_download_live || view == ll_download_movies || view == ll_download_series) {
            startSync(view == ll_download_movies ? moviesJob : view == ll_download_series ? seriesJob : liveJob);
        }
    }

    /** Back asks whether to quit, in a task of its own: its Yes then closes the app. */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(context, QuitActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void open(Class<?> screen) {
        startActivity(new Intent(context, screen));
    }

    // ---------------------------------------------------------------------------
    // Download of the panel's lists
    // ---------------------------------------------------------------------------

    public boolean isFinished(String job) {
        LoginDetails details = database.findRecord(job);
        return details != null && statusFinished.equals(details.getStatus());
    }

    public void startSync() {
        startSync(null);
    }

    /**
     * Downloads all three lists again, one after the other, or only the list of the job given (a
     * download button's): the stored lists are cleared first, so each list is stored once. A
     * download already running is left to finish; without a server to ask, the presenter would
     * send nothing, so nothing starts.
     */
    public void startSync(String only) {
        if (syncRunning || !isPanelAccount() || PlayerLauncher.buildCachedService(context) == null) {
            return;
        }
        syncRunning = true;
        syncOnly = only;
        if (only == null) {
            database.updateEntries(liveType);
            database.resetRows(liveType);
        } else {
            database.clearList(only.equals(moviesJob) ? moviesType : only.equals(seriesJob) ? seriesType : liveType);
        }
        for (String job : only == null ? new String[]{liveJob, moviesJob, seriesJob} : new String[]{only}) {
            database.writeRecord(job);
            database.updateTimestamp(job, statusProcessing);
        }
        showListStates(only);
        categoryNames.clear();
        categoryParents.clear();
        loadCategories(only == null ? liveJob : only);
    }

    /** Asks the panel for the categories of one job's list; its streams follow them. */
    public void loadCategories(String job) {
        if (job.equals(moviesJob)) {
            streamPresenter.loadVodCategories(userName(), password());
        } else if (job.equals(seriesJob)) {
            streamPresenter.loadSeriesCategories(userName(), password());
        } else {
            streamPresenter.loadLiveCategories(userName(), password());
        }
    }

    public String userName() {
        return PlayerLauncher.userName(context);
    }

    public String password() {
        return PlayerLauncher.password(context);
    }

    public void showListStates() {
        showListStates(null);
    }

    /**
     * Shows for the list of the job given (or for each list, when null) either the download
     * running, or the download button with the time the list was last stored.
     */
    public void showListStates(String only) {
        if (only == null || only.equals(liveJob)) {
            showListState(liveJob, iv_download_icon_live, pb_downloading_live, tv_download_text_live, ll_last_updated_live, tv_last_updated_live);
        }
        if (only == null || only.equals(moviesJob)) {
            showListState(moviesJob, iv_download_icon_movies, pb_downloading_movies, tv_download_text_movies, ll_last_updated_movies, tv_last_updated_movies);
        }
        if (only == null || only.equals(seriesJob)) {
            showListState(seriesJob, iv_download_icon_series, pb_downloading_series, tv_download_text_series, ll_last_updated_series, tv_last_updated_series);
        }
    }

    public void showListState(String job, ImageView icon, ProgressBar downloading, TextView text, LinearLayout lastUpdated, TextView lastUpdatedText) {
        LoginDetails details = database.findRecord(job);
        boolean processing = details != null && statusProcessing.equals(details.getStatus());
        icon.setVisibility(processing ? View.GONE : View.VISIBLE);
        downloading.setVisibility(processing ? View.VISIBLE : View.GONE);
        text.setText(processing ? getResources().getString(R.string.please_wait) : "");
        if (details != null && statusFinished.equals(details.getStatus())) {
            lastUpdated.setVisibility(View.VISIBLE);
            lastUpdatedText.setText(details.getStartDate());
        } else {
            lastUpdated.setVisibility(View.GONE);
        }
    }

    /**
     * A failed list shows the presenter's message; the lists after it are not downloaded. Only
     * the lists of this download are marked failed.
     */
    public void failSync(String message) {
        syncRunning = false;
        for (String job : syncOnly == null ? new String[]{liveJob, moviesJob, seriesJob} : new String[]{syncOnly}) {
            if (!isFinished(job)) {
                database.updateTimestamp(job, statusFailed);
            }
        }
        showListStates(syncOnly);
        TextView[] texts = {tv_download_text_live, tv_download_text_movies, tv_download_text_series};
        String[] jobs = {liveJob, moviesJob, seriesJob};
        for (int i = 0; i < jobs.length; i++) {
            if (!isFinished(jobs[i]) && (syncOnly == null || syncOnly.equals(jobs[i]))) {
                texts[i].setText(message);
                break;
            }
        }
    }

    public void keepCategoryName(Object categoryId, String categoryName) {
        categoryNames.put(String.valueOf(categoryId), categoryName);
    }

    @Override
    public void onLiveCategoriesLoaded(List<LiveStreamCategoriesCallback> categories) {
        for (LiveStreamCategoriesCallback category : categories) {
            keepCategoryName(category.getCategoryId(), category.getCategoryName());
        }
        streamPresenter.loadLiveStreams(userName(), password());
    }

    @Override
    public void onLiveCategoriesFailed(String message) {
        failSync(message);
    }

    @Override
    public void onLiveStreamsLoaded(List<LiveStreamsCallback> streams) {
        ArrayList<LiveStream> rows = new ArrayList<>();
        for (LiveStreamsCallback stream : streams) {
            LiveStream row = new LiveStream();
            row.setNum(String.valueOf(stream.getNum()));
            row.setName(stream.getName());
            row.setStreamType(stream.getStreamType());
            row.setStreamId(String.valueOf(stream.getStreamId()));
            row.setStreamIcon(stream.getStreamIcon());
            row.setEpgChannelId(stream.getEpgChannelId());
            row.setAdded(stream.getAdded());
            row.setCategoryId(stream.getCategoryId());
            row.setCategoryName(categoryNames.get(String.valueOf(stream.getCategoryId())));
            row.setTvArchive(PlayerLauncher.toInt(String.valueOf(stream.getTvArchive())));
            rows.add(row);
        }
        new SaveTask(rows, liveType, liveJob).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onLiveStreamsFailed(String message) {
        failSync(message);
    }

    @Override
    public void onVodCategoriesLoaded(List<VodCategoriesCallback> categories) {
        for (VodCategoriesCallback category : categories) {
            keepCategoryName(category.getCategoryId(), category.getCategoryName());
            categoryParents.put(category.getCategoryId(), category.getParentId());
        }
        streamPresenter.loadVodStreams(userName(), password());
    }

    @Override
    public void onVodCategoriesFailed(String message) {
        failSync(message);
    }

    @Override
    public void onVodStreamsLoaded(List<VodStreamsCallback> streams) {
        ArrayList<LiveStream> rows = new ArrayList<>();
        for (VodStreamsCallback stream : streams) {
            LiveStream row = new LiveStream();
            row.setNum(String.valueOf(stream.getNum()));
            row.setName(stream.getName());
            row.setStreamType(stream.getStreamType());
            row.setStreamId(String.valueOf(stream.getStreamId()));
            row.setStreamIcon(stream.getStreamIcon());
            row.setRating(String.valueOf(stream.getRating()));
            row.setAdded(stream.getAdded());
            row.setCategoryId(stream.getCategoryId());
            row.setCategoryName(categoryNames.get(String.valueOf(stream.getCategoryId())));
            row.setParentId(categoryParents.get(stream.getCategoryId()));
            row.setContainerExtension(stream.getContainerExtension());
            rows.add(row);
        }
        new SaveTask(rows, moviesType, moviesJob).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onVodStreamsFailed(String message) {
        failSync(message);
    }

    @Override
    public void onSeriesCategoriesLoaded(List<GetSeriesStreamCategoriesCallback> categories) {
        for (GetSeriesStreamCategoriesCallback category : categories) {
            keepCategoryName(category.getCategoryId(), category.getCategoryName());
            categoryParents.put(category.getCategoryId(), category.getParentId());
        }
        streamPresenter.loadSeriesStreams(userName(), password());
    }

    @Override
    public void onSeriesCategoriesFailed(String message) {
        failSync(message);
    }

    @Override
    public void onSeriesStreamsLoaded(List<GetSeriesStreamCallback> seriesList) {
        ArrayList<LiveStream> rows = new ArrayList<>();
        for (GetSeriesStreamCallback item : seriesList) {
            LiveStream row = new LiveStream();
            row.setNum(String.valueOf(item.getNum()));
            row.setName(item.getName());
            row.setSeriesId(String.valueOf(item.getSeriesId()));
            row.setStreamIcon(item.getCover());
            row.setRating(String.valueOf(item.getRating()));
            row.setReleaseDate(item.getReleaseDate());
            row.setLastModified(item.getLastModified());
            row.setCategoryId(item.getCategoryId());
            row.setCategoryName(categoryNames.get(String.valueOf(item.getCategoryId())));
            row.setParentId(categoryParents.get(item.getCategoryId()));
            rows.add(row);
        }
        new SaveTask(rows, seriesType, seriesJob).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onSeriesStreamsFailed(String message) {
        failSync(message);
    }

    @Override
    public void onRequestFailed() {
        syncRunning = false;
    }

    /**
     * Stores one list off the main thread, then marks its job finished and asks for the next
     * list: movies after live, series after movies.
     */
    @SuppressLint("StaticFieldLeak")
    public class SaveTask extends AsyncTask<Void, Void, Boolean> {
        public final ArrayList<LiveStream> rows;
        public final String type;
        public final String job;

        public SaveTask(ArrayList<LiveStream> rows, String type, String job) {
            this.rows = rows;
            this.type = type;
            this.job = job;
        }

        @Override
        public Boolean doInBackground(Void... params) {
            return database.saveAll(rows, type);
        }

        @Override
        public void onPostExecute(Boolean saved) {
            if (!saved) {
                failSync(getResources().getString(R.string.something_wrong));
                return;
            }
            database.updateTimestamp(job, statusFinished);
            showListStates(syncOnly);
            if (job.equals(syncOnly)) {
                syncRunning = false;
            } else if (job.equals(liveJob)) {
                loadCategories(moviesJob);
            } else if (job.equals(moviesJob)) {
                loadCategories(seriesJob);
            } else {
                syncRunning = false;
            }
        }
    }

    public void updateClock() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String currentDate = Calendar.getInstance().getTime().toString();
                if (time != null) {
                    time.setText(PlayerLauncher.currentTimestamp(context));
                }
                if (date != null) {
                    date.setText(PlayerLauncher.formatDateString(currentDate));
                }
            }
        });
    }

    // Refreshes the date and time labels once a second until interrupted.
    public class ClockTask implements Runnable {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    updateClock();
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
