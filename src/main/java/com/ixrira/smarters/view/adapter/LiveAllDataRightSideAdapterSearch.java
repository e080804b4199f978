/*
 * Shows a list of LiveStream items as cards with artwork, a name and a favourite marker, and
 * reacts to taps, long presses and focus. Binding picks one of two favourite stores from a
 * PrefsStore string to set the marker, and long presses toggle the entry in that same store. A tap
 * with a connected cast session loads the item on the receiver. Otherwise applyFilter records the
 * tap in fields and starts PrepareDataTask, whose applyCategories starts ParseStreamsTask, whose
 * openStream launches a player at the item's index in parsedItems. That chain shares its state
 * only through the adapter's fields.
 */
package com.ixrira.smarters.view.adapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.miscelleneious.chromecastfeature.ExpandedControlsActivity;
import com.ixrira.smarters.view.activity.LiveAllDataSingleActivity;
import com.ixrira.smarters.view.ijkplayer.activities.NSTIJKPlayerSkyTvActivity;
import com.rvsmarters.com.R;

import app.cast.media.CastHelper;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.model.Category;
import app.iptv.core.data.DataManager;
import app.model.LiveFavourite;
import app.model.LiveStream;
import app.core.data.records.Record;
import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.database.RecordDatabase;
import app.prefs2.PlayerPreferences;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.strings.StringDecoder;

/**
 * Reports a single view type and always creates a ViewHolder, so every holder passed to
 * onBindViewHolder can be cast to it.
 */
