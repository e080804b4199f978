/*
 * Binds the views of a search screen layout into fields of a SearchActivityLowerSDK. This covers
 * the result lists, the tab labels, a program detail panel, an empty-result label and progress
 * widgets. It attaches no listeners, so the constructor only finds and casts views and unbind only
 * clears fields. The source view's hierarchy must contain every id, and unbind may be called once
 * after construction, after which all of the activity's bound view fields are null.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class SearchActivityLowerSDK_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bindings; unbind sets it to null and checks for that null to
     * reject a second call.
     */
    public SearchActivityLowerSDK target;

    /**
     * Every lookup is required: a missing id or a view of the wrong class makes Butterknife throw,
     * with the decoded description string in the message. Assignments happen in order, so if a
     * later lookup throws, the fields bound before it stay set on target.
     */
    public SearchActivityLowerSDK_ViewBinding(SearchActivityLowerSDK target, View source) {
        this.target = target;

        // Live, movie and series results each have their own RecyclerView and are bound as
        // separate fields.
        target.liveRecyclerView = Utils.findRequiredViewAsType(source, R.id.live_recycler_view, StringDecoder.StringDecryptor("ScKit-f5f8180f75a2c20feff8f7461ca379e229319c5f10068cb7ccb9f7b40e2f5ecb", "ScKit-b202f1c3d25da77b"), RecyclerView.class);
        target.movieRecyclerView = Utils.findRequiredViewAsType(source, R.id.movie_recycler_view, StringDecoder.StringDecryptor("ScKit-94e773df6d98268e6649e116e1ca64e37afdcff6ef999a4a65f2adcf5de92453", "ScKit-b202f1c3d25da77b"), RecyclerView.class);
        target.seriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.series_recycler_view, StringDecoder.StringDecryptor("ScKit-e70bfc30cffe4f46ae55cac883575d87e025be103ec53cd97cbf1ff9b61d3b17", "ScKit-b202f1c3d25da77b"), RecyclerView.class);
        // Container for the program listing, bound as a LinearLayout separately from the two
        // program-related lists that follow.
        target.llProgramBox = Utils.findRequiredViewAsType(source, R.id.ll_program_box, StringDecoder.StringDecryptor("ScKit-bba8b38f1d4b34107deaed7201ac19c2c3eec945b23dc07ea54139c404ed5b26", "ScKit-b202f1c3d25da77b"), LinearLayout.class);
        // Channel and program lists are RecyclerViews inside the program area.
        target.channelRecyclerView = Utils.findRequiredViewAsType(source, R.id.channel_recycler_view, StringDecoder.StringDecryptor("ScKit-c0eb3fcc90e4565a71f931cbf1305efb797ccafd7a800ae7cc2e9d0730a7e1a7", "ScKit-b202f1c3d25da77b"), RecyclerView.class);
        target.programRecyclerView = Utils.findRequiredViewAsType(source, R.id.program_recycler_view, StringDecoder.StringDecryptor("ScKit-35af0db2631c806f1f812238b09cb044797ccafd7a800ae7cc2e9d0730a7e1a7", "ScKit-b202f1c3d25da77b"), RecyclerView.class);
        // The tab strip is a LinearLayout, and each tab label below is a TextView rather than a
        // tab widget.
        target.tabs_layout = Utils.findRequiredViewAsType(source, R.id.tabs_layout, StringDecoder.StringDecryptor("ScKit-2bd89fc198b8e618bc322a90a436d5ddc8d49ace474a976e9b15797747c600bc", "ScKit-b202f1c3d25da77b"), LinearLayout.class);
        target.live_channels_tab = Utils.findRequiredViewAsType(source, R.id.live_channels_tab, StringDecoder.StringDecryptor("ScKit-1014d519d18b9b262bc722c9c8d9b1a6a78672e6b7275616f55e1e416e0d9717", "ScKit-b202f1c3d25da77b"), TextView.class);
        // The key argument changes from here on, but it is only an input to the decoder; the
        // lookup itself works the same way.
        target.movies_tab = Utils.findRequiredViewAsType(source, R.id.movies_tab, StringDecoder.StringDecryptor("ScKit-ab0323043d554d70d2d1de6b4e9c7da2d2af115f4b19ace04289dfef8acf9749", "ScKit-28a41ae5125181ae"), TextView.class);
        target.series_tab = Utils.findRequiredViewAsType(source, R.id.series_tab, StringDecoder.StringDecryptor("ScKit-ed1c1de3835ea6d469c158ed5ef4a40bd2af115f4b19ace04289dfef8acf9749", "ScKit-28a41ae5125181ae"), TextView.class);
        target.program_tab = Utils.findRequiredViewAsType(source, R.id.program_tab, StringDecoder.StringDecryptor("ScKit-3fa963a2c36062eda4c04be0349bd4931059734364de2b0876734c1cd279f1d7", "ScKit-28a41ae5125181ae"), TextView.class);
        // These three text views and tv_description hold the details shown beside the program
        // list.
        target.tv_program_name_right_side = Utils.findRequiredViewAsType(source, R.id.tv_program_name_right_side, StringDecoder.StringDecryptor("ScKit-928dc8d2ccfb4c8f04ac18a32a82b6c8cb37e49ad6c2617d13512ffacb51d204ac04f1fcb989a9690a7cd940791c1155", "ScKit-28a41ae5125181ae"), TextView.class);
        target.tv_program_start_date_right = Utils.findRequiredViewAsType(source, R.id.tv_program_start_date_right, StringDecoder.StringDecryptor("ScKit-928dc8d2ccfb4c8f04ac18a32a82b6c86c2db6f39d7902e36b93b94bcb28e0d4b8452554b3cb42fffa174f827df67cc2", "ScKit-28a41ae5125181ae"), TextView.class);
        target.tv_program_stop_date_right = Utils.findRequiredViewAsType(source, R.id.tv_program_stop_date_right, StringDecoder.StringDecryptor("ScKit-928dc8d2ccfb4c8f04ac18a32a82b6c8592720607ca64b59b465dd5162081accf005aa8fc33f6fb1a5c6071836768f10", "ScKit-28a41ae5125181ae"), TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, StringDecoder.StringDecryptor("ScKit-8bc3b1409c2f6207d2340bdf40b262cce9a1bb39a5b4bca3d2c5ee6695d66cce", "ScKit-28a41ae5125181ae"), TextView.class);
        // Label for an empty search result, bound like the other text views.
        target.tv_no_record_found = Utils.findRequiredViewAsType(source, R.id.tv_no_record_found, StringDecoder.StringDecryptor("ScKit-cae6c2f4cdf5d1019e8e5a59fa806d19d2bbd6b450d7cdb75736d96848cb808c", "ScKit-28a41ae5125181ae"), TextView.class);
        // Progress wrapper and its ProgressBar are bound separately, so the activity can handle
        // the layout and the bar itself independently.
        target.ll_pb_recent_watch = Utils.findRequiredViewAsType(source, R.id.ll_pb_recent_watch, StringDecoder.StringDecryptor("ScKit-a9725e827c11dc3eb0c33f00ba4f442b4649e6a6de93e023bd35c11e94e42ba0", "ScKit-28a41ae5125181ae"), LinearLayout.class);
        target.pb_recent_watch = Utils.findRequiredViewAsType(source, R.id.pb_recent_watch, StringDecoder.StringDecryptor("ScKit-6db5e515621ae1d98ec02b236a71951802f3007fa47b286d4b5a31ba71cae4bf", "ScKit-28a41ae5125181ae"), ProgressBar.class);
        // Last binding; when the constructor reaches its end, every field listed in unbind has
        // been assigned.
        target.iv_back_button = Utils.findRequiredViewAsType(source, R.id.iv_back_button, StringDecoder.StringDecryptor("ScKit-8ea4d0f64d8d59b645f027971b89f06141541691a64550f1cb1b1988b957b0c9", "ScKit-28a41ae5125181ae"), ImageView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reference after the field is set to null below.
        SearchActivityLowerSDK target = this.target;
        // A null target means unbind already ran, so a repeated call throws rather than silently
        // succeeding.
        if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-1ce77ada76bce22e0cd41c8e290eb208093d2140593cce2d40d4d3e5491b2314", "ScKit-e22db1374108ead1"));
        // The target is cleared before the fields, so this binding no longer holds the activity
        // once unbind returns.
        this.target = null;

        // Setting each field to null releases the views from the activity. Any activity code that
        // reads these fields after unbind gets null, so such code must check for null or run only
        // while bound.
        target.liveRecyclerView = null;
        target.movieRecyclerView = null;
        target.seriesRecyclerView = null;
        target.llProgramBox = null;
        target.channelRecyclerView = null;
        target.programRecyclerView = null;
        target.tabs_layout = null;
        target.live_channels_tab = null;
        target.movies_tab = null;
        target.series_tab = null;
        target.program_tab = null;
        target.tv_program_name_right_side = null;
        target.tv_program_start_date_right = null;
        target.tv_program_stop_date_right = null;
        target.tv_description = null;
        target.tv_no_record_found = null;
        target.ll_pb_recent_watch = null;
        target.pb_recent_watch = null;
        // No listeners were attached in the constructor, so nothing else needs to be undone after
        // the last field is cleared.
        target.iv_back_button = null;
    }
}
