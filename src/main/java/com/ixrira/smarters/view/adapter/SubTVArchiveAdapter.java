package com.ixrira.smarters.view.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.model.pojo.XMLTVProgrammePojo;
import com.rvsmarters.com.R;

import app.player.launch.PlayerLauncher;

import java.util.ArrayList;
import java.util.Date;

/**
 * One day's past programmes of a channel (SubTVArchiveFragment): time, title and description. A
 * tap plays the programme from the panel's archive, at baseUrl + minutes/start/stream.ts.
 */
public class SubTVArchiveAdapter extends RecyclerView.Adapter<SubTVArchiveAdapter.MyViewHolder> {
    public ArrayList<XMLTVProgrammePojo> programmes;
    /** The row that takes the focus on the first bind; focusRequested turns true once it has. */
    public int selectedPosition;
    public boolean focusRequested;
    public String date;
    public String username;
    public String password;
    public String host;
    public String streamId;
    public String category;
    public String baseUrl;
    public Context context;

    public SubTVArchiveAdapter(ArrayList<XMLTVProgrammePojo> programmes, int selectedPosition, boolean focusRequested,
                               String date, String username, String password, String host, String streamId,
                               String category, String baseUrl, Context context) {
        this.programmes = programmes;
        this.selectedPosition = selectedPosition;
        this.focusRequested = focusRequested;
        this.date = date;
        this.username = username;
        this.password = password;
        this.host = host;
        this.streamId = streamId;
        this.category = category;
        this.baseUrl = baseUrl;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sub_tv_archive_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final XMLTVProgrammePojo programme = programmes.get(position);
        final long start = PlayerLauncher.toInt(programme.getStartTime());
        final long end = PlayerLauncher.toInt(programme.getEndTime());
        java.text.DateFormat timeFormat = DateFormat.getTimeFormat(context);
        holder.tvTime.setText(timeFormat.format(new Date(start * 1000)) + " - " + timeFormat.format(new Date(end * 1000)));
        holder.tvTitle.setText(programme.getTitle());
        holder.tvDescription.setText(programme.getDescription());
        holder.rlOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long minutes = (end - start) / 60;
                String url = baseUrl + minutes + "/" + programme.getStartTimeString() + "/" + streamId + ".ts";
                PlayerLauncher.launchPlayer(context, url, PlayerLauncher.toInt(streamId), "timeshift", "ts", "",
                        programme.getTitle(), null, streamId);
            }
        });
        if (!focusRequested && position == selectedPosition) {
            holder.rlOuter.requestFocus();
            focusRequested = true;
        }
    }

    @Override
    public int getItemCount() {
        return programmes != null ? programmes.size() : 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlOuter;
        public TextView tvTime;
        public TextView tvTitle;
        public TextView tvDescription;

        public MyViewHolder(View view) {
            super(view);
            rlOuter = view.findViewById(R.id.rl_outer);
            tvTime = view.findViewById(R.id.tv_time);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDescription = view.findViewById(R.id.tv_description);
        }
    }
}
