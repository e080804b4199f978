/*
 * Runs a leanback search screen whose matches are drawn by the hosting SearchActivity rather than
 * by the fragment's own adapter. Each new, non-empty query cancels the task still running and
 * starts a chain of three background tasks on the thread-pool executor: series first, then live
 * and VOD streams, then programme listings, each one starting the next from onPostExecute. The
 * tasks read the query from the searchQuery field and share the resultsLoaded flag. startSearch
 * resets that flag, any task that shows matches sets it, and the last task shows a status message
 * when nothing matched. PlayerLauncher.cleanTask holds the task most recently started here, so a
 * later search can cancel it.
 */
package com.ixrira.smarters.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixrira.smarters.model.callback.SeriesDBModel;
import com.ixrira.smarters.model.pojo.XMLTVProgrammePojo;
import com.ixrira.smarters.view.activity.SearchActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.leanback.app.SearchSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.LocalDateTime;

import app.strings.StringDecoder;

import app.model.LiveStream;
import app.database.DatabaseHelper;
import app.player.launch.PlayerLauncher;
import app.prefs2.PlayerPreferences;

/**
 * Acts as its own SearchResultProvider, so leanback sends query text changes and submits to the
 * two callbacks below.
 */
public class SearchFragment extends SearchSupportFragment implements SearchSupportFragment.SearchResultProvider {

    /**
     * Used only by onPause, which removes any callbacks posted to it.
     */
    public final Handler handler = new Handler();
    public ArrayObjectAdapter resultsAdapter;
    public String searchQuery;
    public Context context;
    /**
     * hasSearchResults needs this flag as well as a non-empty adapter.
     */
    public boolean hasResults = false;
    public DatabaseHelper repository;
    /**
     * Shared by the three tasks: startSearch resets it, any task that shows matches sets it, and
     * ProgrammeLoadTask reads it last to decide on the no-results message.
     */
    public boolean resultsLoaded = false;

    public SearchFragment() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leanback shows this adapter under the search bar through getResultsAdapter, while the
        // matches themselves are pushed to SearchActivity.
        resultsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        context = getActivity();
        // The query methods depend on this repository, so onCreate must run before any search
        // starts.
        repository = new DatabaseHelper(context);
        ContextCompat.checkSelfPermission(context,
                StringDecoder.StringDecryptor("ScKit-77512fc499db6e573d709c045bd143749c530df0271c8e6dba7532b2a518d40c", "ScKit-090256b6b84364fc"));

