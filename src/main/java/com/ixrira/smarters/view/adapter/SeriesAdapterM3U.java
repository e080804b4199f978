package com.ixrira.smarters.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.view.activity.SeriesActivityNewFlowSubCategoriesM3U;
import com.ixrira.smarters.view.activity.SeriesDetailM3UActivity;
import com.rvsmarters.com.R;

import com.squareup.picasso.Picasso;

import app.database.ChannelDbHelper;
import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.model.LiveFavourite;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;

import java.util.ArrayList;

/**
 * Binds the series entries of an M3U list to grid or list cards. A tap opens the entry's detail
 * screen; a long press toggles the favourite, or, on the recently watched list, asks to remove
 * the entry from it.
 */
public class SeriesAdapterM3U extends RecyclerView.Adapter<SeriesAdapter.MyViewHolder> {
    /**
     * The list the screen owns. The screen changes it and then calls notifyDataChanged.
     */
    public ArrayList<LiveStream> streams;
    /**
     * The rows shown: the whole list, or the matches of the last search.
     */
    public ArrayList<LiveStream> filteredStreams;
    public Context context;
    /**
     * True for lists whose long press toggles a favourite; false for the recently watched list.
     */
    public boolean favouriteMode;
    public SeriesActivityNewFlowSubCategoriesM3U activity;
    public String categoryName;
    public DatabaseHelper database;

    public SeriesAdapterM3U(ArrayList<LiveStream> streams, Context context, boolean favouriteMode, String categoryName) {
        this(streams, context, favouriteMode, null, categoryName);
    }

    public SeriesAdapterM3U(ArrayList<LiveStream> streams, Context context, boolean favouriteMode,
                            SeriesActivityNewFlowSubCategoriesM3U activity, String categoryName) {
        this.streams = streams;
        this.filteredStreams = new ArrayList<>(streams);
        this.context = context;
        this.favouriteMode = favouriteMode;
        this.activity = activity;
        this.categoryName = categoryName;
        this.database = new DatabaseHelper(context);
    }

    @Override
    public SeriesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same cards as the panel's series list: linear for layout mode 1, grid otherwise.
        int layout = UpdateConfig.layoutMode == 1 ? R.layout.vod_linear_layout : R.layout.vod_grid_layout;
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new SeriesAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SeriesAdapter.MyViewHolder holder, int position) {
        final LiveStream stream = filteredStreams.get(position);
        holder.MovieName.setText(stream.getName());
        holder.MovieImage.setImageDrawable(null);
        String icon = stream.getStreamIcon() != null ? stream.getStreamIcon() : stream.getLogo();
        if (icon != null && !icon.isEmpty()) {
            Picasso.with(context).load(icon).placeholder(R.drawable.noposter).into(holder.MovieImage);
        } else {
            holder.MovieImage.setImageResource(R.drawable.noposter);
        }
        holder.ivFavourite.setVisibility(isFavourite(stream) ? View.VISIBLE : View.INVISIBLE);

        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(stream);
            }
        };
        View.OnLongClickListener longPress = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (favouriteMode || activity == null) {
                    toggleFavourite(holder, stream);
                } else {
                    activity.showDeleteChannelPopup(PlayerLauncher.toInt(stream.getStreamId()), stream.getName(), context,
                            new ChannelDbHelper(context));
                }
                return true;
            }
        };
        holder.cardView.setOnClickListener(open);
        holder.MovieImage.setOnClickListener(open);
        holder.Movie.setOnClickListener(open);
        holder.llMenu.setOnClickListener(open);
        holder.cardView.setOnLongClickListener(longPress);
        holder.MovieImage.setOnLongClickListener(longPress);
        holder.Movie.setOnLongClickListener(longPress);
    }

    @Override
    public int getItemCount() {
        return filteredStreams != null ? filteredStreams.size() : 0;
    }

    /**
     * Shows the screen's list again after the screen changed it.
     */
    public void notifyDataChanged() {
        filteredStreams = new ArrayList<>(streams);
        notifyDataSetChanged();
    }

    /**
     * Keeps the entries whose name holds the text (any case); the empty view shows when none do.
     */
    public void search(String text, TextView emptyView) {
        String query = text.toLowerCase();
        ArrayList<LiveStream> matches = new ArrayList<>();
        for (LiveStream stream : streams) {
            if (stream.getName() != null && stream.getName().toLowerCase().contains(query)) {
                matches.add(stream);
            }
        }
        filteredStreams = matches;
        notifyDataSetChanged();
        if (emptyView != null) {
            if (matches.isEmpty()) {
                emptyView.setText(context.getResources().getString(R.string.no_record_found));
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    public final boolean isFavourite(LiveStream stream) {
        return database.getLiveFavourites(stream.getStreamId(), PrefsStore.readIntPrefD(context)).size() > 0;
    }

    public final void toggleFavourite(SeriesAdapter.MyViewHolder holder, LiveStream stream) {
        int user = PrefsStore.readIntPrefD(context);
        if (isFavourite(stream)) {
            database.deleteLiveFavourite(stream.getStreamId(), user);
            holder.ivFavourite.setVisibility(View.INVISIBLE);
        } else {
            LiveFavourite favourite = new LiveFavourite();
            favourite.setStreamId(stream.getStreamId());
            favourite.setCategoryId(stream.getCategoryId());
            favourite.setName(stream.getName());
            favourite.setUrl(stream.getUrl());
            favourite.setUserId(user);
            database.addLiveFavourite(favourite);
            holder.ivFavourite.setVisibility(View.VISIBLE);
        }
    }

    public final void openDetail(LiveStream stream) {
        Intent intent = new Intent(context, SeriesDetailM3UActivity.class);
        intent.putExtra(SeriesDetailM3UActivity.EXTRA_NAME, stream.getName());
        intent.putExtra(SeriesDetailM3UActivity.EXTRA_URL, stream.getUrl());
        intent.putExtra(SeriesDetailM3UActivity.EXTRA_ICON, stream.getStreamIcon() != null ? stream.getStreamIcon() : stream.getLogo());
        intent.putExtra(SeriesDetailM3UActivity.EXTRA_STREAM_ID, stream.getStreamId());
        intent.putExtra(SeriesDetailM3UActivity.EXTRA_CATEGORY_ID, stream.getCategoryId());
        intent.putExtra(SeriesDetailM3UActivity.EXTRA_CATEGORY_NAME, categoryName);
        context.startActivity(intent);
    }
}
