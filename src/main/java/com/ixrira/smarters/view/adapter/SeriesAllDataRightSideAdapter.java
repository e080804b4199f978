/*
 * Shows a RecyclerView grid built from the series and episode lists in SeriesDataCache. filterMode
 * picks the row layout: a continue-watching layout or a series-card layout. It also picks which
 * list SeriesFilter or EpisodeFilter narrows by name. Tapping a continue-watching card copies that
 * episode's fields into adapter fields and calls loginWithSavedCredentials. The
 * RemoteDataPresenter answer comes back through onSeriesInfoResponse, which parses seasons and
 * episodes and then plays the episode in the built-in player, in an external player chosen from a
 * popup, or on a connected cast session. Tapping a series card either opens SeriesDetailActivity
 * or goes straight to showPlayerMenu. Long presses add or remove favourite records and update the
 * ivFavourite icon. Focus is restored through the static UpdateConfig.focusPosition and
 * restoreFocus fields.
 */
package com.ixrira.smarters.view.adapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.miscelleneious.chromecastfeature.ExpandedControlsActivity;
import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;
import com.ixrira.smarters.model.callback.SeasonsDetailCallback;
import com.ixrira.smarters.model.callback.SeriesDBModel;
import com.ixrira.smarters.model.pojo.ExternalPlayerModelClass;
import com.ixrira.smarters.view.activity.PlayExternalPlayerActivity;
import com.ixrira.smarters.view.activity.SeriesAllDataSingleActivity;
import com.ixrira.smarters.view.activity.SeriesDetailActivity;
import com.google.android.gms.cast.MediaInfo;
import com.rvsmarters.com.R;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.gson.JsonElement;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Callback;
import modules.app.core.data.SeriesDataCache;
import app.iptv.core.data.EpisodeDataManager;
import app.core.data.records.Record;
import app.model.LiveFavourite;
import app.database.RecordDatabase;
import app.database.DatabaseHelper;
import app.database.PrefsHelper;
import app.database.PlaylistDatabase;
import app.activation.RemoteDataPresenter;
import app.ui.home.AppSettings;
import app.prefs2.PlayerPreferences;
import app.ui.views.AdapterCallback;
import app.player.launch.UpdateConfig;
import app.player.launch.PlayerLauncher;
import app.cast.media.CastHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import app.strings.StringDecoder;

/**
 * The adapter is also the AdapterCallback handed to RemoteDataPresenter in the constructor, so
 * series-info results and load-finished events come back into this same object. They arrive
 * together with the selection fields that the last tap wrote.
 */
