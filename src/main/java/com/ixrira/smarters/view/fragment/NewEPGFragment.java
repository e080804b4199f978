package com.ixrira.smarters.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ixrira.smarters.model.pojo.XMLTVProgrammePojo;
import com.ixrira.smarters.view.ijkplayer.activities.IjkLivePlayerActivity;
import com.ixrira.smarters.view.ijkplayer.activities.NSTIJKPlayerEPGActivity;
import com.ixrira.smarters.view.ijkplayer.widget.media.NSTIJKPlayerSmallEPG;
import com.ixrira.smarters.view.utility.epg.EPG;
import com.rvsmarters.com.R;

import app.database.DatabaseHelper;
import app.iptv.core.data.DataManager;
import app.model.Category;
import app.model.LiveFavourite;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;
import tv.danmaku.ijk.media.player.IMediaPlayer;

import java.util.ArrayList;

import app.strings.StringDecoder;

/**
 * The TV guide of one category (NewEPGActivity): the category's live channels with the
 * programmes stored from the XMLTV guide, in the EPG grid. A tap on a programme shows its time,
 * title and description and plays its channel in the small preview; a tap on a channel plays it
 * there too, and a tap on the preview opens the channel in the full-screen EPG player. With the
 * "channels with a guide only" setting, channels without programmes are left out.
 */
public class NewEPGFragment extends Fragment {

    public static final String ARG_CATEGORY_ID = "category_id";
    public static final String ARG_CATEGORY_NAME = "category_name";

    @BindView(R.id.pb_loader)
    public ProgressBar pbLoader;
    @BindView(R.id.tv_no_record_found)
    public TextView tvNoRecordFound;
    @BindView(R.id.tv_view_provider)
    public TextView tvViewProvider;
    @BindView(R.id.rl_newepg_fragment)
    public RelativeLayout epgFragment;
    @BindView(R.id.ll_epg_view)
    public LinearLayout epgView;
    @BindView(R.id.current_event_time)
    public TextView currentEventTime;
    @BindView(R.id.current_event)
    public TextView currentEvent;
    @BindView(R.id.player_view)
    public PlayerView player_view;
    @BindView(R.id.current_event_description)
    public TextView currentEventDescription;
    @BindView(R.id.epg)
    public EPG epg;
    @BindView(R.id.tv_noStream)
    public TextView tvNoStream;
    @BindView(R.id.app_video_loading)
    public ProgressBar app_video_loading;
    @BindView(R.id.app_video_status)
    public LinearLayout app_video_status;
    @BindView(R.id.app_video_status_text)
    public TextView app_video_status_text;
    @BindView(R.id.tv_cat_title)
    public TextView tv_cat_title;
    @BindView(R.id.video_view)
    public NSTIJKPlayerSmallEPG mVideoView;
    @BindView(R.id.app_video_box)
    public LinearLayout app_video_box;
    @BindView(R.id.rl_add_channel_to_fav)
    public RelativeLayout rl_add_channel_to_fav;

    public Unbinder unbinder;
    public Context context;
    public DatabaseHelper database;
    public String categoryId = "";
    public String categoryName = "";
    public ArrayList<LiveStream> channels = new ArrayList<>();
    public ArrayList<ArrayList<XMLTVProgrammePojo>> programmes = new ArrayList<>();
    /** The channel playing in the preview, -1 before one is chosen. */
    public int playingChannel = -1;
    public AsyncTask loadTask;

    /**
     * The type the live channels are stored under, and the ids the EPG categories give the
     * "All" and "Favourites" entries.
     */
    public String liveType = StringDecoder.decode("ScKit-2eafa7602270bfa179b7c8b0b5b3496b", "ScKit-f98d77c5d408f4df");
    public String allId = StringDecoder.StringDecryptor("ScKit-480f1fe9b72333354513d868e862cb14", "ScKit-517a85ef3f8dd08a");
    public String favouritesId = StringDecoder.StringDecryptor("ScKit-22abdb2a794bbf632940f0e57e70391d", "ScKit-517a85ef3f8dd08a");