public class LiveAllDataRightSideAdapterSearch extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Reset in the constructor to one of two StringDecoder values chosen from PlayerPreferences.
     * Later comparisons with it choose the TV layout in onCreateViewHolder, the cast lookup in the
     * constructor and the launch path in openStream.
     */
    public String deviceMode = StringDecoder.StringDecryptor("ScKit-444ce0356acfdd8b53e89b7cfc106049", "ScKit-07963b9f3e0a4e4f");
    /**
     * Fetched in the constructor for one device mode and again on every tap, so a session
     * connected after binding is still seen.
     */
    public CastSession castSession;
    /**
     * Starts empty, and an empty string contains only the empty string. So before any receiver
     * reports a content id, a connected tap loads media unless the computed id is itself empty.
     */
    public String playingId = "";
    /**
     * Main-thread handler handed to CastHelper.loadAndOpenControls.
     */
    public Handler mainHandler;
    public Context context;
    public ProgressDialog progressDialog;
    public SharedPreferences prefs;
    /**
     * Copy of categories that applyCategories rebuilds and publishes to DataManager.
     */
    public ArrayList<Category> sortedCategories;
    /**
     * Stays -1 until loadCategories stores the uncategorized stream count.
     */
    public int uncategorizedCount = -1;
    public SharedPreferences prefsEditor;
    public Animation bounceAnimation;

    public ArrayList<LiveStream> items;

    /**
     * Filled by parseStreams on a pool thread and read on the main thread by openStream and
     * findPositionOf. It keeps its previous list when the query throws.
     */
    public ArrayList<LiveStream> parsedItems = new ArrayList<>();
    /**
     * selectedCategoryId, categoryPosition and searchQuery are written by applyFilter, and
     * categoryName by applyCategories. All four travel to the player in openStream.
     */
    public String selectedCategoryId = "";
    public String categoryName = "";
    public int categoryPosition = 0;
    public String searchQuery = "";
    /**
     * Position of the focused item, written by FocusPositionListener; -1 after the item that held
     * focus loses it.
     */
    public int focusedPosition;
    public RecordDatabase favouriteStore;
    public ArrayList<Category> categories;
    public DatabaseHelper liveStreamDb;

    /**
     * Opens both favourite stores and loads the bounce animation once, so binds and toggles reuse
     * them.
     */
    public LiveAllDataRightSideAdapterSearch(Context context, ArrayList<LiveStream> items) {
        this.context = context;
        this.items = items;
        this.favouriteStore = new RecordDatabase(context);
        this.bounceAnimation = AnimationUtils.loadAnimation(this.context, R.anim.bounce);
        this.categories = new ArrayList<>();
        this.liveStreamDb = new DatabaseHelper(context);
        this.sortedCategories = new ArrayList<>();
        this.prefsEditor = this.context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-bcb0a5944eca1d6877aa8c42b4c5d9946d5b5c1980e3a75e7cec5aed4177e683", "ScKit-07963b9f3e0a4e4f"), Context.MODE_PRIVATE);
        this.prefsEditor.edit();
        // A cached player preference equal to UpdateConfig.infoSelector selects the first device
        // mode. Any other value selects the mode in which the constructor also looks up a cast
        // session.
        if (new PlayerPreferences(context).getCachedValue().equals(UpdateConfig.infoSelector)) {
            deviceMode = StringDecoder.StringDecryptor("ScKit-8fa19ebd89a9306f98715f74a05cf1e4", "ScKit-07963b9f3e0a4e4f");
        } else {
            deviceMode = StringDecoder.StringDecryptor("ScKit-444ce0356acfdd8b53e89b7cfc106049", "ScKit-07963b9f3e0a4e4f");
        }
        mainHandler = new Handler(Looper.getMainLooper());
        if (deviceMode.equals(StringDecoder.StringDecryptor("ScKit-444ce0356acfdd8b53e89b7cfc106049", "ScKit-07963b9f3e0a4e4f"))) {
            // Any exception while reaching the cast framework is ignored and leaves castSession
            // null until a tap retries.
            try {
                castSession = CastContext.getSharedInstance(this.context).getSessionManager().getCurrentCastSession();
            } catch (Exception ignored) {
            }
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Both layouts go into the same ViewHolder, so each must contain all seven ids it binds,
        // or ButterKnife throws while the holder is created.
        View view = (deviceMode.equals(StringDecoder.StringDecryptor("ScKit-13142125b1fee0be4612e7e8997588f0", "ScKit-77af1137465c8865"))) ? LayoutInflater.from(parent.getContext()).inflate(R.layout.live_all_data_right_adapter_tv, parent, false) :
                LayoutInflater.from(parent.getContext()).inflate(R.layout.live_all_data_right_adapter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Binds one LiveStream to a recycled holder: its text, artwork, favourite marker, and click,
     * long-press and focus listeners. The whole body sits in a try that ignores every exception,
     * so a failure part way leaves the holder with whatever it had reached, including listeners
     * set for an earlier item.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        String prefsName = StringDecoder.StringDecryptor("ScKit-714c3e2c76ee089679638d246c217e26", "ScKit-694907e390b093e8");
        int viewType = getItemViewType(position);
        // Names are shown only while this stored int equals 1; with no stored value, the default 1
        // shows them.
        final int showSeriesName = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-3d525d5bc9d948bbb84aa300e223ce2e09785d102af6602996a69229e0aa99d2", "ScKit-694907e390b093e8"), Context.MODE_PRIVATE).getInt(StringDecoder.StringDecryptor("ScKit-a3563893a9faa32bed978a30b22723d9", "ScKit-694907e390b093e8"), 1);
        ViewHolder continueWatchingViewHolder = (ViewHolder) holder;
        try {
            if (items != null && items.size() > 0) {
                if (context != null) {
                    prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                    prefs.getString(prefsName, "");

                    LiveStream liveStream = items.get(position);
                    // Null text fields become empty strings, so the trim, replace and equals calls
                    // below never see null.
                    String extension = liveStream.getExtension() != null ? liveStream.getExtension() : "";
                    String name = liveStream.getName() != null ? liveStream.getName() : "";
                    String categoryName = liveStream.getCategoryName() != null ? liveStream.getCategoryName() : "";

                    // The category id stays -1 when the stream has none and becomes 0 when it is
                    // not a number. For example, null gives -1, "12" gives 12 and "abc" gives 0.
                    int categoryId = -1;
                    if (liveStream.getCategoryId() != null) {
                        try {
                            categoryId = Integer.parseInt(liveStream.getCategoryId());
                        } catch (NumberFormatException e) {
                            categoryId = 0;
                        }
                    }

                    String imgUrl = liveStream.getImageUrl() != null ? liveStream.getImageUrl() : "";
                    String streamId = liveStream.getStreamId() != null ? liveStream.getStreamId() : "";
                    String url = liveStream.getUrl() != null ? liveStream.getUrl() : "";
                    liveStream.resetState();
                    // The same trim and replacement is applied to the cast title in each tap
                    // handler, so the card and the receiver show the same name.
                    String displayName = name.trim().replace(StringDecoder.StringDecryptor("ScKit-b735f438f3eeeb5b277033d130b8cda2", "ScKit-6869c774746763d7"), StringDecoder.StringDecryptor("ScKit-4ad3d5b17dd01b61694a1659c169d5ec", "ScKit-6869c774746763d7"));
                    continueWatchingViewHolder.SeriesName.setText(displayName);
                    if (showSeriesName == 1) {
                        continueWatchingViewHolder.SeriesName.setVisibility(View.VISIBLE);
                    } else {
                        continueWatchingViewHolder.SeriesName.setVisibility(View.GONE);
                    }

                    // With no artwork URL the placeholder request is used and the name is forced
                    // visible, which overrides the preference read above.
                    if (imgUrl.equals("")) {
                        RequestCreator placeholderRequest = Picasso.with(context).load(String.valueOf(context.getResources().getDrawable((R.drawable.rounded_edge_3))));
                        placeholderRequest.fit();
                        placeholderRequest.centerCrop();
                        placeholderRequest.into(continueWatchingViewHolder.MovieImage, new Callback() {
                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onSuccess() {

                            }
                        });
                        continueWatchingViewHolder.SeriesName.setVisibility(View.VISIBLE);
                    } else {
                        try {
                            // Picasso fits and crops the image into the view asynchronously.
                            // onError falls back to the placeholder and shows the name.
                            RequestCreator imageRequest = Picasso.with(context).load(imgUrl);
                            imageRequest.fit();
                            imageRequest.centerCrop();
                            imageRequest.into(continueWatchingViewHolder.MovieImage, new Callback() {
                                @Override
                                public void onError() {
                                    RequestCreator placeholderRequest = Picasso.with(context).load(String.valueOf(context.getResources().getDrawable((R.drawable.rounded_edge_3))));
                                    placeholderRequest.fit();
                                    placeholderRequest.centerCrop();
                                    placeholderRequest.into(continueWatchingViewHolder.MovieImage, new Callback() {
                                        @Override
                                        public void onError() {

                                        }

                                        @Override
                                        public void onSuccess() {

                                        }
                                    });
                                    continueWatchingViewHolder.SeriesName.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onSuccess() {

                                }
                            });
                        } catch (Exception e3) {
                            // Fallback for exceptions thrown while the request is built; it
                            // matches the onError path.
                            RequestCreator placeholderRequest = Picasso.with(context).load(String.valueOf(context.getResources().getDrawable((R.drawable.rounded_edge_3))));
                            placeholderRequest.fit();
                            placeholderRequest.centerCrop();
                            placeholderRequest.into(continueWatchingViewHolder.MovieImage, new Callback() {
                                @Override
                                public void onError() {

                                }

                                @Override
                                public void onSuccess() {

                                }
                            });
                            continueWatchingViewHolder.SeriesName.setVisibility(View.VISIBLE);
                        }
                    }


                    // The PrefsStore string chooses the store. One value keys favourites in
                    // liveStreamDb by stream id and account; any other keys them in favouriteStore
                    // by category id, URL, a type string and account. The long-press handlers make
                    // the same choice, so the marker and the toggle read the same entries.
                    if (PrefsStore.readStringPrefWithDefaultI(this.context).equals(StringDecoder.StringDecryptor("ScKit-e3ade89b32043121de7de548adbde5b7", "ScKit-6869c774746763d7"))) {
                        if (liveStreamDb.queryRecords(streamId, PrefsStore.readIntPrefD(context)).size() > 0) {
                            continueWatchingViewHolder.ivFavourite.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE rather than GONE keeps the marker's space, so the card
                            // layout does not shift as favourites change.
                            continueWatchingViewHolder.ivFavourite.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (favouriteStore.queryRecords(categoryId, url, StringDecoder.StringDecryptor("ScKit-60e1de64aae6b81d749c380e646f7048", "ScKit-6869c774746763d7"), PrefsStore.readIntPrefD(context)).size() > 0) {
                            continueWatchingViewHolder.ivFavourite.setVisibility(View.VISIBLE);
                        } else {
                            continueWatchingViewHolder.ivFavourite.setVisibility(View.INVISIBLE);
                        }
                    }

                    // categoryId is reassigned above, so the anonymous listeners below need this
                    // final copy.
                    final int finalCatId = categoryId;
                    final String finalUrl = url;
                    // With a connected cast session the item is sent to the receiver, otherwise the local player is opened.
                    continueWatchingViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                // Read fresh on each tap rather than relying on the value from
                                // construction or an earlier tap.
                                castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
                            } catch (Exception ignored) {
                            }
                            if (castSession != null && castSession.isConnected()) {
                                if (castSession != null && castSession.getRemoteMediaClient() != null && castSession.getRemoteMediaClient().getMediaInfo() != null && castSession.getRemoteMediaClient().getMediaInfo().getContentId() != null) {

                                    playingId = castSession.getRemoteMediaClient().getMediaInfo().getContentId();
                                }
                                String vodSfyId1;
                                // This id is compared with the receiver's content id. In one
                                // PrefsStore mode it is the raw stream id; otherwise it is the
                                // string PlayerLauncher.buildSummaryString builds from the
                                // category id.
                                if (PrefsStore.readStringPrefWithDefaultI(context).equals(StringDecoder.StringDecryptor("ScKit-82a5837c96c484b8dffc6de27fa4cb1d", "ScKit-8ea87d2a0a8e7a4d"))) {
                                    vodSfyId1 = streamId;
                                } else {
                                    vodSfyId1 = PlayerLauncher.buildSummaryString(context, finalCatId, StringDecoder.StringDecryptor("ScKit-3a2b1886af58e506f0c839f1edb8e005", "ScKit-8ea87d2a0a8e7a4d"), StringDecoder.StringDecryptor("ScKit-d3228b861fb7bc0dbf5b6fcec82d29fd", "ScKit-8ea87d2a0a8e7a4d"));
                                }
                                // playingId is an adapter field, not a local, so it keeps the
                                // value from any earlier tap when the session returns none. A
                                // substring match opens the expanded controls instead of reloading
                                // the media.
                                if (playingId.contains(String.valueOf(vodSfyId1))) {

                                    Intent intent = new Intent(context,
                                            ExpandedControlsActivity.class);
                                    context.startActivity(intent);
                                } else {
                                    // Metadata for the receiver carries the cleaned title and the
                                    // artwork URL, which is parsed even when empty. CastHelper
                                    // then loads the id on the remote client, using mainHandler.
                                    MediaMetadata typedBundle = new MediaMetadata(1);
                                    String titleonline = name.trim().replace(StringDecoder.StringDecryptor("ScKit-b735f438f3eeeb5b277033d130b8cda2", "ScKit-6869c774746763d7"), StringDecoder.StringDecryptor("ScKit-4ad3d5b17dd01b61694a1659c169d5ec", "ScKit-6869c774746763d7"));
                                    typedBundle.putString(StringDecoder.StringDecryptor("ScKit-53e7809506b93f3769fba1b512bcf5e2da003163a551c546ba3cf52f30aaed493e32deb8b8950cbada3cf1cc7904876a", "ScKit-8ea87d2a0a8e7a4d"), titleonline);
                                    typedBundle.addImage(new WebImage(Uri.parse(imgUrl)));
                                    CastHelper.loadAndOpenControls(
                                            mainHandler,
                                            castSession.getRemoteMediaClient(),
                                            vodSfyId1,
                                            typedBundle,
                                            context);
                                }
                            } else {
                                // Without a connected session the tap goes to the local player
                                // path. The category id is passed both as an int and as a string,
                                // and the stream id becomes searchQuery.
                                applyFilter(finalCatId, String.valueOf(finalCatId), streamId);
                            }
                        }
                    });
                    // Same handler as the card tap. The card, the image and the Movie layout each
                    // carry a copy, so a change to one must be made to all three.
                    continueWatchingViewHolder.MovieImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
                            } catch (Exception ignored) {
                            }
                            if (castSession != null && castSession.isConnected()) {
                                if (castSession != null && castSession.getRemoteMediaClient() != null && castSession.getRemoteMediaClient().getMediaInfo() != null && castSession.getRemoteMediaClient().getMediaInfo().getContentId() != null) {

                                    playingId = castSession.getRemoteMediaClient().getMediaInfo().getContentId();
                                }
                                String vodSfyId1;
                                if (PrefsStore.readStringPrefWithDefaultI(context).equals(StringDecoder.StringDecryptor("ScKit-18ad02342ce4630016a47c2274c2182d", "ScKit-0b43e98898bb9ead"))) {
                                    vodSfyId1 = streamId;
                                } else {
                                    vodSfyId1 = PlayerLauncher.buildSummaryString(context, finalCatId, StringDecoder.StringDecryptor("ScKit-28a240eca3d1601b068050ecf8589c6e", "ScKit-d50e9a640d5b940d"), StringDecoder.StringDecryptor("ScKit-96d97e2cb2050d80b7c38f812e43008c", "ScKit-d50e9a640d5b940d"));
                                }
                                if (playingId.contains(String.valueOf(vodSfyId1))) {

                                    Intent intent = new Intent(context,
                                            ExpandedControlsActivity.class);
                                    context.startActivity(intent);
                                } else {
                                    MediaMetadata typedBundle = new MediaMetadata(1);
                                    String titleonline = name.trim().replace(StringDecoder.StringDecryptor("ScKit-b735f438f3eeeb5b277033d130b8cda2", "ScKit-6869c774746763d7"), StringDecoder.StringDecryptor("ScKit-4ad3d5b17dd01b61694a1659c169d5ec", "ScKit-6869c774746763d7"));
                                    typedBundle.putString(StringDecoder.StringDecryptor("ScKit-a9f5580f9d28ff3b5dbf6decbc77a84c4729212a710856c0ce6f92d8d500ca449bc106cdb9cbce32ca6f1c35bf0492a7", "ScKit-d50e9a640d5b940d"), titleonline);
                                    typedBundle.addImage(new WebImage(Uri.parse(imgUrl)));
                                    CastHelper.loadAndOpenControls(
                                            mainHandler,
                                            castSession.getRemoteMediaClient(),
                                            vodSfyId1,
                                            typedBundle,
                                            context);
                                }
                            } else {
                                applyFilter(finalCatId, String.valueOf(finalCatId), streamId);
                            }
                        }
                    });
                    ((ViewHolder) holder).Movie.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
                            } catch (Exception ignored) {
                            }
                            if (castSession != null && castSession.isConnected()) {
                                if (castSession != null && castSession.getRemoteMediaClient() != null && castSession.getRemoteMediaClient().getMediaInfo() != null && castSession.getRemoteMediaClient().getMediaInfo().getContentId() != null) {

                                    playingId = castSession.getRemoteMediaClient().getMediaInfo().getContentId();
                                }
                                String vodSfyId1;
                                if (PrefsStore.readStringPrefWithDefaultI(context).equals(StringDecoder.StringDecryptor("ScKit-41260569a955f3b00e8f85592f402320", "ScKit-05dd22170d631c65"))) {
                                    vodSfyId1 = streamId;
                                } else {
                                    vodSfyId1 = PlayerLauncher.buildSummaryString(context, finalCatId, StringDecoder.StringDecryptor("ScKit-47d2e3c323b8d73a86456493a51ec031", "ScKit-05dd22170d631c65"), StringDecoder.StringDecryptor("ScKit-a32ac080006bd3bb2f0b6838ad4b5245", "ScKit-bd273fb1b3309e90"));
                                }
                                if (playingId.contains(String.valueOf(vodSfyId1))) {

                                    Intent intent = new Intent(context,
                                            ExpandedControlsActivity.class);
                                    context.startActivity(intent);
                                } else {
                                    MediaMetadata typedBundle = new MediaMetadata(1);
                                    String titleonline = name.trim().replace(StringDecoder.StringDecryptor("ScKit-b735f438f3eeeb5b277033d130b8cda2", "ScKit-6869c774746763d7"), StringDecoder.StringDecryptor("ScKit-4ad3d5b17dd01b61694a1659c169d5ec", "ScKit-6869c774746763d7"));
                                    typedBundle.putString(StringDecoder.StringDecryptor("ScKit-3e76a9b4fe82711f4e46e6e1a9866de54037b3f94376714640cbfa61dc90edfb8fb39098124ff2511ba49fcac7f2ae6a", "ScKit-bd273fb1b3309e90"), titleonline);
                                    typedBundle.addImage(new WebImage(Uri.parse(imgUrl)));
                                    CastHelper.loadAndOpenControls(
                                            mainHandler,
                                            castSession.getRemoteMediaClient(),
                                            vodSfyId1,
                                            typedBundle,
                                            context);
                                }
                            } else {
                                applyFilter(finalCatId, String.valueOf(finalCatId), streamId);
                            }
                        }
                    });

                    ((ViewHolder) holder).Movie.setOnLongClickListener(new View.OnLongClickListener() {
                        // Long press on Movie. Returning true consumes the event, so no click
                        // follows and the item is not also played.
                        @Override
                        public boolean onLongClick(View v) {
                            if (PrefsStore.readStringPrefWithDefaultI(context).equals(StringDecoder.StringDecryptor("ScKit-d4b81bee5d4aff6a40530b4674c87606", "ScKit-5d89f86dcfa32e2c"))) {
                                // An empty query result means no favourite exists, so
                                // toggleLiveFavourite adds one; otherwise it removes it.
                                toggleLiveFavourite(liveStreamDb.queryRecords(streamId, PrefsStore.readIntPrefD(context)), (ViewHolder) holder, position, items);
                            } else {
                                // Same toggle against favouriteStore, using the category id and
                                // URL captured at bind time.
                                toggleFavourite(favouriteStore.queryRecords(finalCatId, finalUrl, StringDecoder.StringDecryptor("ScKit-bf3aa357b24ca66fe377203cd3d6f83e", "ScKit-5d89f86dcfa32e2c"), PrefsStore.readIntPrefD(context)), (ViewHolder) holder, position, items, viewType, ((ViewHolder) holder).Movie);
                            }
                            return true;
                        }
                    });

                    ((ViewHolder) holder).MovieImage.setOnLongClickListener(new View.OnLongClickListener() {
                        // The image and card long presses repeat the Movie handler and must stay
                        // in step with it.
                        @Override
                        public boolean onLongClick(View v) {
                            if (PrefsStore.readStringPrefWithDefaultI(context).equals(StringDecoder.StringDecryptor("ScKit-662d90f5c0e4a6511d91aea4d1bebf5f", "ScKit-eb91ed2ed6163fef"))) {
                                toggleLiveFavourite(liveStreamDb.queryRecords(streamId, PrefsStore.readIntPrefD(context)), (ViewHolder) holder, position, items);
                            } else {
                                toggleFavourite(favouriteStore.queryRecords(finalCatId, finalUrl, StringDecoder.StringDecryptor("ScKit-3c608789142c9296893d1723cd6a2e3f", "ScKit-eb91ed2ed6163fef"), PrefsStore.readIntPrefD(context)), (ViewHolder) holder, position, items, viewType, ((ViewHolder) holder).Movie);
                            }
                            return true;
                        }
                    });

                    ((ViewHolder) holder).cardView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (PrefsStore.readStringPrefWithDefaultI(context).equals(StringDecoder.StringDecryptor("ScKit-28d056abda08055c856f2e5b321bfd11", "ScKit-f646e1ea058f627a"))) {
                                toggleLiveFavourite(liveStreamDb.queryRecords(streamId, PrefsStore.readIntPrefD(context)), (ViewHolder) holder, position, items);
                            } else {
                                toggleFavourite(favouriteStore.queryRecords(finalCatId, finalUrl, StringDecoder.StringDecryptor("ScKit-0f6c7271995686a30245bc4768fd6d37", "ScKit-f646e1ea058f627a"), PrefsStore.readIntPrefD(context)), (ViewHolder) holder, position, items, viewType, ((ViewHolder) holder).Movie);
                            }
                            return true;
                        }
                    });

                    // Focus is restored once: when this position equals UpdateConfig.lastCode and
                    // mutedFlag is set, Movie takes focus and both values reset. For example,
                    // lastCode 5 with the flag set focuses item 5 once; later binds of position 5
                    // see the cleared flag and leave focus alone.
                    if (position == UpdateConfig.lastCode) {
                        if (UpdateConfig.mutedFlag) {
                            UpdateConfig.mutedFlag = false;
                            ((ViewHolder) holder).Movie.requestFocus();
                            UpdateConfig.lastCode = 0;
                        }
                    }
                }
                // Set on every bind outside the context check, replacing the listener left from
                // the holder's previous position.
                continueWatchingViewHolder.Movie.setOnFocusChangeListener(new FocusPositionListener(position));

            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns zero both for a null list and for an empty one.
     */
    @Override
    public int getItemCount() {
        if (items != null && items.size() > 0)
            return items.size();
        else
            return 0;
    }

    /**
     * Always 0, which is the viewType that onBindViewHolder passes on to toggleFavourite.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Stores the tapped item's keys and starts the load chain. For a stream with category id 12
     * and stream id "345", the tap calls applyFilter(12, "12", "345"), so selectedCategoryId is
     * "12", categoryPosition is 12 and searchQuery is "345".
     */
    public final void applyFilter(int catId, String catName, String catId2) {
        this.selectedCategoryId = catName;
        this.categoryPosition = catId;
        this.searchQuery = catId2;
        startDataLoad();
    }

    /**
     * Adds a favouriteStore entry for the item. Its stream id field holds the category id from
     * PlayerLauncher.parseCategoryId, which matches the category-id key that onBindViewHolder
     * queries. The marker then bounces and becomes visible.
     */
    public final void addFavourite(RecyclerView.ViewHolder holder, int position, ArrayList<LiveStream> items, int viewType) {
        ViewHolder continueWatchingViewHolder = (ViewHolder) holder;
        Record record = new Record();
        record.setUrl(items.get(position).getUrl());
        int catId = PlayerLauncher.parseCategoryId(items.get(position).getCategoryId());
        record.setStreamId(catId);
        record.setName(items.get(position).getName());
        record.setExtension(items.get(position).getExtension());
        record.setAccountId(PrefsStore.readIntPrefD(context));
        favouriteStore.insertRecord(record, StringDecoder.StringDecryptor("ScKit-233c546408e075e832493b25120d952f", "ScKit-646f416a7861a4d5"));
        continueWatchingViewHolder.ivFavourite.startAnimation(bounceAnimation);
        continueWatchingViewHolder.ivFavourite.setVisibility(View.VISIBLE);
    }

    /**
     * Deletes by parsed category id, URL, type string, name and account, then hides the marker.
     */
    public final void removeFavourite(RecyclerView.ViewHolder holder, int position, ArrayList<LiveStream> items, int viewType) {
        ViewHolder continueWatchingViewHolder = (ViewHolder) holder;
        favouriteStore.deleteRecords(PlayerLauncher.parseCategoryId(items.get(position).getCategoryId()), items.get(position).getUrl(), StringDecoder.StringDecryptor("ScKit-96cc7b4c2606a6e6371a155bd80ff5a7", "ScKit-694907e390b093e8"), items.get(position).getName(), PrefsStore.readIntPrefD(context));
        continueWatchingViewHolder.ivFavourite.setVisibility(View.INVISIBLE);
    }

    /**
     * Adds a liveStreamDb entry keyed by stream id and account, the same keys that
     * onBindViewHolder and the long press query, then animates the marker in.
     */
    public final void addLiveFavourite(RecyclerView.ViewHolder holder, int position, ArrayList<LiveStream> items) {
        ViewHolder continueWatchingViewHolder = (ViewHolder) holder;
        LiveFavourite liveFavourite = new LiveFavourite();
        liveFavourite.setStreamId(items.get(position).getStreamId());
        liveFavourite.setAccountId(PrefsStore.readIntPrefD(context));
        liveFavourite.setName(items.get(position).getName());
        liveFavourite.setUrl(items.get(position).getUrl());
        liveStreamDb.insertRecord(liveFavourite);
        continueWatchingViewHolder.ivFavourite.startAnimation(bounceAnimation);
        continueWatchingViewHolder.ivFavourite.setVisibility(View.VISIBLE);

    }

    /**
     * Deletes the liveStreamDb entry for the item's stream id and account, then hides the marker.
     */
    public final void removeLiveFavourite(RecyclerView.ViewHolder holder, int position, ArrayList<LiveStream> items) {
        ViewHolder continueWatchingViewHolder = (ViewHolder) holder;
        liveStreamDb.deleteRecord(items.get(position).getStreamId(), PrefsStore.readIntPrefD(context));
        continueWatchingViewHolder.ivFavourite.setVisibility(View.INVISIBLE);
    }

    /**
     * Adds when the query found nothing and removes otherwise. It then asks
     * LiveAllDataSingleActivity, when that is the context, to refresh its sidebar adapter.
     */
    public final void toggleFavourite(ArrayList<Record> records, RecyclerView.ViewHolder holder, int position, ArrayList<LiveStream> items, int viewType, RelativeLayout linearLayout) {
        if (!(records.size() > 0)) {
            addFavourite(holder, position, items, viewType);
        } else {
            removeFavourite(holder, position, items, viewType);
        }
        if (context instanceof LiveAllDataSingleActivity) {
            ((LiveAllDataSingleActivity) context).refreshSidebarAdapter();
        }
    }

    public final void toggleLiveFavourite(ArrayList<LiveFavourite> liveFavourite, RecyclerView.ViewHolder holder, int position, ArrayList<LiveStream> items) {
        // Same rule for liveStreamDb: an empty result adds, any entry removes, then the sidebar
        // refreshes.
        if (!(liveFavourite.size() > 0)) {
            addLiveFavourite(holder, position, items);
        } else {
            removeLiveFavourite(holder, position, items);
        }

        if (context instanceof LiveAllDataSingleActivity) {
            ((LiveAllDataSingleActivity) context).refreshSidebarAdapter();
        }
    }

    /**
     * Last step of the tap chain, run on the main thread after parsedItems is loaded. It finds the
     * start index catg: by stream id from searchQuery in one PrefsStore mode, otherwise by
     * category id from categoryPosition. In the TV device mode it starts
     * NSTIJKPlayerSkyTvActivity; otherwise it goes through DataManager and PlayerLauncher. Any
     * exception is ignored.
     */
    public void openStream() {
        String matchType = StringDecoder.StringDecryptor("ScKit-5eb66050da5ce40b318ead12b964b5d0", "ScKit-77af1137465c8865");
        try {
            int catg;
            if (PrefsStore.readStringPrefWithDefaultI(this.context).equals(matchType)) {
                catg = findPositionOf(searchQuery, matchType);
            } else {
                catg = findPositionOf(String.valueOf(categoryPosition), StringDecoder.StringDecryptor("ScKit-b74f5bc18e23eecf5e6b467b20293ba5", "ScKit-77af1137465c8865"));
            }

            // The TV path sends the filter fields and catg as extras and does not touch
            // DataManager.
            if (deviceMode.equals(StringDecoder.StringDecryptor("ScKit-13142125b1fee0be4612e7e8997588f0", "ScKit-77af1137465c8865"))) {
                Intent intent = new Intent(this.context, NSTIJKPlayerSkyTvActivity.class);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-599b3d6872841caac38a78f58772a5a667d760a43694abd7f2997a6ba79b4a07", "ScKit-77af1137465c8865"), categoryPosition);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-15e6fd3b014dd18847624cfa0207c307", "ScKit-77af1137465c8865"), catg);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-6b6710236b1d924143f857e8f615dd7e", "ScKit-77af1137465c8865"), selectedCategoryId);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-155e3aed2ccad2834f34f61826566aca", "ScKit-77af1137465c8865"), searchQuery);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-6fb01548ca0973ef6895c0565a10b05c", "ScKit-77af1137465c8865"), categoryName);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-3e9a889197e7f565589feccf378bd4a0", "ScKit-77af1137465c8865"), StringDecoder.StringDecryptor("ScKit-ed6db0a23757e723be4be9a091f36806", "ScKit-77af1137465c8865"));
                context.startActivity(intent);
            } else {
                // Only a non-empty list is published and launched, with catg as the start index.
                if (parsedItems != null && parsedItems.size() > 0) {
                    DataManager.getInstance().setStreams(parsedItems);
                    PlayerLauncher.launchSkyPlayer(context, StringDecoder.StringDecryptor("ScKit-ff161c9859b1ba31fa83f6cee6e4556d1264311506c85521ab72d3058741bde5", "ScKit-77af1137465c8865"), categoryPosition, StringDecoder.StringDecryptor("ScKit-233c546408e075e832493b25120d952f", "ScKit-646f416a7861a4d5"), catg, "", "", "", selectedCategoryId, searchQuery, categoryName);


                } else {
                    // With nothing parsed, DataManager's streams are cleared and no player starts.
                    DataManager.getInstance().setStreams(null);
                }


            }
        } catch (Exception ignored) {
        }


    }

    /**
     * Creates a new dialog on each call, replacing the field, and touches outside do not cancel
     * it. It is shown from PrepareDataTask.onPreExecute and closed only by
     * ParseStreamsTask.onPostExecute, which runs only when applyCategories finds categories.
     */
    public final void showProgressDialog() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Runs on the main thread after loadCategories, and does nothing when there are no categories,
     * which ends the chain. Otherwise it copies the list into a new sortedCategories. It takes
     * categoryName from the first category whose id equals selectedCategoryId, keeping the old
     * name when none does. Then it publishes the copy to DataManager and starts ParseStreamsTask.
     */
    public final void applyCategories() {
        if (categories != null && categories.size() > 0) {
            if (this.sortedCategories != null) {
                this.sortedCategories.clear();
            }
            this.sortedCategories = new ArrayList<>();
            this.sortedCategories.addAll(categories);
            int i = 0;
            while (true) {
                if (i >= categories.size()) {
                    break;
                }
                if (selectedCategoryId.equals(String.valueOf(categories.get(i).getCategoryId()))) {
                    categoryName = categories.get(i).getCategoryName();
                    break;
                }
                i++;
            }
            if (sortedCategories != null && sortedCategories.size() > 0) {
                DataManager.getInstance().setCategories(sortedCategories);
                // The task reads only its second argument, so selectedCategoryId must stay at
                // index 1. The task is also stored in PlayerLauncher.asyncTask.
                PlayerLauncher.asyncTask = new ParseStreamsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, StringDecoder.StringDecryptor("ScKit-e3ee74eb20d8e1044b47c3b9b462519a", "ScKit-77af1137465c8865"), selectedCategoryId);
            }
        }
    }

    /**
     * Runs on a pool thread and rebuilds categories from liveStreamDb. An All entry goes at index
     * 0 and Favourites at 1, and an Uncategorized entry is appended only when its count is above
     * zero. For example, stored [A, B] with 3 uncategorized streams gives [All, Fav, A, B,
     * Uncategorized]. It returns true also when context is null and nothing changed, and false on
     * any exception.
     */
    public final Boolean loadCategories() {

        String uncategorizedId = StringDecoder.StringDecryptor("ScKit-283c860b32b437d5a7c9882c1180ff59", "ScKit-5ac2766188307046");
        String countType = StringDecoder.StringDecryptor("ScKit-8e2c9e644215f46cada66f463866817d", "ScKit-5ac2766188307046");
        try {
            if (context != null) {
                if (categories != null) {
                    categories.clear();
                }
                // The clear runs before the reload, so if loadAll throws, the old list is left
                // empty rather than kept.
                categories = liveStreamDb.loadAll();
                Category All = new Category();
                Category Fav = new Category();
                Category Uncategorized = new Category();

                int allCount = liveStreamDb.countRecords(countType);
                All.setCategoryId(StringDecoder.StringDecryptor("ScKit-c60515cacfcd4a7e9491579cf3a44a53", "ScKit-5ac2766188307046"));
                All.setCategoryName(context.getResources().getString(R.string.all));
                All.setCount(allCount);

                Fav.setCategoryId(StringDecoder.StringDecryptor("ScKit-3f2def4f81d2851639b05dca9f47d570", "ScKit-5ac2766188307046"));
                Fav.setCategoryName(context.getResources().getString(R.string.favourites));

                uncategorizedCount = liveStreamDb.queryInt(uncategorizedId, countType);

                // Zero and negative counts add no Uncategorized entry.
                if (uncategorizedCount != 0 && uncategorizedCount > 0) {

                    Uncategorized.setCategoryId(uncategorizedId);
                    Uncategorized.setCategoryName(context.getResources().getString(R.string.uncategories));
                    Uncategorized.setCount(uncategorizedCount);
                    categories.add(categories.size(), Uncategorized);
                }
                // All and Fav are inserted after the append, so they land at indices 0 and 1,
                // ahead of the stored categories.
                categories.add(0, All);
                categories.add(1, Fav);
            }
            return true;
        } catch (NullPointerException e) {
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Loads the streams of one category into parsedItems. The returned StringDecoder string is the
     * same whether or not the query succeeds, and onPostExecute does not read it.
     */
    public String parseStreams(String categoryId1) {
        try {
            parsedItems = liveStreamDb.queryStreams(categoryId1, StringDecoder.StringDecryptor("ScKit-233c546408e075e832493b25120d952f", "ScKit-646f416a7861a4d5"));

        } catch (Exception ignored) {
        }
        return StringDecoder.StringDecryptor("ScKit-11a6f2f25f5a6341c22ae7b4aa9b9008", "ScKit-646f416a7861a4d5");
    }

    /**
     * Returns the index of the first parsedItems entry that matches categoryId1: by stream id for
     * one type value, by category id otherwise. It returns 0 when nothing matches or the list is
     * empty. With stream ids ["7", "9"], "9" gives 1 and "4" gives 0, so a missing id opens the
     * first item.
     */
    public int findPositionOf(String categoryId1, String type) {
        if (parsedItems != null && parsedItems.size() > 0) {
            if (type.equals(StringDecoder.StringDecryptor("ScKit-0587d52f0e7bff1bec86b056bf77547f", "ScKit-646f416a7861a4d5"))) {
                for (int i = 0; i < parsedItems.size(); i++) {
                    if (parsedItems.get(i).getStreamId().equals(categoryId1)) {
                        return i;

                    }
                }
            } else {
                for (int j = 0; j < parsedItems.size(); j++) {
                    if (parsedItems.get(j).getCategoryId().equals(categoryId1)) {
                        return j;

                    }
                }
            }
        }
        return 0;
    }

    /**
     * First step of the tap chain. onPreExecute shows the dialog on the main thread,
     * doInBackground runs loadCategories on a pool thread, and onPostExecute calls applyCategories
     * back on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class PrepareDataTask extends AsyncTask<String,Void,Boolean> {
        @Override
        public void onPreExecute() {
            showProgressDialog();
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(String ... information) {
            try {
                return loadCategories();
            } catch (Exception ignored) {
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            // applyCategories runs whatever loadCategories returned; with false, it works on
            // whatever categories then holds.
            super.onPostExecute(aBoolean);
            applyCategories();
        }
    }

    /**
     * executeOnExecutor with THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks
     * instead of queueing on the default serial executor.
     */
    public final void startDataLoad() {
        new PrepareDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Second step of the chain. It loads parsedItems off the main thread, then on the main thread
     * dismisses the dialog and calls openStream.
     */
    @SuppressLint("StaticFieldLeak")
    public class ParseStreamsTask extends AsyncTask<String, Void, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... streamType) {
            try {
                // Index 1 holds the category id. A call with fewer than two arguments throws here
                // and returns the fallback string, and onPostExecute still opens the stream.
                return parseStreams(streamType[1]);
            } catch (Exception e) {
                return StringDecoder.StringDecryptor("ScKit-8708dfd0133e921d7d337c9350ac8122", "ScKit-49349c59116c4df5");
            }
        }

        @Override
        public void onPostExecute(String streamId) {
            super.onPostExecute(streamId);
            dismissProgressDialog();
            openStream();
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

        protected ContinueWatchingViewHolder() {
            super(null);
        }
    }

    /**
     * Holder created by onCreateViewHolder for every item; it carries the seven views that
     * onBindViewHolder fills.
     */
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
            // Runs once per holder, so the view lookups happen at creation and binds only reuse
            // the fields.
            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Keeps the position it was created for at bind time. Gaining focus writes that position to
     * focusedPosition, and losing focus writes -1.
     */
    public class FocusPositionListener implements View.OnFocusChangeListener {
        public int position = 0;

        public FocusPositionListener(int position) {
            this.position = position;
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Each item writes only its own position or -1, so the value reflects whichever focus
            // change was delivered last.
            focusedPosition = hasFocus ? position : -1;
        }
    }
}