public class SeriesAllDataRightSideAdapter extends RecyclerView.Adapter < RecyclerView.ViewHolder > implements Filterable, AdapterCallback {
    /**
     * Compared with values from StringDecoder in getItemViewType, getFilter and getItemCount.
     * Together those decide the layout of every row, the list that is counted and bound, and the
     * filter that is returned.
     */
    public String filterMode = "";
    public SeriesFilter seriesFilter = new SeriesFilter();
    public EpisodeFilter episodeFilter = new EpisodeFilter();
    public Context context;
    /**
     * Preference file read by loginWithSavedCredentials for the stored username and password.
     * Nothing else in the adapter reads it.
     */
    public SharedPreferences prefs;
    /**
     * Created fresh by showProgress for each tap-driven request. Closed by dismissProgress from
     * onLoadFinished and again before playback in onSeriesInfoResponse.
     */
    public ProgressDialog progressDialog;
    /**
     * Filled by parseEpisodes while onSeriesInfoResponse runs. The next parse clears it before
     * adding, and it is then handed to EpisodeDataManager as the full episode list.
     */
    public ArrayList < GetEpisdoeDetailsCallback > episodes = new ArrayList < GetEpisdoeDetailsCallback > ();
    /**
     * Receives one SeasonsDetailCallback per season object that parseSeasonDetails manages to
     * read. It is cleared before the object-shaped season list is walked.
     */
    public ArrayList < SeasonsDetailCallback > seasons = new ArrayList < SeasonsDetailCallback > ();
    /**
     * Overwritten inside parseSeasonDetails each time a season has a non-empty name or big-cover
     * value. It ends up holding whichever of those was assigned last.
     */
    public String seasonTitle = "";
    /**
     * Selection state for the next playback. The continue-watching click handlers write these
     * fields, and parseEpisodes copies seriesId, imageUrl, episodeTitle, episodeName and
     * categoryId onto every episode it parses.
     */
    public String imageUrl = "", categoryId = "", episodeTitle = "", episodeName = "", seriesId = "", streamTitle = "";
    public String mediaTitle = "";
    /**
     * Replaced by the tapped episode's Season string on click. It is turned into an int with
     * PlayerLauncher.toInt whenever the player is launched or an episode URL is built.
     */
    public String seasonNumber = StringDecoder.StringDecryptor("ScKit-1f5564862f3e3cc68da6aa3d9e613c27", "ScKit-b188c7cf774df47e");
    /**
     * Season number of the tapped episode. onSeriesInfoResponse keeps only episodes whose
     * getSeasonNumber equals it in seasonEpisodes, and the cast label ends with it.
     */
    public int seasonIndex = 0;
    public String mediaImage = "";
    /**
     * Starts out equal to seasonNumber and is set to the episode's ElapsedTime on tap. It goes
     * through PlayerLauncher.toInt as the start position for loadRemoteMedia when casting.
     */
    public String resumePosition = seasonNumber;
    public RemoteDataPresenter loginHelper;
    /**
     * Chosen in the constructor from the configured player type. A cast session is looked up only
     * when it holds the cast-enabled value, so with the other value castSession stays null and
     * playback always takes the local path.
     */
    public String cacheKey = StringDecoder.StringDecryptor("ScKit-db0110079b3fa7e2a62ea405a9979487", "ScKit-b188c7cf774df47e");
    /**
     * When null or not connected, playback goes to the built-in or external player popup.
     * Otherwise media is sent to the cast receiver.
     */
    public CastSession castSession;
    /**
     * The view that was last tapped on a continue-watching card. The player popup shown later from
     * onSeriesInfoResponse is anchored to it, so it must be set before the request goes out.
     */
    public View anchorView;
    public AppSettings appSettings;
    /**
     * Set to true whenever a row takes focus during binding or a favourite is toggled. The host
     * reads it through isFocusRequested and resets it with clearFocusRequest.
     */
    public boolean focusRequested = false;
    /**
     * Row index that currently holds focus, kept up to date by PositionFocusListener. It is -1
     * when no bound row has focus.
     */
    public int focusedPosition = -1;
    public RecordDatabase watchHistoryDb;
    public DatabaseHelper favouritesDb;
    /**
     * Unfiltered source for SeriesFilter. Filtering replaces filteredSeries with a new list and
     * never changes this one.
     */
    public final ArrayList < SeriesDBModel > allSeries;
    /**
     * Both this and allSeries start from SeriesDataCache.getSeriesList().
     * SeriesFilter.publishResults later points it at the filter result, and series-card rows are
     * bound from it.
     */
    public ArrayList < SeriesDBModel > filteredSeries;
    /**
     * Unfiltered source for EpisodeFilter. Its entries are read, never changed, while filtering.
     */
    public final List < GetEpisdoeDetailsCallback > allEpisodes;
    /**
     * List that continue-watching rows are bound from and counted by. EpisodeFilter.publishResults
     * replaces it.
     */
    public List < GetEpisdoeDetailsCallback > filteredEpisodes;
    /**
     * Loaded once here and played on ivFavourite each time a favourite is added.
     */
    public Animation bounceAnimation;
    /**
     * Episodes from the latest series-info answer that belong to season seasonIndex. They are
     * passed to EpisodeDataManager only when at least one matched.
     */
    public ArrayList < GetEpisdoeDetailsCallback > seasonEpisodes = new ArrayList < GetEpisdoeDetailsCallback > ();
    /**
     * Reads the shared series and episode lists, opens both favourite stores, and builds the
     * series-info presenter with this adapter as its callback. It also decides whether a cast
     * session may be used.
     */
    public SeriesAllDataRightSideAdapter(Context context, String filterMode) {
        this.context = context;
        // allSeries and allEpisodes are final and filtering never changes them. Only the filtered
        // references move.
        allSeries = SeriesDataCache.getInstance().getSeriesList();
        filteredSeries = SeriesDataCache.getInstance().getSeriesList();
        allEpisodes = SeriesDataCache.getInstance().getEpisodeList();
        filteredEpisodes = SeriesDataCache.getInstance().getEpisodeList();
        watchHistoryDb = new RecordDatabase(context);
        favouritesDb = new DatabaseHelper(context);
        bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.bounce);
        this.filterMode = filterMode;
        // Preferences used for the saved login credentials in loginWithSavedCredentials.
        prefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-df8650e2eb4baad65495a72412bd2d9a", "ScKit-b188c7cf774df47e"), Context.MODE_PRIVATE);
        loginHelper = new RemoteDataPresenter(context, this);
        appSettings = new AppSettings(context);
        // The player type chooses between two cacheKey values. If it equals
        // UpdateConfig.playerWithoutCast, the value that allows cast lookup is not used.
        String cacheString = new PlayerPreferences(context).getPlayerType();
        if (cacheString.equals(UpdateConfig.playerWithoutCast)) {
            cacheKey = StringDecoder.StringDecryptor("ScKit-36269479b8b676ad39db470dba7e63b7", "ScKit-b188c7cf774df47e");
        } else {
            cacheKey = StringDecoder.StringDecryptor("ScKit-db0110079b3fa7e2a62ea405a9979487", "ScKit-b188c7cf774df47e");
        }
        // CastContext.getSharedInstance can throw when cast support is not available. The empty
        // catch leaves castSession null, which sends every later playback down the local path.
        try {
            if (cacheKey.equals(StringDecoder.StringDecryptor("ScKit-db0110079b3fa7e2a62ea405a9979487", "ScKit-b188c7cf774df47e"))) {
                castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            }
        } catch (Exception e) {
        }
    }
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // viewType 1 comes from getItemViewType when filterMode selects continue watching. Every
        // other value inflates the series-card layout with its rating chip.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.series_all_data_right_adapter_con_wat, parent, false);
            return new ContinueWatchingViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.series_all_data_right_adapter, parent, false);
            return new ViewHolder(view);
        }
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        // getItemViewType depends only on filterMode, so every row in one adapter takes the same
        // branch.
        int viewType = getItemViewType(position);
        // A separate preference file from prefs. It only holds the flag that decides whether names
        // are shown under artwork.
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-283cd72fe1c375a2dd49d93741f24ffd9fa78c464d0136ee4eff1c8c73601e2e", "ScKit-999c25d8bb4dcc7e"), Context.MODE_PRIVATE);
        // the same key is also the record type for the favourite lookups below
        String typeKey = StringDecoder.StringDecryptor("ScKit-da908d048778dc65d4c5d020e0d4496e", "ScKit-999c25d8bb4dcc7e");
        // Names are shown when the stored value is 1, which is also the default when nothing is
        // saved. A failed image load below still forces the name visible.
        int isTitle = sharedPreferences.getInt(typeKey, 1);
        // target and replacement clean every displayed name with String.replace. Every occurrence
        // of target is replaced after trimming.
        String replacement = StringDecoder.StringDecryptor("ScKit-769bfba91926361a2563eabfadce5bf9", "ScKit-a48eb12621a3e5be");
        String target = StringDecoder.StringDecryptor("ScKit-fc4c82741fa61874e729cb88122967dc", "ScKit-a48eb12621a3e5be");
        if (viewType == 1) {
            ContinueWatchingViewHolder continueWatchingViewHolder = (ContinueWatchingViewHolder) holder;
            try {
                // No episodes means nothing to bind. The early return leaves the row blank and
                // adds no focus listener.
                if (filteredEpisodes == null || filteredEpisodes.size() <= 0) {
                    return;
                }
                if (context != null) {
                    final String ImageUrl = filteredEpisodes.get(position).getImageUrl();
                    final String EpisodeName = filteredEpisodes.get(position).getName();
                    final String CategoryId = filteredEpisodes.get(position).getCategoryId();
                    final int SeasonNumber = filteredEpisodes.get(position).getSeasonNumber();
                    final int EpisodeNumber = filteredEpisodes.get(position).getEpisodeNumber();
                    final String SeriesId = filteredEpisodes.get(position).getSeriesId();
                    final String ElapsedTime = filteredEpisodes.get(position).getElapsedTime();
                    final String Duration = filteredEpisodes.get(position).getDuration();
                    final String Title = filteredEpisodes.get(position).getTitle();
                    final String Season = filteredEpisodes.get(position).getSeason();
                    final String EpisodeTitle = filteredEpisodes.get(position).getEpisodeTitle();
                    final String SeriesName = filteredEpisodes.get(position).getSeriesName();
                    final String Cover = filteredEpisodes.get(position).getCover();
                    // If getName returns null, trim throws. The outer catch then returns before
                    // any listener is attached to this row.
                    String value = EpisodeName.trim().replace(target, replacement);
                    continueWatchingViewHolder.SeriesName.setText(value);
                    // The text joins a decoded prefix, the season number, a decoded separator and
                    // the episode number. The two numbers are the int getters read above.
                    continueWatchingViewHolder.SeriesAndEpisode.setText(StringDecoder.StringDecryptor("ScKit-85062bced372257faae1fefdf5c8abe3", "ScKit-a48eb12621a3e5be") + SeasonNumber + StringDecoder.StringDecryptor("ScKit-d0e211a1fc93f8c7d2f97f7175a5c03f", "ScKit-604f0250299bd3fe") + EpisodeNumber);
                    if (isTitle == 1) {
                        continueWatchingViewHolder.SeriesName.setVisibility(View.VISIBLE);
                    } else {
                        continueWatchingViewHolder.SeriesName.setVisibility(View.GONE);
                    }
                    // Elapsed time is read as milliseconds and divided by 1000 and rounded, while
                    // Duration is used as seconds. For example, if toInt yields 1500000 and 3000,
                    // the row gets 1500 seconds of 3000, which is 50 percent.
                    int currentPlayTimeInSeconds = 0;
                    int totalTimeInSeconds;
                    int percentage = 0;
                    try {
                        currentPlayTimeInSeconds = Math.round(PlayerLauncher.toInt(ElapsedTime) / 1000f);
                        // If either conversion throws, the catch sets totalTimeInSeconds to 0.
                        // currentPlayTimeInSeconds keeps whatever was assigned before the throw,
                        // which is 0 if the first conversion failed.
                        totalTimeInSeconds = PlayerLauncher.toInt(Duration);
                    } catch (Exception e) {
                        totalTimeInSeconds = 0;
                    }
                    try {
                        // Float division never throws. A total of 0 with 0 seconds watched gives
                        // NaN, which Math.round turns into 0, so the bar stays hidden. A total of
                        // 0 with time watched gives Infinity, which rounds to Integer.MAX_VALUE.
                        percentage = Math.round(((float) currentPlayTimeInSeconds / totalTimeInSeconds) * 100);
                    } catch (Exception e) {
                    }
                    // The progress bar is shown and filled only for a non-zero percentage.
                    if (percentage != 0) {
                        continueWatchingViewHolder.ll_pb_recent_watch.setVisibility(View.VISIBLE);
                        continueWatchingViewHolder.pb_recent_watch.setProgress(percentage);
                    }

                    // A non-empty URL is loaded scaled and cropped into MovieImage. An empty URL,
                    // a thrown exception or a failed load all switch to the rounded_edge_3
                    // fallback and force the name visible, so a row without artwork still shows
                    // text.
                    if (!ImageUrl.equals("")) {
                        try {
                            RequestCreator get_image = Picasso.with(context)
                                    .load(ImageUrl);
                            get_image.fit();
                            get_image.centerCrop();
                            get_image.into(continueWatchingViewHolder.MovieImage, new Callback() {
                                @Override
                                public void onError() {
                                    RequestCreator placeholder = Picasso.with(context)
                                            .load(String.valueOf(context.getResources().getDrawable(R.drawable.rounded_edge_3)));
                                    placeholder.fit();
                                    placeholder.centerCrop();
                                    placeholder.into(continueWatchingViewHolder.MovieImage, new Callback() {
                                        @Override
                                        public void onError() {
                                        }
                                        @Override
                                        public void onSuccess() {
                                        }
                                    });
                                    continueWatchingViewHolder.SeriesName.setVisibility(View.VISIBLE);
                                }
                                @Override
                                public void onSuccess() {
                                }
                            });
                        } catch (Exception e) {
                            RequestCreator get_image = Picasso.with(context)
                                    .load(String.valueOf(context.getResources().getDrawable(R.drawable.rounded_edge_3)));
                            get_image.fit();
                            get_image.centerCrop();
                            get_image.into(continueWatchingViewHolder.MovieImage, new Callback() {
                                @Override
                                public void onError() {
                                }
                                @Override
                                public void onSuccess() {
                                }
                            });
                            continueWatchingViewHolder.SeriesName.setVisibility(View.VISIBLE);
                        }
                    } else {
                        RequestCreator get_image = Picasso.with(context)
                                .load(String.valueOf(context.getResources().getDrawable(R.drawable.rounded_edge_3)));
                        get_image.fit();
                        get_image.centerCrop();
                        get_image.into(continueWatchingViewHolder.MovieImage, new Callback() {
                            @Override
                            public void onError() {
                            }
                            @Override
                            public void onSuccess() {
                            }
                        });
                        continueWatchingViewHolder.SeriesName.setVisibility(View.VISIBLE);
                    }
                    // The row shows the favourite icon when the record database already holds any
                    // entry for this series id, category, typeKey and current user. Otherwise the
                    // icon is hidden but still takes up its space.
                    ArrayList < Record > lastRecord = watchHistoryDb.queryRecords(PlayerLauncher.toInt(SeriesId), CategoryId, typeKey, PrefsHelper.getUserId(context));
                    if (lastRecord.size() > 0) {
                        continueWatchingViewHolder.ivFavourite.setVisibility(View.VISIBLE);
                    } else {
                        continueWatchingViewHolder.ivFavourite.setVisibility(View.INVISIBLE);
                    }
                    // All three tap targets do the same thing. They copy this episode into the
                    // selection fields, store the position for focus restore, and remember the
                    // tapped view as the popup anchor before starting the request. Playback only
                    // happens once onSeriesInfoResponse arrives.
                    continueWatchingViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            seriesId = String.valueOf(SeriesId);
                            episodeName = EpisodeName;
                            episodeTitle = Title;
                            imageUrl = ImageUrl;
                            seasonNumber = Season;
                            mediaTitle = SeriesName;
                            streamTitle = EpisodeTitle;
                            seasonIndex = SeasonNumber;
                            mediaImage = Cover;
                            resumePosition = ElapsedTime;
                            categoryId = CategoryId;
                            // Saved so the row can take focus again when it is bound after the
                            // player closes. That only happens if something sets
                            // UpdateConfig.restoreFocus.
                            UpdateConfig.focusPosition = position;
                            anchorView = v;
                            loginWithSavedCredentials();
                        }
                    });

                    continueWatchingViewHolder.MovieImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            seriesId = String.valueOf(SeriesId);
                            episodeName = EpisodeName;
                            episodeTitle = Title;
                            imageUrl = ImageUrl;
                            seasonNumber = Season;
                            mediaTitle = SeriesName;
                            streamTitle = EpisodeTitle;
                            seasonIndex = SeasonNumber;
                            mediaImage = Cover;
                            resumePosition = ElapsedTime;
                            categoryId = CategoryId;
                            UpdateConfig.focusPosition = position;
                            anchorView = v;
                            loginWithSavedCredentials();
                        }
                    });

                    continueWatchingViewHolder.Movie.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            seriesId = String.valueOf(SeriesId);
                            episodeName = EpisodeName;
                            episodeTitle = Title;
                            imageUrl = ImageUrl;
                            seasonNumber = Season;
                            mediaTitle = SeriesName;
                            streamTitle = EpisodeTitle;
                            seasonIndex = SeasonNumber;
                            mediaImage = Cover;
                            resumePosition = ElapsedTime;
                            categoryId = CategoryId;
                            UpdateConfig.focusPosition = position;
                            anchorView = v;
                            loginWithSavedCredentials();
                        }
                    });

                    // Long presses on any of the three targets open the continue-watching popup.
                    // They pass the current filtered lists, so the menu acts on the entry shown at
                    // this position.
                    continueWatchingViewHolder.Movie.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            showContinueWatchingMenu(continueWatchingViewHolder, position, filteredSeries, filteredEpisodes, viewType);
                            return true;
                        }
                    });

                    continueWatchingViewHolder.MovieImage.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            showContinueWatchingMenu(continueWatchingViewHolder, position, filteredSeries, filteredEpisodes, viewType);
                            return true;
                        }
                    });

                    continueWatchingViewHolder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            showContinueWatchingMenu(continueWatchingViewHolder, position, filteredSeries, filteredEpisodes, viewType);
                            return true;
                        }
                    });

                    // Focus is restored only on the saved row and only while restoreFocus is set.
                    // Clearing the flag and resetting focusPosition to 0 makes later bind passes
                    // leave focus alone.
                    if (position == UpdateConfig.focusPosition && UpdateConfig.restoreFocus) {
                        if (UpdateConfig.restoreFocus) {
                            focusRequested = true;
                            UpdateConfig.restoreFocus = false;
                            continueWatchingViewHolder.Movie.requestFocus();
                            UpdateConfig.focusPosition = 0;
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while binding ends the method here. The return also skips adding the
                // focus listener below.
                return;
            }
            try {
                // A new listener per bind keeps focusedPosition in step with the holder's current
                // position after recycling.
                continueWatchingViewHolder.Movie.setOnFocusChangeListener(new PositionFocusListener(position));
            } catch (Exception ignored) {
            }
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            try {
                // An empty or missing series list leaves the row unbound, with no listeners and no
                // focus listener.
                if (filteredSeries == null || filteredSeries.size() <= 0) {
                    return;
                }

                if (context != null) {


                    // Each field is replaced with an empty string when null. That keeps the equals
                    // checks and Intent extras below free of null values.
                    SeriesDBModel liveStreamDBModel = filteredSeries.get(position);
                    final String SeriesImage = liveStreamDBModel.getSeriesImage() != null ? liveStreamDBModel.getSeriesImage() : "";
                    final String SeriesName = liveStreamDBModel.getName() != null ? liveStreamDBModel.getName() : "";
                    final String SeriesCategoryId = liveStreamDBModel.getSeriesCategoryId() != null ? liveStreamDBModel.getSeriesCategoryId() : "";
                    final int SeriesId = liveStreamDBModel.getSeriesId() != -1 ? liveStreamDBModel.getSeriesId() : -1;
                    final String PosterUrl = liveStreamDBModel.getPosterUrl() != null ? liveStreamDBModel.getPosterUrl() : "";
                    final String SeriesPlot = liveStreamDBModel.getPlot() != null ? liveStreamDBModel.getPlot() : "";
                    final String SeriesCover = liveStreamDBModel.getSeriesCover() != null ? liveStreamDBModel.getSeriesCover() : "";
                    final String SeriesTmd = liveStreamDBModel.getTmdb() != null ? liveStreamDBModel.getTmdb() : "";
                    final String SeriesRatting = liveStreamDBModel.getSeriesRating() != null ? liveStreamDBModel.getSeriesRating() : "";
                    final String SeriesRatting5based = liveStreamDBModel.getRating5Based() != null ? liveStreamDBModel.getRating5Based() : "";
                    final String SeriesReleaseDate = liveStreamDBModel.getReleaseDate() != null ? liveStreamDBModel.getReleaseDate() : "";
                    final String Rating = liveStreamDBModel.getRating() != null ? liveStreamDBModel.getRating() : "";
                    final String CategoryId = liveStreamDBModel.getCategoryId() != null ? liveStreamDBModel.getCategoryId() : "";
                    final String Genre = liveStreamDBModel.getGenre() != null ? liveStreamDBModel.getGenre() : "";
                    final String BackdropPath = liveStreamDBModel.getBackdropPath() != null ? liveStreamDBModel.getBackdropPath() : "";
                    final String Director = liveStreamDBModel.getDirector() != null ? liveStreamDBModel.getDirector() : "";
                    final String EpisodeRunTime = liveStreamDBModel.getEpisodeRunTime() != null ? liveStreamDBModel.getEpisodeRunTime() : "";
                    final String StreamId = liveStreamDBModel.getStreamId() != null ? liveStreamDBModel.getStreamId() : "";


                    // The shown series name is trimmed and has target replaced, the same way
                    // episode names are cleaned.
                    String removeChar = SeriesName.trim().replace(target, replacement);
                    viewHolder.SeriesName.setText(removeChar);
                    if (isTitle == 1) {
                        viewHolder.SeriesName.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.SeriesName.setVisibility(View.GONE);
                    }
                    // The rating chip appears only for a non-empty rating that also differs from
                    // one decoded value. In every other case the chip is removed from layout.
                    if (Rating != null && !Rating.equals("") && !Rating.equals(StringDecoder.StringDecryptor("ScKit-b41cf33c49f77640167bceba98954215", "ScKit-987925f9f346cc7e"))) {
                        viewHolder.tv_rating.setText(Rating);
                        viewHolder.cv_rating.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.cv_rating.setVisibility(View.GONE);
                    }
                    // Same image flow as continue-watching rows, but loading PosterUrl. A missing
                    // or failing poster falls back to rounded_edge_3 and forces the name visible.
                    if (!PosterUrl.equals("")) {
                        try {
                            RequestCreator get_image = Picasso.with(context)
                                    .load(PosterUrl);
                            get_image.fit();
                            get_image.centerCrop();
                            get_image.into(viewHolder.MovieImage, new Callback() {
                                @Override
                                public void onError() {
                                    RequestCreator placeholder = Picasso.with(context)
                                            .load(String.valueOf(context.getResources().getDrawable(R.drawable.rounded_edge_3)));
                                    placeholder.fit();
                                    placeholder.centerCrop();
                                    placeholder.into(viewHolder.MovieImage, new Callback() {
                                        @Override
                                        public void onError() {
                                        }
                                        @Override
                                        public void onSuccess() {
                                        }
                                    });
                                    viewHolder.SeriesName.setVisibility(View.VISIBLE);
                                }
                                @Override
                                public void onSuccess() {
                                }
                            });
                        } catch (Exception e) {
                            RequestCreator get_image = Picasso.with(context)
                                    .load(String.valueOf(context.getResources().getDrawable(R.drawable.rounded_edge_3)));
                            get_image.fit();
                            get_image.centerCrop();
                            get_image.into(viewHolder.MovieImage, new Callback() {
                                @Override
                                public void onError() {
                                }
                                @Override
                                public void onSuccess() {
                                }
                            });
                            viewHolder.SeriesName.setVisibility(View.VISIBLE);
                        }
                    } else {
                        RequestCreator get_image = Picasso.with(context)
                                .load(String.valueOf(context.getResources().getDrawable(R.drawable.rounded_edge_3)));
                        get_image.fit();
                        get_image.centerCrop();
                        get_image.into(viewHolder.MovieImage, new Callback() {
                            @Override
                            public void onError() {
                            }
                            @Override
                            public void onSuccess() {
                            }
                        });
                        viewHolder.SeriesName.setVisibility(View.VISIBLE);
                    }
                    // The replacement is applied a second time to text that was already cleaned.
                    // This value is what the player menu and the detail screen receive.
                    final String SeriesName1 = removeChar.trim().replace(target, replacement);

                    // The login type decides which favourite store the row uses. One type checks
                    // the LiveFavourite table by StreamId, and every other type checks the record
                    // database by series id, category and typeKey.
                    if (PrefsHelper.getLoginType(context).equals(StringDecoder.StringDecryptor("ScKit-f15cac9dd4a955a792271ef07480b009", "ScKit-0cae24c1b8a75f07"))) {
                        ArrayList < LiveFavourite > liveFavourites = favouritesDb.getLiveFavourites(StreamId, PrefsHelper.getUserId(context));
                        if (liveFavourites.size() > 0) {
                            viewHolder.ivFavourite.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.ivFavourite.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ArrayList < Record > lastRecord = watchHistoryDb.queryRecords(SeriesId, CategoryId, typeKey, PrefsHelper.getUserId(context));
                        if (lastRecord.size() > 0) {
                            viewHolder.ivFavourite.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.ivFavourite.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Taps are checked against the login type at click time, not at bind time. One
                    // type goes straight to the player menu with the stream id. All others open
                    // the detail screen with the row's fields and position.
                    viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PrefsHelper.getLoginType(context).equals(StringDecoder.StringDecryptor("ScKit-6eb2becb3d29d1f6398a40ab43d99698", "ScKit-403a09aa47a05f1a"))) {
                                showPlayerMenu(StreamId, SeriesName1, PosterUrl, v);
                            } else {
                                openSeriesDetail(SeriesImage, SeriesName1, SeriesCategoryId, SeriesId, PosterUrl, SeriesPlot, SeriesCover, SeriesTmd, SeriesRatting, SeriesRatting5based, SeriesReleaseDate, Rating, CategoryId, Genre, BackdropPath, Director, EpisodeRunTime, position);
                            }
                        }
                    });

                    viewHolder.MovieImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PrefsHelper.getLoginType(context).equals(StringDecoder.StringDecryptor("ScKit-f00afbd211eba96d1a12bbef97220bfe", "ScKit-90bd1cc4713361d1"))) {
                                showPlayerMenu(StreamId, SeriesName1, PosterUrl, v);
                            } else {
                                openSeriesDetail(SeriesImage, SeriesName1, SeriesCategoryId, SeriesId, PosterUrl, SeriesPlot, SeriesCover, SeriesTmd, SeriesRatting, SeriesRatting5based, SeriesReleaseDate, Rating, CategoryId, Genre, BackdropPath, Director, EpisodeRunTime, position);
                            }
                        }
                    });

                    viewHolder.Movie.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PrefsHelper.getLoginType(context).equals(StringDecoder.StringDecryptor("ScKit-f9df49baa8546183f239fd88da5ccee4", "ScKit-0c0199148f60167e"))) {
                                showPlayerMenu(StreamId, SeriesName1, PosterUrl, v);
                            } else {
                                openSeriesDetail(SeriesImage, SeriesName1, SeriesCategoryId, SeriesId, PosterUrl, SeriesPlot, SeriesCover, SeriesTmd, SeriesRatting, SeriesRatting5based, SeriesReleaseDate, Rating, CategoryId, Genre, BackdropPath, Director, EpisodeRunTime, position);
                            }
                        }
                    });

                    // Long presses query the store again when pressed, so the toggle acts on the
                    // current state even if another row or screen changed it after binding.
                    viewHolder.Movie.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (PrefsHelper.getLoginType(context).equals(StringDecoder.StringDecryptor("ScKit-d1336c9cd91c35527daccaf6f8325ce9", "ScKit-d5356ec309e95538"))) {
                                ArrayList < LiveFavourite > liveFavourites = favouritesDb.getLiveFavourites(StreamId, PrefsHelper.getUserId(context));
                                toggleLiveFavourite(liveFavourites, viewHolder, position, filteredSeries);
                            } else {
                                // Looks up the record with a value decoded here, not with typeKey.
                                // toggleSeriesFavourite removes the record when this lookup finds
                                // one and adds one when it does not.
                                ArrayList < Record > lastRecord = watchHistoryDb.queryRecords(SeriesId, CategoryId, StringDecoder.StringDecryptor("ScKit-9e003747200697c7123ff88fdc6d3bd3", "ScKit-d5356ec309e95538"), PrefsHelper.getUserId(context));
                                toggleSeriesFavourite(lastRecord, viewHolder, position, filteredSeries, filteredEpisodes, viewType, viewHolder.Movie);
                            }
                            return true;
                        }
                    });

                    viewHolder.MovieImage.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (PrefsHelper.getLoginType(context).equals(StringDecoder.StringDecryptor("ScKit-52ddf617c68edc07e25619643179f7d3", "ScKit-df535e55aa83da42"))) {
                                ArrayList < LiveFavourite > liveFavourites = favouritesDb.getLiveFavourites(StreamId, PrefsHelper.getUserId(context));
                                toggleLiveFavourite(liveFavourites, viewHolder, position, filteredSeries);
                            } else {
                                ArrayList < Record > lastRecord = watchHistoryDb.queryRecords(SeriesId, CategoryId, StringDecoder.StringDecryptor("ScKit-fb485a3712b1de52991355a13930540e", "ScKit-df535e55aa83da42"), PrefsHelper.getUserId(context));
                                toggleSeriesFavourite(lastRecord, viewHolder, position, filteredSeries, filteredEpisodes, viewType, viewHolder.Movie);
                            }
                            return true;
                        }
                    });

                    viewHolder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (PrefsHelper.getLoginType(context).equals(StringDecoder.StringDecryptor("ScKit-00c7ae7bfc43ade1d1c399924de9d3f2", "ScKit-f4a2e9792c8b67be"))) {
                                ArrayList < LiveFavourite > liveFavourites = favouritesDb.getLiveFavourites(StreamId, PrefsHelper.getUserId(context));
                                toggleLiveFavourite(liveFavourites, viewHolder, position, filteredSeries);
                            } else {
                                ArrayList < Record > lastRecord = watchHistoryDb.queryRecords(SeriesId, CategoryId, StringDecoder.StringDecryptor("ScKit-96b98be71cbaf8b6b466167157af426b", "ScKit-f4a2e9792c8b67be"), PrefsHelper.getUserId(context));
                                toggleSeriesFavourite(lastRecord, viewHolder, position, filteredSeries, filteredEpisodes, viewType, viewHolder.Movie);
                            }
                            return true;
                        }
                    });

                    // Unlike the continue-watching branch, the position is checked first and
                    // restoreFocus second. Either way, focus is restored once and the flags are
                    // reset.
                    if (position == UpdateConfig.focusPosition) {
                        if (UpdateConfig.restoreFocus) {
                            focusRequested = true;
                            UpdateConfig.restoreFocus = false;
                            viewHolder.Movie.requestFocus();
                            UpdateConfig.focusPosition = 0;
                        }
                    }
                }
            } catch (Exception e) {
                return;
            }
            try {
                // Keeps focusedPosition pointing at whichever series card has focus.
                viewHolder.Movie.setOnFocusChangeListener(new PositionFocusListener(position));
            } catch (Exception ignored) {
            }
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Every row has view type 1 when filterMode equals this decoded value and type 0
        // otherwise. onCreateViewHolder and onBindViewHolder both branch on it.
        if (filterMode.equals(StringDecoder.StringDecryptor("ScKit-c962770e8db0e98c64d6b06285f4a59c7a21c65f1249f4031c723f37335db6e7", "ScKit-8574c6ff57e502fb"))) {
            return 1;
        }
        return 0;
    }
    @Override
    public Filter getFilter() {
        // getFilter and getItemCount decode the same value. So the episode list is counted exactly
        // when EpisodeFilter is the active filter. Continue-watching rows read filteredEpisodes,
        // so their row count must come from that list too.
        if (filterMode.equals(StringDecoder.StringDecryptor("ScKit-ef0daec3232af63dc0214d78380bc74c79d9255389e3c42959771fddad30eeec", "ScKit-fb0d05330b20dff3"))) {
            return episodeFilter;
        } else {
            return seriesFilter;
        }
    }
    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows in either mode. That keeps onBindViewHolder
        // from being called for a list it cannot read.
        if (filterMode.equals(StringDecoder.StringDecryptor("ScKit-ef0daec3232af63dc0214d78380bc74c79d9255389e3c42959771fddad30eeec", "ScKit-fb0d05330b20dff3"))) {
            if (filteredEpisodes != null && filteredEpisodes.size() > 0) {
                return filteredEpisodes.size();
            }
            return 0;
        } else {
            if (filteredSeries != null && filteredSeries.size() > 0)
                return filteredSeries.size();
            return 0;
        }
    }

    /**
     * Holder for series-card rows. ButterKnife binds each annotated field by view id when the
     * holder is constructed, so every id must exist in the inflated layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvStreamOptions)
        public TextView tvStreamOptions;
        @BindView(R.id.llMenu)
        public LinearLayout llMenu;
        @BindView(R.id.Movie)
        public RelativeLayout Movie;
        @BindView(R.id.MovieImage)
        public ImageView MovieImage;
        @BindView(R.id.SeriesName)
        public TextView SeriesName;
        @BindView(R.id.ivFavourite)
        public ImageView ivFavourite;
        @BindView(R.id.cardView)
        public CardView cardView;
        @BindView(R.id.tv_rating)
        public TextView tv_rating;
        @BindView(R.id.cv_rating)
        public CardView cv_rating;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holder for continue-watching rows. It adds the season and episode label and the progress bar
     * that series cards do not have.
     */
    public static class ContinueWatchingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Movie)
        public RelativeLayout Movie;
        @BindView(R.id.MovieImage)
        public ImageView MovieImage;
        @BindView(R.id.SeriesName)
        public TextView SeriesName;
        @BindView(R.id.SeriesAndEpisode)
        public TextView SeriesAndEpisode;
        @BindView(R.id.ivFavourite)
        public ImageView ivFavourite;
        @BindView(R.id.cardView)
        public CardView cardView;
        @BindView(R.id.ll_pb_recent_watch)
        public LinearLayout ll_pb_recent_watch;
        @BindView(R.id.pb_recent_watch)
        public ProgressBar pb_recent_watch;
        @BindView(R.id.tv_rating)
        public TextView tv_rating;
        @BindView(R.id.cv_rating)
        public CardView cv_rating;
        public ContinueWatchingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Status, start and message callbacks from RemoteDataPresenter are ignored. Only
     * onLoadFinished and onSeriesInfoResponse act.
     */
    @Override
    public void onStatus(String response) {
    }
    @Override
    public void onLoadStarted() {
    }
    @Override
    public void onLoadFinished() {
        // Closes the wait dialog when the presenter reports that loading has ended.
        dismissProgress();
    }
    @Override
    public void onMessage(String response) {
    }
    @Override
    public void onSeriesInfoResponse(JsonElement responseBody) {
        // When a list field's text equals absentValue, that list is not parsed at all.
        String absentValue = StringDecoder.StringDecryptor("ScKit-c5c7bd23ea69a925debb820a2aaca99f", "ScKit-e8e81e75ceb9aa88");
        String episodeListKey = StringDecoder.StringDecryptor("ScKit-8c1d13e95651e1cf9fd286956303d347", "ScKit-e8e81e75ceb9aa88");
        String seasonListKey = StringDecoder.StringDecryptor("ScKit-8b70ec3b8e006ecd61518d874ff6fab6", "ScKit-e8e81e75ceb9aa88");
        if (responseBody != null) {
            try {
                JSONObject responseObject = new JSONObject(responseBody.toString());
                // getString throws if either key is missing. The outer catch then skips all
                // parsing, and playback below still runs with whatever episodes holds.
                String seasonsValue = responseObject.getString(seasonListKey);
                String episodesValue = responseObject.getString(episodeListKey);
                if (!seasonsValue.equals(absentValue)) {
                    try {
                        // The seasons field is tried as an array first. If it is an object,
                        // getJSONArray throws and the empty catch moves on to the object attempt
                        // below.
                        JSONArray seasonsArray = responseObject.getJSONArray(seasonListKey);
                        int jsonArrayLength = seasonsArray.length();
                        episodes.clear();
                        for (int i = 0; i < jsonArrayLength; i++) {
                            if (seasonsArray.get(i) instanceof JSONObject) {
                                JSONObject subObject = (JSONObject) seasonsArray.get(i);
                                parseSeasonDetails(subObject, String.valueOf(i));
                            }

                        }
                    } catch (Exception e) {
                    }

                    try {
                        // The object-shaped season list is walked key by key. Only values that are
                        // JSON objects are passed to parseSeasonDetails.
                        JSONObject mainObject = responseObject.getJSONObject(seasonListKey);
                        Iterator < String > iterator = mainObject.keys();
                        seasons.clear();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            Object value = mainObject.get(key);
                            if (value instanceof JSONObject) {
                                parseSeasonDetails(mainObject, key);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                if (!episodesValue.equals(absentValue)) {
                    try {
                        // Array-shaped episode lists hold one inner array per season. Each inner
                        // array is read by parseEpisodes, and other elements are skipped.
                        JSONArray episodesArray = responseObject.getJSONArray(episodeListKey);
                        int jsonArrayLength = episodesArray.length();
                        episodes.clear();
                        for (int i = 0; i < jsonArrayLength; i++) {
                            if (episodesArray.get(i) instanceof JSONArray) {
                                JSONArray infoArray = new JSONArray(episodesArray.get(i).toString());
                                int infoJsonArrayLength = infoArray.length();
                                parseEpisodes(infoArray, infoJsonArrayLength);
                            }

                        }
                    } catch (Exception e) {
                    }

                    // This lookup is outside an inner try. When the episodes field was an array it
                    // throws into the outer catch, and the clear below is never reached, so the
                    // episodes parsed from the array stay in the list.
                    JSONObject mainObject = responseObject.getJSONObject(episodeListKey);
                    episodes.clear();
                    Iterator < String > iterator = mainObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        Object value = mainObject.get(key);
                        // Object-shaped episode lists map each key to an array of episodes. Each
                        // array is added to episodes in key order.
                        if (value instanceof JSONArray) {
                            JSONArray infoArray = new JSONArray(mainObject.get(key).toString());
                            int infoJsonArrayLength = infoArray.length();
                            parseEpisodes(infoArray, infoJsonArrayLength);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // Only a non-empty parse replaces the shared episode list. Episodes whose season equals
        // seasonIndex are then copied into seasonEpisodes, which is published only if at least one
        // matched.
        if (episodes != null && episodes.size() != 0) {
            EpisodeDataManager.getInstance().setEpisodes(episodes);
            seasonEpisodes.clear();
            for (int i = 0; i < episodes.size(); i++) {
                if (episodes.get(i).getSeasonNumber().equals(seasonIndex)) {
                    GetEpisdoeDetailsCallback getEpisdoeDetailsCallback = episodes.get(i);
                    seasonEpisodes.add(getEpisdoeDetailsCallback);
                }
            }
            if (seasonEpisodes != null && seasonEpisodes.size() > 0) {
                EpisodeDataManager.getInstance().setSeasonEpisodes(seasonEpisodes);
            }
        }
        // The dialog is closed before any player or popup opens, so it never covers the menu.
        dismissProgress();
        // The session is looked up again when cacheKey matches this decoded value, so a cast
        // connection made after construction is used.
        if (cacheKey.equals(StringDecoder.StringDecryptor("ScKit-016644ce494ff5d5554883841e56e4c8", "ScKit-df78b10a4e4c050d"))) {
            try {
                castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            } catch (Exception ignored) {
            }
        }
        // Without a connected cast session the episode plays on the device. A popup is shown only
        // when external players are saved in PlaylistDatabase.
        if (castSession == null || !castSession.isConnected()) {
            final ArrayList < String > action_options = new ArrayList < > ();
            final ArrayList < ExternalPlayerModelClass > custom_player_array = new ArrayList < > ();
            final PopupMenu popupMenu2 = new PopupMenu(context, anchorView);
            popupMenu2.getMenuInflater().inflate(R.menu.menu_players_hp, popupMenu2.getMenu());
            final ArrayList < ExternalPlayerModelClass > externalPlayer = new PlaylistDatabase(context).getAllEntries();
            try {
                // Menu item ids follow indexes in custom_player_array. For example, with two
                // external players, item 0 is the built-in player, backed by a placeholder entry
                // at index 0, and items 1 and 2 map to the first and second saved players at
                // indexes 1 and 2.
                if (externalPlayer != null && externalPlayer.size() > 0) {
                    int i = 0;
                    popupMenu2.getMenu()
                            .add(0, 0, 0, context.getResources()
                                    .getString(R.string.nav_play));
                    ExternalPlayerModelClass externalPlayerModelClass = new ExternalPlayerModelClass();
                    externalPlayerModelClass.setId(0);
                    externalPlayerModelClass.setAppName(context.getResources()
                            .getString(R.string.play_with));
                    custom_player_array.add(externalPlayerModelClass);
                    while (i < externalPlayer.size()) {
                        // The pre-increment gives ids starting at 1, while i - 1 still reads the
                        // matching player. The loop stops once every saved player has an item.
                        popupMenu2.getMenu()
                                .add(0, ++i, 0, context.getResources()
                                        .getString(R.string.play_with) + StringDecoder.StringDecryptor("ScKit-f993d2028255bc35f2dc9d86d23e7f4a", "ScKit-016771371606fbc8") + externalPlayer.get(i - 1)
                                        .getAppName());
                        custom_player_array.add(externalPlayer.get(i - 1));
                    }
                    popupMenu2.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            try {
                                if (custom_player_array != null && custom_player_array.size() > 0) {
                                    for (int i = 0; i < custom_player_array.size(); i++) {
                                        // Walks the array to the entry whose index equals the item
                                        // id, then stops after launching it. An id outside the
                                        // array launches nothing.
                                        if (item.getItemId() == i) {
                                            if (item.getItemId() == 0) {
                                                // Item 0 starts the built-in player with the season
                                                // value from seasonNumber, the streamTitle and
                                                // mediaTitle set by the last tap.
                                                PlayerLauncher.launchPlayer(context, "", PlayerLauncher.toInt(seasonNumber), StringDecoder.StringDecryptor("ScKit-2b320e06b763659ecdcb1c87325a7ad6", "ScKit-8807a089aed4170d"), streamTitle, StringDecoder.StringDecryptor("ScKit-fa4d838c4f2810d4495dd11a38b7c537", "ScKit-8807a089aed4170d"), mediaTitle, null, "");
                                            } else {
                                                // Every other item builds the episode URL and passes
                                                // it to PlayExternalPlayerActivity, together with
                                                // the chosen player's app name and package name.
                                                String episodeUrl = PlayerLauncher.buildEpisodeUrl(context, PlayerLauncher.toInt(seasonNumber), streamTitle, StringDecoder.StringDecryptor("ScKit-2b320e06b763659ecdcb1c87325a7ad6", "ScKit-8807a089aed4170d"));
                                                Intent intent = new Intent(context, PlayExternalPlayerActivity.class);
                                                intent.putExtra(StringDecoder.StringDecryptor("ScKit-65a63d871e412c9ea23b8b95d4f20812", "ScKit-8807a089aed4170d"), episodeUrl);
                                                intent.putExtra(StringDecoder.StringDecryptor("ScKit-13cea8fe9915388324d1ea19ef3a9767", "ScKit-8807a089aed4170d"), custom_player_array.get(i).getAppName());
                                                intent.putExtra(StringDecoder.StringDecryptor("ScKit-17caa85a138cf8e640c5aad44e4ebc56", "ScKit-2ee934a6f512b049"), custom_player_array.get(i).getPackageName());
                                                context.startActivity(intent);
                                            }
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                            // Returning false does not stop the popup from closing after a
                            // selection.
                            return false;
                        }
                    });
                    popupMenu2.setOnDismissListener(new PopupMenu.OnDismissListener() {
                        @Override
                        public void onDismiss(PopupMenu menu2) {
                        }
                    });
                    popupMenu2.show();
                } else {
                    // With no saved external players the built-in player starts at once, with the
                    // same arguments as menu item 0.
                    PlayerLauncher.launchPlayer(context, "", PlayerLauncher.toInt(seasonNumber), StringDecoder.StringDecryptor("ScKit-0cd4366dad5a3bf5e446a29010e7058f", "ScKit-fb0d05330b20dff3"), streamTitle, StringDecoder.StringDecryptor("ScKit-34bb3caf6615f0327d43df8d3e44b58f", "ScKit-fb0d05330b20dff3"), mediaTitle, null, "");
                }
            } catch (Exception ignored) {
            }
        } else {
            // Cast branch. This label joins the season_number string resource, a decoded separator
            // and seasonIndex. It is passed to buildMediaInfo as its second argument.
            String image = context.getResources()
                    .getString(R.string.season_number) + StringDecoder.StringDecryptor("ScKit-a1c64d4e05cc5f2c0c1dcc4e959f9d16", "ScKit-df78b10a4e4c050d") + seasonIndex;
            String episodeUrl = PlayerLauncher.buildEpisodeUrl(context, PlayerLauncher.toInt(seasonNumber), streamTitle, StringDecoder.StringDecryptor("ScKit-cec1eaabbff58c8b86bfecabfc8192be", "ScKit-df78b10a4e4c050d"));
            // Every link to the receiver's current content id is checked for null. A missing link
            // gives an empty id, which never equals a built URL.
            String playingId = (castSession != null && castSession.getRemoteMediaClient() != null && castSession.getRemoteMediaClient().getMediaInfo() != null && castSession.getRemoteMediaClient().getMediaInfo().getContentId() != null) ? castSession.getRemoteMediaClient().getMediaInfo().getContentId() : "";
            // If the receiver is already playing this exact URL, the expanded controls open
            // instead of the same media being loaded again.
            if (playingId.equals(episodeUrl)) {
                Intent intent = new Intent(context, ExpandedControlsActivity.class);
                context.startActivity(intent);
            } else {
                MediaInfo mMediaInfo = CastHelper.buildMediaInfo(mediaTitle, image, "", 0, episodeUrl, StringDecoder.StringDecryptor("ScKit-de317b449c70002839c976ff35815d0a", "ScKit-016771371606fbc8"), mediaImage, "", null);
                // Otherwise new media is loaded on the receiver, starting at resumePosition
                // converted to an int, with true as the second argument.
                CastHelper.loadRemoteMedia(PlayerLauncher.toInt(resumePosition), true, mMediaInfo, castSession, context);
            }
        }
    }
    /**
     * Converts each JSON object in one season's array into a GetEpisdoeDetailsCallback and adds it
     * to episodes. Only the first infoJsonArrayLength entries are read, and the caller passes the
     * array's length.
     */
    public void parseEpisodes(JSONArray infoArray, int infoJsonArrayLength) {
        String overviewKey = StringDecoder.StringDecryptor("ScKit-4d661eb5685968daf20a3822c3fc5f14", "ScKit-0af2899536a8e862");
        String ratingKey = StringDecoder.StringDecryptor("ScKit-f17f462cf61cbd23ca9b889a46100aa6", "ScKit-0af2899536a8e862");
        String movieImageKey = StringDecoder.StringDecryptor("ScKit-98f9a44734db62b9d4c8c96a9fb0ff6b", "ScKit-0af2899536a8e862");
        String infoDurationKey = StringDecoder.StringDecryptor("ScKit-019590b1b1e1f2e1b67f98bdfe6a445b", "ScKit-0af2899536a8e862");
        String releaseDateKey = StringDecoder.StringDecryptor("ScKit-5597a0fa45ee50a19bdd7a6df2d7abed", "ScKit-20274c5274402494");
        String episodeIdKey = StringDecoder.StringDecryptor("ScKit-17cc88f6ad35ad00fc6fa8347a96e125", "ScKit-20274c5274402494");
        String episodeNumberKey = StringDecoder.StringDecryptor("ScKit-3b2c1df748eab05fd07921fb76a43631", "ScKit-20274c5274402494");
        String episodeDurationKey = StringDecoder.StringDecryptor("ScKit-823dbc998aed8d7303750838699b08fabd4d713d83979d34a560e0c56b128deb", "ScKit-20274c5274402494");
        String plotKey = StringDecoder.StringDecryptor("ScKit-2f47a1587eeee930056ae5ccbba046a7", "ScKit-20274c5274402494");
        String episodeNameKey = StringDecoder.StringDecryptor("ScKit-13c7b9e392410069a299e79f495951be", "ScKit-20274c5274402494");
        String coverBigKey = StringDecoder.StringDecryptor("ScKit-7987b58b736b3ce0f7538fbc0c3ff95e", "ScKit-20274c5274402494");
        String addedKey = StringDecoder.StringDecryptor("ScKit-c6171b57ecbf8bc4fc50154bf32568e8", "ScKit-20274c5274402494");
        String containerExtensionKey = StringDecoder.StringDecryptor("ScKit-35520ba1bfa75b7c67e0fd340797b179", "ScKit-20274c5274402494");
        String infoKey = StringDecoder.StringDecryptor("ScKit-5c0fb390e50173f6f1058d989c96566f", "ScKit-8ddea3b04e932460");

        // Top-level fields are read with getString or getInt, which throw when a key is missing.
        // The catch then breaks the loop, so one incomplete episode drops it and every episode
        // after it in the same array.
        for (int j = 0; j < infoJsonArrayLength; j++) {
            try {
                JSONObject jsonObject = infoArray.getJSONObject(j);
                GetEpisdoeDetailsCallback getEpisdoeDetailsCallback = new GetEpisdoeDetailsCallback();
                getEpisdoeDetailsCallback.setContainerExtension(((jsonObject.getString(containerExtensionKey) != null && !jsonObject.getString(containerExtensionKey)
                        .isEmpty()))
                        ? jsonObject.getString(containerExtensionKey)
                        : "");
                getEpisdoeDetailsCallback.setEpisodeId(jsonObject.getInt(episodeIdKey) != -1 ? jsonObject.getInt(episodeIdKey) : -1);
                // The series cover comes from the tapped item's imageUrl, not from the JSON.
                getEpisdoeDetailsCallback.setSeriesCover(imageUrl);
                getEpisdoeDetailsCallback.setAdded(((jsonObject.getString(addedKey) != null && !jsonObject.getString(addedKey)
                        .isEmpty()))
                        ? jsonObject.getString(addedKey)
                        : "");
                getEpisdoeDetailsCallback.setCoverBig(((jsonObject.getString(coverBigKey) != null && !
                        jsonObject.getString(coverBigKey)
                                .isEmpty()))
                        ? jsonObject.getString(coverBigKey)
                        : "");
                getEpisdoeDetailsCallback.setEpisodeName(((jsonObject.getString(episodeNameKey) != null && !
                        jsonObject.getString(episodeNameKey)
                                .isEmpty()))
                        ? jsonObject.getString(episodeNameKey)
                        : "");
                getEpisdoeDetailsCallback.setPlot(((jsonObject.getString(plotKey) != null && !jsonObject.getString(plotKey)
                        .isEmpty()))
                        ? jsonObject.getString(plotKey)
                        : "");
                getEpisdoeDetailsCallback.setEpisodeDuration(((jsonObject.getString(episodeDurationKey) != null && !
                        jsonObject.getString(episodeDurationKey)
                                .isEmpty()))
                        ? jsonObject.getString(episodeDurationKey)
                        : "");
                // An episode number of 0 or -1 is stored as -1. Every other value is kept
                // unchanged.
                getEpisdoeDetailsCallback.setEpisodeNumber(((jsonObject.getInt(episodeNumberKey) != -1) && (jsonObject.getInt(episodeNumberKey) != 0))
                        ? jsonObject.getInt(episodeNumberKey)
                        : -1);
                if (categoryId != null)
                    getEpisdoeDetailsCallback.setCategoryId(categoryId);
                // The nested info object is optional. Each of its five fields has its own try, so
                // a missing info object or key becomes an empty string without losing the episode.
                try {
                    getEpisdoeDetailsCallback.setReleaseDate(
                            (jsonObject.getJSONObject(infoKey) != null && jsonObject.getJSONObject(infoKey)
                                    .getString(releaseDateKey) != null)
                                    ? jsonObject.getJSONObject(infoKey).getString(releaseDateKey)
                                    : "");
                } catch (Exception e) {
                    getEpisdoeDetailsCallback.setReleaseDate("");
                }
                try {
                    getEpisdoeDetailsCallback.setInfoDuration(
                            (jsonObject.getJSONObject(infoKey) != null && jsonObject.getJSONObject(infoKey)
                                    .getString(infoDurationKey) != null)
                                    ? jsonObject.getJSONObject(infoKey).getString(infoDurationKey)
                                    : "");
                } catch (Exception e) {
                    getEpisdoeDetailsCallback.setInfoDuration("");
                }
                try {
                    getEpisdoeDetailsCallback.setMovieImage(
                            (jsonObject.getJSONObject(infoKey) != null && jsonObject.getJSONObject(infoKey)
                                    .getString(movieImageKey) != null)
                                    ? jsonObject.getJSONObject(infoKey).getString(movieImageKey)
                                    : "");
                } catch (Exception e) {
                    getEpisdoeDetailsCallback.setMovieImage("");
                }
                try {
                    getEpisdoeDetailsCallback.setRating((jsonObject.getJSONObject(infoKey) != null && jsonObject.getJSONObject(infoKey)
                            .getString(ratingKey) != null)
                            ? jsonObject.getJSONObject(infoKey).getString(ratingKey)
                            : "");
                } catch (Exception e) {
                    getEpisdoeDetailsCallback.setRating("");
                }
                try {
                    getEpisdoeDetailsCallback.setOverview(
                            (jsonObject.getJSONObject(infoKey) != null && jsonObject.getJSONObject(infoKey)
                                    .getString(overviewKey) != null)
                                    ? jsonObject.getJSONObject(infoKey).getString(overviewKey)
                                    : "");
                } catch (Exception e) {
                    getEpisdoeDetailsCallback.setOverview("");
                }
                // These values come from the selection fields, so every episode parsed in one
                // response carries the same series id, image, title and name as the tapped entry.
                getEpisdoeDetailsCallback.setSeriesId(seriesId);
                getEpisdoeDetailsCallback.setImageUrl(imageUrl);
                getEpisdoeDetailsCallback.setTitle(episodeTitle);
                getEpisdoeDetailsCallback.setName(episodeName);
                episodes.add(getEpisdoeDetailsCallback);
            } catch (Exception e) {
                break;
            }
        }
    }
    /**
     * Lets the host check whether a row took focus or a favourite was toggled since it last called
     * clearFocusRequest.
     */
    public boolean isFocusRequested() {
        return focusRequested;
    }
    public void clearFocusRequest() {
        focusRequested = false;
    }
    /**
     * Returns the index of the focused row, or -1 when none has focus.
     */
    public int getFocusedPosition() {
        return focusedPosition;
    }
    /**
     * Closes the dialog only if it exists and is showing. Exceptions are swallowed, so calling it
     * twice or after the window is gone does nothing.
     */
    public final void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
    /**
     * Reads the saved username and password, and requests series info only when both are
     * non-empty. Otherwise the tap does nothing visible and no progress dialog appears.
     */
    public final void loginWithSavedCredentials() {
        String username = prefs.getString(StringDecoder.StringDecryptor("ScKit-10207fafabe75c0b91e7e9666cdf5e77", "ScKit-c4ab55717e512b6b"), "");
        String password = prefs.getString(StringDecoder.StringDecryptor("ScVys-u98755248a0wc3x246m612lp4e3636oi", "ScKit-c4ab55717e512b6b"), "");
        if (username != null && password != null && !username.isEmpty() && !password.isEmpty()) {
            showProgress();
            // The answer arrives later in onSeriesInfoResponse, which reads the selection fields
            // set just before this call. Another tap before the answer overwrites those fields.
            loginHelper.loadSeriesInfo(username, password, String.valueOf(seriesId));
        }
    }
    /**
     * Builds a new dialog on every call and keeps only the latest one in progressDialog. Touching
     * outside does not cancel it.
     */
    public final void showProgress() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
        progressDialog.show();
    }
    /**
     * Reads the season object stored under key in object and adds a SeasonsDetailCallback to
     * seasons. If the value is not a JSON object, or a required field is missing, the season is
     * dropped silently.
     */
    public final void parseSeasonDetails(JSONObject object, String key) {
        String coverBigKey = StringDecoder.StringDecryptor("ScKit-87cb95871c4c96baeac9ebd21599feec", "ScKit-45bcb806e1578c2f");
        String nameKey = StringDecoder.StringDecryptor("ScKit-df1038b54c4f438136ea8911cb16fbe6", "ScKit-45bcb806e1578c2f");
        String coverKey = StringDecoder.StringDecryptor("ScKit-44adac8e5a4a8997f6a861b0667fe602", "ScKit-45bcb806e1578c2f");
        String overviewKey = StringDecoder.StringDecryptor("ScKit-377efd8566db3ea2cbfe552583a3d5be", "ScKit-45bcb806e1578c2f");
        String airDateKey = StringDecoder.StringDecryptor("ScKit-8e8dd371149c36561f37aa741625f708", "ScKit-45bcb806e1578c2f");
        String seasonNumberKey = StringDecoder.StringDecryptor("ScKit-db934220e6dbf7a1fef6e643cff6489e", "ScKit-45bcb806e1578c2f");
        String idKey = StringDecoder.StringDecryptor("ScKit-bfa4eb082e07ba98758bbdeb106b57f6", "ScKit-45bcb806e1578c2f");
        String episodeCountKey = StringDecoder.StringDecryptor("ScKit-f4eeba1bb462a4e515921bd68426b3c8", "ScKit-45bcb806e1578c2f");
        try {
            SeasonsDetailCallback seasonsDetailCallback = new SeasonsDetailCallback();
            JSONObject jsonObject = (JSONObject) object.get(key);
            seasonsDetailCallback.setAirDate(((jsonObject.getString(airDateKey) != null && !jsonObject.getString(airDateKey)
                    .isEmpty()))
                    ? jsonObject.getString(airDateKey)
                    : "");
            // The episode count is stored only when the key exists and its int value is neither -1
            // nor 0. Otherwise it is -1, and a missing key skips the season through the outer
            // catch.
            seasonsDetailCallback.setEpisodeCount(
                    (jsonObject.getString(episodeCountKey) != null && jsonObject.getInt(episodeCountKey) != -1 && jsonObject.getInt(episodeCountKey) != 0)
                            ? jsonObject.getInt(episodeCountKey)
                            : -1);
            // The id and the season number follow the same rule: 0 and -1 become -1, other values
            // are kept.
            seasonsDetailCallback.setId(
                    (jsonObject.getInt(idKey) != -1 && jsonObject.getInt(idKey) != 0)
                            ? jsonObject.getInt(idKey)
                            : -1);
            seasonsDetailCallback.setOverview(
                    (jsonObject.getString(overviewKey) != null && !jsonObject.getString(overviewKey).isEmpty())
                            ? jsonObject.getString(overviewKey)
                            : "");
            seasonsDetailCallback.setCover(((jsonObject.getString(coverKey) != null && !
                    jsonObject.getString(coverKey)
                            .isEmpty()))
                    ? jsonObject.getString(coverKey)
                    : "");
            seasonsDetailCallback.setSeasonNumber(jsonObject.getInt(seasonNumberKey) != -1 && jsonObject
                    .getInt(seasonNumberKey) != 0
                    ? jsonObject.getInt(seasonNumberKey) : -1);
            // Name and big cover each sit in their own try, so missing either one stores an empty
            // string without dropping the season. Each non-empty value is also written into
            // seasonTitle.
            try {
                if (jsonObject.getString(nameKey) != null && !jsonObject.getString(nameKey).isEmpty()) {
                    seasonsDetailCallback.setName(seasonTitle = jsonObject.getString(nameKey));
                } else {
                    seasonsDetailCallback.setName("");
                }
            } catch (Exception e) {
                seasonsDetailCallback.setName("");
            }
            try {
                if (jsonObject.getString(coverBigKey) != null && !jsonObject.getString(coverBigKey).isEmpty()) {
                    seasonsDetailCallback.setCoverBig(seasonTitle = jsonObject.getString(coverBigKey));
                } else {
                    seasonsDetailCallback.setCoverBig("");
                }
            } catch (Exception e) {
                seasonsDetailCallback.setCoverBig("");
            }
            // Only seasons that got through all the required reads above are added.
            seasons.add(seasonsDetailCallback);
        } catch (Exception e) {
        }
    }

    /**
     * One instance per bound row. It carries the adapter position captured at bind time.
     */
    public class PositionFocusListener implements View.OnFocusChangeListener {
        public int position = 0;
        public PositionFocusListener(int position) {
            this.position = position;
        }
        @Override
        @SuppressLint("ResourceType")
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus records this row. Losing focus sets -1, even if another row is about
            // to report its gain.
            focusedPosition = hasFocus ? position : -1;
        }
    }

    /**
     * Static accessors for MenuClickListener, which acts on the row the menu was opened for.
     */
    public static Context getContext(SeriesAllDataRightSideAdapter adapter) {
        return adapter.context;
    }

    /**
     * Calls toggleFavouriteStatus without checking whether a record exists. It always deletes the
     * matching record and hides the icon.
     */
    public static void runToggleFavourite(SeriesAllDataRightSideAdapter adapter, RecyclerView.ViewHolder holder, int position, ArrayList mainData, List episodeData, int viewType) {
        adapter.toggleFavouriteStatus(holder, position, mainData, episodeData, viewType);
    }

    /**
     * Calls addSeriesFavourite for the given row, which inserts a record and plays the bounce
     * animation.
     */
    public static void runAddSeriesFavourite(SeriesAllDataRightSideAdapter adapter, RecyclerView.ViewHolder holder, int position, ArrayList mainData, List episodeData, int viewType) {
        adapter.addSeriesFavourite(holder, position, mainData, episodeData, viewType);
    }

    /**
     * Runs only for continue-watching rows. It anchors a popup to the card and shows exactly one
     * of the first two menu items: item 1 when a record exists for the episode's series and item 0
     * when none does. The menu resource must therefore have at least two items.
     */
    public final void showContinueWatchingMenu(RecyclerView.ViewHolder holder, int position, ArrayList < SeriesDBModel > mainData, List < GetEpisdoeDetailsCallback > episodeData, int viewType) {
        if (viewType == 1) {
            ContinueWatchingViewHolder continueWatchingViewHolder = (ContinueWatchingViewHolder) holder;
            PopupMenu popup = new PopupMenu(context, continueWatchingViewHolder.cardView);
            popup.inflate(R.menu.menu_continue_watching);
            ArrayList < Record > lastRecord = watchHistoryDb.queryRecords(PlayerLauncher.toInt(episodeData.get(position).getSeriesId()), episodeData.get(position).getCategoryId(), StringDecoder.StringDecryptor("ScKit-6f192a1d0e4f1e49113227cb82b7f287", "ScKit-e14947c5f4950d22"), PrefsHelper.getUserId(context));
            if (lastRecord.size() > 0) {
                popup.getMenu()
                        .getItem(0)
                        .setVisible(false);
                popup.getMenu()
                        .getItem(1)
                        .setVisible(true);
            } else {
                popup.getMenu()
                        .getItem(0)
                        .setVisible(true);
                popup.getMenu()
                        .getItem(1)
                        .setVisible(false);
            }
            // MenuClickListener gets this adapter, the holder, the position and both lists, so the
            // chosen action can reach the static helpers above for the same row.
            popup.setOnMenuItemClickListener(new MenuClickListener(this, holder, position, mainData, episodeData, viewType));
            popup.show();
        }
    }

    /**
     * Opens SeriesDetailActivity with the row's fields as string extras, with the int seriesId
     * turned into a string. Nothing happens when context is null.
     */
    public final void openSeriesDetail(
            String seriesImage,
            String seriesName,
            String seriesCategoryId,
            int seriesId,
            String posterUrl,
            String plot,
            String seriesCover,
            String tmdb,
            String seriesRating,
            String rating5Based,
            String releaseDate,
            String rating,
            String categoryId,
            String genre,
            String backdropPath,
            String director,
            String episodeRunTime, int position) {
        if (context != null) {
            Intent intent = new Intent(context, SeriesDetailActivity.class);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-8d32befecc7c0b2948adc5e03a80cf60", "ScKit-d1b0436877883fc6"), seriesImage);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-ad12e6d02908a5545c2ed8b139f216d2", "ScKit-d1b0436877883fc6"), seriesName);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-82ed57a4a0a4c1dd8d8b6fc777833ee1937c2672b0bafab143a3f47ae366990a", "ScKit-d1b0436877883fc6"), seriesCategoryId);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-c0ce6b121060a10dc4a77470b2bc94dd", "ScKit-d1b0436877883fc6"), String.valueOf(seriesId));
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-bf5f8c3aff09b8879a76f1abcc973c3e", "ScKit-d1b0436877883fc6"), posterUrl);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-b11dcfddf4fb5c5d5a43323e5dfe4ee7", "ScKit-d1b0436877883fc6"), plot);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-17276ca371012fa28a6db616747710b8", "ScKit-d1b0436877883fc6"), seriesCover);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-4c489550b6eca1f8c1a6dc7a49ce84be", "ScKit-d1b0436877883fc6"), tmdb);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-a4707775077e4ef587d42c0ef2e17f09", "ScKit-d1b0436877883fc6"), seriesRating);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-7c02122b7cd9a2c272d85b94e59eae44698eebc205c747cd3adb6ec0898d888c", "ScKit-d1b0436877883fc6"), rating5Based);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-d355b3d9c26043daad63c12a2e1849fec4e3ae6ed25cbc6eca00ddd94b76c1f2", "ScKit-d1b0436877883fc6"), releaseDate);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-f491125caa003fbdff012fca0e99c903", "ScKit-d1b0436877883fc6"), rating);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-68820b114758ca78e866abccfa7610de15a9be173c016e5e7f2a078ea993ea2a", "ScKit-d1b0436877883fc6"), categoryId);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-ed9b1cb0007b3a4c6fd22ffe0ba0302101407fa85cc2d2211ef8e3ae2b9b5459", "ScKit-d1b0436877883fc6"), genre);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-abefcc2be6175f4d338735a5c29542b2", "ScKit-e8e81e75ceb9aa88"), backdropPath);
            // The position is saved before leaving so the row can take focus again when this list
            // is bound after coming back.
            UpdateConfig.focusPosition = position;
            context.startActivity(intent);
        }
    }
    /**
     * Plays a series stream by its stream id. It follows the same local, popup and cast choice as
     * onSeriesInfoResponse, but always starts at position 0 and passes 0 where the episode flow
     * passes the season.
     */
    public final void showPlayerMenu(String streamId, String seriesName, String img_url, View anchorView) {
        mediaTitle = seriesName;
        mediaImage = img_url;
        // The cast session is looked up again when cacheKey matches, so a connection made after
        // construction is picked up before choosing local or cast playback.
        if (cacheKey.equals(StringDecoder.StringDecryptor("ScKit-f56bce0504e15afbe324c688888fe8d0", "ScKit-6dbc2079f631383c"))) {
            try {
                castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            } catch (Exception e) {
            }
        }
        if (castSession == null || !castSession.isConnected()) {
            final ArrayList < String > action_options = new ArrayList < > ();
            final ArrayList < ExternalPlayerModelClass > custom_player_array = new ArrayList < > ();
            final PopupMenu popupMenu2 = new PopupMenu(context, anchorView);
            popupMenu2.getMenuInflater().inflate(R.menu.menu_players_hp, popupMenu2.getMenu());
            final ArrayList < ExternalPlayerModelClass > externalPlayer = new PlaylistDatabase(context).getAllEntries();
            try {
                // Item ids map to custom_player_array indexes the same way as in
                // onSeriesInfoResponse: 0 is the built-in player and 1 to n are the saved external
                // players in order.
                if (externalPlayer != null && externalPlayer.size() > 0) {
                    int i = 0;
                    popupMenu2.getMenu()
                            .add(0, 0, 0, context.getResources()
                                    .getString(R.string.nav_play));
                    ExternalPlayerModelClass externalPlayerModelClass = new ExternalPlayerModelClass();
                    externalPlayerModelClass.setId(0);
                    externalPlayerModelClass.setAppName(context.getResources()
                            .getString(R.string.play_with));
                    custom_player_array.add(externalPlayerModelClass);
                    while (i < externalPlayer.size()) {
                        popupMenu2.getMenu()
                                .add(0, ++i, 0, context.getResources()
                                        .getString(R.string.play_with) + StringDecoder.StringDecryptor("ScKit-6f282ed9cf92a56968cfcf786086a83c", "ScKit-6dbc2079f631383c") + externalPlayer.get(i - 1)
                                        .getAppName());
                        custom_player_array.add(externalPlayer.get(i - 1));
                    }
                    popupMenu2.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            try {
                                if (custom_player_array != null && custom_player_array.size() > 0) {
                                    for (int i = 0; i < custom_player_array.size(); i++) {
                                        if (item.getItemId() == i) {
                                            if (item.getItemId() == 0) {
                                                // The built-in player gets the stream id as its last
                                                // argument and streamTitle from the last
                                                // continue-watching tap.
                                                PlayerLauncher.launchPlayer(context, "", 0, StringDecoder.StringDecryptor("ScKit-b98897639e6dcca6260ba8252e1249d6", "ScKit-8b047eb6711f1ef4"), streamTitle, StringDecoder.StringDecryptor("ScKit-0bb89a004e76a4a81f9a441a1f41ad83", "ScKit-8b047eb6711f1ef4"), mediaTitle, null, streamId);
                                            } else {
                                                Intent intent = new Intent(context, PlayExternalPlayerActivity.class);
                                                // External players receive the raw stream id instead
                                                // of a built URL, along with the chosen app name and
                                                // package name.
                                                intent.putExtra(StringDecoder.StringDecryptor("ScKit-1e24536ce8f90dd9934d9018c2759498", "ScKit-8b047eb6711f1ef4"), streamId);
                                                intent.putExtra(StringDecoder.StringDecryptor("ScKit-52a95f2a41463915cc72df641e995552", "ScKit-8b047eb6711f1ef4"), custom_player_array.get(i).getAppName());
                                                intent.putExtra(StringDecoder.StringDecryptor("ScKit-b115b62a67f5d068e81538625355d6b0", "ScKit-8b047eb6711f1ef4"), custom_player_array.get(i).getPackageName());
                                                context.startActivity(intent);
                                            }
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                            return false;
                        }
                    });
                    popupMenu2.setOnDismissListener(new PopupMenu.OnDismissListener() {
                        @Override
                        public void onDismiss(PopupMenu menu2) {
                        }
                    });
                    popupMenu2.show();
                } else {
                    PlayerLauncher.launchPlayer(context, "", 0, StringDecoder.StringDecryptor("ScKit-354b41bcbff505e1902a1674a66b99f3", "ScKit-6dbc2079f631383c"), streamTitle, StringDecoder.StringDecryptor("ScKit-fb161ad0c9d654f0c7270ef377c0baa9", "ScKit-6dbc2079f631383c"), mediaTitle, null, streamId);
                }
            } catch (Exception e) {
            }
        } else {
            String playingId = (castSession != null && castSession.getRemoteMediaClient() != null && castSession.getRemoteMediaClient().getMediaInfo() != null && castSession.getRemoteMediaClient().getMediaInfo().getContentId() != null) ? castSession.getRemoteMediaClient().getMediaInfo().getContentId() : "";
            // Uses contains rather than equals on the receiver's content id. An empty streamId is
            // contained in every string, so it always opens the expanded controls.
            if (playingId.contains(streamId)) {
                Intent intent = new Intent(context, ExpandedControlsActivity.class);
                context.startActivity(intent);
            } else {
                // Builds media with the stream id as its URL and mediaImage as artwork, then loads
                // it from position 0.
                MediaInfo mMediaInfo = CastHelper.buildMediaInfo(mediaTitle, "", "", 0, streamId, StringDecoder.StringDecryptor("ScKit-a316af13183b701d1d46e5032d977116", "ScKit-6dbc2079f631383c"), mediaImage, "", null);
                CastHelper.loadRemoteMedia(0, true, mMediaInfo, castSession, context);
            }
        }
    }

    /**
     * A non-empty lastRecord means a record exists, so it is deleted. Otherwise a new one is
     * inserted. The host activity, when it is a SeriesAllDataSingleActivity, is then asked to
     * refresh its favourites.
     */
    public final void toggleSeriesFavourite(
            ArrayList < Record > lastRecord, RecyclerView.ViewHolder holder, int position, ArrayList < SeriesDBModel > mainData, List < GetEpisdoeDetailsCallback > episodeData, int viewType, RelativeLayout cardView) {
        if (lastRecord.size() > 0) {
            toggleFavouriteStatus(holder, position, mainData, episodeData, viewType);
        } else {
            addSeriesFavourite(holder, position, mainData, episodeData, viewType);
        }
        focusRequested = true;
        if (context instanceof SeriesAllDataSingleActivity) {
            ((SeriesAllDataSingleActivity) context).refreshFavourites();
        }
    }
    /**
     * Deletes the record for the row's series id, category, name and user, then hides the icon
     * without removing its space. Continue-watching rows take these values from episodeData;
     * series cards take them from mainData.
     */
    public final void toggleFavouriteStatus(
            RecyclerView.ViewHolder holder, int position, ArrayList < SeriesDBModel > mainData, List < GetEpisdoeDetailsCallback > episodeData, int viewType) {
        if (viewType == 1) {
            ContinueWatchingViewHolder continueWatchingViewHolder = (ContinueWatchingViewHolder) holder;
            // For continue-watching rows the series id string is converted with
            // PlayerLauncher.toInt, and the episode's name is used as the record name.
            watchHistoryDb.deleteRecords(PlayerLauncher.toInt(episodeData.get(position).getSeriesId()), episodeData.get(position).getCategoryId(), StringDecoder.StringDecryptor("ScKit-6f192a1d0e4f1e49113227cb82b7f287", "ScKit-e14947c5f4950d22"), episodeData.get(position).getName(), PrefsHelper.getUserId(context));
            continueWatchingViewHolder.ivFavourite.setVisibility(View.INVISIBLE);
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            watchHistoryDb.deleteRecords(mainData.get(position).getSeriesId(), mainData.get(position).getCategoryId(), StringDecoder.StringDecryptor("ScKit-6f192a1d0e4f1e49113227cb82b7f287", "ScKit-e14947c5f4950d22"), mainData.get(position).getName(), PrefsHelper.getUserId(context));
            viewHolder.ivFavourite.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Inserts a record for the row with the current user id, then bounces and shows the icon. Both
     * lists are indexed by the same position the row was bound from.
     */
    public final void addSeriesFavourite(
            RecyclerView.ViewHolder holder, int position, ArrayList < SeriesDBModel > mainData, List < GetEpisdoeDetailsCallback > episodeData, int viewType) {
        if (viewType == 1) {
            ContinueWatchingViewHolder continueWatchingViewHolder = (ContinueWatchingViewHolder) holder;
            Record record = new Record();
            record.setCategoryId(episodeData.get(position)
                    .getCategoryId());
            // Continue-watching records take their name from getSeriesName and their image field
            // from getTitle of the episode.
            record.setSeriesId(PlayerLauncher.toInt(episodeData.get(position)
                    .getSeriesId()));
            record.setName(episodeData.get(position)
                    .getSeriesName());
            record.setImage(episodeData.get(position)
                    .getTitle());
            record.setUserId(PrefsHelper.getUserId(context));
            watchHistoryDb.insertRecord(record, StringDecoder.StringDecryptor("ScKit-ff0a86e1ca4a37a8f866bba596cb5951", "ScKit-28473616ca32ee18"));
            continueWatchingViewHolder.ivFavourite.startAnimation(bounceAnimation);
            continueWatchingViewHolder.ivFavourite.setVisibility(View.VISIBLE);
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            Record record = new Record();
            record.setCategoryId(mainData.get(position)
                    .getCategoryId());
            record.setSeriesId(mainData.get(position)
                    .getSeriesId());
            record.setName(mainData.get(position)
                    .getName());
            record.setImage(mainData.get(position)
                    .getSeriesImage());
            record.setUserId(PrefsHelper.getUserId(context));
            watchHistoryDb.insertRecord(record, StringDecoder.StringDecryptor("ScKit-ff0a86e1ca4a37a8f866bba596cb5951", "ScKit-28473616ca32ee18"));
            viewHolder.ivFavourite.startAnimation(bounceAnimation);
            viewHolder.ivFavourite.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same add-or-remove choice as toggleSeriesFavourite, but against the LiveFavourite table
     * keyed by stream id. It also marks focus as requested and refreshes the host.
     */
    public final void toggleLiveFavourite(
            ArrayList < LiveFavourite > lastRecord, RecyclerView.ViewHolder holder, int position, ArrayList < SeriesDBModel > mainData) {
        if (lastRecord.size() > 0) {
            removeFavourite(holder, position, mainData);
        } else {
            addLiveFavourite(holder, position, mainData);
        }
        focusRequested = true;
        if (context instanceof SeriesAllDataSingleActivity) {
            ((SeriesAllDataSingleActivity) context).refreshFavourites();
        }
    }

    /**
     * Casts to ViewHolder, so it only applies to series-card rows. It deletes the favourite for
     * the row's stream id and current user.
     */
    public final void removeFavourite(
            RecyclerView.ViewHolder holder, int position, ArrayList < SeriesDBModel > mainData) {
        ViewHolder viewHolder = (ViewHolder) holder;
        favouritesDb.deleteLiveFavourite(mainData.get(position)
                .getStreamId(), PrefsHelper.getUserId(context));
        viewHolder.ivFavourite.setVisibility(View.INVISIBLE);
    }
    /**
     * Stores the row's stream id, user, name and category as a LiveFavourite, then bounces and
     * shows the icon.
     */
    public final void addLiveFavourite(
            RecyclerView.ViewHolder holder, int position, ArrayList < SeriesDBModel > mainData) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LiveFavourite live = new LiveFavourite();
        live.setStreamId(mainData.get(position)
                .getStreamId());
        live.setUserId(PrefsHelper.getUserId(context));
        live.setName(mainData.get(position)
                .getName());
        live.setCategoryId(mainData.get(position)
                .getCategoryId());
        favouritesDb.addLiveFavourite(live);
        viewHolder.ivFavourite.startAnimation(bounceAnimation);
        viewHolder.ivFavourite.setVisibility(View.VISIBLE);
    }
    /**
     * Narrows allSeries by name for the search box and publishes the result as filteredSeries.
     */
    public class SeriesFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            String filter = constraint.toString()
                    .toLowerCase();
            FilterResults results = new FilterResults();
            if (allSeries != null) {
                int count = allSeries.size();
                ArrayList < SeriesDBModel > filteredList = new ArrayList < > (count);
                int i = 0;
                while (i < count) {
                    SeriesDBModel series = allSeries.get(i);
                    if (series.getName()
                            .toLowerCase()
                            .contains(filter) || series.getName()
                            .contains(filter)) {
                        filteredList.add(series);
                    }
                    i++;
                }

                results.values = filteredList;
                results.count = filteredList.size();
            } else {
                // With no source list the result is null, and publishResults then leaves the
                // displayed list unchanged.
                results.values = null;
                results.count = 0;
            }

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            try {
                filteredSeries = (ArrayList < SeriesDBModel > ) results.values;
                if (filteredSeries != null) {
                    notifyDataSetChanged();

                    if (filteredSeries != null && filteredSeries.size() == 0) {
                        ((SeriesAllDataSingleActivity) context).hideSeriesList();
                        ((SeriesAllDataSingleActivity) context).showEmptyMessage(context.getResources()
                                .getString(R.string.no_series_found));
                    } else {
                        ((SeriesAllDataSingleActivity) context).showSeriesList();
                        ((SeriesAllDataSingleActivity) context).hideEmptyMessage();
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same name search as SeriesFilter, but over allEpisodes, publishing to filteredEpisodes for
     * continue-watching rows.
     */
    public class EpisodeFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            String filter = constraint.toString()
                    .toLowerCase();
            FilterResults results = new FilterResults();
            if (allEpisodes != null) {
                int count = allEpisodes.size();
                List < GetEpisdoeDetailsCallback > filteredList = new ArrayList < > (count);
                int i = 0;
                while (i < count) {
                    GetEpisdoeDetailsCallback episode = allEpisodes.get(i);
                    if (episode.getName()
                            .toLowerCase()
                            .contains(filter) || episode.getName()
                            .contains(filter)) {
                        filteredList.add(episode);
                    }

                    i++;
                }

                results.values = filteredList;
                results.count = filteredList.size();
            } else {
                results.values = null;
                results.count = 0;
            }

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            try {
                filteredEpisodes = (List < GetEpisdoeDetailsCallback > ) results.values;
                if (filteredEpisodes != null) {
                    notifyDataSetChanged();

                    if (filteredEpisodes.size() == 0) {
                        ((SeriesAllDataSingleActivity) context).hideSeriesList();
                        ((SeriesAllDataSingleActivity) context).showEmptyMessage(context.getResources()
                                .getString(R.string.no_series_found));
                    } else {
                        ((SeriesAllDataSingleActivity) context).showSeriesList();
                        ((SeriesAllDataSingleActivity) context).hideEmptyMessage();
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
