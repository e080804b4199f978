package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrira.smarters.model.callback.SearchTMDBMoviesCallback;
import com.ixrira.smarters.model.callback.TMDBCastsCallback;
import com.ixrira.smarters.model.callback.TMDBGenreCallback;
import com.ixrira.smarters.model.callback.TMDBPersonInfoCallback;
import com.ixrira.smarters.model.callback.TMDBTrailerCallback;
import com.ixrira.smarters.model.callback.VodInfoCallback;
import com.ixrira.smarters.model.pojo.VodInfoPojo;
import com.ixrira.smarters.view.adapter.CastAdapter;
import com.rvsmarters.com.R;
import com.squareup.picasso.Picasso;

import app.activation.MoviesPresenter;
import app.activation.VodInfoLoader;
import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;
import app.ui.contracts.VodInfoView;
import app.ui.views.MoviesView;

import app.strings.StringDecoder;

/**
 * A movie's page: poster, name, rating and the panel's details (plot, director, cast, release
 * date, genre, running time), the cast from the movie database, and the play and trailer
 * buttons. Movies of an M3U list have no panel details and open ViewDetailsTMDBActivity instead.
 */
public class ViewDetailsActivity extends AppCompatActivity implements VodInfoView, MoviesView {
    public static final String EXTRA_STREAM_ID = "stream_id";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_ICON = "stream_icon";
    public static final String EXTRA_RATING = "rating";
    public static final String EXTRA_EXTENSION = "container_extension";
    public static final String EXTRA_NUM = "num";
    public static final String EXTRA_URL = "url";

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.appbar_toolbar)
    public AppBarLayout appbarToolbar;
    @BindView(R.id.rl_account_info)
    public RelativeLayout rlAccountInfo;
    @BindView(R.id.iv_movie_image)
    public ImageView ivMovieImage;
    @BindView(R.id.tv_movie_name)
    public TextView tvMovieName;
    @BindView(R.id.tv_play)
    public TextView tvPlay;
    @BindView(R.id.tv_movie_info)
    public TextView tvMovieInfo;
    @BindView(R.id.tv_director)
    public TextView tvDirector;
    @BindView(R.id.tv_director_info)
    public TextView tvDirectorInfo;
    @BindView(R.id.tv_cast)
    public TextView tvCast;
    @BindView(R.id.tv_cast_info)
    public TextView tvCastInfo;
    @BindView(R.id.tv_release_date)
    public TextView tvReleaseDate;
    @BindView(R.id.tv_release_date_info)
    public TextView tvReleaseDateInfo;
    @BindView(R.id.rating)
    public RatingBar ratingBar;
    @BindView(R.id.iv_favourite)
    public ImageView ivFavourite;
    @BindView(R.id.tv_movie_genere)
    public TextView tvMovieGenere;
    @BindView(R.id.tv_genre_info)
    public TextView tv_genre_info;
    @BindView(R.id.tv_movie_duration)
    public TextView tvMovieDuration;
    @BindView(R.id.tv_movie_duration_info)
    public TextView tvMovieDurationInfo;
    @BindView(R.id.ll_movie_info_box)
    public LinearLayout llMovieInfoBox;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.ll_director_box)
    public LinearLayout llDirectorBox;
    @BindView(R.id.ll_released_box)
    public LinearLayout llReleasedBox;
    @BindView(R.id.ll_duration_box)
    public LinearLayout llDurationBox;
    @BindView(R.id.ll_genre_box)
    public LinearLayout llGenreBox;
    @BindView(R.id.ll_cast_box)
    public LinearLayout llCastBox;
    @BindView(R.id.ll_director_box_info)
    public LinearLayout llDirectorBoxInfo;
    @BindView(R.id.ll_released_box_info)
    public LinearLayout llReleasedBoxInfo;
    @BindView(R.id.ll_duration_box_info)
    public LinearLayout llDurationBoxInfo;
    @BindView(R.id.ll_genre_box_info)
    public LinearLayout llGenreBoxInfo;
    @BindView(R.id.ll_cast_box_info)
    public LinearLayout llCastBoxInfo;
    @BindView(R.id.tv_readmore)
    public TextView tvReadMore;
    @BindView(R.id.ll_watch_trailer)
    public LinearLayout ll_watch_trailer;
    @BindView(R.id.tv_watch_trailer)
    public TextView tvWatchTrailer;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.rl_transparent)
    public RelativeLayout rlTransparent;
    @BindView(R.id.ll_play_button_main_layout)
    public LinearLayout ll_play_button_main_layout;
    @BindView(R.id.ll_watch_trailer_button_main_layout)
    public LinearLayout ll_watch_trailer_button_main_layout;
    @BindView(R.id.pb_button_recent_watch)
    public ProgressBar pb_button_recent_watch;
    @BindView(R.id.rv_cast)
    public RecyclerView rvCast;
    @BindView(R.id.iv_back_button)
    public ImageView iv_back_button;

    public Context context;
    public String streamId = "";
    public String name = "";
    public String extension = "";
    public String num = "";
    public String trailer = "";
    public boolean plotExpanded = false;

    /**
     * Opens the page of a movie: this one for a panel account, ViewDetailsTMDBActivity, which asks
     * the movie database by the movie's name, for an M3U list.
     */
    public static void open(Context context, LiveStream movie) {
        boolean m3u = VodAllDataSingleActivity.isM3uAccount(context);
        Intent intent = new Intent(context, m3u ? ViewDetailsTMDBActivity.class : ViewDetailsActivity.class);
        intent.putExtra(EXTRA_STREAM_ID, movie.getStreamId());
        intent.putExtra(EXTRA_NAME, movie.getName());
        intent.putExtra(EXTRA_ICON, movie.getStreamIcon());
        intent.putExtra(EXTRA_RATING, movie.getRating());
        intent.putExtra(EXTRA_EXTENSION, movie.getContainerExtension());
        intent.putExtra(EXTRA_NUM, movie.getNum());
        intent.putExtra(EXTRA_URL, movie.getUrl());
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_details);
        ButterKnife.bind(this);
        context = this;
        setSupportActionBar(toolbar);
        Intent intent = getIntent();
        streamId = text(intent.getStringExtra(EXTRA_STREAM_ID));
        name = text(intent.getStringExtra(EXTRA_NAME));
        extension = text(intent.getStringExtra(EXTRA_EXTENSION));
        num = text(intent.getStringExtra(EXTRA_NUM));
        tvMovieName.setText(name);
        showPoster(text(intent.getStringExtra(EXTRA_ICON)));
        showRating(text(intent.getStringExtra(EXTRA_RATING)));
        ivFavourite.setVisibility(new DatabaseHelper(context).queryRecords(streamId, PrefsStore.readIntPrefD(context)).size() > 0 ? View.VISIBLE : View.INVISIBLE);
        ll_watch_trailer.setVisibility(View.GONE);
        rvCast.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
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
        // The panel's log-in, as the log-in writes it and the series screen reads it.
        new VodInfoLoader(this, context).loadVodInfo(PlayerLauncher.userName(this), PlayerLauncher.password(this), PlayerLauncher.toInt(streamId));
    }

    public static String text(String value) {
        return value != null ? value : "";
    }

    public final void showPoster(String url) {
        if (url.isEmpty()) {
            ivMovieImage.setImageResource(R.drawable.noposter);
        } else {
            Picasso.with(context).load(url).placeholder(R.drawable.noposter).into(ivMovieImage);
        }
    }

    /** The rating is out of 10; the bar shows five stars. */
    public final void showRating(String rating) {
        try {
            ratingBar.setRating(Float.parseFloat(rating) / 2);
            ratingBar.setVisibility(View.VISIBLE);
        } catch (NumberFormatException e) {
            ratingBar.setVisibility(View.GONE);
        }
    }

    /** Shows the value in its box, or hides the box when the value is empty. */
    public static void showInfo(LinearLayout box, LinearLayout infoBox, TextView infoView, String value) {
        boolean shown = value != null && !value.isEmpty();
        box.setVisibility(shown ? View.VISIBLE : View.GONE);
        infoBox.setVisibility(shown ? View.VISIBLE : View.GONE);
        infoView.setText(shown ? value : "");
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_movie_image || id == R.id.tv_play) {
            // The panel serves the movie at its stream id and container extension.
            PlayerLauncher.launchPlayer(context, "", PlayerLauncher.toInt(streamId), StringDecoder.decrypt("ScKit-ab5f96517d46759ac6397135298116ea", "ScKit-7040e4b75eefcfe9"),
                    extension, num, name, null, streamId);
        } else if (id == R.id.tv_readmore) {
            plotExpanded = !plotExpanded;
            tvMovieInfo.setMaxLines(plotExpanded ? Integer.MAX_VALUE : 3);
            tvReadMore.setText(plotExpanded ? R.string.read_less : R.string.read_more);
        } else if (id == R.id.tv_watch_trailer) {
            startActivity(new Intent(context, YouTubePlayerActivity.class).putExtra(StringDecoder.StringDecryptor("ScKit-634bcc724d444e804062031533c6cc8ae6587268eb285ed80be5597da2ca1fc2", "ScKit-c5a7bfd00016be1e"), trailer));
        }
    }

    @Override
    public void onShow() {
        pb_button_recent_watch.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHide() {
        pb_button_recent_watch.setVisibility(View.GONE);
    }

    /**
     * Fills the page from the panel's details, then asks the movie database for the cast when the
     * panel names the movie's id there.
     */
    @Override
    public void onVodInfoLoaded(VodInfoCallback infoCallback) {
        VodInfoPojo info = infoCallback != null ? infoCallback.getInfo() : null;
        if (info == null) {
            onMessage(getResources().getString(R.string.no_movie_found));
            return;
        }
        tvMovieInfo.setText(text(info.getPlot()));
        tvMovieInfo.setMaxLines(3);
        showInfo(llDirectorBox, llDirectorBoxInfo, tvDirectorInfo, info.getDirector());
        showInfo(llCastBox, llCastBoxInfo, tvCastInfo, info.getCast());
        showInfo(llReleasedBox, llReleasedBoxInfo, tvReleaseDateInfo, info.getReleaseDate());
        showInfo(llGenreBox, llGenreBoxInfo, tv_genre_info, info.getGenre());
        showInfo(llDurationBox, llDurationBoxInfo, tvMovieDurationInfo, info.getDuration());
        if (info.getRating() != null) {
            showRating(info.getRating());
        }
        if (info.getMovieImage() != null && !info.getMovieImage().isEmpty()) {
            showPoster(info.getMovieImage());
        }
        trailer = text(info.getYoutubeTrailer());
        ll_watch_trailer.setVisibility(trailer.isEmpty() ? View.GONE : View.VISIBLE);
        int tmdbId = PlayerLauncher.toInt(info.getTmdbId());
        if (tmdbId > 0) {
            new MoviesPresenter(this, context).loadCasts(tmdbId);
        }
    }

    @Override
    public void onMessage(String message) {
        if (message != null) {
            PlayerLauncher.showShortToast(context, message);
        }
    }

    @Override
    public void onTextUpdated(String text) {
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

    @Override
    public void onCastsLoaded(TMDBCastsCallback casts) {
        if (casts != null && casts.getCast() != null && casts.getCast().size() > 0) {
            rvCast.setAdapter(new CastAdapter(casts.getCast(), context, true, name));
            rvCast.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCastDetailsLoaded(TMDBCastsCallback casts) {
    }

    @Override
    public void onGenresLoaded(TMDBGenreCallback genres) {
    }

    @Override
    public void onTrailersLoaded(TMDBTrailerCallback trailers) {
    }

    @Override
    public void onMoviesSearched(SearchTMDBMoviesCallback result) {
    }

    @Override
    public void onPersonInfoLoaded(TMDBPersonInfoCallback personInfo) {
    }
}
