package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.android.material.appbar.AppBarLayout;
import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;
import com.ixrira.smarters.model.callback.SearchTMDBTVShowsCallback;
import com.ixrira.smarters.model.callback.TMDBCastsCallback;
import com.ixrira.smarters.model.callback.TMDBTVShowsInfoCallback;
import com.ixrira.smarters.model.callback.TMDBTrailerCallback;
import com.ixrira.smarters.model.pojo.TMDBCastsPojo;
import com.ixrira.smarters.view.adapter.CastAdapter;
import com.ixrira.smarters.view.adapter.SeriesStreamsAdapter;
import com.rvsmarters.com.R;

import com.squareup.picasso.Picasso;

import app.activation.RemoteDataPresenter;
import app.activation.TvShowsPresenter;
import app.core.data.records.Record;
import app.database.PrefsStore;
import app.database.RecordDatabase;
import app.iptv.core.data.EpisodeDataManager;
import app.player.launch.PlayerLauncher;
import app.ui.views.AdapterCallback;
import app.ui.views.TvShowsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.strings.StringDecoder;

/**
 * Detail page of one series of the panel: its picture and facts from the list it was opened from,
 * its seasons and episodes from the panel's series info, and its cast and trailer from the movie
 * database when the series names its id there. Play starts the first episode of the chosen
 * season; a tap on an episode plays that one.
 */
public class SeriesDetailActivity extends AppCompatActivity implements AdapterCallback, TvShowsView {

    public Toolbar toolbar;
    public AppBarLayout appbarToolbar;
    public RelativeLayout rlAccountInfo;
    public ImageView ivMovieImage;
    public TextView tvSeasonButton;
    public TextView tvMovieName;
    public TextView tvPlay;
    public TextView tvDirector;
    public TextView tvDirectorInfo;
    public TextView tvCast;
    public TextView tvCastInfo;
    public TextView tvReleaseDate;
    public TextView tvReleaseDateInfo;
    public RatingBar ratingBar;
    public ImageView ivFavourite;
    public TextView tvMovieGenere;
    public TextView tv_genre_info;
    public TextView tvMovieDuration;
    public TextView tvMovieDurationInfo;
    public LinearLayout llMovieInfoBox;
    public ScrollView scrollView;
    public NestedScrollView nestedScrollView;
    public LinearLayout llDirectorBox;
    public LinearLayout llReleasedBox;
    public LinearLayout llDurationBox;
    public LinearLayout llGenreBox;
    public LinearLayout llCastBox;
    public LinearLayout llDirectorBoxInfo;
    public LinearLayout llReleasedBoxInfo;
    public LinearLayout llDurationBoxInfo;
    public LinearLayout llGenreBoxInfo;
    public LinearLayout llCastBoxInfo;
    public TextView tvReadMore;
    public LinearLayout ll_watch_trailer;
    public TextView tvWatchTrailer;
    public ImageView logo;
    public RecyclerView rvCast;
    public ProgressBar pb_button_recent_watch;
    public LinearLayout ll_play_button_main_layout;
    public LinearLayout ll_season_button_main_layout;
    public LinearLayout ll_watch_trailer_button_main_layout;
    public RelativeLayout rlTransparent;
    public RecyclerView myRecyclerView;
    public TextView episode_tab;
    public TextView cast_tab;
    public ImageView iv_back_button;

    public Context context;
    public RemoteDataPresenter seriesInfoPresenter;
    public TvShowsPresenter tvShowsPresenter;
    public SeriesStreamsAdapter episodesAdapter;

