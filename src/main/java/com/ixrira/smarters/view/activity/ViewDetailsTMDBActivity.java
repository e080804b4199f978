package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixrira.smarters.model.pojo.TMDBCastsPojo;
import com.ixrira.smarters.view.adapter.CastAdapter;
import com.rvsmarters.com.R;
import com.squareup.picasso.Picasso;

import app.activation.MoviesPresenter;
import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.player.launch.PlayerLauncher;
import app.ui.views.MoviesView;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

/**
 * The page of a movie of an M3U list, which has only a name and a URL: the movie database is
 * searched by the name, and the best match gives the plot, release date, rating, genres, running
 * time, director, cast and trailer. Play hands the list's URL to the player.
 */
public class ViewDetailsTMDBActivity extends AppCompatActivity implements MoviesView {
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
    @BindView(R.id.rv_cast)
    public RecyclerView rvCast;
    @BindView(R.id.iv_back_button)
    public ImageView iv_back_button;

    public Context context;
    public MoviesPresenter moviesPresenter;
    public String name = "";
    public String url = "";
    public String trailer = "";
    public boolean plotExpanded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_details_tmdb);
        ButterKnife.bind(this);
        context = this;
        setSupportActionBar(toolbar);
        Intent intent = getIntent();
        name = ViewDetailsActivity.text(intent.getStringExtra(ViewDetailsActivity.EXTRA_NAME));
        url = ViewDetailsActivity.text(intent.getStringExtra(ViewDetailsActivity.EXTRA_URL));
        String streamId = ViewDetailsActivity.text(intent.getStringExtra(ViewDetailsActivity.EXTRA_STREAM_ID));
        String icon = ViewDetailsActivity.text(intent.getStringExtra(ViewDetailsActivity.EXTRA_ICON));
        tvMovieName.setText(name);
        if (icon.isEmpty()) {
            ivMovieImage.setImageResource(R.drawable.noposter);
        } else {
            Picasso.with(context).load(icon).placeholder(R.drawable.noposter).into(ivMovieImage);
        }
        ivFavourite.setVisibility(new DatabaseHelper(context).queryRecords(streamId, PrefsStore.readIntPrefD(context)).size() > 0 ? View.VISIBLE : View.INVISIBLE);
        ratingBar.setVisibility(View.GONE);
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
        moviesPresenter = new MoviesPresenter(this, context);
        moviesPresenter.searchMovies(name);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_play) {
            // An M3U movie plays from its URL as the list gives it.
            PlayerLauncher.launchPlayer(context, url, 0, StringDecoder.decrypt("ScKit-ee3b29be8f35122449acfe713ed5590b", "ScKit-7040e4b75eefcfe9"),
                    "", "", name, null, "");
        } else if (id == R.id.tv_readmore) {
            plotExpanded = !plotExpanded;
            tvMovieInfo.setMaxLines(plotExpanded ? Integer.MAX_VALUE : 3);
            tvReadMore.setText(plotExpanded ? R.string.read_less : R.string.read_more);
        } else if (id == R.id.tv_watch_trailer) {
            startActivity(new Intent(context, YouTubePlayerActivity.class).putExtra(StringDecoder.StringDecryptor("ScKit-634bcc724d444e804062031533c6cc8ae6587268eb285ed80be5597da2ca1fc2", "ScKit-c5a7bfd00016be1e"), trailer));
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showError(String message) {
        if (message != null) {
            PlayerLauncher.showShortToast(context, message);
        }
    }

    /** The best match fills the page, and its details, cast and trailers are asked for. */
    @Override
    public void onMoviesSearched(SearchTMDBMoviesCallback result) {
        if (result == null || result.getResults() == null || result.getResults().isEmpty()) {
            showError(getResources().getString(R.string.no_movie_found));
            return;
        }
        SearchTMDBMoviesCallback.Result movie = result.getResults().get(0);
        tvMovieInfo.setText(ViewDetailsActivity.text(movie.getOverview()));
        tvMovieInfo.setMaxLines(3);
        ViewDetailsActivity.showInfo(llReleasedBox, llReleasedBoxInfo, tvReleaseDateInfo, movie.getReleaseDate());
        if (movie.getVoteAverage() != null) {
            ratingBar.setRating(movie.getVoteAverage().floatValue() / 2);
            ratingBar.setVisibility(View.VISIBLE);
        }
        if (movie.getId() != null) {
            moviesPresenter.loadGenres(movie.getId());
            moviesPresenter.loadCasts(movie.getId());
            moviesPresenter.loadTrailers(movie.getId());
        }
    }

    @Override
    public void onGenresLoaded(TMDBGenreCallback genres) {
        if (genres == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        if (genres.getGenres() != null) {
            for (TMDBGenreCallback.Genre genre : genres.getGenres()) {
                names.add(genre.getName());
            }
        }
        ViewDetailsActivity.showInfo(llGenreBox, llGenreBoxInfo, tv_genre_info, String.join(", ", names));
        Integer runtime = genres.getRuntime();
        ViewDetailsActivity.showInfo(llDurationBox, llDurationBoxInfo, tvMovieDurationInfo,
                runtime != null && runtime > 0 ? getResources().getString(R.string.minutes_format, runtime) : "");
    }

    /** The actors go to the cast list and its names line; the director comes from the crew. */
    @Override
    public void onCastsLoaded(TMDBCastsCallback casts) {
        if (casts == null) {
            return;
        }
        List<String> actors = new ArrayList<>();
        if (casts.getCast() != null && casts.getCast().size() > 0) {
            for (TMDBCastsPojo cast : casts.getCast()) {
                actors.add(cast.getName());
            }
            rvCast.setAdapter(new CastAdapter(casts.getCast(), context, true, name));
            rvCast.setVisibility(View.VISIBLE);
        }
        ViewDetailsActivity.showInfo(llCastBox, llCastBoxInfo, tvCastInfo, String.join(", ", actors));
        List<String> directors = new ArrayList<>();
        if (casts.getCrew() != null) {
            for (TMDBCastsPojo member : casts.getCrew()) {
                if ("Director".equals(member.getJob())) {
                    directors.add(member.getName());
                }
            }
        }
        ViewDetailsActivity.showInfo(llDirectorBox, llDirectorBoxInfo, tvDirectorInfo, String.join(", ", directors));
    }

    /** The first YouTube trailer becomes the trailer button's video. */
    @Override
    public void onTrailersLoaded(TMDBTrailerCallback trailers) {
        if (trailers == null || trailers.getResults() == null) {
            return;
        }
        for (TMDBTrailerCallback.Video video : trailers.getResults()) {
            if ("YouTube".equals(video.getSite()) && video.getKey() != null) {
                trailer = video.getKey();
                ll_watch_trailer.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public void onCastDetailsLoaded(TMDBCastsCallback casts) {
    }

    @Override
    public void onPersonInfoLoaded(TMDBPersonInfoCallback personInfo) {
    }
}
