package com.ixrira.smarters.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.view.activity.ViewDetailsActivity;
import com.rvsmarters.com.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.model.LiveFavourite;
import app.model.LiveStream;

import java.util.ArrayList;

/**
 * The movies of a category as grid cards or list rows, whichever the list's layout manager is. A
 * tap opens the movie's details; a long press or the menu strip adds or removes the favourite.
 */
public class VodAdapter extends RecyclerView.Adapter<VodAdapter.MyViewHolder> {
    public Context context;
    public ArrayList<LiveStream> allMovies;
    public ArrayList<LiveStream> movies;
    public DatabaseHelper database;

    /**
     * The flag is accepted as the callers give it and is not read.
     */
    public VodAdapter(ArrayList<LiveStream> movies, Context context, boolean isVod) {
        this.allMovies = movies;
        this.movies = movies;
        this.context = context;
        this.database = new DatabaseHelper(context);
    }

    /**
     * Keeps the movies whose name holds the text, ignoring case; an empty text shows them all. The
     * empty view shows when nothing matches.
     */
    public void filter(String query, TextView emptyView) {
        String text = query.toLowerCase();
        movies = new ArrayList<>();
        for (LiveStream movie : allMovies) {
            if (text.isEmpty() || (movie.getName() != null && movie.getName().toLowerCase().contains(text))) {
                movies.add(movie);
            }
        }
        emptyView.setVisibility(movies.isEmpty() ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean grid = ((RecyclerView) parent).getLayoutManager() instanceof GridLayoutManager;
        View itemView = LayoutInflater.from(parent.getContext()).inflate(grid ? R.layout.vod_grid_layout : R.layout.vod_linear_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final LiveStream movie = movies.get(position);
        holder.MovieName.setText(movie.getName());
        holder.MovieImage.setImageDrawable(null);
        String icon = movie.getStreamIcon() != null ? movie.getStreamIcon() : "";
        if (icon.isEmpty()) {
            holder.MovieImage.setImageResource(R.drawable.noposter);
        } else {
            RequestCreator requestCreator = Picasso.with(context).load(icon);
            requestCreator.placeholder(R.drawable.noposter);
            requestCreator.into(holder.MovieImage);
        }
        holder.ivFavourite.setVisibility(findFavourite(movie).size() > 0 ? View.VISIBLE : View.INVISIBLE);

        View.OnClickListener openListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewDetailsActivity.open(context, movie);
            }
        };
        View.OnLongClickListener menuListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                openMenu(holder, movie);
                return true;
            }
        };
        for (View view : new View[]{holder.cardView, holder.MovieImage, holder.Movie}) {
            view.setOnClickListener(openListener);
            view.setOnLongClickListener(menuListener);
        }
        holder.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenu(holder, movie);
            }
        });
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    public final ArrayList<LiveFavourite> findFavourite(LiveStream movie) {
        return database.queryRecords(movie.getStreamId(), PrefsStore.readIntPrefD(context));
    }

    /** The menu offers add or remove favourite, whichever applies. */
    public final void openMenu(final MyViewHolder holder, final LiveStream movie) {
        PopupMenu popup = new PopupMenu(context, holder.tvStreamOptions);
        popup.inflate(R.menu.menu_card_vod_streams);
        boolean favourite = findFavourite(movie).size() > 0;
        popup.getMenu().findItem(R.id.nav_add_to_fav).setVisible(!favourite);
        popup.getMenu().findItem(R.id.nav_remove_from_fav).setVisible(favourite);
        popup.getMenu().findItem(R.id.menu_remove_from_continue_watching).setVisible(false);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int user = PrefsStore.readIntPrefD(context);
                if (item.getItemId() == R.id.nav_add_to_fav) {
                    LiveFavourite record = new LiveFavourite();
                    record.setStreamId(movie.getStreamId());
                    record.setCategoryId(movie.getCategoryId());
                    record.setName(movie.getName());
                    record.setUrl(movie.getUrl());
                    record.setUserId(user);
                    database.insertRecord(record);
                    holder.ivFavourite.setVisibility(View.VISIBLE);
                } else if (item.getItemId() == R.id.nav_remove_from_fav) {
                    database.deleteRecord(movie.getStreamId(), user);
                    holder.ivFavourite.setVisibility(View.INVISIBLE);
                }
                return false;
            }
        });
        popup.show();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView MovieName;
        public RelativeLayout Movie;
        public ImageView MovieImage;
        public CardView cardView;
        public TextView tvStreamOptions;
        public ImageView ivFavourite;
        public LinearLayout llMenu;

        public MyViewHolder(View view) {
            super(view);
            MovieName = view.findViewById(R.id.tv_movie_name);
            Movie = view.findViewById(R.id.rl_movie);
            MovieImage = view.findViewById(R.id.iv_movie_image);
            cardView = view.findViewById(R.id.card_view);
            tvStreamOptions = view.findViewById(R.id.tv_streamOptions);
            ivFavourite = view.findViewById(R.id.iv_favourite);
            llMenu = view.findViewById(R.id.ll_menu);
        }
    }
}
