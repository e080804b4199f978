package com.ixrira.smarters.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;
import com.rvsmarters.com.R;

import com.squareup.picasso.Picasso;

import app.iptv.core.data.EpisodeDataManager;
import app.player.launch.PlayerLauncher;

import java.util.List;

import app.strings.StringDecoder;

/**
 * The episodes of one season on the series detail page: name, picture, number, duration and how
 * much of it was watched. A tap plays the episode in the VOD player, which gets the season's
 * episodes through EpisodeDataManager so that it can go on to the next one.
 */
public class SeriesStreamsAdapter extends RecyclerView.Adapter<SeriesStreamsAdapter.MyViewHolder> {
    public List<GetEpisdoeDetailsCallback> episodes;
    public Context context;
    /**
     * Shown for episodes that have no picture of their own.
     */
    public String seriesCover;

    public SeriesStreamsAdapter(List<GetEpisdoeDetailsCallback> episodes, Context context, String seriesCover) {
        this.episodes = episodes;
        this.context = context;
        this.seriesCover = seriesCover;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_series_streams_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        GetEpisdoeDetailsCallback episode = episodes.get(position);
        String title = episode.getTitle() != null && !episode.getTitle().isEmpty() ? episode.getTitle() : episode.getEpisodeTitle();
        holder.tvChannelName.setText(title);
        holder.tvCurrentLive.setText(String.valueOf(episode.getEpisodeNumber()));
        holder.tvTime.setText(episode.getDuration() != null ? episode.getDuration() : "");
        holder.ivFavourite.setVisibility(View.GONE);

        String image = episode.getThumbnail() != null && !episode.getThumbnail().isEmpty() ? episode.getThumbnail() : seriesCover;
        if (image != null && !image.isEmpty()) {
            Picasso.with(context).load(image).placeholder(R.drawable.noposter).into(holder.ivChannelLogo);
        } else {
            holder.ivChannelLogo.setImageResource(R.drawable.noposter);
        }

        // The watched share: the elapsed time is kept in milliseconds and the duration in seconds.
        int percentage = 0;
        try {
            int elapsedSeconds = Math.round(PlayerLauncher.toInt(episode.getElapsedTime()) / 1000f);
            int totalSeconds = PlayerLauncher.toInt(episode.getDuration());
            if (totalSeconds > 0) {
                percentage = Math.round((float) elapsedSeconds / totalSeconds * 100);
            }
        } catch (Exception ignored) {
        }
        if (percentage > 0) {
            holder.progressBar.setProgress(percentage);
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }

        View.OnClickListener play = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playEpisode(position);
            }
        };
        holder.cardView.setOnClickListener(play);
        holder.rlStreamsLayout.setOnClickListener(play);
        holder.llMenu.setOnClickListener(play);
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    /**
     * Plays the episode at the position, with the season's episodes handed to the player.
     */
    public void playEpisode(int position) {
        if (episodes == null || position < 0 || position >= episodes.size()) {
            return;
        }
        GetEpisdoeDetailsCallback episode = episodes.get(position);
        EpisodeDataManager.getInstance().setSeasonEpisodes(episodes);
        PlayerLauncher.launchPlayer(context, "", PlayerLauncher.toInt(episode.getId()),
                StringDecoder.StringDecryptor("ScKit-2b320e06b763659ecdcb1c87325a7ad6", "ScKit-8807a089aed4170d"),
                episode.getContainerExtension(),
                StringDecoder.StringDecryptor("ScKit-fa4d838c4f2810d4495dd11a38b7c537", "ScKit-8807a089aed4170d"),
                episode.getTitle(), episodes, "");
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivChannelLogo;
        public TextView tvChannelName;
        public CardView cardView;
        public TextView tvStreamOptions;
        public ImageView ivFavourite;
        public RelativeLayout rlStreamsLayout;
        public RelativeLayout rlChannelBottom;
        public LinearLayout llMenu;
        public ProgressBar progressBar;
        public TextView tvCurrentLive;
        public TextView tvTime;
        public RelativeLayout rlMovieImage;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
