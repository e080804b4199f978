package com.ixrira.smarters.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rvsmarters.com.R;
import com.squareup.picasso.Picasso;

import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.iptv.core.data.DataManager;
import app.model.LiveFavourite;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;

import java.util.ArrayList;

import app.strings.StringDecoder;

/**
 * List of the live channels of one category (LiveStreamsFragment): logo, name and favourite
 * mark. A tap plays the channel with the category's channels as the player's list; a long press
 * adds or removes the favourite.
 */
public class LiveStreamListViewAdapter extends RecyclerView.Adapter<LiveStreamListViewAdapter.MyViewHolder> {
    public ArrayList<LiveStream> streams;
    public Context context;
    public DatabaseHelper database;

    public LiveStreamListViewAdapter(ArrayList<LiveStream> streams, Context context) {
        this.streams = streams;
        this.context = context;
        this.database = new DatabaseHelper(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_streams_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final LiveStream liveStream = streams.get(position);
        final String streamId = liveStream.getStreamId() != null ? liveStream.getStreamId() : "";
        holder.tvChannelName.setText(liveStream.getName());
        String icon = liveStream.getStreamIcon();
        // Without a logo the built-in TV icon shows.
        if (icon != null && !icon.isEmpty()) {
            Picasso.with(context).load(icon).placeholder(R.drawable.tv_icon).into(holder.ivChannelLogo);
        } else {
            holder.ivChannelLogo.setImageResource(R.drawable.tv_icon);
        }
        holder.ivFavourite.setVisibility(isFavourite(streamId) ? View.VISIBLE : View.INVISIBLE);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataManager.getInstance().setChannelList(streams);
                PlayerLauncher.launchSkyPlayer(context, StringDecoder.StringDecryptor("ScKit-ff161c9859b1ba31fa83f6cee6e4556d1264311506c85521ab72d3058741bde5", "ScKit-77af1137465c8865"),
                        PlayerLauncher.parseCategoryId(liveStream.getCategoryId()), liveStream.getType(), holder.getAdapterPosition(), "", "", "",
                        liveStream.getCategoryId(), streamId, liveStream.getCategoryName());
            }
        });
        holder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                toggleFavourite(liveStream, holder);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return streams != null ? streams.size() : 0;
    }

    public boolean isFavourite(String streamId) {
        return database.queryRecords(streamId, PrefsStore.readIntPrefD(context)).size() > 0;
    }

    /**
     * Adds the channel to the favourites when it is not one yet, else removes it.
     */
    public void toggleFavourite(LiveStream liveStream, MyViewHolder holder) {
        int user = PrefsStore.readIntPrefD(context);
        if (isFavourite(liveStream.getStreamId())) {
            database.deleteRecord(liveStream.getStreamId(), user);
            holder.ivFavourite.setVisibility(View.INVISIBLE);
        } else {
            LiveFavourite favourite = new LiveFavourite();
            favourite.setStreamId(liveStream.getStreamId());
            favourite.setCategoryId(liveStream.getCategoryId());
            favourite.setName(liveStream.getName());
            favourite.setUrl(liveStream.getUrl());
            favourite.setAccountId(user);
            database.insertRecord(favourite);
            holder.ivFavourite.setVisibility(View.VISIBLE);
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_channel_logo)
        public ImageView ivChannelLogo;
        @BindView(R.id.tv_movie_name)
        public TextView tvChannelName;
        @BindView(R.id.card_view)
        public CardView cardView;
        @BindView(R.id.tv_streamOptions)
        public TextView tvStreamOptions;
        @BindView(R.id.iv_favourite)
        public ImageView ivFavourite;
        @BindView(R.id.rl_streams_layout)
        public RelativeLayout rlStreamsLayout;
        @BindView(R.id.rl_channel_bottom)
        public RelativeLayout rlChannelBottom;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
