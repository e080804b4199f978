/*
 * Fills a list of live channels shown over the video: each row shows the name, channel id, logo
 * and the programme now airing from the stored guide, with its time span and a progress bar. The
 * constructor sorts the given channel list in place and reads the layout direction. Unless the
 * stored playlist type matches one decoded value, it also builds the stream URL parts from saved
 * server settings. A tap on a row closes both popups and passes either the channel's direct URL or
 * urlPrefix + stream id + urlSuffix to the PlaybackLauncher. A focus listener scales each row up
 * on focus and swaps its background.
 */
package com.ixrira.smarters.view.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.model.pojo.XMLTVProgrammePojo;
import com.rvsmarters.com.R;

import com.google.common.collect.ComparisonChain;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.player.launch.UpdateConfig;
import app.model.LiveStream;
import app.database.DatabaseHelper;
import app.database.PrefsHelper;
import app.iptv.core.view.callback.PlaybackLauncher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.strings.StringDecoder;
import app.player.launch.PlayerLauncher;

public class MultiPlayerChannelsAdapter extends RecyclerView.Adapter<MultiPlayerChannelsAdapter.MyViewHolder> {

    /**
     * The caller's own list: it is reordered by the constructor's sort and drives both binding and
     * the item count.
     */
    public List<LiveStream> channels;
    /**
     * Filled from channels before the sort runs, so it keeps the order the caller passed in.
     */
    public List<LiveStream> filteredChannels;
    public Context context;
    public PlaybackLauncher playerLauncher;
    public DatabaseHelper epgRepository;
    public SimpleDateFormat timeFormat;
    /**
     * Scratch value built up inside buildBaseUrl before spaces are stripped into urlPrefix.
     */
    public String urlQuery = "";

    /**
     * Lets only the first bind of position 0 take focus, so later rebinds of that row do not pull
     * focus back.
     */
    public boolean firstFocus = true;
    /**
     * Both URL parts are assigned only in buildBaseUrl. For the playlist type that skips it, the
     * click handlers use the direct URL instead.
     */
    public String urlPrefix;
    public String urlSuffix;
    public SharedPreferences channelPrefs;
    public SharedPreferences languagePrefs;
    /**
     * Static and reassigned on each bind that shows a time span, so all adapters share the last
     * instance read.
     */
    public static SharedPreferences timePrefs;
    public PopupWindow categoryPopup, channelPopup;

    /**
     * Read once in the constructor; onCreateViewHolder compares it to choose the arrow icon.
     */
    public String layoutDirection = "";

