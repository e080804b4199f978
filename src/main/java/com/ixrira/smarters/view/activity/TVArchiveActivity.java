package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixrira.smarters.model.callback.LiveStreamsEpgCallback;
import com.ixrira.smarters.model.pojo.EpgListingPojo;
import com.ixrira.smarters.model.pojo.XMLTVProgrammePojo;
import com.ixrira.smarters.view.fragment.SubTVArchiveFragment;
import com.rvsmarters.com.R;

import app.activation.EpgPresenter;
import app.player.launch.PlayerLauncher;
import app.ui.views.EpgView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;


/**
 * The past programmes of one channel that can be watched again, one tab per day. The programmes
 * come from the panel (EpgPresenter); each day's tab (SubTVArchiveFragment) lists that day's
 * programmes and plays one through the panel's catch-up address.
 */
public class TVArchiveActivity extends AppCompatActivity implements EpgView {

    /** The extras TVArchiveAdapter opens this screen with. */
    public static final String EXTRA_STREAM_ID = "stream_id";
    public static final String EXTRA_CHANNEL_NAME = "channel_name";
    public static final String EXTRA_CATEGORY_ID = "category_id";

    /** How the panel writes a programme's start, and how a day and the catch-up start are shown. */
    public static final String PANEL_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DAY_FORMAT = "dd/MM/yyyy";
    public static final String CATCHUP_START_FORMAT = "yyyy-MM-dd:HH-mm";

    @BindView(R.id.pb_loader)
    public ProgressBar pbLoader;
    @BindView(R.id.sliding_tabs)
    public TabLayout slidingTabs;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_header_title)
    public ImageView tvHeaderTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.appbar_toolbar)
    public AppBarLayout appbarToolbar;

    public Context context;
    public EpgPresenter epgPresenter;
    public String streamId = "";
    public String channelName = "";
    public String categoryId = "";
    public String username = "";
    public String password = "";
    public String host = "";
    public String baseUrl = "";
    public ArrayList<String> days = new ArrayList<>();
    public ArrayList<XMLTVProgrammePojo> programmes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_archive);
        ButterKnife.bind(this);
        context = this;
        Intent intent = getIntent();
        streamId = textOrEmpty(intent.getStringExtra(EXTRA_STREAM_ID));
        channelName = textOrEmpty(intent.getStringExtra(EXTRA_CHANNEL_NAME));
        categoryId = textOrEmpty(intent.getStringExtra(EXTRA_CATEGORY_ID));
        toolbar.setTitle(channelName);
        setSupportActionBar(toolbar);
        tvHeaderTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openDashboard(context);
            }
        });

        // The logged-in account: its catch-up addresses are
        // server/timeshift/user/password/minutes/start/stream.ts.
        username = PlayerLauncher.userName(this);
        password = PlayerLauncher.password(this);
        host = PlayerLauncher.serverUrl(this);
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        baseUrl = host + "/timeshift/" + username + "/" + password + "/";

        epgPresenter = new EpgPresenter(this, context);
        epgPresenter.loadEpg(username, password, PlayerLauncher.toInt(streamId), "", "", "", "", "", streamId);
    }

    public static String textOrEmpty(String text) {
        return text != null ? text : "";
    }

    @Override
    public void showProgress() {
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        PlayerLauncher.showShortToast(context, message);
    }

    /**
     * Keeps the programmes the panel marks as archived and opens a tab for each day they start
     * on, in the panel's order.
     */
    @Override
    public void onEpgLoaded(LiveStreamsEpgCallback epg, String selectedDay, String year, String month, String date, String time, String loadedStreamId) {
        programmes = new ArrayList<>();
        days = new ArrayList<>();
        SimpleDateFormat panelFormat = new SimpleDateFormat(PANEL_TIME_FORMAT, Locale.US);
        SimpleDateFormat dayFormat = new SimpleDateFormat(DAY_FORMAT, Locale.US);
        SimpleDateFormat catchupFormat = new SimpleDateFormat(CATCHUP_START_FORMAT, Locale.US);
        if (epg != null && epg.getEpgListingPojos() != null) {
            for (EpgListingPojo listing : epg.getEpgListingPojos()) {
                if (listing.getHasArchive() == null || listing.getHasArchive() != 1) {
                    continue;
                }
                Date start;
                try {
                    start = panelFormat.parse(listing.getStart());
                } catch (Exception e) {
                    // a programme without a readable start cannot be placed on a day
                    continue;
                }
                XMLTVProgrammePojo programme = new XMLTVProgrammePojo();
                programme.setTitle(PlayerLauncher.decodeBase64(listing.getTitle()));
                programme.setDescription(PlayerLauncher.decodeBase64(listing.getDescription()));
                programme.setStart(listing.getStart());
                programme.setStop(listing.getEnd());
                programme.setStartTime(listing.getStartTimestamp());
                programme.setEndTime(listing.getStopTimestamp());
                programme.setStartTimeString(catchupFormat.format(start));
                programmes.add(programme);
                String day = dayFormat.format(start);
                if (!days.contains(day)) {
                    days.add(day);
                }
            }
        }
        if (days.isEmpty()) {
            PlayerLauncher.showShortToast(context, getResources().getString(R.string.no_record_found));
        }
        viewpager.setAdapter(new DaysPagerAdapter(getSupportFragmentManager()));
        slidingTabs.setupWithViewPager(viewpager);
    }

    /**
     * One SubTVArchiveFragment per day, each given all programmes; the fragment keeps its day's.
     */
    public class DaysPagerAdapter extends FragmentStatePagerAdapter {

        public DaysPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return SubTVArchiveFragment.newInstance(days.get(position), programmes, username, password, host, streamId,
                    categoryId, baseUrl);
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return days.get(position);
        }
    }
}
