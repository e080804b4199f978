package com.ixrira.smarters.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.view.activity.TVArchiveActivity;
import com.rvsmarters.com.R;
import com.squareup.picasso.Picasso;

import app.model.LiveStream;

import java.util.ArrayList;

/**
 * The channels of one category that offer catch-up (TVArchiveFragment): logo and name. A tap
 * opens the channel's past programmes (TVArchiveActivity); the search filters by name.
 */
public class TVArchiveAdapter extends RecyclerView.Adapter<TVArchiveAdapter.MyViewHolder> {
    public ArrayList<LiveStream> streams;
    public ArrayList<LiveStream> allStreams;
    public Context context;

    public TVArchiveAdapter(ArrayList<LiveStream> streams, Context context) {
        this.streams = streams;
        this.allStreams = streams;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tv_archive_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final LiveStream liveStream = streams.get(position);
        holder.tvChannelName.setText(liveStream.getName());
        String icon = liveStream.getStreamIcon();
        // Without a logo the built-in TV icon shows.
        if (icon != null && !icon.isEmpty()) {
            Picasso.with(context).load(icon).placeholder(R.drawable.tv_icon).into(holder.ivChannelLogo);
        } else {
            holder.ivChannelLogo.setImageResource(R.drawable.tv_icon);
        }
        holder.rlOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TVArchiveActivity.class);
                intent.putExtra(TVArchiveActivity.EXTRA_STREAM_ID, liveStream.getStreamId());
                intent.putExtra(TVArchiveActivity.EXTRA_CHANNEL_NAME, liveStream.getName());
                intent.putExtra(TVArchiveActivity.EXTRA_CATEGORY_ID, liveStream.getCategoryId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return streams != null ? streams.size() : 0;
    }

    /**
     * Keeps the channels whose name contains the text, case-insensitively; an empty text shows
     * them all again. The no-record text shows when nothing matches.
     */
    public void filter(String text, TextView noRecordFound) {
        ArrayList<LiveStream> matching = new ArrayList<>();
        String query = text.toLowerCase();
        for (LiveStream liveStream : allStreams) {
            if (liveStream.getName() != null && liveStream.getName().toLowerCase().contains(query)) {
                matching.add(liveStream);
            }
        }
        streams = text.isEmpty() ? allStreams : matching;
        noRecordFound.setVisibility(streams.isEmpty() ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlOuter;
        public ImageView ivChannelLogo;
        public TextView tvChannelName;

        public MyViewHolder(View view) {
            super(view);
            rlOuter = view.findViewById(R.id.rl_outer);
            ivChannelLogo = view.findViewById(R.id.iv_channel_logo);
            tvChannelName = view.findViewById(R.id.tv_movie_name);
        }
    }
}