    public String seriesId = "";
    public String seriesName = "";
    public String seriesCover = "";
    public String plot = "";
    public String tmdb = "";
    public String categoryId = "";
    public String trailerKey = "";
    /**
     * Every episode of the series, and the season numbers in the order the panel lists them.
     */
    public ArrayList<GetEpisdoeDetailsCallback> episodes = new ArrayList<>();
    public ArrayList<String> seasons = new ArrayList<>();
    public String selectedSeason = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_series_detail);
        ButterKnife.bind(this);
        context = this;
        setSupportActionBar(toolbar);

        // SeriesAllDataRightSideAdapter and SeriesAdapter each write these extras under their own
        // spelling of the same hidden key; both are read.
        Intent intent = getIntent();
        seriesName = extra(intent, StringDecoder.StringDecryptor("ScKit-ad12e6d02908a5545c2ed8b139f216d2", "ScKit-d1b0436877883fc6"),
                StringDecoder.decode("ScKit-50884405fb6c717fcee3fe5d46ed462b", "ScKit-58b3563321265c60"));
        seriesId = extra(intent, StringDecoder.StringDecryptor("ScKit-c0ce6b121060a10dc4a77470b2bc94dd", "ScKit-d1b0436877883fc6"),
                StringDecoder.decode("ScKit-008365d713432156fec3268cd4689fd8", "ScKit-58b3563321265c60"));
        seriesCover = extra(intent, StringDecoder.StringDecryptor("ScKit-bf5f8c3aff09b8879a76f1abcc973c3e", "ScKit-d1b0436877883fc6"),
                StringDecoder.decode("ScKit-417516728378031512bc6927f56f4c57", "ScKit-0b74e83129dcc1dd"));
        plot = extra(intent, StringDecoder.StringDecryptor("ScKit-b11dcfddf4fb5c5d5a43323e5dfe4ee7", "ScKit-d1b0436877883fc6"),
                StringDecoder.decode("ScKit-7866865c8511a93ac3d4d5184bbfa24d", "ScKit-0b74e83129dcc1dd"));
        tmdb = extra(intent, StringDecoder.StringDecryptor("ScKit-4c489550b6eca1f8c1a6dc7a49ce84be", "ScKit-d1b0436877883fc6"),
                StringDecoder.decode("ScKit-15e0640d5033aa2e9531844fcbe79d08", "ScKit-0b74e83129dcc1dd"));
        String rating5Based = extra(intent, StringDecoder.StringDecryptor("ScKit-7c02122b7cd9a2c272d85b94e59eae44698eebc205c747cd3adb6ec0898d888c", "ScKit-d1b0436877883fc6"),
                StringDecoder.decode("ScKit-948ad943ac440645cdf61726bdf941e9c715e7b5af1839c7eb3e622e7219fa13", "ScKit-0b74e83129dcc1dd"));
        String releaseDate = extra(intent, StringDecoder.StringDecryptor("ScKit-d355b3d9c26043daad63c12a2e1849fec4e3ae6ed25cbc6eca00ddd94b76c1f2", "ScKit-d1b0436877883fc6"),
                StringDecoder.decode("ScKit-58ade55df06471325e6afdeb6f6167474f920b12dccd376eb3a42c8ae9b1b92e", "ScKit-0b74e83129dcc1dd"));
        categoryId = extra(intent, StringDecoder.StringDecryptor("ScKit-68820b114758ca78e866abccfa7610de15a9be173c016e5e7f2a078ea993ea2a", "ScKit-d1b0436877883fc6"),
                StringDecoder.decode("ScKit-6c4459e05c08ab60053c88c84550617e59f0493f28fe1937e6a905daed2e6987", "ScKit-0b74e83129dcc1dd"));
        String genre = extra(intent, StringDecoder.StringDecryptor("ScKit-ed9b1cb0007b3a4c6fd22ffe0ba0302101407fa85cc2d2211ef8e3ae2b9b5459", "ScKit-d1b0436877883fc6"),
                StringDecoder.decode("ScKit-acb41e3a48b279ff3058f6438d3e767cdf7f38b29a34340edddd1240cdf36d7c", "ScKit-0b74e83129dcc1dd"));

        tvMovieName.setText(seriesName);
        if (!seriesCover.isEmpty()) {
            Picasso.with(context).load(seriesCover).placeholder(R.drawable.noposter).into(ivMovieImage);
        } else {
            ivMovieImage.setImageResource(R.drawable.noposter);
        }
        showInfo(llReleasedBox, llReleasedBoxInfo, tvReleaseDateInfo, releaseDate);
        showInfo(llGenreBox, llGenreBoxInfo, tv_genre_info, genre);
        showInfo(llDirectorBox, llDirectorBoxInfo, tvDirectorInfo, "");
        showInfo(llCastBox, llCastBoxInfo, tvCastInfo, "");
        showInfo(llDurationBox, llDurationBoxInfo, tvMovieDurationInfo, "");
        tvReadMore.setVisibility(plot.isEmpty() ? View.GONE : View.VISIBLE);
        try {
            ratingBar.setRating(Float.parseFloat(rating5Based));
            ratingBar.setVisibility(View.VISIBLE);
        } catch (NumberFormatException e) {
            ratingBar.setVisibility(View.GONE);
        }
        ll_watch_trailer.setVisibility(View.GONE);
        rvCast.setVisibility(View.GONE);
        ll_season_button_main_layout.setVisibility(View.GONE);
        ll_play_button_main_layout.setVisibility(View.GONE);
        showFavouriteState();

        myRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        rvCast.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        episode_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myRecyclerView.setVisibility(View.VISIBLE);
                rvCast.setVisibility(View.GONE);
            }
        });
        cast_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myRecyclerView.setVisibility(View.GONE);
                rvCast.setVisibility(View.VISIBLE);
            }
        });
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openDashboard(context);
            }
        });

        seriesInfoPresenter = new RemoteDataPresenter(context, this);
        tvShowsPresenter = new TvShowsPresenter(this, context);
        loadSeriesInfo();
        if (PlayerLauncher.toInt(tmdb) > 0) {
            tvShowsPresenter.loadTvCasts(PlayerLauncher.toInt(tmdb));
            tvShowsPresenter.loadTvTrailers(PlayerLauncher.toInt(tmdb));
        }
    }

    public static String extra(Intent intent, String key, String otherKey) {
        String value = intent.getStringExtra(key);
        if (value == null) {
            value = intent.getStringExtra(otherKey);
        }
        return value != null ? value : "";
    }

    /**
     * Shows a fact with its label, or hides both when the value is empty.
     */
    public static void showInfo(LinearLayout labelBox, LinearLayout valueBox, TextView valueView, String value) {
        int visibility = value == null || value.isEmpty() ? View.GONE : View.VISIBLE;
        labelBox.setVisibility(visibility);
        valueBox.setVisibility(visibility);
        valueView.setText(value);
    }

    public final void showFavouriteState() {
        ArrayList<Record> records = new RecordDatabase(context).queryRecords(PlayerLauncher.toInt(seriesId), categoryId,
                StringDecoder.StringDecryptor("ScKit-da908d048778dc65d4c5d020e0d4496e", "ScKit-999c25d8bb4dcc7e"), PrefsStore.readIntPrefD(context));
        ivFavourite.setVisibility(records.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Asks the panel for the seasons and episodes with the logged-in account.
     */
    public final void loadSeriesInfo() {
        onLoadStarted();
        seriesInfoPresenter.loadSeriesInfo(PlayerLauncher.userName(this), PlayerLauncher.password(this), seriesId);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_play) {
            if (episodesAdapter != null) {
                episodesAdapter.playEpisode(0);
            }
        } else if (id == R.id.tv_season_button) {
            showSeasons(view);
        } else if (id == R.id.tv_readmore) {
            new AlertDialog.Builder(context).setTitle(seriesName).setMessage(plot).show();
        } else if (id == R.id.tv_watch_trailer) {
            if (!trailerKey.isEmpty()) {
                startActivity(new Intent(context, YouTubePlayerActivity.class)
                        .putExtra(StringDecoder.StringDecryptor("ScKit-634bcc724d444e804062031533c6cc8ae6587268eb285ed80be5597da2ca1fc2", "ScKit-c5a7bfd00016be1e"), trailerKey));
            }
        }
    }

    /**
     * Lists the seasons; the one picked fills the episode list.
     */
    public final void showSeasons(View anchor) {
        PopupMenu popup = new PopupMenu(context, anchor);
        for (int i = 0; i < seasons.size(); i++) {
            popup.getMenu().add(0, i, i, getResources().getString(R.string.season_number) + " " + seasons.get(i));
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showSeason(seasons.get(item.getItemId()));
                return true;
            }
        });
        popup.show();
    }

    public final void showSeason(String season) {
        selectedSeason = season;
        ArrayList<GetEpisdoeDetailsCallback> seasonEpisodes = new ArrayList<>();
        for (GetEpisdoeDetailsCallback episode : episodes) {
            if (season.equals(episode.getSeason())) {
                seasonEpisodes.add(episode);
            }
        }
        tvSeasonButton.setText(getResources().getString(R.string.season_number) + " " + season);
        episodesAdapter = new SeriesStreamsAdapter(seasonEpisodes, context, seriesCover);
        myRecyclerView.setAdapter(episodesAdapter);
        myRecyclerView.setVisibility(View.VISIBLE);
        rvCast.setVisibility(View.GONE);
    }

    @Override
    public void onLoadStarted() {
        pb_button_recent_watch.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFinished() {
        pb_button_recent_watch.setVisibility(View.GONE);
    }

    @Override
    public void onStatus(String response) {
    }

    @Override
    public void onMessage(String response) {
        if (response != null) {
            PlayerLauncher.showShortToast(context, response);
        }
    }

    /**
     * Reads the episodes, which the panel lists per season (an object keyed by season, or an
     * array of arrays). A reply without them leaves the page without seasons.
     */
    @Override
    public void onSeriesInfoResponse(JsonElement responseBody) {
        onLoadFinished();
        episodes.clear();
        seasons.clear();
        try {
            // The same key as SeriesAllDataRightSideAdapter reads the episodes under.
            JsonElement list = responseBody.getAsJsonObject().get(StringDecoder.StringDecryptor("ScKit-8c1d13e95651e1cf9fd286956303d347", "ScKit-e8e81e75ceb9aa88"));
            List<JsonElement> perSeason = new ArrayList<>();
            if (list != null && list.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : list.getAsJsonObject().entrySet()) {
                    perSeason.add(entry.getValue());
                }
            } else if (list != null && list.isJsonArray()) {
                for (JsonElement element : list.getAsJsonArray()) {
                    perSeason.add(element);
                }
            }
            Gson gson = new Gson();
            for (JsonElement seasonEpisodes : perSeason) {
                if (!seasonEpisodes.isJsonArray()) {
                    continue;
                }
                for (JsonElement element : seasonEpisodes.getAsJsonArray()) {
                    GetEpisdoeDetailsCallback episode = gson.fromJson(element, GetEpisdoeDetailsCallback.class);
                    // The picture and duration under the episode's info, read with the keys
                    // SeriesAllDataRightSideAdapter uses.
                    JsonElement info = element.getAsJsonObject().get(StringDecoder.StringDecryptor("ScKit-5c0fb390e50173f6f1058d989c96566f", "ScKit-8ddea3b04e932460"));
                    if (info != null && info.isJsonObject()) {
                        JsonElement image = info.getAsJsonObject().get(StringDecoder.StringDecryptor("ScKit-98f9a44734db62b9d4c8c96a9fb0ff6b", "ScKit-0af2899536a8e862"));
                        JsonElement duration = info.getAsJsonObject().get(StringDecoder.StringDecryptor("ScKit-019590b1b1e1f2e1b67f98bdfe6a445b", "ScKit-0af2899536a8e862"));
                        episode.setMovieImage(image != null && !image.isJsonNull() ? image.getAsString() : "");
                        episode.setInfoDuration(duration != null && !duration.isJsonNull() ? duration.getAsString() : "");
                    }
                    episode.setSeriesId(seriesId);
                    episode.setImageUrl(seriesCover);
                    episode.setName(seriesName);
                    episode.setCategoryId(categoryId);
                    episodes.add(episode);
                    if (episode.getSeason() != null && !seasons.contains(episode.getSeason())) {
                        seasons.add(episode.getSeason());
                    }
                }
            }
        } catch (Exception ignored) {
        }
        if (episodes.isEmpty()) {
            return;
        }
        EpisodeDataManager.getInstance().setEpisodes(episodes);
        ll_season_button_main_layout.setVisibility(View.VISIBLE);
        ll_play_button_main_layout.setVisibility(View.VISIBLE);
        showSeason(seasons.isEmpty() ? "" : seasons.get(0));
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showError(String message) {
    }

    /**
     * Fills the cast list and the names of the cast.
     */
    @Override
    public void onTvCastsLoaded(TMDBCastsCallback casts) {
        if (casts == null || casts.getCast() == null) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (TMDBCastsPojo member : casts.getCast()) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(member.getName());
        }
        showInfo(llCastBox, llCastBoxInfo, tvCastInfo, names.toString());
        rvCast.setAdapter(new CastAdapter(casts.getCast(), context, true, seriesName));
    }

    @Override
    public void onTvShowInfoLoaded(TMDBTVShowsInfoCallback info) {
    }

    @Override
    public void onTvShowsSearched(SearchTMDBTVShowsCallback result) {
    }

    /**
     * Keeps the first trailer and shows the trailer button.
     */
    @Override
    public void onTvTrailersLoaded(TMDBTrailerCallback trailers) {
        if (trailers == null || trailers.getResults() == null) {
            return;
        }
        for (TMDBTrailerCallback.Video video : trailers.getResults()) {
            if (video.getKey() != null && !video.getKey().isEmpty()) {
                trailerKey = video.getKey();
                ll_watch_trailer.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayerLauncher.loadSavedLanguage(context);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (episodesAdapter != null) {
            episodesAdapter.notifyDataSetChanged();
        }
    }
}
