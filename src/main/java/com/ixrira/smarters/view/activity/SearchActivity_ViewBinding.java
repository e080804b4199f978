/*
 * Binds the views of SearchActivity's layout to its fields and releases them again, following
 * Butter Knife's Unbinder contract. The constructor looks up nineteen views by resource id under
 * the given root view and writes each one straight into a field of the activity, so those fields
 * are usable as soon as construction returns. unbind later nulls the same nineteen fields and the
 * stored target. It must run after the constructor and at most once, because a second call finds
 * target already null and throws.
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

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public SearchActivity target;

    /**
     * The view is the root searched for every id, normally the activity's content view. The
     * activity's fields are assigned directly, so they must be visible from this class, which
     * lives in the same package.
     */
    public SearchActivity_ViewBinding(SearchActivity searchActivity, View view) {
        this.target = searchActivity;
        // findRequiredViewAsType fails at once if the id is absent under view or the found view is
        // not the requested class, so a layout change surfaces here rather than as a later
        // NullPointerException. The decoded string goes in as the description argument of that
        // failure.
        searchActivity.liveRecyclerView = Utils.findRequiredViewAsType(view, R.id.live_recycler_view, StringDecoder.decode("ScKit-10a660c6360255b31295803a6e94b2862dd44139075c1cff0c004fee88a49976", "ScKit-14e276f4581bfe1b"), RecyclerView.class);
        searchActivity.movieRecyclerView = Utils.findRequiredViewAsType(view, R.id.movie_recycler_view, StringDecoder.decode("ScKit-08b0aef10548f6814a95498c0d1ff820a6383ca5641112c486987c47c5336b40", "ScKit-14e276f4581bfe1b"), RecyclerView.class);
        searchActivity.seriesRecyclerView = Utils.findRequiredViewAsType(view, R.id.series_recycler_view, StringDecoder.decode("ScKit-7d4f6bae2783eacb9964a9f4e925a2dd8b2a7120651f56d8c8f8095c8f0e3229", "ScKit-14e276f4581bfe1b"), RecyclerView.class);
        // This is bound as a LinearLayout, so the layout element with this id must be a
        // LinearLayout or a subclass of it.
        searchActivity.llProgramBox = Utils.findRequiredViewAsType(view, R.id.ll_program_box, StringDecoder.decode("ScKit-3427da7dbca6b5c5357eb7753f38667d462b430bcee4506a17fbed5b2ed2c4ae", "ScKit-14e276f4581bfe1b"), LinearLayout.class);
        searchActivity.channelRecyclerView = Utils.findRequiredViewAsType(view, R.id.channel_recycler_view, StringDecoder.decode("ScKit-589eb15fea80ddad932c82b267f66e60b512fbb026fb99396cc980c26d720e3c", "ScKit-14e276f4581bfe1b"), RecyclerView.class);
        searchActivity.programRecyclerView = Utils.findRequiredViewAsType(view, R.id.program_recycler_view, StringDecoder.decode("ScKit-b9f01171e3526f814cbc311221c008ce635fa010c764735ba5dbf210cbd2d048", "ScKit-ce5f283c36f35ba8"), RecyclerView.class);
        // The tab strip container and the four tab labels below it are plain TextViews. Any click
        // handling for them has to be set up by the activity, since this binder attaches no
        // listeners.
        searchActivity.tabs_layout = Utils.findRequiredViewAsType(view, R.id.tabs_layout, StringDecoder.decode("ScKit-ac4f3fb74caa118290b3223f6ad93111961586425a815435780d44499cebc397", "ScKit-ce5f283c36f35ba8"), LinearLayout.class);
        searchActivity.live_channels_tab = Utils.findRequiredViewAsType(view, R.id.live_channels_tab, StringDecoder.decode("ScKit-c1fcdcbd5d87b21909884d01eb15dcfe6318430754c8dc9fd1165c7eaebc62b3", "ScKit-ce5f283c36f35ba8"), TextView.class);
        searchActivity.movies_tab = Utils.findRequiredViewAsType(view, R.id.movies_tab, StringDecoder.decode("ScKit-39c44f0addc3ef6be9abd1d24456487e423969c3499b03b0e34257f45244184e", "ScKit-ce5f283c36f35ba8"), TextView.class);
        searchActivity.series_tab = Utils.findRequiredViewAsType(view, R.id.series_tab, StringDecoder.decode("ScKit-84216d8cce254afd0a50745558b7c130423969c3499b03b0e34257f45244184e", "ScKit-ce5f283c36f35ba8"), TextView.class);
        searchActivity.program_tab = Utils.findRequiredViewAsType(view, R.id.program_tab, StringDecoder.decode("ScKit-829f772093250b9bc11d0ee30364f65ee91dbff4a495e434d92c0325ab0dc5b0", "ScKit-ce5f283c36f35ba8"), TextView.class);
        // These three TextViews and tv_description share a naming scheme that matches the program
        // box bound above. The binder only fetches them and does not fill them.
        searchActivity.tv_program_name_right_side = Utils.findRequiredViewAsType(view, R.id.tv_program_name_right_side, StringDecoder.decode("ScKit-74190b487f1732709a87275bdfb5d51509acfe0c12fdb3954aad5ec1921107e4f41bb9b6da96ac4ce3010662bf41a39c", "ScKit-ce5f283c36f35ba8"), TextView.class);
        searchActivity.tv_program_start_date_right = Utils.findRequiredViewAsType(view, R.id.tv_program_start_date_right, StringDecoder.decode("ScKit-74190b487f1732709a87275bdfb5d51501f7bbd01855305fecf24906b859f3eb1b11bb1b4807b5fe0ce76a2c64369ba0", "ScKit-ce5f283c36f35ba8"), TextView.class);
        searchActivity.tv_program_stop_date_right = Utils.findRequiredViewAsType(view, R.id.tv_program_stop_date_right, StringDecoder.decode("ScKit-74190b487f1732709a87275bdfb5d51534892e2ddb3410069a1e2594631e1c4f6845908275321ca1b7379bb987fa67d3", "ScKit-ce5f283c36f35ba8"), TextView.class);
        searchActivity.tv_description = Utils.findRequiredViewAsType(view, R.id.tv_description, StringDecoder.decode("ScKit-a7ca87c523a52e3d461d23b35f405bb5db4aa4589e71ccc159a52121f04dd0ea", "ScKit-ce5f283c36f35ba8"), TextView.class);
        searchActivity.tv_no_record_found = Utils.findRequiredViewAsType(view, R.id.tv_no_record_found, StringDecoder.decode("ScKit-ee66d832702ab52d1e5dbdf631cc087cac0a5fd718feaba95ba6fccd08976ccf", "ScKit-ce5f283c36f35ba8"), TextView.class);
        // The container and the ProgressBar inside it are bound as two separate fields, so the
        // activity can show or hide either one on its own.
        searchActivity.ll_pb_recent_watch = Utils.findRequiredViewAsType(view, R.id.ll_pb_recent_watch, StringDecoder.decode("ScKit-5b7a85aa675ca91ef5caf57a07e63cce03ec991784daf49d4cd98d1ce459c0f0", "ScKit-e641a058c3e8f992"), LinearLayout.class);
        searchActivity.pb_recent_watch = Utils.findRequiredViewAsType(view, R.id.pb_recent_watch, StringDecoder.decode("ScKit-44c54b61df8c0778118ba3496da9bfa94e0de3e60a0a0fcb254b9d871bd808fa", "ScKit-e641a058c3e8f992"), ProgressBar.class);
        searchActivity.iv_back_button = Utils.findRequiredViewAsType(view, R.id.iv_back_button, StringDecoder.decode("ScKit-35c2fa779889fe197d0b03e3f8f23fc131261c5623a1b0c35edc9ed346cf3562", "ScKit-e641a058c3e8f992"), ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Reading target into a local first lets the null check and the clearing below act on one
        // consistent reference.
        SearchActivity searchActivity = this.target;
        if (searchActivity != null) {
            // Clearing target before the fields means any later unbind call takes the throwing
            // path below.
            this.target = null;
            // Nulling every bound field drops the activity's references to the view tree, so views
            // are not held after teardown. Any use of these fields after unbind will throw a
            // NullPointerException.
            searchActivity.liveRecyclerView = null;
            searchActivity.movieRecyclerView = null;
            searchActivity.seriesRecyclerView = null;
            searchActivity.llProgramBox = null;
            searchActivity.channelRecyclerView = null;
            searchActivity.programRecyclerView = null;
            searchActivity.tabs_layout = null;
            searchActivity.live_channels_tab = null;
            searchActivity.movies_tab = null;
            searchActivity.series_tab = null;
            searchActivity.program_tab = null;
            searchActivity.tv_program_name_right_side = null;
            searchActivity.tv_program_start_date_right = null;
            searchActivity.tv_program_stop_date_right = null;
            searchActivity.tv_description = null;
            searchActivity.tv_no_record_found = null;
            searchActivity.ll_pb_recent_watch = null;
            searchActivity.pb_recent_watch = null;
            searchActivity.iv_back_button = null;
            return;
        }
        // This is reached only when target is already null, that is, on a second unbind call.
        throw new IllegalStateException(StringDecoder.decode("ScKit-83d13edf8489faf6b0c9b2d26bec9a8e6c85cf69e8e81da782e57e05da1fc5d2", "ScKit-e641a058c3e8f992"));
    }
}