        // The request is asynchronous, so the hasPermission checks below see the grant state from
        // before the user answers. Request code 1 identifies it.
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{StringDecoder.StringDecryptor("ScKit-77512fc499db6e573d709c045bd143749c530df0271c8e6dba7532b2a518d40c",
                        "ScKit-090256b6b84364fc")}, 1);

        // Registering itself makes leanback call onQueryTextChange, onQueryTextSubmit and
        // getResultsAdapter on this fragment.
        setSearchResultProvider(this);

        // Item clicks in the fragment's own rows go to a listener that does nothing.
        setOnItemViewClickedListener(new NullItemListener());

        Log.d(StringDecoder.StringDecryptor("ScKit-00213112c1aa683555b6fdc1f6f9f247",
                        "ScKit-090256b6b84364fc"),
                StringDecoder.StringDecryptor("ScKit-2dd041f4af2970c323826ab9301b6849c0e8c8880e19a691d4b8f415ccb77800e3494a91ab62feaec4212bea0b10c7318f1e3777d18ed1672fae15dbe0f597a7b0d4abef1de70f0ecb676b575cabe7e1",
                        "ScKit-090256b6b84364fc") + hasPermission(StringDecoder.StringDecryptor("ScKit-77512fc499db6e573d709c045bd143749c530df0271c8e6dba7532b2a518d40c",
                        "ScKit-090256b6b84364fc")));

        // Only logs the outcome; nothing in onCreate behaves differently when the permission is
        // missing.
        if (!hasPermission(StringDecoder.StringDecryptor("ScKit-77512fc499db6e573d709c045bd143749c530df0271c8e6dba7532b2a518d40c",
                "ScKit-090256b6b84364fc")))
            Log.d(StringDecoder.StringDecryptor("ScKit-00213112c1aa683555b6fdc1f6f9f247",
                            "ScKit-090256b6b84364fc"),
                    StringDecoder.StringDecryptor("ScKit-640c19e9ee0590073b4263158eb1c1bcf6b83434b38ff7fc86671246a635d2671200a9e79b2217f1b2ef8849f889c30b44cc56b560930c1afcac84b6acdcee8b",
                            "ScKit-090256b6b84364fc"));
        else
            Log.d(StringDecoder.StringDecryptor("ScKit-00213112c1aa683555b6fdc1f6f9f247",
                            "ScKit-090256b6b84364fc"),
                    StringDecoder.StringDecryptor("ScKit-1f3de0ee1017abd514fe2555b0540f43fadfb21bb6ab3c708c97d20e7f8c7625", "ScKit-090256b6b84364fc"));

    }

    /**
     * Both conditions must hold, so an empty adapter gives false even when hasResults is true.
     * onActivityResult uses this to decide whether to refocus the speech orb.
     */
    public boolean hasSearchResults() {
        return resultsAdapter.size() > 0 && hasResults;
    }

    /**
     * Asks the package manager about this app's own package. It refreshes context from getActivity
     * first, so it throws if the fragment is detached.
     */
    public final boolean hasPermission(String permission) {
        context = getActivity();
        int res = context.getPackageManager().checkPermission(permission, context.getPackageName());
        return res == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Hides every result list and every header in SearchActivity. Used both for a blank query and
     * when the whole chain finds nothing.
     */
    public final void clearResults() {
        ((SearchActivity) getActivity()).hideLiveResults();
        ((SearchActivity) getActivity()).hideVodResults();
        ((SearchActivity) getActivity()).hideSeriesResults();
        ((SearchActivity) getActivity()).hideProgrammeResults();
        ((SearchActivity) getActivity()).hideLiveHeader();
        ((SearchActivity) getActivity()).hideVodHeader();
        ((SearchActivity) getActivity()).hideSeriesHeader();
        ((SearchActivity) getActivity()).hideProgrammeHeader();
    }

    /**
     * Reached from both query callbacks only when the text differs from the last accepted query.
     */
    public final void startSearch(String query) {

        // Cancel a search that is still running
        if (PlayerLauncher.cleanTask != null && PlayerLauncher.cleanTask.getStatus().equals(AsyncTask.Status.RUNNING))
            PlayerLauncher.cleanTask.cancel(true);

        // Reset before the new chain starts, so a match from the previous query cannot suppress
        // this query's no-results message.
        resultsLoaded = false;
        // A null or empty query, or one equal to a fixed decoded string, counts as no search.
        // Results are cleared, a status message is shown, and searchQuery keeps its old value.
        if (!TextUtils.isEmpty(query) && !query.equals(
                StringDecoder.StringDecryptor("ScKit-d2a1514a925be4ec138058ef63164fbc", "ScKit-090256b6b84364fc"))
        )
            searchQuery = query;
        else {
            clearResults();
            ((SearchActivity) getActivity()).showStatusMessage(
                    StringDecoder.StringDecryptor("ScKit-7efd1023bd89541a1b79301fb2650223dfc8878a34d319623789b7e783843dd0d44043aecd8d3d7055108fbee1197c69", "ScKit-090256b6b84364fc")
            );
            return;
        }

        // Series are loaded first; each task starts the next one when it finishes
        PlayerLauncher.cleanTask =
                new SeriesLoadTask().executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR
                );

    }


    @Override
    public void onPause() {
        // Pending callbacks are dropped so none of them run after onPause.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public boolean onQueryTextChange(String newQuery) {

        // Logs the new text. The check below means repeated callbacks with the same text do not
        // restart the chain.
        Log.i(StringDecoder.StringDecryptor("ScKit-00213112c1aa683555b6fdc1f6f9f247",
                "ScKit-090256b6b84364fc"), String.format(StringDecoder.StringDecryptor("ScKit-17dda46b06ffc7306349015dbbd6291b64f03e90f72a73b28532bdbd0f9eb9ce", "ScKit-090256b6b84364fc"), newQuery));
        if (!newQuery.equals(searchQuery))
            startSearch(newQuery);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting the text already being searched only logs; new text starts a search exactly
        // as typing does.
        Log.i(StringDecoder.StringDecryptor("ScKit-00213112c1aa683555b6fdc1f6f9f247",
                "ScKit-090256b6b84364fc"), String.format(StringDecoder.StringDecryptor("ScKit-f37659bc4a9133caeb7d729e58f1cf7c88e3989a319c570848a13a3acf11d8c0", "ScKit-090256b6b84364fc"), query));
        if (!query.equals(searchQuery))
            startSearch(query);
        return true;
    }

    @Override
    public ObjectAdapter getResultsAdapter() {
        return resultsAdapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 16 is handled; results for any other request code are ignored.
        if (requestCode == 16) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // A successful result passes the returned intent on to setSearchQuery.
                    setSearchQuery(data, true);
                    break;
                default:
                    // Recognition did not succeed; move focus back to the speech orb
                    if (!hasSearchResults()) {
                        // Focus moves only when there is nothing to show, so existing results keep
                        // focus.
                        Log.v(
                                StringDecoder.StringDecryptor("ScKit-dd8c6847918beaa21a6c0e5dd4c2bdc8", "ScKit-60ed9f89d6250b13"),
                                StringDecoder.StringDecryptor("ScKit-1305f9d27564050697957dcf8bd1054f5e3f8984558040e0dfa1dccaa063fbed", "ScKit-60ed9f89d6250b13")
                        );
                        View v = getView().findViewById(com.rvsmarters.com.R.id.lb_search_bar_speech_orb);
                        v.requestFocus();
                    }
                    break;
            }
        }

    }

    /**
     * Formats the current time as a string in the time zone stored in PlayerPreferences and passes
     * it with the query to the repository. Any exception returns null, which ProgrammeLoadTask
     * treats the same as an empty list.
     */
    public final ArrayList<XMLTVProgrammePojo> queryProgrammes() {

        try {

            SimpleDateFormat dateFormatGmt = new SimpleDateFormat(StringDecoder.StringDecryptor("ScKit-963f46c3dcf4eae254796e51585bf737",
                    "ScKit-60ed9f89d6250b13"), Locale.US);
            dateFormatGmt.setTimeZone(TimeZone.getTimeZone(new PlayerPreferences(context).getStringX()));

            LocalDateTime cTime = LocalDateTime.now();
            // The long from PlayerLauncher is added to the current epoch millis before formatting;
            // for example, a stored 3600000 moves the formatted time one hour forward.
            long cMillis = cTime.toDateTime().getMillis() + PlayerLauncher.readStoredLong(context);

            return repository.querySeries2Programmes(searchQuery, dateFormatGmt.format(cMillis));
        } catch (Exception ignored) {
            return null;
        }

    }

    /**
     * Returns matching streams of every type in one list; ResultSortTask splits them into live and
     * VOD.
     */
    public final ArrayList<LiveStream> queryChannels() {
        return repository.search(searchQuery);
    }

    /**
     * Runs on the SeriesLoadTask background thread and reads searchQuery as it is at that moment.
     */
    public final ArrayList<SeriesDBModel> querySeries() {
        return repository.querySeries2(searchQuery);
    }


    /**
     * Item clicks are ignored here.
     */
    public final class NullItemListener implements OnItemViewClickedListener {
        public NullItemListener() {
        }

        @Override
        public void onItemClicked(Presenter.ViewHolder row, Object item,
                      RowPresenter.ViewHolder holder, Row extra) {
        }
    }

    /**
     * Last step of the chain: it loads programme listings and decides whether the search found
     * anything at all.
     */
    @SuppressLint("StaticFieldLeak")
    public class ProgrammeLoadTask extends AsyncTask<String, Void, ArrayList<XMLTVProgrammePojo>> {

        public ProgrammeLoadTask() {
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Ignores its arguments and reads searchQuery from the fragment, so the value
         * ResultSortTask passes in has no effect.
         */
        @Override
        public ArrayList<XMLTVProgrammePojo> doInBackground(String... strings) {

            return queryProgrammes();
        }

        @Override
        public void onPostExecute(ArrayList<XMLTVProgrammePojo> matchingProgrammePojos) {
            super.onPostExecute(matchingProgrammePojos);
            try {

                // Null and empty lists both count as no programme matches.
                if (matchingProgrammePojos != null && matchingProgrammePojos.size() > 0) {

                    resultsLoaded = true;

                    ((SearchActivity) getActivity()).hideStatusMessage();
                    ((SearchActivity) getActivity()).setProgrammeResults(matchingProgrammePojos, 0);
                    ((SearchActivity) getActivity()).showProgrammeResults();

                    // The programme header appears only when programmes are the only results;
                    // otherwise the header shown by an earlier task stays.
                    if (!((SearchActivity) getActivity()).hasLiveResults()
                            && !((SearchActivity) getActivity()).hasVodResults()
                            && !((SearchActivity) getActivity()).hasSeriesResults()) {
                        ((SearchActivity) getActivity()).showProgrammeHeader();
                    }

                } else {
                    ((SearchActivity) getActivity()).hideProgrammeResults();
                    ((SearchActivity) getActivity()).hideProgrammeHeader();
                }

                // This task runs last, so resultsLoaded here reflects all three tasks. If none
                // found anything, every section is cleared and a status message is shown.
                if (!resultsLoaded) {
                    clearResults();
                    ((SearchActivity) getActivity()).showStatusMessage(
                            StringDecoder.StringDecryptor("ScKit-cc7a7584af7931e3a9a2710660b8cc25", "ScKit-9751f101bd77c76f")
                    );
                }
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Second step of the chain: it loads matching streams, updates the VOD and live sections, then
     * starts ProgrammeLoadTask.
     */
    @SuppressLint("StaticFieldLeak")
    public class ResultSortTask extends AsyncTask<String, Void, ArrayList<LiveStream>> {

        public ResultSortTask() {
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public ArrayList<LiveStream> doInBackground(String... strings) {

            return queryChannels();
        }

        @Override
        public void onPostExecute(ArrayList<LiveStream> result) {
            super.onPostExecute(result);

            try {
                if (result != null && result.size() > 0) {
                    ArrayList<LiveStream> liveStreamsListLive = new ArrayList<>();
                    ArrayList<LiveStream> liveStreamsListVod = new ArrayList<>();
                    // Each stream goes to the live list when its type equals either of two values,
                    // to the VOD list for a third value, and is dropped otherwise. For example,
                    // five matches, two with the first two types, two with the third and one with
                    // another type, give a live list of two and a VOD list of two.
                    for (int i = 0; i < result.size(); i++) {
                        String streamType = result.get(i).getStreamType();
                        if (streamType.equals(StringDecoder.StringDecryptor("ScKit-5fa9bf44c0c1dc9dd159dd71656e65a7", "ScKit-314af758265ed9e0"))
                                || streamType.equals(StringDecoder.StringDecryptor("ScKit-c2debe5bba71138dc7d1dbfd3ec817a4", "ScKit-314af758265ed9e0"))) {
                            liveStreamsListLive.add(result.get(i));
                        } else if (streamType.equals(StringDecoder.StringDecryptor("ScKit-2de0a5a2db2da8861b57a1207f5714a3", "ScKit-314af758265ed9e0"))) {
                            liveStreamsListVod.add(result.get(i));
                        }
                    }

                    // VOD is handled before live, and each block has its own try, so a failure in
                    // one still lets the other update.
                    try {
                        if (liveStreamsListVod.size() > 0) {
                            resultsLoaded = true;
                            ((SearchActivity) getActivity()).hideStatusMessage();
                            ((SearchActivity) getActivity()).hideSeriesHeader();
                            ((SearchActivity) getActivity()).hideProgrammeHeader();
                            ((SearchActivity) getActivity()).setVodResults(liveStreamsListVod);
                            ((SearchActivity) getActivity()).showVodResults();
                            ((SearchActivity) getActivity()).showVodHeader();
                        } else {
                            ((SearchActivity) getActivity()).hideVodResults();
                            ((SearchActivity) getActivity()).hideVodHeader();
                        }
                    } catch (Exception ignored) {
                    }


                    try {
                        // When both lists are non-empty, this block hides the VOD header the
                        // previous block just showed, along with the series header, leaving the
                        // live header visible.
                        if (liveStreamsListLive.size() > 0) {
                            resultsLoaded = true;
                            ((SearchActivity) getActivity()).hideStatusMessage();
                            ((SearchActivity) getActivity()).hideSeriesHeader();
                            ((SearchActivity) getActivity()).hideVodHeader();
                            ((SearchActivity) getActivity()).hideProgrammeHeader();
                            ((SearchActivity) getActivity()).setLiveResults(liveStreamsListLive);
                            ((SearchActivity) getActivity()).showLiveResults();
                            ((SearchActivity) getActivity()).showLiveHeader();
                        } else {
                            ((SearchActivity) getActivity()).hideLiveResults();
                            ((SearchActivity) getActivity()).hideLiveHeader();
                        }
                    } catch (Exception ignored) {
                    }
                } else {

                    // With no stream matches, both stream sections are hidden, but the series
                    // section set by the previous task stays as it is.
                    try {
                        ((SearchActivity) getActivity()).hideVodResults();
                        ((SearchActivity) getActivity()).hideVodHeader();
                        ((SearchActivity) getActivity()).hideLiveResults();
                        ((SearchActivity) getActivity()).hideLiveHeader();
                    } catch (Exception ignored) {
                    }

                }


                // Replaces cleanTask with the programme task so a new search can cancel this step.
                PlayerLauncher.cleanTask = new ProgrammeLoadTask()
                        .executeOnExecutor(
                                AsyncTask.THREAD_POOL_EXECUTOR, searchQuery
                        );
            } catch (Exception ignored) {
            }

        }

    }

    /**
     * First step of the chain, started by startSearch with no arguments.
     */
    @SuppressLint("StaticFieldLeak")
    public class SeriesLoadTask extends AsyncTask<String, Void, ArrayList<SeriesDBModel>> {

        public SeriesLoadTask() {
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public ArrayList<SeriesDBModel> doInBackground(String... strings) {

            return querySeries();
        }

        @Override
        public void onPostExecute(ArrayList<SeriesDBModel> result) {
            super.onPostExecute(result);

            try {
                // Series matches are shown first; ResultSortTask later hides the series header if
                // live or VOD matches arrive.
                if (result != null && result.size() > 0) {

                    resultsLoaded = true;

                    ((SearchActivity) getActivity()).hideStatusMessage();
                    ((SearchActivity) getActivity()).hideProgrammeHeader();
                    ((SearchActivity) getActivity()).setSeriesResults(result);
                    ((SearchActivity) getActivity()).showSeriesResults();
                    ((SearchActivity) getActivity()).showSeriesHeader();
                } else {
                    ((SearchActivity) getActivity()).hideSeriesResults();
                    ((SearchActivity) getActivity()).hideSeriesHeader();
                }
            } catch (Exception ignored) {
            }

            // Started outside the try, so the chain goes on to streams and programmes even when
            // updating SearchActivity threw, for example after the fragment was detached.
            PlayerLauncher.cleanTask = new ResultSortTask()
                    .executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR, searchQuery
                    );
        }

    }

}
