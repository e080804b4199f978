package com.ixrira.smarters.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.view.activity.ViewDetailsActivity;
import com.ixrira.smarters.view.activity.VodAllDataSingleActivity;
import com.rvsmarters.com.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.database.ChannelDbHelper;
import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.model.LiveFavourite;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;

import java.util.ArrayList;

import app.strings.StringDecoder;

/**
 * Grid of the movies of the category chosen in VodAllDataSingleActivity. A tap opens the movie's
 * details; the menu of a row (its menu button or a long press) adds or removes the favourite and,
 * on the continue-watching list, removes the movie from it.
 */
public class VodAllDataRightSideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<LiveStream> items;
    /** Whether the list is the continue-watching one, whose rows show the watched part. */
    public boolean continueWatching;
    public DatabaseHelper favouriteDb;
    public ChannelDbHelper recentWatchDb;
    public Animation bounceAnimation;

    public VodAllDataRightSideAdapter(Context context, ArrayList<LiveStream> items, boolean continueWatching) {
        this.context = context;
        this.items = items;
        this.continueWatching = continueWatching;
        this.favouriteDb = new DatabaseHelper(context);
        this.recentWatchDb = new ChannelDbHelper(context);
        this.bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.bounce);
    }

    /**
     * The static accessors let the menu listener and its dialog reach the adapter's state.
     */
    public static Context getContext(VodAllDataRightSideAdapter adapter) {
        return adapter.context;
    }

    /** The store of the recently watched movies, which the player fills. */
    public static ChannelDbHelper getRecentWatchHandler(VodAllDataRightSideAdapter adapter) {
        return adapter.recentWatchDb;
    }

    public static void addToFavourites(VodAllDataRightSideAdapter adapter, RecyclerView.ViewHolder holder, int position, ArrayList list, ArrayList streams, int viewType) {
        LiveStream movie = (LiveStream) streams.get(position);
        LiveFavourite favourite = new LiveFavourite();
        favourite.setStreamId(movie.getStreamId());
        favourite.setCategoryId(movie.getCategoryId());
        favourite.setName(movie.getName());
        favourite.setUrl(movie.getUrl());
        favourite.setUserId(PrefsStore.readIntPrefD(adapter.context));
        adapter.favouriteDb.insertRecord(favourite);
        ImageView favouriteIcon = adapter.favouriteIcon(holder);
        favouriteIcon.startAnimation(adapter.bounceAnimation);
        favouriteIcon.setVisibility(View.VISIBLE);
    }

    public static void removeFromFavourites(VodAllDataRightSideAdapter adapter, RecyclerView.ViewHolder holder, int position, ArrayList list, ArrayList streams, int viewType) {
        LiveStream movie = (LiveStream) streams.get(position);
        adapter.favouriteDb.deleteRecord(movie.getStreamId(), PrefsStore.readIntPrefD(adapter.context));
        adapter.favouriteIcon(holder).setVisibility(View.INVISIBLE);
    }

    public final ImageView favouriteIcon(RecyclerView.ViewHolder holder) {
        return holder instanceof ContinueWatchingViewHolder ? ((ContinueWatchingViewHolder) holder).ivFavourite : ((ViewHolder) holder).ivFavourite;
    }

    public final ArrayList<LiveFavourite> findFavourite(LiveStream movie) {
        return favouriteDb.queryRecords(movie.getStreamId(), PrefsStore.readIntPrefD(context));
    }

    @Override
    public int getItemViewType(int position) {
        return continueWatching ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ContinueWatchingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vod_all_data_right_adapter_con_wat, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vod_all_data_right_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final LiveStream movie = items.get(position);
        final int viewType = getItemViewType(position);
        String name = movie.getName() != null ? movie.getName().trim() : "";
        String rating = movie.getRating() != null ? movie.getRating() : "";
        TextView nameView;
        ImageView imageView;
        View cardView;
        View rowView;
        CardView ratingCard;
        TextView ratingView;
        if (viewType == 1) {
            ContinueWatchingViewHolder row = (ContinueWatchingViewHolder) holder;
            nameView = row.SeriesName;
            imageView = row.MovieImage;
            cardView = row.cardView;
            rowView = row.Movie;
            ratingCard = row.cv_rating;
            ratingView = row.tv_rating;
            row.SeriesAndEpisode.setVisibility(View.GONE);
            // The watched part: the position the player saved against the running time in
            // minutes; the bar stays hidden when either is unknown.
            int runtimeMinutes = PlayerLauncher.toInt(movie.getEpisodeRuntime());
            if (movie.getLastUpdated() > 0 && runtimeMinutes > 0) {
                row.ll_pb_recent_watch.setVisibility(View.VISIBLE);
                row.pb_recent_watch.setProgress((int) Math.min(100, movie.getLastUpdated() * 100 / (runtimeMinutes * 60000L)));
            } else {
                row.ll_pb_recent_watch.setVisibility(View.GONE);
            }
        } else {
            ViewHolder row = (ViewHolder) holder;
            nameView = row.SeriesName;
            imageView = row.MovieImage;
            cardView = row.cardView;
            rowView = row.Movie;
            ratingCard = row.cv_rating;
            ratingView = row.tv_rating;
            row.llMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenu(holder, position, viewType);
                }
            });
        }
        nameView.setText(name);
        if (rating.isEmpty() || rating.equals("0")) {
            ratingCard.setVisibility(View.GONE);
        } else {
            ratingCard.setVisibility(View.VISIBLE);
            ratingView.setText(rating);
        }
        imageView.setImageDrawable(null);
        String icon = movie.getStreamIcon() != null ? movie.getStreamIcon() : "";
        if (icon.isEmpty()) {
            imageView.setImageResource(R.drawable.noposter);
        } else {
            RequestCreator imageRequest = Picasso.with(context).load(icon);
            imageRequest.placeholder(R.drawable.noposter);
            imageRequest.into(imageView);
        }
        favouriteIcon(holder).setVisibility(findFavourite(movie).size() > 0 ? View.VISIBLE : View.INVISIBLE);

        View.OnClickListener openListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewDetailsActivity.open(context, movie);
            }
        };
        View.OnLongClickListener menuListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMenu(holder, position, viewType);
                return true;
            }
        };
        for (View view : new View[]{cardView, imageView, rowView}) {
            view.setOnClickListener(openListener);
            view.setOnLongClickListener(menuListener);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * The row's menu offers add or remove favourite, whichever applies, and removal from continue
     * watching on that list.
     */
    public final void showMenu(RecyclerView.ViewHolder holder, int position, int viewType) {
        PopupMenu popup = new PopupMenu(context, holder.itemView);
        popup.inflate(R.menu.menu_card_vod_streams);
        ArrayList<LiveFavourite> favourites = findFavourite(items.get(position));
        popup.getMenu().findItem(R.id.nav_add_to_fav).setVisible(favourites.size() == 0);
        popup.getMenu().findItem(R.id.nav_remove_from_fav).setVisible(favourites.size() > 0);
        popup.getMenu().findItem(R.id.menu_remove_from_continue_watching).setVisible(viewType == 1);
        popup.setOnMenuItemClickListener(new MenuItemClickListener(this, holder, position, favourites, items, viewType));
        popup.show();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_series_name)
        public TextView SeriesName;
        @BindView(R.id.rl_movie)
        public RelativeLayout Movie;
        @BindView(R.id.iv_movie_image)
        public ImageView MovieImage;
        @BindView(R.id.card_view)
        public CardView cardView;
        @BindView(R.id.tv_streamOptions)
        public TextView tvStreamOptions;
        @BindView(R.id.iv_favourite)
        public ImageView ivFavourite;
        @BindView(R.id.cv_rating)
        public CardView cv_rating;
        @BindView(R.id.tv_rating)
        public TextView tv_rating;
        @BindView(R.id.ll_menu)
        public LinearLayout llMenu;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class ContinueWatchingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_series_name)
        public TextView SeriesName;
        @BindView(R.id.tv_season_and_episode)
        public TextView SeriesAndEpisode;
        @BindView(R.id.rl_movie)
        public RelativeLayout Movie;
        @BindView(R.id.iv_movie_image)
        public ImageView MovieImage;
        @BindView(R.id.card_view)
        public CardView cardView;
        @BindView(R.id.iv_favourite)
        public ImageView ivFavourite;
        @BindView(R.id.ll_pb_recent_watch)
        public LinearLayout ll_pb_recent_watch;
        @BindView(R.id.pb_recent_watch)
        public ProgressBar pb_recent_watch;
        @BindView(R.id.cv_rating)
        public CardView cv_rating;
        @BindView(R.id.tv_rating)
        public TextView tv_rating;

        public ContinueWatchingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Handles popup menu choices for one adapter row. It captures the row's holder, position and lists
     * at the time the menu was built.
     */
    public static class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        public final RecyclerView.ViewHolder holder;
        public final int position;
        public final ArrayList list;
        public final ArrayList streams;
        public final int extra;
        public final VodAllDataRightSideAdapter adapter;

        public MenuItemClickListener(VodAllDataRightSideAdapter rightSideAdapter, RecyclerView.ViewHolder holder, int position, ArrayList list, ArrayList streams, int extra) {
            this.adapter = rightSideAdapter;
            this.holder = holder;
            this.position = position;
            this.list = list;
            this.streams = streams;
            this.extra = extra;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            int itemId = menuItem.getItemId();
            if (itemId == R.id.menu_remove_from_continue_watching) {
                // The cast assumes the adapter's context is a VodAllDataSingleActivity, with no
                // instanceof check here. Any other context throws ClassCastException.
                new RemoveConfirmDialog(this, (VodAllDataSingleActivity) VodAllDataRightSideAdapter.getContext(this.adapter)).show();
            } else if (itemId == R.id.nav_add_to_fav) {
                VodAllDataRightSideAdapter.addToFavourites(this.adapter, this.holder, this.position, this.list, this.streams, this.extra);
                // The refresh task runs 300 ms after the favourite is added.
                new Handler().postDelayed(new FavouriteAddedTask(this), 300);
                if (VodAllDataRightSideAdapter.getContext(this.adapter) instanceof VodAllDataSingleActivity) {
                    ((VodAllDataSingleActivity) VodAllDataRightSideAdapter.getContext(this.adapter)).onFavouritesChanged();
                    // Every branch returns false, so the click is always reported as not consumed.
                    return false;
                }
            } else if (itemId == R.id.nav_remove_from_fav) {
                VodAllDataRightSideAdapter.removeFromFavourites(this.adapter, this.holder, this.position, this.list, this.streams, this.extra);
                // The same 300 ms delay as the add branch, this time for the removal follow-up.
                new Handler().postDelayed(new FavouriteRemovedTask(this), 300);
                if (VodAllDataRightSideAdapter.getContext(this.adapter) instanceof VodAllDataSingleActivity) {
                    ((VodAllDataSingleActivity) VodAllDataRightSideAdapter.getContext(this.adapter)).onFavouritesChanged();
                    return false;
                }
            } else {
                return false;
            }
            return false;
        }

        /**
         * Confirms removal of the selected item from continue watching. It reads the stream list and
         * position from the menu listener that opened it.
         */
        public static class RemoveConfirmDialog extends Dialog implements View.OnClickListener {
            public TextView yesButton;
            public TextView noButton;
            public TextView message;
            public LinearLayout yesLayout;
            public LinearLayout noLayout;

            public final MenuItemClickListener menuListener;

            public RemoveConfirmDialog(MenuItemClickListener vodAllDataRightSideAdapter$MenuItemClickListener, Activity activity) {
                super(activity);
                this.menuListener = vodAllDataRightSideAdapter$MenuItemClickListener;
            }

            /**
             * Static accessors let the focus listener reach the layouts held by this dialog.
             */
            public static LinearLayout getNoLayout(RemoveConfirmDialog dialog) {
                return dialog.noLayout;
            }

            public static LinearLayout getYesLayout(RemoveConfirmDialog dialog) {
                return dialog.yesLayout;
            }

            @Override
            public void onClick(View view) {
                int id = view.getId();
                // Clicking "no" dismisses the dialog. Clicking "yes" removes the entry and then dismisses
                // it too, through the call after the branch.
                if (id != R.id.btn_no) {
                    if (id == R.id.btn_yes) {
                        try {
                            // The stream id comes from streams at the position captured when the menu
                            // opened. If the list has changed since then, a different item may be removed.
                            VodAllDataRightSideAdapter.getRecentWatchHandler(menuListener.adapter).deleteByKey(((LiveStream) this.menuListener.streams.get(this.menuListener.position)).getStreamId());
                            // The activity callback runs only when the adapter's context is a
                            // VodAllDataSingleActivity.
                            if (VodAllDataRightSideAdapter.getContext(menuListener.adapter) instanceof VodAllDataSingleActivity) {
                                ((VodAllDataSingleActivity) VodAllDataRightSideAdapter.getContext(menuListener.adapter)).onContinueWatchingRemoved();
                            }
                            // The follow-up task runs 100 ms later on the creating thread's Looper, after
                            // the dialog is dismissed.
                            new Handler().postDelayed(new RecentWatchRemovedTask(this), 100);
                        } catch (Exception unused) {
                        }
                    }
                } else {
                    dismiss();
                }
                // This runs for every click, so "no" calls dismiss() twice.
                dismiss();
            }

            @Override
            public void onCreate(Bundle bundle) {
                super.onCreate(bundle);
                // The TV layout is used only when the cached preference equals DEVICE_TYPE_TV. A null
                // cached value would throw here.
                setContentView(new PlayerPreferences(VodAllDataRightSideAdapter.getContext(menuListener.adapter)).getCachedValue().equals(UpdateConfig.infoSelector) ? R.layout.custom_alert_layout_tv : R.layout.custom_alert_layout);
                this.yesButton = (TextView) findViewById(R.id.btn_yes);
                this.noButton = (TextView) findViewById(R.id.btn_no);
                // noLayout and yesLayout must be found before the focus listeners below can fire.
                this.noLayout = (LinearLayout) findViewById(R.id.ll_no_button_main_layout);
                this.yesLayout = (LinearLayout) findViewById(R.id.ll_yes_button_main_layout);
                this.message = (TextView) findViewById(R.id.txt_dia);
                this.message.setText(VodAllDataRightSideAdapter.getContext(menuListener.adapter).getResources().getString(R.string.you_want_to_remove_this_movie_from_continue_watching));
                this.yesButton.setOnClickListener(this);
                this.noButton.setOnClickListener(this);
                // Each button gets its own listener holding that button, so the tag check can tell them
                // apart.
                this.yesButton.setOnFocusChangeListener(new ButtonFocusListener(this, this.yesButton));
                this.noButton.setOnFocusChangeListener(new ButtonFocusListener(this, this.noButton));
            }

            /**
             * Focus listener shared by the dialog's yes and no buttons. It paints the background of the
             * matching container layout, not the button itself.
             */
            public static class ButtonFocusListener implements View.OnFocusChangeListener {

                public final RemoveConfirmDialog dialog;
                /**
                 * This is the button the listener was created for. Its tag decides which container is
                 * repainted.
                 */
                public View anchorView;

                public ButtonFocusListener(RemoveConfirmDialog vodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog, View view) {
                    this.dialog = vodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog;
                    this.anchorView = view;
                }

                // Swaps the background of the button's container layout, chosen by the button's tag, on focus change
                @Override
                @SuppressLint({"ResourceType"})
                public void onFocusChange(View view, boolean hasFocus) {
                    // On focus gain, the matching layout gets blue_btn_effect. On focus loss, it goes back to
                    // black_button_dark.
                    if (hasFocus) {
                        View view2 = this.anchorView;
                        // The tag is checked for null before equals(). A view whose tag matches neither string
                        // is left unchanged.
                        if (view2 != null && view2.getTag() != null && this.anchorView.getTag().equals(StringDecoder.StringDecryptor("ScKit-16ef94ac7093d5ceb77bb338cac12150", "ScKit-cde1b5ef2d75a87a"))) {
                            // This relies on onCreate having set noLayout and yesLayout before any focus event
                            // can happen.
                            RemoveConfirmDialog.getNoLayout(this.dialog).setBackgroundResource(R.drawable.blue_btn_effect);
                        } else if (this.anchorView != null && this.anchorView.getTag() != null && this.anchorView.getTag().equals(StringDecoder.StringDecryptor("ScKit-5ecd922688c7dfc76574e4efae49db93", "ScKit-cde1b5ef2d75a87a"))) {
                            RemoveConfirmDialog.getYesLayout(this.dialog).setBackgroundResource(R.drawable.blue_btn_effect);
                        }
                    } else {
                        View view3 = this.anchorView;
                        if (view3 != null && view3.getTag() != null && this.anchorView.getTag().equals(StringDecoder.StringDecryptor("ScKit-16ef94ac7093d5ceb77bb338cac12150", "ScKit-cde1b5ef2d75a87a"))) {
                            RemoveConfirmDialog.getNoLayout(this.dialog).setBackgroundResource(R.drawable.black_button_dark);
                        } else if (this.anchorView != null && this.anchorView.getTag() != null && this.anchorView.getTag().equals(StringDecoder.StringDecryptor("ScKit-5ecd922688c7dfc76574e4efae49db93", "ScKit-cde1b5ef2d75a87a"))) {
                            RemoveConfirmDialog.getYesLayout(this.dialog).setBackgroundResource(R.drawable.black_button_dark);
                        }
                    }
                }
            }

            /**
             * Refreshes the host's sidebar counts once the movie has left continue watching.
             */
            public static class RecentWatchRemovedTask implements Runnable {
                public final RemoveConfirmDialog dialog;

                public RecentWatchRemovedTask(RemoveConfirmDialog dialog) {
                    this.dialog = dialog;
                }

                @Override
                public void run() {
                    if (VodAllDataRightSideAdapter.getContext(this.dialog.menuListener.adapter) instanceof VodAllDataSingleActivity) {
                        ((VodAllDataSingleActivity) VodAllDataRightSideAdapter.getContext(this.dialog.menuListener.adapter)).refreshSidebarAdapter();
                    }
                }
            }
        }

        /**
         * Redraws the row once the movie has become a favourite.
         */
        public static class FavouriteAddedTask implements Runnable {
            public final MenuItemClickListener menuListener;

            public FavouriteAddedTask(MenuItemClickListener menuListener) {
                this.menuListener = menuListener;
            }

            @Override
            public void run() {
                this.menuListener.adapter.notifyItemChanged(this.menuListener.position);
            }
        }

        /**
         * Redraws the row once the movie is no longer a favourite.
         */
        public static class FavouriteRemovedTask implements Runnable {
            public final MenuItemClickListener menuListener;

            public FavouriteRemovedTask(MenuItemClickListener menuListener) {
                this.menuListener = menuListener;
            }

            @Override
            public void run() {
                this.menuListener.adapter.notifyItemChanged(this.menuListener.position);
            }
        }
    }
}