    public MultiPlayerChannelsAdapter(List<LiveStream> channels, Context context, PopupWindow categoryPopup, PlaybackLauncher playerLauncher, PopupWindow channelPopup) {
        this.filteredChannels = new ArrayList<>();
        filteredChannels.addAll(channels);
        this.playerLauncher = playerLauncher;
        this.channels = channels;
        this.context = context;
        epgRepository = new DatabaseHelper(context);
        // The same string serves as preferences file name and as key
        String layoutKey = StringDecoder.StringDecryptor2("ScKit-2b0e76332d17751878350f07d66cf4f36522c6e16d6294f32a6293bb112cb1bc",
                "ScKit-4038614fc6e95ae1");
        // The same decoded string names both the preferences file and the key read from it; a
        // missing value gives "".
        SharedPreferences layoutPrefs = context.getSharedPreferences(layoutKey, Context.MODE_PRIVATE);
        layoutDirection = layoutPrefs.getString(layoutKey, "");
        // Sorts ascending by getSortKey through Guava's ComparisonChain. This changes the caller's
        // list, not a copy.
        Collections.sort(this.channels, new Comparator<LiveStream>() {
            @Override
            public int compare(LiveStream o1, LiveStream o2) {
                return ComparisonChain.start()
                        .compare(o1.getSortKey(), o2.getSortKey())
                        .result();
            }
        });
        this.categoryPopup = categoryPopup;
        this.channelPopup = channelPopup;
        // When the stored playlist type equals this decoded value, rows launch their direct URL,
        // so no base URL is built.
        String playlistTypeIs = PrefsHelper.readStringPrefWithDefaultI(context);
        if (!playlistTypeIs.equals(StringDecoder.StringDecryptor2("ScKit-ce45582c6b779e8c976f16c371982da7",
                "ScKit-4038614fc6e95ae1"))) {
            buildBaseUrl();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves it to RecyclerView to add the row to the
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_channels_on_video, parent, false);
        ImageView imageView = view.findViewById(R.id.iv_foraward_arrow);
        // For the matching stored direction, the arrow image is swapped for the left-pointing
        // variant.
        if (layoutDirection.equalsIgnoreCase(StringDecoder.StringDecryptor2("ScKit-9fbaa45448a7cc51cbf629da9bbae4f2",
                "ScKit-bd4b4eb05473a07a")))
            imageView.setImageResource(R.drawable.left_icon_cat);
        return new MyViewHolder(view);
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {
        // Positions index the sorted channels list, not filteredChannels.
        final LiveStream liveStreamsModel = channels.get(i);
        final String title = liveStreamsModel.getName();
        liveStreamsModel.getStreamId();
        final String epgChannelId = liveStreamsModel.getChannelId();

        final String channelEpgID = liveStreamsModel.getEpgChannelId();

        final String streamIcon = liveStreamsModel.getIconUrl();

        // If the title is null or empty, the name view keeps whatever text it already had.
        if (title != null && !title.equals("") && !title.isEmpty()) {
            holder.tvMovieCategoryName.setText(title);
        }
        if (holder.tvChannelId != null) {
            holder.tvChannelId.setText(epgChannelId);
        }
        Long startTime, stopTime;
        String title1, startTimeString, stopTimeString;

        // The guide views are reset before the search, so a row with no current programme ends up
        // with blank time and title and a hidden bar.
        holder.tvTime.setText("");
        holder.progressBar.setVisibility(View.GONE);
        holder.tvCurrentLive.setText("");

        if (channelEpgID != null && !channelEpgID.equals("") && epgRepository != null) {
            // Every bind reloads the guide list from the database and walks it in order. The first
            // entry whose times fall in the current window and give a nonzero percentage decides
            // the result.
            ArrayList<XMLTVProgrammePojo> epgList = epgRepository.getGuideProgrammes();
            if (epgList != null) {
                for (int j = 0; j < epgList.size(); j++) {
                    startTimeString = epgList.get(j).getStart();
                    stopTimeString = epgList.get(j).getStop();
                    title1 = epgList.get(j).getTitle();
                    epgList.get(j).getDescription();
                    startTime = PlayerLauncher.parseTimestampMillis(startTimeString, context);
                    stopTime = PlayerLauncher.parseTimestampMillis(stopTimeString, context);

                    // Both timestamps are parsed with the context's settings before PlayerLauncher
                    // decides whether the programme is airing now.
                    boolean validTime = PlayerLauncher.isWithinWindow(startTime, stopTime, context);

                    if (validTime) {
                        // A nonzero percentage ends the loop either way. The bar then shows 100 -
                        // progress, so a progress of 30 displays 70.
                        int progress = PlayerLauncher.getProgressPercent(startTime, stopTime, context);
                        // A zero percentage moves on to the next programme
                        if (progress != 0) {
                            // A progress of exactly 100, or a missing title, takes the else
                            // branch, which hides all three guide views before the loop stops.
                            if ((100 - progress) != 0 && title1 != null && !title1.equals("")) {
                                // Only display mode 0 shows the start–stop span; other modes show
                                // just the bar and title.
                                if (UpdateConfig.timeDisplayMode == 0) {
                                    holder.tvTime.setVisibility(View.VISIBLE);

                                    String timePrefsKey = StringDecoder.StringDecryptor2("ScKit-b9996abe51f5cf66dea7f61556f72da5",
                                            "ScKit-4038614fc6e95ae1");
                                    // The same decoded string again names both the file and the
                                    // key. With no stored pattern, UpdateConfig.dataSelector is
                                    // used as the SimpleDateFormat pattern.
                                    timePrefs = context.getSharedPreferences(timePrefsKey, Context.MODE_PRIVATE);
                                    String dateFormat1 = timePrefs.getString(timePrefsKey, UpdateConfig.dataSelector);
                                    timeFormat = new SimpleDateFormat(dateFormat1);
                                    // Formats start and stop with the chosen pattern, joined by a
                                    // decoded separator string.
                                    holder.tvTime.setText(timeFormat.format(startTime) + StringDecoder.StringDecryptor2("ScKit-de1b503e995e7f4a64a217dd830834a3",
                                            "ScKit-4038614fc6e95ae1") + timeFormat.format(stopTime));
                                }
                                holder.progressBar.setVisibility(View.VISIBLE);
                                holder.progressBar.setProgress(100 - progress);
                                holder.tvCurrentLive.setVisibility(View.VISIBLE);
                                holder.tvCurrentLive.setText(title1);

                                break;
                            } else {
                                holder.tvTime.setVisibility(View.GONE);
                                holder.progressBar.setVisibility(View.GONE);
                                holder.tvCurrentLive.setVisibility(View.GONE);
                            }
                            break;
                        }
                    }
                }
            }
        }
        // The old logo is cleared first, so a slow or failed load never leaves a previous
        // channel's image in this row.
        holder.ivChannelLogo.setImageDrawable(null);
        try {
            if (streamIcon != null && !streamIcon.equals("")) {
                // Picasso shows tv_icon while the remote icon loads and places the result into the
                // logo view itself.
                RequestCreator imageRequest = Picasso.with(context).load(streamIcon);
                imageRequest.placeholder(R.drawable.tv_icon);
                imageRequest.into(holder.ivChannelLogo);
            } else {
                // Resources.getDrawable(int, Theme) exists from API 21; older devices go through
                // ContextCompat for the same default icon.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.ivChannelLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.tv_icon, null));
                } else {
                    holder.ivChannelLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tv_icon));
                }
            }
        } catch (Exception e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.ivChannelLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.tv_icon, null));
            } else {
                holder.ivChannelLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tv_icon));
            }
        }

        // Both popups are dismissed before playback starts, so the new stream is not hidden behind
        // them.
        holder.rlOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (categoryPopup != null)
                    categoryPopup.dismiss();

                if (channelPopup != null)
                    channelPopup.dismiss();

                // Playback is launched only when a launcher was given. The decision is made per
                // click from the current preference, not from the value read in the constructor.
                if (playerLauncher != null) {
                    String playlistTypeIs = PrefsHelper.readStringPrefWithDefaultI(context);
                    if (playlistTypeIs.equals(
                            StringDecoder.StringDecryptor2("ScKit-b4ba5ffd85c15df05bcd5a7b5002d277",
                                    "ScKit-003d525a0ebba97c"))) {
                        // Uri.parse followed by String.valueOf yields the parsed URI's string
                        // form, which is passed along with the channel id.
                        playerLauncher.launch(String.valueOf(Uri.parse(liveStreamsModel.getDirectUrl())),
                                liveStreamsModel.getChannelId());
                    } else {
                        // The URL is built as urlPrefix, then the stream id, then urlSuffix; for
                        // example, with an empty suffix, stream id 42 gives urlPrefix + "42".
                        playerLauncher.launch(String.valueOf(Uri.parse(
                                urlPrefix + liveStreamsModel.getStreamId() + urlSuffix)),
                                liveStreamsModel.getChannelId());
                    }
                }
            }
        });

        // This second tap area closes the popups and chooses between the direct and built URL in
        // the same way as the outer row.
        holder.rlListOfCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (categoryPopup != null)
                    categoryPopup.dismiss();

                if (channelPopup != null)
                    channelPopup.dismiss();

                String playlistTypeIs = PrefsHelper.readStringPrefWithDefaultI(context);
                if (playlistTypeIs.equals(
                        StringDecoder.StringDecryptor2("ScKit-c76a89367f8656fa6cca0ea5fa6567bc",
                                "ScKit-b122153901ac9b84"))) {
                    playerLauncher.launch(String.valueOf(Uri.parse(liveStreamsModel.getDirectUrl())),
                            liveStreamsModel.getChannelId());
                } else {
                    playerLauncher.launch(String.valueOf(Uri.parse(
                            urlPrefix + liveStreamsModel.getStreamId() + urlSuffix)),
                            liveStreamsModel.getChannelId());
                }
            }
        });

        // Each bind installs a fresh listener tied to this row's outer layout.
        holder.rlOuter.setOnFocusChangeListener((new FocusHighlightListener(holder.rlOuter)));
        // Only the first time position 0 is bound does it request focus, which gives keyboard or
        // remote navigation a starting row.
        if(i==0 && firstFocus){
            holder.rlOuter.requestFocus();
            firstFocus = false;
        }

    }

    @Override
    public int getItemCount() {
        // The count comes from channels, the same list onBindViewHolder indexes.
        return channels.size();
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
            // ButterKnife finds the companion _ViewBinding class and fills the fields annotated
            // above.
            ButterKnife.bind(this, view);
            // Non-recyclable holders are never handed back to the pool for reuse with another
            // position.
            setIsRecyclable(false);
        }
    }

    // Builds the stream URL prefix from the stored server settings and credentials
    public final void buildBaseUrl() {
        // Reads the saved username, password, server address and path settings. From these it
        // composes urlPrefix, and it maps the stored stream type to urlSuffix. It must run before
        // any click that uses the built URL.
        channelPrefs = context.getSharedPreferences(
                StringDecoder.StringDecryptor2("ScKit-a58b5663989a5857b512f2011d32c990",
                        "ScKit-bd4b4eb05473a07a"), Context.MODE_PRIVATE);
        // The same string serves as preferences file name and as key
        String suffixPrefsKey = StringDecoder.StringDecryptor2("ScKit-59dcc204fc677528a0b98bf350b212b5",
                "ScKit-663268fdaaad948f");
        languagePrefs = context.getSharedPreferences(suffixPrefsKey, Context.MODE_PRIVATE);
        String username = channelPrefs.getString(StringDecoder.StringDecryptor2("ScKit-77058a8b388703e4fa223d7e46b68c41",
                "ScKit-663268fdaaad948f"), "");
        String password = channelPrefs.getString(StringDecoder.StringDecryptor2("ScZhz-3w5t75w1628b699c16v4yt8k5108w701",
                "ScKit-663268fdaaad948f"), "");
        // The stored type is read under the same decoded string used as the preferences file name.
        String currentVideoType = languagePrefs.getString(suffixPrefsKey, "");
        urlSuffix = currentVideoType;

        // Map the stored stream type to the suffix appended to each stream URL
        if (urlSuffix != null && !urlSuffix.isEmpty() && !urlSuffix.equals("")
                && urlSuffix.equals(StringDecoder.StringDecryptor2("ScKit-9be07b96af02585211e431ccf12c5e7c",
                "ScKit-663268fdaaad948f"))) {
            urlSuffix = "";
        } else if (urlSuffix != null && !urlSuffix.isEmpty() && !urlSuffix.equals("")
                && urlSuffix.equals(StringDecoder.StringDecryptor2("ScKit-bf8680d242a3158ae30615360b4b828f",
                "ScKit-663268fdaaad948f"))) {
            urlSuffix = StringDecoder.StringDecryptor2("ScKit-97d16e267f19a0f84938b3ab3b1aa5c2",
                    "ScKit-663268fdaaad948f");
        } else if (urlSuffix != null && !urlSuffix.isEmpty() && !urlSuffix.equals("")
                && urlSuffix.equals(StringDecoder.StringDecryptor2("ScKit-6ac006a09189a640ead58a5c0c0bb62a",
                "ScKit-663268fdaaad948f"))) {
            urlSuffix = StringDecoder.StringDecryptor2("ScKit-10ad7a991777fc9fbf20d8bea6790a22",
                    "ScKit-663268fdaaad948f");
        } else {
            urlSuffix = "";
        }

        String serverAddress = channelPrefs.getString(StringDecoder.StringDecryptor2("ScKit-1d992dd320fe58d250268e532bf69b69",
                "ScKit-663268fdaaad948f"), "");
        String urlFormat = channelPrefs.getString(StringDecoder.StringDecryptor2("ScKit-c1870fbb813357e6d336a1c6907ee9b6",
                "ScKit-a0af2969729552c4"), "");
        String livePrefix = channelPrefs.getString(StringDecoder.StringDecryptor2("ScKit-b500bd4eb94d6e879728f2437c97c5a3",
                "ScKit-a0af2969729552c4"), "");
        String moviePrefix = channelPrefs.getString(StringDecoder.StringDecryptor2("ScKit-738f662c9af9a863d705543ffb85eb52",
                "ScKit-a0af2969729552c4"), "");
        String seriesPrefix = channelPrefs.getString(StringDecoder.StringDecryptor2("ScKit-a429410c71d5ccfc1e718aa28875ed79",
                "ScKit-a0af2969729552c4"), "");

        String defaultPrefix = StringDecoder.StringDecryptor2("ScKit-d12b79bbc916f24826804a449b5a0fed",
                "ScKit-a0af2969729552c4");
        // Each format adds its own prefix to the server address unless already present. The first,
        // third and fallback branches also replace the live path segment with the movie or series
        // one.
        if (urlFormat.equals(StringDecoder.StringDecryptor2("ScKit-28a12f6f18f97e6461bf09727b8f34d5",
                "ScKit-a0af2969729552c4"))) {
            if (!serverAddress.startsWith(defaultPrefix))
                serverAddress = defaultPrefix + serverAddress;
            livePrefix = moviePrefix;
        } else if (urlFormat.equals(StringDecoder.StringDecryptor2("ScKit-33edf88bdc783361f8993b2aa2b47816",
                "ScKit-a0af2969729552c4"))) {
            String type2Prefix = StringDecoder.StringDecryptor2("ScKit-976498736698d53551a780f9201b8142",
                    "ScKit-a0af2969729552c4");
            if (!serverAddress.startsWith(type2Prefix))
                serverAddress = type2Prefix + serverAddress;
        } else if (urlFormat.equals(StringDecoder.StringDecryptor2("ScKit-f940419c6e94f97ac50a023db26d38c5",
                "ScKit-a0af2969729552c4"))) {
            String type3Prefix = StringDecoder.StringDecryptor2("ScKit-51d2a918b4dd3ae0227722edc7f072df",
                    "ScKit-90f5b73db5e86823");
            if (!serverAddress.startsWith(type3Prefix))
                serverAddress = type3Prefix + serverAddress;
            livePrefix = seriesPrefix;
        } else {
            String type2Prefix = StringDecoder.StringDecryptor2("ScKit-976498736698d53551a780f9201b8142",
                    "ScKit-a0af2969729552c4");
            // In the fallback, an address already starting with either known prefix is kept;
            // otherwise the default prefix is added.
            if (!serverAddress.startsWith(defaultPrefix) && !serverAddress.startsWith(type2Prefix))
                serverAddress = defaultPrefix + serverAddress;
            livePrefix = moviePrefix;
        }

        String separator = StringDecoder.StringDecryptor2("ScKit-0aa671449b4312ecf7154ab989974cce",
                "ScKit-90f5b73db5e86823");
        String segmentEnd = StringDecoder.StringDecryptor2("ScKit-f9986f17664960ab9107381f890eb494",
                "ScKit-90f5b73db5e86823");
        // An empty suffix closes the path segment with segmentEnd. Otherwise another decoded
        // string follows the path segment.
        if (urlSuffix.equals("")) {
            urlQuery = serverAddress +
                    separator +
                    livePrefix +
                    segmentEnd;
        } else {
            urlQuery = serverAddress + separator +
                    livePrefix +
                    StringDecoder.StringDecryptor2("ScKit-26c71764f294e4e537c97fa8cf993a2c",
                            "ScKit-90f5b73db5e86823");
        }
        // Username and password follow as path segments, each closed by segmentEnd, so urlPrefix
        // ends ready for the stream id.
        urlQuery = urlQuery + username +
                segmentEnd +
                password +
                segmentEnd;
        // stripSpaces is applied to the whole composed string before it is stored.
        this.urlPrefix = PlayerLauncher.stripSpaces(urlQuery);
    }

    /**
     * Tied to one row view. Gaining focus animates both scales to 1.09 and sets the focused
     * background; losing focus animates them back to 1.0 and restores the normal background.
     */
    public class FocusHighlightListener implements View.OnFocusChangeListener {
        public final View targetView;

        public FocusHighlightListener(View targetView) {
            this.targetView = targetView;
        }

        /**
         * Runs an animation only when passed true. It then animates the property named by the
         * decoded string to 0.6 over 150 ms.
         */
        public final void animateFocus(boolean hasFocus) {
            if (hasFocus) {
                float targetScale = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator alpha = ObjectAnimator.ofFloat(targetView, StringDecoder.StringDecryptor2("ScKit-38b09a55b5ce6b4a73fb8121eaff3a16",
                        "ScKit-8d1a35ac129f194a"), targetScale);
                alpha.setDuration(150);
                alpha.start();
            }
        }

        public final void animateScaleX(float scale) {
            // Starts a 150 ms ObjectAnimator on the decoded property name, moving from the view's
            // current value to scale.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, StringDecoder.StringDecryptor2("ScKit-74273a6d9634b686c2157d3898e89909",
                    "ScKit-8d1a35ac129f194a"), scale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        public final void animateScaleY(float scale) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, StringDecoder.StringDecryptor2("ScKit-90b1929fec1b2f40fb50df911c5ba4a7",
                    "ScKit-8d1a35ac129f194a"), scale);
            scaleY.setDuration(150);
            scaleY.start();
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // With a scale of 1.09, a row 200 px wide grows to 218 px while focused.
                float scale = hasFocus ? 1.09F : 1.0F;
                animateScaleX(scale);
                animateScaleY(scale);
                // Concatenating with "" turns a missing tag into the text "null" instead of
                // throwing.
                String s = targetView.getTag() + "";
                Log.e(StringDecoder.StringDecryptor2("ScKit-c2a3ecf60db87f5c157a5718d2e4eb78",
                        "ScKit-8d1a35ac129f194a"), s);
                // The background changes at once, while the scale change runs over the 150 ms
                // animations started above.
                targetView.setBackgroundResource(R.drawable.shape_list_categories_focused);

            } else {
                // Losing focus animates back to 1.0, undoing the 1.09 growth from the focused
                // branch.
                animateScaleX(hasFocus ? 1.09f : 1.0f);
                animateScaleY(hasFocus ? 1.09f : 1.0f);
                animateFocus(hasFocus);
                targetView.setBackgroundResource(R.drawable.shape_list_categories);
            }
        }
    }
}
