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
import android.widget.Filter;
import android.widget.Filterable;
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

import com.ixrira.smarters.view.activity.LiveAllDataSingleActivity;
import com.rvsmarters.com.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.core.data.records.Record;
import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.database.RecordDatabase;
import app.iptv.core.data.DataManager;
import app.model.LiveFavourite;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;

import java.util.ArrayList;

import app.strings.StringDecoder;

/**
 * Grid of the live channels of the category chosen in LiveAllDataSingleActivity. The channels
 * come from the list the activity has put in DataManager; a tap plays the channel, and the menu
 * of a row (its menu button or a long press) adds or removes the favourite and removes the
 * channel from recently watched.
 */
public class LiveAllDataRightSideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public Context context;
    public String type;
    public String categoryTitle;
    public String selectedGroup;
    public ArrayList<LiveStream> allItems;
    public ArrayList<LiveStream> filteredItems;
    public DatabaseHelper liveStreamDb;
    public RecordDatabase favouriteStore;
    public Animation bounceAnimation;
    public String deviceMode;
    public int focusedPosition = -1;
    public ChannelFilter channelFilter = new ChannelFilter();

    public LiveAllDataRightSideAdapter(Context context, String type, String categoryTitle, String selectedGroup) {
        this.context = context;
        this.type = type;
        this.categoryTitle = categoryTitle;
        this.selectedGroup = selectedGroup;
        // The host puts the channels of the category in DataManager before it builds the adapter.
        this.allItems = DataManager.getInstance().getChannelList();
        this.filteredItems = this.allItems;
        this.liveStreamDb = new DatabaseHelper(context);
        this.favouriteStore = new RecordDatabase(context);
        this.bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.bounce);
        if (new PlayerPreferences(context).getCachedValue().equals(UpdateConfig.infoSelector)) {
            deviceMode = StringDecoder.StringDecryptor("ScKit-8fa19ebd89a9306f98715f74a05cf1e4", "ScKit-07963b9f3e0a4e4f");
        } else {
            deviceMode = StringDecoder.StringDecryptor("ScKit-444ce0356acfdd8b53e89b7cfc106049", "ScKit-07963b9f3e0a4e4f");
        }
    }

    /**
     * The static accessors let the menu listeners and dialogs reach the adapter's state.
     */
    public static Context getContext(LiveAllDataRightSideAdapter adapter) {
        return adapter.context;
    }

    public static DatabaseHelper getRecentWatchDatabase(LiveAllDataRightSideAdapter adapter) {
        return adapter.liveStreamDb;
    }

    public static void toggleFavourite(LiveAllDataRightSideAdapter adapter, ArrayList list, ViewHolder holder, int position, ArrayList otherList) {
        adapter.updateFavourite(list, holder, position, otherList);
    }

    public Context getContext() {
        return context;
    }

    public int getFocusedPosition() {
        return focusedPosition;
    }

    public boolean hasItems() {
        return filteredItems != null && filteredItems.size() > 0;
    }

    /**
     * Takes the channel list again from DataManager and redraws the grid.
     */
    public void refreshItems() {
        allItems = DataManager.getInstance().getChannelList();
        filteredItems = allItems;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The TV mode gets its own row layout; both hold every id that ViewHolder binds.
        View view = deviceMode.equals(StringDecoder.StringDecryptor("ScKit-8fa19ebd89a9306f98715f74a05cf1e4", "ScKit-07963b9f3e0a4e4f"))
                ? LayoutInflater.from(parent.getContext()).inflate(R.layout.live_all_data_right_adapter_tv, parent, false)
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.live_all_data_right_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        try {
            if (filteredItems == null || filteredItems.size() <= position) {
                return;
            }
            final LiveStream liveStream = filteredItems.get(position);
            final String name = liveStream.getName() != null ? liveStream.getName() : "";
            final String streamId = liveStream.getStreamId() != null ? liveStream.getStreamId() : "";
            String imgUrl = liveStream.getStreamIcon() != null ? liveStream.getStreamIcon() : "";
            // The same setting as the Search adapter and the activity's menu: 1 (the default)
            // shows the channel names.
            int showName = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-3d525d5bc9d948bbb84aa300e223ce2e09785d102af6602996a69229e0aa99d2", "ScKit-694907e390b093e8"), Context.MODE_PRIVATE).getInt(StringDecoder.StringDecryptor("ScKit-a3563893a9faa32bed978a30b22723d9", "ScKit-694907e390b093e8"), 1);
            holder.SeriesName.setText(name.trim());
            holder.SeriesName.setVisibility(showName == 1 ? View.VISIBLE : View.GONE);

            // Without a logo, or when it fails to load, the placeholder shows with the name.
            holder.MovieImage.setImageDrawable(null);
            if (imgUrl.equals("")) {
                holder.MovieImage.setImageResource(R.drawable.rounded_edge_3);
                holder.SeriesName.setVisibility(View.VISIBLE);
            } else {
                RequestCreator imageRequest = Picasso.with(context).load(imgUrl);
                imageRequest.placeholder(R.drawable.rounded_edge_3);
                imageRequest.into(holder.MovieImage, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                        holder.MovieImage.setImageResource(R.drawable.rounded_edge_3);
                        holder.SeriesName.setVisibility(View.VISIBLE);
                    }
                });
            }

            holder.ivFavourite.setVisibility(findFavourite(liveStream).size() > 0 ? View.VISIBLE : View.INVISIBLE);

            View.OnClickListener playListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playChannel(position, streamId);
                }
            };
            holder.cardView.setOnClickListener(playListener);
            holder.MovieImage.setOnClickListener(playListener);
            holder.Movie.setOnClickListener(playListener);

            View.OnLongClickListener menuListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMenu(holder, position, liveStream);
                    return true;
                }
            };
            holder.cardView.setOnLongClickListener(menuListener);
            holder.MovieImage.setOnLongClickListener(menuListener);
            holder.Movie.setOnLongClickListener(menuListener);
            holder.llMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenu(holder, position, liveStream);
                }
            });
            holder.Movie.setOnFocusChangeListener(new FocusPositionListener(position));
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        if (filteredItems != null) {
            return filteredItems.size();
        }
        return 0;
    }

    /**
     * Hands the list on show to the player through DataManager and plays the channel at the
     * position, in the category the screen shows.
     */
    public final void playChannel(int position, String streamId) {
        DataManager.getInstance().setChannelList(filteredItems);
        PlayerLauncher.launchSkyPlayer(context, StringDecoder.StringDecryptor("ScKit-ff161c9859b1ba31fa83f6cee6e4556d1264311506c85521ab72d3058741bde5", "ScKit-77af1137465c8865"),
                PlayerLauncher.parseCategoryId(selectedGroup), type, position, "", "", "", selectedGroup, streamId, categoryTitle);
    }

    /**
     * The favourites of the channel, from the store of the account type: the panel's favourites
     * by stream id, the M3U favourites by category and URL.
     */
    public final ArrayList findFavourite(LiveStream liveStream) {
        if (isPanelAccount()) {
            return liveStreamDb.queryRecords(liveStream.getStreamId(), PrefsStore.readIntPrefD(context));
        }
        return favouriteStore.queryRecords(PlayerLauncher.parseCategoryId(liveStream.getCategoryId()), liveStream.getUrl(), type, PrefsStore.readIntPrefD(context));
    }

    public final boolean isPanelAccount() {
        return PrefsStore.getAccountType(context).equals(StringDecoder.decode("ScKit-0a538318a3ea892adebb14a989e2ec80", "ScKit-f98d77c5d408f4df"));
    }

    /**
     * The row's menu offers add or remove favourite, whichever applies, and removal from recently
     * watched while that list is on show.
     */
    public final void showMenu(ViewHolder holder, int position, LiveStream liveStream) {
        PopupMenu popup = new PopupMenu(context, holder.tvStreamOptions);
        popup.inflate(R.menu.menu_card_live_streams);
        ArrayList favourites = findFavourite(liveStream);
        popup.getMenu().findItem(R.id.nav_add_to_fav).setVisible(favourites.size() == 0);
        popup.getMenu().findItem(R.id.nav_remove_from_fav).setVisible(favourites.size() > 0);
        boolean recentList = selectedGroup != null && selectedGroup.equals(StringDecoder.decode("ScKit-9fd1241af51a8a10edc683a1f5058b91", "ScKit-713a74ba8cb6e541"));
        popup.getMenu().findItem(R.id.menu_remove_from_recently_watched).setVisible(recentList);
        popup.setOnMenuItemClickListener(new MenuItemClickListener(this, favourites, holder, position, filteredItems, liveStream.getStreamId()));
        popup.show();
    }

    /**
     * An empty lookup means the channel is not a favourite yet, so it is added; otherwise it is
     * removed.
     */
    public void updateFavourite(ArrayList list, ViewHolder holder, int position, ArrayList items) {
        LiveStream liveStream = (LiveStream) items.get(position);
        int user = PrefsStore.readIntPrefD(context);
        if (list.size() == 0) {
            if (isPanelAccount()) {
                LiveFavourite favourite = new LiveFavourite();
                favourite.setStreamId(liveStream.getStreamId());
                favourite.setCategoryId(liveStream.getCategoryId());
                favourite.setName(liveStream.getName());
                favourite.setUrl(liveStream.getUrl());
                favourite.setAccountId(user);
                liveStreamDb.insertRecord(favourite);
            } else {
                Record record = new Record();
                record.setUrl(liveStream.getUrl());
                record.setStreamId(PlayerLauncher.parseCategoryId(liveStream.getCategoryId()));
                record.setName(liveStream.getName());
                record.setExtension(liveStream.getExtension());
                record.setAccountId(user);
                favouriteStore.insertRecord(record, type);
            }
            holder.ivFavourite.startAnimation(bounceAnimation);
            holder.ivFavourite.setVisibility(View.VISIBLE);
        } else {
            if (isPanelAccount()) {
                liveStreamDb.deleteRecord(liveStream.getStreamId(), user);
            } else {
                favouriteStore.deleteRecords(PlayerLauncher.parseCategoryId(liveStream.getCategoryId()), liveStream.getUrl(), type, liveStream.getName(), user);
            }
            holder.ivFavourite.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public Filter getFilter() {
        return channelFilter;
    }

    /**
     * Keeps the channels whose name holds the query, ignoring case; an empty query shows them
     * all. The host's empty message shows when nothing matches.
     */
    public class ChannelFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            String query = constraint != null ? constraint.toString().toLowerCase() : "";
            ArrayList<LiveStream> result = new ArrayList<>();
            if (allItems != null) {
                for (LiveStream liveStream : allItems) {
                    if (query.isEmpty() || (liveStream.getName() != null && liveStream.getName().toLowerCase().contains(query))) {
                        result.add(liveStream);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = result;
            results.count = result.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void publishResults(CharSequence constraint, FilterResults results) {
            filteredItems = (ArrayList<LiveStream>) results.values;
            if (context instanceof LiveAllDataSingleActivity) {
                if (filteredItems == null || filteredItems.size() == 0) {
                    ((LiveAllDataSingleActivity) context).showEmptyMessage(context.getResources().getString(R.string.no_channel_found));
                } else {
                    ((LiveAllDataSingleActivity) context).hideEmptyMessage();
                }
            }
            notifyDataSetChanged();
        }
    }

    public class FocusPositionListener implements View.OnFocusChangeListener {
        public int position;

        public FocusPositionListener(int position) {
            this.position = position;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // -1 means no row has focus.
            focusedPosition = hasFocus ? position : -1;
        }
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
        @BindView(R.id.ll_menu)
        public LinearLayout llMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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

        public ContinueWatchingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Handles the popup menu of a row, keeping the data it needs to remove or toggle that row's item.
     */
    public static class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        public final LiveAllDataRightSideAdapter adapter;
        public final ArrayList list;
        public final LiveAllDataRightSideAdapter.ViewHolder holder;
        public final int position;
        public final ArrayList otherList;
        public final String streamId;

        public MenuItemClickListener(LiveAllDataRightSideAdapter adapter, ArrayList list, LiveAllDataRightSideAdapter.ViewHolder holder, int position, ArrayList otherList, String streamId) {
            this.adapter = adapter;
            this.list = list;
            this.holder = holder;
            this.position = position;
            this.otherList = otherList;
            this.streamId = streamId;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();
            if (id == R.id.menu_remove_from_recently_watched) {
                // The context is cast without a check, so this path needs the adapter to live in a
                // LiveAllDataSingleActivity.
                new RemoveRecentDialog(this, (LiveAllDataSingleActivity) LiveAllDataRightSideAdapter.getContext(this.adapter)).show();
            } else if (id == R.id.nav_add_to_fav || id == R.id.nav_remove_from_fav) {
                // Add and remove share one call, which flips the favourite state of the row at
                // position.
                LiveAllDataRightSideAdapter.toggleFavourite(this.adapter, this.list, this.holder, this.position, this.otherList);
                // A follow-up task runs 300 ms after the toggle.
                new Handler().postDelayed(new DelayedTask(this), 300);
                // The sidebar refresh is skipped when the context is not a LiveAllDataSingleActivity.
                if (LiveAllDataRightSideAdapter.getContext(this.adapter) instanceof LiveAllDataSingleActivity) {
                    ((LiveAllDataSingleActivity) LiveAllDataRightSideAdapter.getContext(this.adapter)).refreshSidebarAdapter();
                }
            }
            // Returning false leaves the click marked as not consumed.
            return false;
        }

        /**
         * Redraws the toggled row once the favourite is stored.
         */
        public static class DelayedTask implements Runnable {
            public final MenuItemClickListener menuListener;

            public DelayedTask(MenuItemClickListener menuListener) {
                this.menuListener = menuListener;
            }

            @Override
            public void run() {
                this.menuListener.adapter.notifyItemChanged(this.menuListener.position);
            }
        }

        /**
         * Asks the user to confirm removing the item with menuListener.streamId from recently watched.
         */
        public static class RemoveRecentDialog extends Dialog implements View.OnClickListener {
            public final MenuItemClickListener menuListener;
            public LinearLayout noButtonLayout;
            public TextView noButton;
            public TextView messageText;
            public LinearLayout yesButtonLayout;
            public TextView yesButton;

            public RemoveRecentDialog(MenuItemClickListener menuListener, Activity activity) {
                super(activity);
                this.menuListener = menuListener;
            }

            public static LinearLayout noButtonLayout(RemoveRecentDialog dialog) {
                return dialog.noButtonLayout;
            }

            public static LinearLayout yesButtonLayout(RemoveRecentDialog dialog) {
                return dialog.yesButtonLayout;
            }

            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Any id other than yes or no only reaches the final dismiss().
                if (id != R.id.btn_no) {
                    if (id == R.id.btn_yes) {
                        try {
                            // Appending "" yields a String even when streamId is null; a null id becomes
                            // the text "null".
                            LiveAllDataRightSideAdapter.getRecentWatchDatabase(this.menuListener.adapter).updateRecords(this.menuListener.streamId + "");
                            // The VOD reload runs only when the adapter's context is a
                            // LiveAllDataSingleActivity.
                            if ((LiveAllDataRightSideAdapter.getContext(this.menuListener.adapter) instanceof LiveAllDataSingleActivity)) {
                                ((LiveAllDataSingleActivity) LiveAllDataRightSideAdapter.getContext(this.menuListener.adapter)).loadVodFromServer();
                            }
                            // The follow-up task runs 100 ms later on the handler's thread, after the
                            // dialog is gone.
                            new Handler().postDelayed(new DelayedTask(this), 100);
                        } catch (Exception unused) {
                        }
                    }
                } else {
                    dismiss();
                }
                // Runs for every click, so pressing No dismisses twice.
                dismiss();
            }

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                int i;
                // The TV layout is used only when the cached preference equals UpdateConfig.infoSelector.
                // Both layouts must contain every id looked up below.
                if (new PlayerPreferences(LiveAllDataRightSideAdapter.getContext(this.menuListener.adapter)).getCachedValue().equals(UpdateConfig.infoSelector)) {
                    i = R.layout.custom_alert_layout_tv;
                } else {
                    i = R.layout.custom_alert_layout;
                }
                setContentView(i);
                this.yesButton = (TextView) findViewById(R.id.btn_yes);
                this.noButton = (TextView) findViewById(R.id.btn_no);
                this.noButtonLayout = (LinearLayout) findViewById(R.id.ll_no_button_main_layout);
                this.yesButtonLayout = (LinearLayout) findViewById(R.id.ll_yes_button_main_layout);
                this.messageText = (TextView) findViewById(R.id.txt_dia);
                this.messageText.setText(LiveAllDataRightSideAdapter.getContext(this.menuListener.adapter).getResources().getString(R.string.you_want_to_remove_this_channel_from_recently_watched));
                this.yesButton.setOnClickListener(this);
                this.noButton.setOnClickListener(this);
                // Each button gets its own focus listener, and that listener tells the rows apart by the
                // button's tag.
                View.OnFocusChangeListener yesFocusListener = new ButtonFocusListener(this, this.yesButton);
                this.yesButton.setOnFocusChangeListener(yesFocusListener);
                this.noButton.setOnFocusChangeListener(new ButtonFocusListener(this, this.noButton));
            }

            /**
             * Refreshes the host's sidebar counts once the channel is removed.
             */
            public static class DelayedTask implements Runnable {
                public final RemoveRecentDialog dialog;

                public DelayedTask(RemoveRecentDialog dialog) {
                    this.dialog = dialog;
                }

                @Override
                public void run() {
                    if (LiveAllDataRightSideAdapter.getContext(this.dialog.menuListener.adapter) instanceof LiveAllDataSingleActivity) {
                        ((LiveAllDataSingleActivity) LiveAllDataRightSideAdapter.getContext(this.dialog.menuListener.adapter)).refreshSidebarAdapter();
                    }
                }
            }

            /**
             * Swaps the highlight background of the yes or no row in the remove dialog as focus moves. Each
             * button gets its own instance holding that button.
             */
            public static class ButtonFocusListener implements View.OnFocusChangeListener {
                public View button;
                public final RemoveRecentDialog dialog;

                public ButtonFocusListener(RemoveRecentDialog dialog, View button) {
                    this.dialog = dialog;
                    this.button = button;
                }

                @Override
                @SuppressLint({"ResourceType"})
                public void onFocusChange(View v, boolean hasFocus) {
                    // The button's tag tells which layout (yes or no) gets the highlight background
                    String yesTag = StringDecoder.StringDecryptor("ScKit-44763f45fae835107535752288be0952", "ScKit-6ffad8efc3505537");
                    String noTag = StringDecoder.StringDecryptor("ScKit-29df36e3c1bbd1467a63e649c2818a80", "ScKit-6ffad8efc3505537");
                    LinearLayout yesButtonLayout;
                    if (hasFocus) {
                        View view = this.button;
                        int i = R.drawable.blue_btn_effect;
                        // The no tag is checked first. Despite its name, yesButtonLayout then holds the no
                        // row.
                        if (view == null || view.getTag() == null || !this.button.getTag().equals(noTag)) {
                            View view2 = this.button;
                            if (view2 == null || view2.getTag() == null || !this.button.getTag().equals(yesTag)) {
                                return;
                            }
                            // The layout getters return fields that the dialog sets in onCreate.
                            yesButtonLayout = RemoveRecentDialog.yesButtonLayout(this.dialog);
                        } else {
                            yesButtonLayout = RemoveRecentDialog.noButtonLayout(this.dialog);
                        }
                        // Gaining focus gives the chosen row R.drawable.blue_btn_effect.
                        yesButtonLayout.setBackgroundResource(i);
                        return;
                    }
                    View view3 = this.button;
                    int i2 = R.drawable.black_button_dark;
                    if (view3 == null || view3.getTag() == null || !this.button.getTag().equals(noTag)) {
                        View view4 = this.button;
                        if (view4 == null || view4.getTag() == null || !this.button.getTag().equals(yesTag)) {
                            return;
                        }
                        yesButtonLayout = RemoveRecentDialog.yesButtonLayout(this.dialog);
                    } else {
                        yesButtonLayout = RemoveRecentDialog.noButtonLayout(this.dialog);
                    }
                    // Losing focus restores R.drawable.black_button_dark on the same row.
                    yesButtonLayout.setBackgroundResource(i2);
                }
            }
        }
    }

    /**
     * Popup-menu listener for one row of the right-side live list; handles favourite toggling and
     * removal from recently watched.
     */
    public static class MenuItemClickListener2 implements PopupMenu.OnMenuItemClickListener {

        public final ArrayList list;
        public final LiveAllDataRightSideAdapter.ViewHolder holder;
        public final int position;
        public final ArrayList items;
        public final LiveAllDataRightSideAdapter adapter;
        public final int index;

        public MenuItemClickListener2(LiveAllDataRightSideAdapter adapter, ArrayList list, LiveAllDataRightSideAdapter.ViewHolder holder, int position, ArrayList items, int index) {
            this.list = list;
            this.holder = holder;
            this.position = position;
            this.items = items;
            this.adapter= adapter;
            this.index=index;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {

            switch (menuItem.getItemId()) {

                case R.id.nav_add_to_fav:
                case R.id.nav_remove_from_fav:
                    adapter.updateFavourite(list,holder,position, items);
                    // Refresh the lists shortly after the favourite state has changed
                    new Handler().postDelayed(() -> {
                        // Runs after the 300 ms delay, so the context cast assumes the adapter is
                        // still attached to a LiveAllDataSingleActivity then.
                        LiveAllDataSingleActivity host = (LiveAllDataSingleActivity) adapter.getContext();
                        if (host.categoryName.equalsIgnoreCase(host.getResources().getString(R.string.favourites))){
                            host.applySort(host.sortMode, host.categoryName);
                        }
                        else {
                            // Copies the stream list, clears it and refills it from the copy, so the
                            // list keeps the same contents and order.
                            ArrayList<LiveStream> streamList = new ArrayList<>(host.searchResults);
                            host.searchResults.clear();
                            host.searchResults.addAll(streamList);
                            adapter.notifyItemChanged(position);
                        }

                    }, 300);
                    // Only this call checks the context type; the delayed block and the
                    // recently-watched case cast without a check.
                    if (adapter.getContext() instanceof LiveAllDataSingleActivity){
                        ((LiveAllDataSingleActivity)adapter.getContext()).refreshSidebarAdapter();
                    }
                    break;
                case R.id.menu_remove_from_recently_watched:
                    new RemoveRecentDialog(this,(LiveAllDataSingleActivity)adapter.getContext()).show();
                    break;
            }
            // Returning false reports the click as not consumed for every item, including the
            // handled ones.
            return false;
        }

        /**
         * Confirms removing menuListener.index, the stream id, from recently watched.
         */
        public static class RemoveRecentDialog extends Dialog implements View.OnClickListener {
            public final MenuItemClickListener2 menuListener;
            public LinearLayout noButtonLayout;
            public TextView noButton;
            public TextView messageText;
            public LinearLayout yesButtonLayout;
            public TextView yesButton;

            public RemoveRecentDialog(MenuItemClickListener2 menuListener, Activity activity) {
                super(activity);
                this.menuListener = menuListener;
            }

            public static LinearLayout noButtonLayout(RemoveRecentDialog dialog) {
                return dialog.noButtonLayout;
            }

            public static LinearLayout yesButtonLayout(RemoveRecentDialog dialog) {
                return dialog.yesButtonLayout;
            }

            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Clicks on views other than yes or no just fall through to dismiss().
                if (id != R.id.btn_no) {
                    if (id == R.id.btn_yes) {
                        try {
                            LiveAllDataRightSideAdapter.getRecentWatchDatabase(this.menuListener.adapter).updateRecords(this.menuListener.index + "");
                            if ((LiveAllDataRightSideAdapter.getContext(this.menuListener.adapter) instanceof LiveAllDataSingleActivity)) {
                                ((LiveAllDataSingleActivity) LiveAllDataRightSideAdapter.getContext(this.menuListener.adapter)).loadVodFromServer();
                            }
                            // The delayed task fires 100 ms later, after the dialog is dismissed.
                            new Handler().postDelayed(new DelayedTask(this), 100);
                        } catch (Exception unused) {
                        }
                    }
                } else {
                    dismiss();
                }
                // Always runs, so the No path dismisses twice.
                dismiss();
            }

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                int i;
                // The TV layout is picked only when the cached value equals UpdateConfig.infoSelector.
                // Either layout must define all the ids used below.
                if (new PlayerPreferences(LiveAllDataRightSideAdapter.getContext(this.menuListener.adapter)).getCachedValue().equals(UpdateConfig.infoSelector)) {
                    i = R.layout.custom_alert_layout_tv;
                } else {
                    i = R.layout.custom_alert_layout;
                }
                setContentView(i);
                this.yesButton = (TextView) findViewById(R.id.btn_yes);
                this.noButton = (TextView) findViewById(R.id.btn_no);
                this.noButtonLayout = (LinearLayout) findViewById(R.id.ll_no_button_main_layout);
                this.yesButtonLayout = (LinearLayout) findViewById(R.id.ll_yes_button_main_layout);
                this.messageText = (TextView) findViewById(R.id.txt_dia);
                this.messageText.setText(LiveAllDataRightSideAdapter.getContext(this.menuListener.adapter).getResources().getString(R.string.you_want_to_remove_this_channel_from_recently_watched));
                this.yesButton.setOnClickListener(this);
                this.noButton.setOnClickListener(this);
                // Separate listeners carry their own button, and each one picks a row by that button's
                // tag.
                View.OnFocusChangeListener yesFocusListener = new ButtonFocusListener(this, this.yesButton);
                this.yesButton.setOnFocusChangeListener(yesFocusListener);
                this.noButton.setOnFocusChangeListener(new ButtonFocusListener(this, this.noButton));
            }

            /**
             * Refreshes the host's sidebar counts once the channel is removed.
             */
            public static class DelayedTask implements Runnable {
                public final RemoveRecentDialog dialog;

                public DelayedTask(RemoveRecentDialog dialog) {
                    this.dialog = dialog;
                }

                @Override
                public void run() {
                    if (LiveAllDataRightSideAdapter.getContext(this.dialog.menuListener.adapter) instanceof LiveAllDataSingleActivity) {
                        ((LiveAllDataSingleActivity) LiveAllDataRightSideAdapter.getContext(this.dialog.menuListener.adapter)).refreshSidebarAdapter();
                    }
                }
            }

            /**
             * Swaps the highlight background of the yes or no row in this remove dialog as focus moves. There
             * is one instance per button.
             */
            public static class ButtonFocusListener implements View.OnFocusChangeListener {
                public View button;
                public final RemoveRecentDialog dialog;

                public ButtonFocusListener(RemoveRecentDialog dialog, View button) {
                    this.dialog = dialog;
                    this.button = button;
                }

                @Override
                @SuppressLint({"ResourceType"})
                public void onFocusChange(View v, boolean hasFocus) {
                    // The button's tag tells which layout (yes or no) gets the highlight background
                    String yesTag = StringDecoder.StringDecryptor("ScKit-45d3a0117ca2afdfe6f778318c8acb2a", "ScKit-360a8f42e0ab1fe9");
                    String noTag = StringDecoder.StringDecryptor("ScKit-cfa592007b4c0c4659047288e5dbe217", "ScKit-360a8f42e0ab1fe9");
                    LinearLayout yesButtonLayout;
                    if (hasFocus) {
                        View view = this.button;
                        int i = R.drawable.blue_btn_effect;
                        // The no tag wins first. The local named yesButtonLayout then holds the no row.
                        if (view == null || view.getTag() == null || !this.button.getTag().equals(noTag)) {
                            View view2 = this.button;
                            if (view2 == null || view2.getTag() == null || !this.button.getTag().equals(yesTag)) {
                                return;
                            }
                            yesButtonLayout = RemoveRecentDialog.yesButtonLayout(this.dialog);
                        } else {
                            yesButtonLayout = RemoveRecentDialog.noButtonLayout(this.dialog);
                        }
                        // Focus gained gives the chosen row R.drawable.blue_btn_effect.
                        yesButtonLayout.setBackgroundResource(i);
                        return;
                    }
                    View view3 = this.button;
                    int i2 = R.drawable.black_button_dark;
                    if (view3 == null || view3.getTag() == null || !this.button.getTag().equals(noTag)) {
                        View view4 = this.button;
                        if (view4 == null || view4.getTag() == null || !this.button.getTag().equals(yesTag)) {
                            return;
                        }
                        yesButtonLayout = RemoveRecentDialog.yesButtonLayout(this.dialog);
                    } else {
                        yesButtonLayout = RemoveRecentDialog.noButtonLayout(this.dialog);
                    }
                    // Focus lost gives it R.drawable.black_button_dark.
                    yesButtonLayout.setBackgroundResource(i2);
                }
            }
        }
    }
}
