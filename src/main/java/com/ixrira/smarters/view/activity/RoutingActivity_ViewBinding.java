/*
 * Connects an inflated layout to RoutingActivity under ButterKnife's Unbinder contract. The
 * constructor finds five clickable RelativeLayout rows, each with an icon, a label and an arrow
 * image, plus one extra TextView. It stores them in the activity's fields and sends each row's
 * click to the activity's onViewClicked. The row views are also kept here so that unbind() can
 * detach their click listeners after it clears the activity's fields. The constructor runs before
 * unbind(), and unbind() works only once, because a second call finds target null and throws.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

/**
 * Each instance pairs one RoutingActivity with the views bound into it, and target is the state
 * the constructor and unbind() share.
 */
public class RoutingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind(). Null means the binding has already been
     * released.
     */
    public RoutingActivity target;
    // Clickable views, kept so unbind() can detach their listeners
    public View viewLoginWithM3u;
    public View viewLoginWithXtreamCodesApi;
    public View viewPlayFromDevice;
    public View viewPlaySingleStream;
    public View viewListUsers;

    /**
     * Takes the activity and the root view to search. Every lookup is required, so a layout that
     * lacks one of these ids, or holds a view of another class under it, fails here with an
     * exception rather than leaving a null field.
     */
    public RoutingActivity_ViewBinding(RoutingActivity routingActivity, View view) {
        this.target = routingActivity;
        // Utils.findRequiredView throws IllegalStateException when the id is absent, and the
        // decoded string is the description it puts in that message.
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_login_with_m3u, StringDecoder.decode("ScKit-51b1767f3cec4509ef78e1fdb0945bd4faf34dc94eeac82e54e37e16e22407f5ba19bd2d0247323b3194dad2ac600992f16cf888fcceca338c50e0549f2563df", "ScKit-d8d2fc539518a400"));
        // castView reuses the view already found instead of searching again, and checks that it is
        // a RelativeLayout before the field is assigned.
        routingActivity.rl_login_with_m3u = Utils.castView(findRequiredView, R.id.rl_login_with_m3u, StringDecoder.decode("ScKit-51b1767f3cec4509ef78e1fdb0945bd4f983a17a4a65ec94b7f33ab8182e6b77", "ScKit-d8d2fc539518a400"), RelativeLayout.class);
        // The uncast View is held so unbind() can still clear its listener after the activity's
        // field has been nulled.
        this.viewLoginWithM3u = findRequiredView;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
        // current one, so a rapid double tap reaches doClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // DebouncingOnClickListener
            public void doClick(View view2) {
                // All five rows share this one handler, so onViewClicked has to tell them apart by
                // the view passed in.
                routingActivity.onViewClicked(view2);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call. These views get
        // no listener, so this class keeps no reference to them.
        routingActivity.iv_login_with_m3u = Utils.findRequiredViewAsType(view, R.id.iv_login_with_m3u, StringDecoder.decode("ScKit-8eca749b78fe8bf082191fad81a66378f983a17a4a65ec94b7f33ab8182e6b77", "ScKit-d8d2fc539518a400"), ImageView.class);
        routingActivity.tv_login_with_m3u = Utils.findRequiredViewAsType(view, R.id.tv_login_with_m3u, StringDecoder.decode("ScKit-1a9d3b6fbf80ab7c5de7f8307fcdabc5f983a17a4a65ec94b7f33ab8182e6b77", "ScKit-d8d2fc539518a400"), TextView.class);
        routingActivity.iv_login_with_m3u_arrow = Utils.findRequiredViewAsType(view, R.id.iv_login_with_m3u_arrow, StringDecoder.decode("ScKit-8eca749b78fe8bf082191fad81a66378ef9abb20e169619d59336bac2d2ce953", "ScKit-d8d2fc539518a400"), ImageView.class);
        // The second row follows the same steps as the first. It is found, cast and kept for
        // unbind(), and the debounced listener is attached before its icon, label and arrow are
        // bound.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.rl_login_with_xtream_codes_api, StringDecoder.decode("ScKit-51b1767f3cec4509ef78e1fdb0945bd48b55dd84be03380594f9957ab8a53f042df9d95524dec796fd95e392769a482569a86656cd101277523fc62e13c5704282ca02c43d5fc0078ea756b524d7311e", "ScKit-d8d2fc539518a400"));
        routingActivity.rl_login_with_xtream_codes_api = Utils.castView(findRequiredView2, R.id.rl_login_with_xtream_codes_api, StringDecoder.decode("ScKit-51b1767f3cec4509ef78e1fdb0945bd48b55dd84be03380594f9957ab8a53f044c622d04e6fca19c1129c32718ba701e", "ScKit-d8d2fc539518a400"), RelativeLayout.class);
        this.viewLoginWithXtreamCodesApi = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // DebouncingOnClickListener
            public void doClick(View view2) {
                routingActivity.onViewClicked(view2);
            }
        });
        routingActivity.iv_login_with_xtream_codes_api = Utils.findRequiredViewAsType(view, R.id.iv_login_with_xtream_codes_api, StringDecoder.decode("ScKit-8eca749b78fe8bf082191fad81a663788b55dd84be03380594f9957ab8a53f044c622d04e6fca19c1129c32718ba701e", "ScKit-d8d2fc539518a400"), ImageView.class);
        routingActivity.tv_login_with_xtream_codes_api = Utils.findRequiredViewAsType(view, R.id.tv_login_with_xtream_codes_api, StringDecoder.decode("ScKit-1a9d3b6fbf80ab7c5de7f8307fcdabc58b55dd84be03380594f9957ab8a53f044c622d04e6fca19c1129c32718ba701e", "ScKit-d8d2fc539518a400"), TextView.class);
        routingActivity.iv_login_with_xtream_codes_api_arrow = Utils.findRequiredViewAsType(view, R.id.iv_login_with_xtream_codes_api_arrow, StringDecoder.decode("ScKit-8eca749b78fe8bf082191fad81a663788b55dd84be03380594f9957ab8a53f04927f6ffeb4479852cfeb279fbd075107", "ScKit-d8d2fc539518a400"), ImageView.class);
        // The third row is bound the same way as the rows above.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.rl_play_from_device, StringDecoder.decode("ScKit-5f9e588839015dafc527328c384fa5d9fc762cdeadfc38e8d9abd54237318e51c9e14522dac01eea036298339f2d4818279df98ee0690c6e8d021e0abdaaca25", "ScKit-82eb2ef509d2511c"));
        routingActivity.rl_play_from_device = Utils.castView(findRequiredView3, R.id.rl_play_from_device, StringDecoder.decode("ScKit-5f9e588839015dafc527328c384fa5d998211db9534f3769d7c17f4cf156b858", "ScKit-82eb2ef509d2511c"), RelativeLayout.class);
        this.viewPlayFromDevice = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // DebouncingOnClickListener
            public void doClick(View view2) {
                routingActivity.onViewClicked(view2);
            }
        });
        routingActivity.iv_play_from_device = Utils.findRequiredViewAsType(view, R.id.iv_play_from_device, StringDecoder.decode("ScKit-703c492a07002236a712ce626d117dc198211db9534f3769d7c17f4cf156b858", "ScKit-82eb2ef509d2511c"), ImageView.class);
        routingActivity.tv_play_from_device = Utils.findRequiredViewAsType(view, R.id.tv_play_from_device, StringDecoder.decode("ScKit-ab917c081849728de1fcd88074b6899598211db9534f3769d7c17f4cf156b858", "ScKit-82eb2ef509d2511c"), TextView.class);
        routingActivity.iv_play_from_device_arrow = Utils.findRequiredViewAsType(view, R.id.iv_play_from_device_arrow, StringDecoder.decode("ScKit-703c492a07002236a712ce626d117dc19774c5fdffb91f19b06a26e8e7f813de849ac737539b5db5ff1255fe7c82c63e", "ScKit-82eb2ef509d2511c"), ImageView.class);
        // The fourth row takes the same find, cast, keep and listen sequence.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.rl_play_single_stream, StringDecoder.decode("ScKit-32186b4edc8cbe2f7c78155e389336f350600109307964d96cb3e02eea2244944e28d28e39b8feb11c23ce59ff350b7935389411040e2402795568569977bf0f", "ScKit-82eb2ef509d2511c"));
        routingActivity.rl_play_single_stream = Utils.castView(findRequiredView4, R.id.rl_play_single_stream, StringDecoder.decode("ScKit-32186b4edc8cbe2f7c78155e389336f300959f9d66f5423a4d0024c8376ef258", "ScKit-82eb2ef509d2511c"), RelativeLayout.class);
        this.viewPlaySingleStream = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // DebouncingOnClickListener
            public void doClick(View view2) {
                routingActivity.onViewClicked(view2);
            }
        });
        routingActivity.iv_play_single_stream = Utils.findRequiredViewAsType(view, R.id.iv_play_single_stream, StringDecoder.decode("ScKit-a81b610c31b3a545ec52cbc16d1a482200959f9d66f5423a4d0024c8376ef258", "ScKit-82eb2ef509d2511c"), ImageView.class);
        routingActivity.tv_play_single_stream = Utils.findRequiredViewAsType(view, R.id.tv_play_single_stream, StringDecoder.decode("ScKit-69c38d6718e2440724945fb2fed803e600959f9d66f5423a4d0024c8376ef258", "ScKit-82eb2ef509d2511c"), TextView.class);
        routingActivity.iv_play_single_stream_arrow = Utils.findRequiredViewAsType(view, R.id.iv_play_single_stream_arrow, StringDecoder.decode("ScKit-a81b610c31b3a545ec52cbc16d1a4822f4972c0490a3811447c9cdb8b302e91f3c0cf436bc9211d73f95b7de1e8bd3e3", "ScKit-82eb2ef509d2511c"), ImageView.class);
        // The fifth row is the last view this class keeps for listener removal in unbind().
        View findRequiredView5 = Utils.findRequiredView(view, R.id.rl_list_users, StringDecoder.decode("ScKit-581444ee54bba7002c3c17f292540288b0f4d79d20211bbcfcbbbb6debb07bcea2494cdd256849b4e4105a50425e7fec4374e8a6ab4f64f334785e6a04a20f6c", "ScKit-e756bccf858a6553"));
        routingActivity.rl_list_users = Utils.castView(findRequiredView5, R.id.rl_list_users, StringDecoder.decode("ScKit-581444ee54bba7002c3c17f292540288b8f58e238a4c1404ab84659fdd474bcc", "ScKit-e756bccf858a6553"), RelativeLayout.class);
        this.viewListUsers = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // DebouncingOnClickListener
            public void doClick(View view2) {
                routingActivity.onViewClicked(view2);
            }
        });
        routingActivity.iv_list_users = Utils.findRequiredViewAsType(view, R.id.iv_list_users, StringDecoder.decode("ScKit-8b3bc4d53881941f74c1ee0496c99236b8f58e238a4c1404ab84659fdd474bcc", "ScKit-e756bccf858a6553"), ImageView.class);
        routingActivity.tv_list_users = Utils.findRequiredViewAsType(view, R.id.tv_list_users, StringDecoder.decode("ScKit-e3cca7ed54d3dfc507fc5a4f7f10781eb8f58e238a4c1404ab84659fdd474bcc", "ScKit-e756bccf858a6553"), TextView.class);
        routingActivity.iv_list_users_arrow = Utils.findRequiredViewAsType(view, R.id.iv_list_users_arrow, StringDecoder.decode("ScKit-8b3bc4d53881941f74c1ee0496c992361ef7320eab71f78a625fc15888f0450e", "ScKit-e756bccf858a6553"), ImageView.class);
        // Unlike the rows, this TextView gets no click listener, so unbind() only nulls it.
        routingActivity.tv_link2 = Utils.findRequiredViewAsType(view, R.id.tv_link2, StringDecoder.decode("ScKit-0ebdc2fd3c86e222ca997b41aec77d5d4374e8a6ab4f64f334785e6a04a20f6c", "ScKit-e756bccf858a6553"), TextView.class);
    }

    /**
     * Releases the binding. Afterwards the activity no longer holds these views, and the rows no
     * longer hold listeners that capture the activity.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        RoutingActivity routingActivity = this.target;
        // A null target means unbind() has already run, so a second call throws instead of quietly
        // doing nothing.
        if (routingActivity == null) {
            throw new IllegalStateException(StringDecoder.decode("ScKit-3650135054f97ee7c12a9ea4a7ad9897106d6cc9e5d3bbb0ccc914bf23e989f5", "ScKit-346dc6218f089bb7"));
        }
        // Cleared before anything else, so the guard above catches any repeat call even if a later
        // step were to throw.
        this.target = null;
        // Each view field the constructor assigned on the activity is nulled, including tv_link2.
        // Later access through these fields gives null rather than a view from a released layout.
        routingActivity.rl_login_with_m3u = null;
        routingActivity.iv_login_with_m3u = null;
        routingActivity.tv_login_with_m3u = null;
        routingActivity.iv_login_with_m3u_arrow = null;
        routingActivity.rl_login_with_xtream_codes_api = null;
        routingActivity.iv_login_with_xtream_codes_api = null;
        routingActivity.tv_login_with_xtream_codes_api = null;
        routingActivity.iv_login_with_xtream_codes_api_arrow = null;
        routingActivity.rl_play_from_device = null;
        routingActivity.iv_play_from_device = null;
        routingActivity.tv_play_from_device = null;
        routingActivity.iv_play_from_device_arrow = null;
        routingActivity.rl_play_single_stream = null;
        routingActivity.iv_play_single_stream = null;
        routingActivity.tv_play_single_stream = null;
        routingActivity.iv_play_single_stream_arrow = null;
        routingActivity.rl_list_users = null;
        routingActivity.iv_list_users = null;
        routingActivity.tv_list_users = null;
        routingActivity.iv_list_users_arrow = null;
        routingActivity.tv_link2 = null;
        // Removing the listener drops the row view's reference to the anonymous listener, which
        // captures routingActivity. The field is nulled afterwards so this binding lets go of the
        // view as well.
        this.viewLoginWithM3u.setOnClickListener(null);
        this.viewLoginWithM3u = null;
        this.viewLoginWithXtreamCodesApi.setOnClickListener(null);
        this.viewLoginWithXtreamCodesApi = null;
        this.viewPlayFromDevice.setOnClickListener(null);
        this.viewPlayFromDevice = null;
        this.viewPlaySingleStream.setOnClickListener(null);
        this.viewPlaySingleStream = null;
        // This is the fifth and last listener cleared. A new clickable view added in the
        // constructor needs a matching field, listener removal and null assignment here.
        this.viewListUsers.setOnClickListener(null);
        this.viewListUsers = null;
    }
}