    public static NewEPGFragment newInstance(String categoryId, String categoryName) {
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY_ID, categoryId);
        args.putString(ARG_CATEGORY_NAME, categoryName);
        NewEPGFragment fragment = new NewEPGFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_epg, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getContext();
        database = new DatabaseHelper(context);
        if (getArguments() != null) {
            categoryId = textOrEmpty(getArguments().getString(ARG_CATEGORY_ID));
            categoryName = textOrEmpty(getArguments().getString(ARG_CATEGORY_NAME));
        }
        tv_cat_title.setText(categoryName);
        mVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                if (app_video_loading != null) {
                    app_video_loading.setVisibility(View.GONE);
                }
            }
        });
        mVideoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                if (app_video_loading != null) {
                    app_video_loading.setVisibility(View.GONE);
                    app_video_status.setVisibility(View.VISIBLE);
                    app_video_status_text.setText(getResources().getString(R.string.play_back_error));
                }
                return true;
            }
        });
        epg.setEPGClickListener(new EPG.EPGClickListener() {
            @Override
            public void onChannelClicked(int channelPosition, LiveStream channel) {
                playChannel(channelPosition);
            }

            @Override
            public void onEventClicked(int channelPosition, int programmePosition, XMLTVProgrammePojo programme) {
                showProgramme(programme);
                playChannel(channelPosition);
            }
        });
        loadGuide();
        return view;
    }

    public static String textOrEmpty(String text) {
        return text != null ? text : "";
    }

    public void loadGuide() {
        pbLoader.setVisibility(View.VISIBLE);
        tvNoStream.setVisibility(View.GONE);
        tvNoRecordFound.setVisibility(View.GONE);
        loadTask = new LoadGuideTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The category's channels ("All": every live category's, "Favourites": the favourite
     * channels), each with its stored programmes; runs off the main thread.
     */
    public void readGuide() {
        ArrayList<LiveStream> streams = new ArrayList<>();
        if (categoryId.equals(allId)) {
            for (Category category : database.queryEntries2(liveType)) {
                streams.addAll(database.queryRecords(category.getCategoryId(), liveType));
            }
        } else if (categoryId.equals(favouritesId)) {
            for (LiveFavourite favourite : database.queryRecords2(liveType)) {
                LiveStream stream = database.findRecord(favourite.getCategoryId(), favourite.getStreamId());
                if (stream != null) {
                    streams.add(stream);
                }
            }
        } else {
            streams = database.queryRecords(categoryId, liveType);
        }
        boolean withGuideOnly = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.pref_key_epg_timeline_with_epg), false);
        channels = new ArrayList<>();
        programmes = new ArrayList<>();
        // Every channel with a guide id gets the same stored guide: it is read once, when first needed.
        ArrayList<XMLTVProgrammePojo> guide = null;
        for (LiveStream stream : streams) {
            String epgChannelId = stream.getEpgChannelId();
            boolean hasGuide = epgChannelId != null && !epgChannelId.isEmpty();
            if (hasGuide && guide == null) {
                guide = database.getGuideProgrammes();
            }
            ArrayList<XMLTVProgrammePojo> list = hasGuide ? guide : new ArrayList<XMLTVProgrammePojo>();
            if (withGuideOnly && list.isEmpty()) {
                continue;
            }
            channels.add(stream);
            programmes.add(list);
        }
    }

    /**
     * Shows the guide, the no-channel text when the category has no channels, or the no-record
     * text when none of them has programmes.
     */
    public void showGuide() {
        if (epg == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
        boolean anyProgramme = false;
        for (ArrayList<XMLTVProgrammePojo> list : programmes) {
            anyProgramme |= !list.isEmpty();
        }
        if (channels.isEmpty()) {
            tvNoStream.setText(getResources().getString(R.string.no_record_found));
            tvNoStream.setVisibility(View.VISIBLE);
            epgView.setVisibility(View.GONE);
        } else if (!anyProgramme) {
            tvNoRecordFound.setVisibility(View.VISIBLE);
            epgView.setVisibility(View.GONE);
        } else {
            epgView.setVisibility(View.VISIBLE);
            epg.setEPGData(channels, programmes);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class LoadGuideTask extends AsyncTask<String, Void, Boolean> {
        @Override
        public Boolean doInBackground(String... params) {
            try {
                readGuide();
                return true;
            } catch (Exception e) {
                channels = new ArrayList<>();
                programmes = new ArrayList<>();
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            showGuide();
        }
    }

    public void showProgramme(XMLTVProgrammePojo programme) {
        currentEvent.setText(programme.getTitle());
        currentEventTime.setText(IjkLivePlayerActivity.programmeTime(programme, context));
        currentEventDescription.setText(programme.getDescription());
    }

    /**
     * Plays the channel in the preview: its playlist address, or the panel's live address.
     */
    public void playChannel(int position) {
        if (position == playingChannel) {
            return;
        }
        playingChannel = position;
        LiveStream channel = channels.get(position);
        String url = channel.getUrl();
        if (url == null || url.isEmpty()) {
            url = PlayerLauncher.buildSummaryString(context, PlayerLauncher.toInt(channel.getStreamId()), "ts", "live");
        }
        app_video_status.setVisibility(View.GONE);
        app_video_loading.setVisibility(View.VISIBLE);
        mVideoView.setVideoPath(url);
        mVideoView.start();
    }

    /**
     * The preview was tapped: the playing channel opens full screen in the EPG player, with the
     * guide's channels as its list.
     */
    public void onViewClicked() {
        if (playingChannel < 0) {
            return;
        }
        LiveStream channel = channels.get(playingChannel);
        DataManager.getInstance().setChannelList(channels);
        Intent intent = new Intent(context, NSTIJKPlayerEPGActivity.class);
        // The extras IjkLivePlayerActivity reads: index, category id, stream id, category name.
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-15e6fd3b014dd18847624cfa0207c307", "ScKit-77af1137465c8865"), playingChannel);
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-6b6710236b1d924143f857e8f615dd7e", "ScKit-77af1137465c8865"), channel.getCategoryId());
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-155e3aed2ccad2834f34f61826566aca", "ScKit-77af1137465c8865"), channel.getStreamId());
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-6fb01548ca0973ef6895c0565a10b05c", "ScKit-77af1137465c8865"), categoryName);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoView.release(true);
        playingChannel = -1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadTask != null && loadTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            loadTask.cancel(true);
        }
        unbinder.unbind();
    }
}
