package com.ixrira.smarters.view.adapter;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.model.pojo.XMLTVProgrammePojo;
import com.rvsmarters.com.R;
import com.squareup.picasso.Picasso;

import app.database.DatabaseHelper;
import app.iptv.core.view.callback.PlaybackLauncher;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;

import java.util.ArrayList;
import java.util.List;


/**
 * The channel list shown over the live video: each row shows the channel's number and name, the
 * programme now on air with its progress, and the logo. Tapping a row hands the channel's URL to
 * the player through PlaybackLauncher.
 */
public class ChannelsOnVideoAdapter extends RecyclerView.Adapter<ChannelsOnVideoAdapter.MyViewHolder> {
    public List<LiveStream> channels;
    public Context context;
    public PlaybackLauncher playbackLauncher;
    public DatabaseHelper epgRepository;

    public ChannelsOnVideoAdapter(List<LiveStream> channels, Context context, PlaybackLauncher playbackLauncher) {
        this.channels = channels;
        this.context = context;
        this.playbackLauncher = playbackLauncher;
        this.epgRepository = new DatabaseHelper(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_channels_on_video, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final LiveStream channel = channels.get(position);
        holder.tvMovieCategoryName.setText(channel.getName());
        holder.tvChannelId.setText(channel.getNum());
        // The row shows nothing of the EPG until a programme on air is found, and only when the
        // general settings show the guide in the channel list.
        holder.tvTime.setText("");
        holder.progressBar.setVisibility(View.GONE);
        holder.tvCurrentLive.setText("");
        String epgChannelId = channel.getEpgChannelId();
        if (epgChannelId != null && !epgChannelId.isEmpty() && PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.pref_key_epg_in_channel_list), false)) {
            ArrayList<XMLTVProgrammePojo> programmes = epgRepository.getGuideProgrammes();
            for (XMLTVProgrammePojo programme : programmes) {
                long start = PlayerLauncher.parseTimestampMillis(programme.getStart(), context);
                long stop = PlayerLauncher.parseTimestampMillis(programme.getStop(), context);
                if (PlayerLauncher.isWithinWindow(start, stop, context)) {
                    // The bar shows the time left of the programme.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.setProgress(100 - PlayerLauncher.getProgressPercent(start, stop, context));
                    holder.tvCurrentLive.setText(programme.getTitle());
                    break;
                }
            }
        }
        String icon = channel.getStreamIcon();
        if (icon != null && !icon.isEmpty()) {
            Picasso.with(context).load(icon).placeholder(R.drawable.tv_icon).into(holder.ivChannelLogo);
        } else {
            holder.ivChannelLogo.setImageResource(R.drawable.tv_icon);
        }
        holder.rlOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playbackLauncher != null) {
                    playbackLauncher.launch(PlayerLauncher.liveStreamUrl(context, channel), channel.getStreamId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return channels != null ? channels.size() : 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_movie_category_name)
        public TextView tvMovieCategoryName;
        @BindView(R.id.pb_paging_loader)
        public ProgressBar pbPagingLoader;
        @BindView(R.id.rl_outer)
        public RelativeLayout rlOuter;
        @BindView(R.id.rl_list_of_categories)
        public RelativeLayout rlListOfCategories;
        @BindView(R.id.testing)
        public RelativeLayout testing;
        @BindView(R.id.tv_channel_id)
        public TextView tvChannelId;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.tv_current_live)
        public TextView tvCurrentLive;
        @BindView(R.id.iv_tv_icon)
        public ImageView ivChannelLogo;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
