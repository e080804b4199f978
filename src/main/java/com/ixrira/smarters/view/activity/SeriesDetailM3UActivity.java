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

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import com.squareup.picasso.Picasso;

import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.model.LiveFavourite;
import app.player.launch.PlayerLauncher;

import app.strings.StringDecoder;

/**
 * Detail page of one series entry of an M3U list: its name and picture, play, and add to or remove
 * from favourites. An M3U entry carries no plot, cast or trailer, so those boxes stay hidden.
 */
public class SeriesDetailM3UActivity extends AppCompatActivity {

    /** The extras SeriesAdapterM3U opens this page with. */
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_ICON = "icon";
    public static final String EXTRA_STREAM_ID = "stream_id";
    public static final String EXTRA_CATEGORY_ID = "category_id";
    public static final String EXTRA_CATEGORY_NAME = "category_name";

    public ImageView logo;
    public Toolbar toolbar;
    public AppBarLayout appbarToolbar;
    public TextView tvAccountInfo;
    public RelativeLayout rlAccountInfo;
    public ImageView ivMovieImage;
    public TextView tvAddToFav;
    public TextView tvMovieName;
    public TextView tvPlay;
    public TextView tvMovieInfo;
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
    public ProgressBar tvdetailprogressbar;
    public TextView tvdetailbackbutton;
    public TextView tvMovieDuration;
    public TextView tvMovieDurationInfo;
    public LinearLayout llMovieInfoBox;
    public ScrollView scrollView;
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
    public TextView tvReadMoreGenre;
    public TextView tvWatchTrailer;
    public RelativeLayout rlTransparent;
    public LinearLayout llDetailProgressBar;
    public LinearLayout llDetailLeftSide;
    public LinearLayout llDetailRightSide;

    public Context context;
    public DatabaseHelper database;
    public String name = "";
    public String url = "";
    public String streamId = "";
    public String categoryId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_series_detail_m3u);
        ButterKnife.bind(this);
        context = this;
        database = new DatabaseHelper(context);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        name = valueOf(intent.getStringExtra(EXTRA_NAME));
        url = valueOf(intent.getStringExtra(EXTRA_URL));
        streamId = valueOf(intent.getStringExtra(EXTRA_STREAM_ID));
        categoryId = valueOf(intent.getStringExtra(EXTRA_CATEGORY_ID));
        String icon = valueOf(intent.getStringExtra(EXTRA_ICON));

        tvMovieName.setText(name);
        if (!icon.isEmpty()) {
            Picasso.with(context).load(icon).placeholder(R.drawable.noposter).into(ivMovieImage);
        } else {
            ivMovieImage.setImageResource(R.drawable.noposter);
        }
        // An M3U entry has none of these values.
        llMovieInfoBox.setVisibility(View.GONE);
        tvReadMore.setVisibility(View.GONE);
        tvReadMoreGenre.setVisibility(View.GONE);
        tvWatchTrailer.setVisibility(View.GONE);
        ratingBar.setVisibility(View.GONE);
        llDetailProgressBar.setVisibility(View.GONE);
        showFavouriteState();

        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openDashboard(context);
            }
        });
    }

    public static String valueOf(String value) {
        return value != null ? value : "";
    }

    public final boolean isFavourite() {
        return database.getLiveFavourites(streamId, PrefsStore.readIntPrefD(context)).size() > 0;
    }

    public final void showFavouriteState() {
        boolean favourite = isFavourite();
        ivFavourite.setVisibility(favourite ? View.VISIBLE : View.INVISIBLE);
        tvAddToFav.setText(getResources().getString(favourite ? R.string.remove_fav : R.string.add_favourites));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_play) {
            // The entry's own URL is played, as the M3U series list stores it.
            PlayerLauncher.launchPlayer(context, url, PlayerLauncher.toInt(streamId),
                    StringDecoder.StringDecryptor("ScKit-d6d665ba794fd9d6c1af6d5752dabae3", "ScKit-1035abcd178a0671"),
                    "", "", name, null, streamId);
        } else if (id == R.id.tv_add_to_fav) {
            int user = PrefsStore.readIntPrefD(context);
            if (isFavourite()) {
                database.deleteLiveFavourite(streamId, user);
            } else {
                LiveFavourite favourite = new LiveFavourite();
                favourite.setStreamId(streamId);
                favourite.setCategoryId(categoryId);
                favourite.setName(name);
                favourite.setUrl(url);
                favourite.setUserId(user);
                database.addLiveFavourite(favourite);
            }
            showFavouriteState();
        } else if (id == R.id.tv_detail_back_btn) {
            onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayerLauncher.loadSavedLanguage(context);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
