package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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
import com.ixrira.smarters.view.adapter.PersonImagesAdapter;
import com.rvsmarters.com.R;
import com.squareup.picasso.Picasso;

import app.activation.MoviesPresenter;
import app.player.launch.PlayerLauncher;
import app.ui.views.MoviesView;

import app.strings.StringDecoder;

/**
 * The page of a cast member, opened from a movie's cast: name and picture as the cast list gives
 * them, then the movie database's details (birth, death, gender, what the person is known for,
 * biography) and the person's pictures.
 */
public class ViewDetailsCastActivity extends AppCompatActivity implements MoviesView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.appbar_toolbar)
    public AppBarLayout appbarToolbar;
    @BindView(R.id.rl_account_info)
    public RelativeLayout rlAccountInfo;
    @BindView(R.id.iv_movie_image)
    public ImageView ivMovieImage;
    @BindView(R.id.tv_dod_info)
    public TextView tvDODInfo;
    @BindView(R.id.tv_detail_ProgressBar)
    public ProgressBar tvdetailprogressbar;
    @BindView(R.id.ll_person_info_box)
    public LinearLayout llPersonInfoBox;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.ll_dob_box)
    public LinearLayout llDobBox;
    @BindView(R.id.ll_pob_box)
    public LinearLayout llPobBox;
    @BindView(R.id.ll_gender_box)
    public LinearLayout llGenderBox;
    @BindView(R.id.ll_knownfor_box)
    public LinearLayout llKnownForBox;
    @BindView(R.id.ll_dod_box)
    public LinearLayout llDodBox;
    @BindView(R.id.ll_dob_box_info)
    public LinearLayout llDobBoxInfo;
    @BindView(R.id.ll_pob_box_info)
    public LinearLayout llPobBoxInfo;
    @BindView(R.id.ll_gender_box_info)
    public LinearLayout llGenderBoxInfo;
    @BindView(R.id.ll_known_for_box_info)
    public LinearLayout llKnownForBoxInfo;
    @BindView(R.id.ll_dod_box_info)
    public LinearLayout llDODBoxInfo;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.rl_transparent)
    public RelativeLayout rlTransparent;
    @BindView(R.id.ll_detail_ProgressBar)
    public LinearLayout llDetailProgressBar;
    @BindView(R.id.ll_detail_left_side)
    public LinearLayout llDetailLeftSide;
    @BindView(R.id.ll_detail_right_side)
    public LinearLayout llDetailRightSide;
    @BindView(R.id.rv_cast)
    public RecyclerView rvCast;
    @BindView(R.id.tv_cast_name)
    public TextView tvCastName;
    @BindView(R.id.tv_place_of_birth)
    public TextView tvPlaceOfBirth;
    @BindView(R.id.tv_gender)
    public TextView tvGender;
    @BindView(R.id.tv_known_for)
    public TextView tvKnownFor;
    @BindView(R.id.tv_cast_description)
    public TextView tvCastDesc;
    @BindView(R.id.tv_date_of_birth)
    public TextView tvDateOfBirth;
    @BindView(R.id.iv_back_button)
    public ImageView iv_back_button;

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_details_cast);
        ButterKnife.bind(this);
        context = this;
        setSupportActionBar(toolbar);
        // The extras the cast list opens this page with.
        Intent intent = getIntent();
        String castId = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-66f8b8019fc62e1d534d74e358c8b172", "ScKit-b8a11399a3c4e256"));
        String castName = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-1099f20955ba32ba3765639186978d68", "ScKit-3af798ac2538f1aa"));
        String profilePath = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-550a95ae63957446536214a4896a48e1", "ScKit-3af798ac2538f1aa"));
        tvCastName.setText(ViewDetailsActivity.text(castName));
        if (profilePath != null && !profilePath.isEmpty()) {
            Picasso.with(context).load(StringDecoder.StringDecryptor("ScKit-86a5a359ae9efc1f3ae89c2f968ed992f25aa48ae6d2cb35d8536db37d98d853a6ddf72451b75a0d09265280b0255938", "ScKit-b8a11399a3c4e256") + profilePath)
                    .placeholder(R.drawable.noposter).into(ivMovieImage);
        } else {
            ivMovieImage.setImageResource(R.drawable.noposter);
        }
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
        new MoviesPresenter(this, context).loadPersonInfo(ViewDetailsActivity.text(castId));
    }

    @Override
    public void showProgress() {
        llDetailProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        llDetailProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        if (message != null) {
            PlayerLauncher.showShortToast(context, message);
        }
    }

    @Override
    public void onPersonInfoLoaded(TMDBPersonInfoCallback personInfo) {
        if (personInfo == null) {
            return;
        }
        ViewDetailsActivity.showInfo(llDobBox, llDobBoxInfo, tvDateOfBirth, personInfo.getBirthday());
        ViewDetailsActivity.showInfo(llPobBox, llPobBoxInfo, tvPlaceOfBirth, personInfo.getPlaceOfBirth());
        ViewDetailsActivity.showInfo(llDodBox, llDODBoxInfo, tvDODInfo, personInfo.getDeathday());
        ViewDetailsActivity.showInfo(llKnownForBox, llKnownForBoxInfo, tvKnownFor, personInfo.getKnownForDepartment());
        String gender = "";
        if (personInfo.getGender() != null && personInfo.getGender() == 1) {
            gender = getResources().getString(R.string.female);
        } else if (personInfo.getGender() != null && personInfo.getGender() == 2) {
            gender = getResources().getString(R.string.male);
        }
        ViewDetailsActivity.showInfo(llGenderBox, llGenderBoxInfo, tvGender, gender);
        tvCastDesc.setText(ViewDetailsActivity.text(personInfo.getBiography()));
        if (personInfo.getImages() != null && personInfo.getImages().getProfiles() != null && !personInfo.getImages().getProfiles().isEmpty()) {
            rvCast.setAdapter(new PersonImagesAdapter(personInfo.getImages().getProfiles(), context, false));
            rvCast.setVisibility(View.VISIBLE);
        } else {
            rvCast.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCastsLoaded(TMDBCastsCallback casts) {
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
}
