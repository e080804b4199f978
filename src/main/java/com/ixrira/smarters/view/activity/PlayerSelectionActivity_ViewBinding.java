/*
 * Binds the views of a PlayerSelectionActivity layout to the activity's fields and sends their
 * clicks back to the activity, then undoes all of it in unbind. The constructor looks up each
 * required view under the given source view, casts it where the activity field has a specific
 * type, and writes it straight into that field. Eight clickable views also get a debouncing
 * listener that forwards to the activity's onclick, and this binder keeps a reference to each of
 * them. unbind may succeed only once after construction: it clears the activity's fields, detaches
 * the listeners and drops the target.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class PlayerSelectionActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here means the binder has already
     * been unbound.
     */
    public PlayerSelectionActivity target;
    /**
     * These eight references exist so unbind can remove the click listeners. Five of the views
     * (add and reset layout, text and icon) have no field on the activity, so these references are
     * the only way to reach them.
     */
    public View viewIvAddPlayer;
    public View viewBtnBackPlayerselection;
    public View viewBtnResetPlayerSelection;
    public View viewLlAddPlayer;
    public View viewTvAddPlayer;
    public View viewIvResetPlayer;
    public View viewLlResetPlayer;
    public View viewTvResetPlayer;

    /**
     * source is the root that every id is searched under. Every lookup is required, so a missing
     * id or a view of another class makes Utils throw IllegalStateException with the decoded
     * description in its message. Fields assigned before that failure stay set on the activity.
     */
    public PlayerSelectionActivity_ViewBinding(PlayerSelectionActivity target2, View source) {
        this.target = target2;
        // findRequiredViewAsType does the lookup and the cast in one call. The decoded string
        // serves only as the description used in the error message.
        target2.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode("ScKit-d85f7f69767a4e69c76bc2269fd11f28", "ScKit-e3ab7cfa80e93c30"), Toolbar.class);
        target2.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.decode("ScKit-4c1c8f1545585130ddb1198736b9de84c196be1d45aa4de4261c9dbcc485daa2", "ScKit-e3ab7cfa80e93c30"), AppBarLayout.class);
        target2.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.decode("ScKit-ae85dd7cbaef4d1f9bd292e081a3be00", "ScKit-e3ab7cfa80e93c30"), TextView.class);
        // Unlike the other lookups, this id is taken from the butterknife library's R class rather
        // than the app's.
        target2.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.decode("ScKit-ef65981cceee6af8803a89b38ae42bed", "ScKit-7e993fa9e4ef13a8"), TextView.class);
        target2.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.decode("ScKit-726f3cd50e7f6f914b58e66e755e9570", "ScKit-7e993fa9e4ef13a8"), ImageView.class);
        target2.separator = Utils.findRequiredViewAsType(source, R.id.separator, StringDecoder.decode("ScKit-17585a208c1dffab3d63aac7e69eaf03554820756c11d456a1f4d932208901e1", "ScKit-7e993fa9e4ef13a8"), TextView.class);
        target2.textView = Utils.findRequiredViewAsType(source, R.id.textView, StringDecoder.decode("ScKit-69e31823cdacbf20c73edaa94c44c00f3c5d477899a0de54f61f7b35ad44fe9e", "ScKit-7e993fa9e4ef13a8"), TextView.class);
        target2.separatorSecond = Utils.findRequiredViewAsType(source, R.id.separator_second, StringDecoder.decode("ScKit-17585a208c1dffab3d63aac7e69eaf0307f09587e6ba043838b7eb531d716316", "ScKit-7e993fa9e4ef13a8"), TextView.class);
        target2.textViewSecond = Utils.findRequiredViewAsType(source, R.id.textView_second, StringDecoder.decode("ScKit-910741fcb971fdb5ca48c0d89abdeed4d102895461c5091f5ad78727a6c2ea20", "ScKit-7e993fa9e4ef13a8"), TextView.class);
        target2.rlSettings = Utils.findRequiredViewAsType(source, R.id.rl_settings, StringDecoder.decode("ScKit-e7cdb27f59bbfac7dacdf453a8f169b67cde282ae66e2bf1274a20a926db5184", "ScKit-7e993fa9e4ef13a8"), RelativeLayout.class);
        target2.spLive = Utils.findRequiredViewAsType(source, R.id.sp_live, StringDecoder.decode("ScKit-f973a1705e1242ec486434a97b623795", "ScKit-7e993fa9e4ef13a8"), Spinner.class);
        target2.spVod = Utils.findRequiredViewAsType(source, R.id.sp_vod, StringDecoder.decode("ScKit-b702a6a46d7f436eff7f1d0b9cf0fddd", "ScKit-7e993fa9e4ef13a8"), Spinner.class);
        target2.spSeries = Utils.findRequiredViewAsType(source, R.id.sp_series, StringDecoder.decode("ScKit-66f87d79d6ad6354b637920aa44a45893c5d477899a0de54f61f7b35ad44fe9e", "ScKit-7e993fa9e4ef13a8"), Spinner.class);
        target2.spCatchup = Utils.findRequiredViewAsType(source, R.id.sp_catchup, StringDecoder.decode("ScKit-43ff690098bdbee98fc47b4df1e9a406c83bfe5b33a54277049781a11a375d56", "ScKit-ec8a39ef3ab8478b"), Spinner.class);
        target2.spRecordings = Utils.findRequiredViewAsType(source, R.id.sp_recordings, StringDecoder.decode("ScKit-3f6792135a14d632077a1fadc8f9e5e0c90514fbea8a38a99bf018baf975c08d", "ScKit-ec8a39ef3ab8478b"), Spinner.class);
        target2.spEpg = Utils.findRequiredViewAsType(source, R.id.sp_epg, StringDecoder.decode("ScKit-6425604a09a8f4b02d88957e6c6e4924", "ScKit-ec8a39ef3ab8478b"), Spinner.class);
        // Clickable views are first fetched as a plain View so that one reference can be cast into
        // the activity field and also be kept on this binder for removing its listener later.
        View view = Utils.findRequiredView(source, R.id.iv_add_player, StringDecoder.decode("ScKit-14ed32af454c6fdc65363490f858f6ee43538da1167871ad1a0f31438532b04dfaf966823dff88408137142059b3449b", "ScKit-ec8a39ef3ab8478b"));
        target2.iv_add_player = Utils.castView(view, R.id.iv_add_player, StringDecoder.decode("ScKit-14ed32af454c6fdc65363490f858f6eedd1d2ea809b4f4e8bbd72d66fa31fba2", "ScKit-ec8a39ef3ab8478b"), ImageView.class);
        this.viewIvAddPlayer = view;
        // DebouncingOnClickListener passes a click on to doClick and ignores further clicks until
        // it re-enables itself on the main thread, so a rapid double tap reaches the activity
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener in this constructor calls the same onclick and passes the clicked
                // view, so one method receives clicks from all eight views.
                target2.onclick(clicked);
            }
        });
        // The back button follows the same pattern as the add icon: it is bound to a typed field,
        // kept for unbinding and given the shared click route.
        View view2 = Utils.findRequiredView(source, R.id.btn_back_playerselection, StringDecoder.decode("ScKit-6ebfff01b9e10bab9985fe441d55493959bd346769232430d9598bda036da374369e987cec20b11b7e48b534aeed09eef4448d6b4a6e48bed7f62b14fd97f151", "ScKit-ec8a39ef3ab8478b"));
        target2.btnBackPlayerselection = Utils.castView(view2, R.id.btn_back_playerselection, StringDecoder.decode("ScKit-6ebfff01b9e10bab9985fe441d5549390958dfaf105f16c6fee1852978d2ae54", "ScKit-ec8a39ef3ab8478b"), Button.class);
        this.viewBtnBackPlayerselection = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.onclick(clicked);
            }
        });
        // The reset button uses a different key string than the lookups before it. Both the find
        // step and the cast step still describe the same view.
        View view3 = Utils.findRequiredView(source, R.id.btn_reset_player_selection, StringDecoder.decode("ScKit-95dfbc577f95f126ffe0702936e8a2e4f46b4f94d97a5f9285dd8d89d17285c3f812b57b1659834bf8847e563f8b5cad737e0ea40edbdfeffb05ac24b41a9005", "ScKit-ec8a39ef3ab8478b"));
        target2.btn_reset_player_selection = Utils.castView(view3, R.id.btn_reset_player_selection, StringDecoder.decode("ScKit-ec6f8ec52e87c93ee6f3702c4687e7b241a80172d6be28f6c49e5b544f088faa6793e8c0910eee1ca370fc7ca7146cad", "ScKit-808c3749f5f92429"), Button.class);
        this.viewBtnResetPlayerSelection = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.onclick(clicked);
            }
        });
        // These two layouts are bound without listeners, so unbind only needs to null their fields
        // and keeps no extra reference to them.
        target2.ll_catchup_player = Utils.findRequiredViewAsType(source, R.id.ll_catchup_player, StringDecoder.decode("ScKit-0b076bae339d0dc112f62c12c1e89e036dd89f880c62862d7da363da846f6b68", "ScKit-808c3749f5f92429"), LinearLayout.class);
        target2.ll_series_player = Utils.findRequiredViewAsType(source, R.id.ll_series_player, StringDecoder.decode("ScKit-3b1c5ea06728e9aa9e3d7dff95169ee358bdad04f77f1f041fab3ae0ae385297", "ScKit-808c3749f5f92429"), LinearLayout.class);
        // One description shared by the views that are only bound for clicks
        String description = StringDecoder.decode("ScKit-5f2502cdbd7e43896032a97db0ef754efb6998a40455283dbbd4bca1066b9163", "ScKit-808c3749f5f92429");
        // Each of these five views is only found and given a listener, with no cast and no
        // activity field. Sharing one description therefore only means that their lookup errors
        // carry the same message.
        View view4 = Utils.findRequiredView(source, R.id.ll_add_player, description);
        this.viewLlAddPlayer = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.onclick(clicked);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_add_player, description);
        this.viewTvAddPlayer = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.onclick(clicked);
            }
        });
        // The reset icon, layout and text below repeat the add-player pattern, so both groups of
        // three controls lead to the same onclick.
        View view6 = Utils.findRequiredView(source, R.id.iv_reset_player, description);
        this.viewIvResetPlayer = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.onclick(clicked);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.ll_reset_player, description);
        this.viewLlResetPlayer = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.onclick(clicked);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tv_reset_player, description);
        this.viewTvResetPlayer = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.onclick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local before it is cleared, so the activity's fields can
        // still be reached after this.target becomes null.
        PlayerSelectionActivity target2 = this.target;
        // A second call finds target already null, skips this block and reaches the throw at the
        // end.
        if (target2 != null) {
            this.target = null;
            // Nulling every field that the constructor assigned means the activity holds no view
            // references after unbind.
            target2.toolbar = null;
            target2.appbarToolbar = null;
            target2.date = null;
            target2.time = null;
            target2.logo = null;
            target2.separator = null;
            target2.textView = null;
            target2.separatorSecond = null;
            target2.textViewSecond = null;
            target2.rlSettings = null;
            target2.spLive = null;
            target2.spVod = null;
            target2.spSeries = null;
            target2.spCatchup = null;
            target2.spRecordings = null;
            target2.spEpg = null;
            target2.iv_add_player = null;
            target2.btnBackPlayerselection = null;
            target2.btn_reset_player_selection = null;
            target2.ll_catchup_player = null;
            target2.ll_series_player = null;
            // Each listener is removed before its reference is dropped. The anonymous listeners
            // capture target2, so a view left holding one would keep the activity reachable.
            this.viewIvAddPlayer.setOnClickListener(null);
            this.viewIvAddPlayer = null;
            this.viewBtnBackPlayerselection.setOnClickListener(null);
            this.viewBtnBackPlayerselection = null;
            this.viewBtnResetPlayerSelection.setOnClickListener(null);
            this.viewBtnResetPlayerSelection = null;
            this.viewLlAddPlayer.setOnClickListener(null);
            this.viewLlAddPlayer = null;
            this.viewTvAddPlayer.setOnClickListener(null);
            this.viewTvAddPlayer = null;
            this.viewIvResetPlayer.setOnClickListener(null);
            this.viewIvResetPlayer = null;
            this.viewLlResetPlayer.setOnClickListener(null);
            this.viewLlResetPlayer = null;
            this.viewTvResetPlayer.setOnClickListener(null);
            this.viewTvResetPlayer = null;
            // Returning here keeps a successful unbind from reaching the exception below.
            return;
        }
        // Reached only when target is null, that is, when unbind is called again after a
        // successful unbind.
        throw new IllegalStateException(StringDecoder.decode("ScKit-5970ced321c9be3e5c693f798b608d597ce84b5c48a90f8e99124a6dc1aa71d7", "ScKit-1955a4d1f5a9823d"));
    }
}
