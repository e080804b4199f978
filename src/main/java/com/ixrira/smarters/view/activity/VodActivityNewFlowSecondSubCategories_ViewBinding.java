/*
 * Attaches the views of the second subcategories screen to fields of a
 * VodActivityNewFlowSecondSubCategories and detaches them later. The constructor looks up ten
 * views by resource id in the given view, checks each against the field's class, assigns it to the
 * activity and records the activity as target. The first eight lookups match the ones used by the
 * plain VOD layout binding, and the last two add a sub-category container and a logo image. unbind
 * may run only once after construction: it drops target and nulls each of the ten fields, so the
 * views can be released with the activity's layout.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * View binding for VodActivityNewFlowSecondSubCategories.
 */
public class VodActivityNewFlowSecondSubCategories_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are assigned; set in the constructor and reset to null by unbind,
     * which uses that null to reject repeated calls.
     */
    public VodActivityNewFlowSecondSubCategories target;

    /**
     * Binds the views of the second subcategories screen.
     */
    public VodActivityNewFlowSecondSubCategories_ViewBinding(VodActivityNewFlowSecondSubCategories vodActivity, View view) {
        this.target = vodActivity;

        // Each lookup throws if no view with the id exists under view or the view cannot be used
        // as the given class, and the decoded string is only the text that describes the field in
        // that failure.
        vodActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, StringDecoder.decode("ScKit-9d1f3927c4c571b6eaa960eb4e080334", "ScKit-630008c0bda129c0"), Toolbar.class);
        vodActivity.appbarToolbar = Utils.findRequiredViewAsType(view, R.id.appbar_toolbar, StringDecoder.decode("ScKit-11c449ab4bb4b64919542186538205f32966ce5e9cf081171ae9823c39d40fcb", "ScKit-630008c0bda129c0"), AppBarLayout.class);
        vodActivity.pbLoader = Utils.findRequiredViewAsType(view, R.id.pb_loader, StringDecoder.decode("ScKit-6fd5e438454523eddcd58e483aa8b94ffad7a60a2a46d27212a418423c214c59", "ScKit-630008c0bda129c0"), ProgressBar.class);
        vodActivity.myRecyclerView = Utils.findRequiredViewAsType(view, R.id.my_recycler_view, StringDecoder.decode("ScKit-a5efb39bdd5a9fa62f16deaa48efbc2daedea1aa8fe0154582505c687db7172f", "ScKit-630008c0bda129c0"), RecyclerView.class);
        vodActivity.tvNoStream = Utils.findRequiredViewAsType(view, R.id.tv_noStream, StringDecoder.decode("ScKit-b3214d057a1ed96fe41b5dd7e8dbb4f5fbcd3721f059e61fc19b909440215de0", "ScKit-630008c0bda129c0"), TextView.class);
        vodActivity.tvNoRecordFound = Utils.findRequiredViewAsType(view, R.id.tv_no_record_found, StringDecoder.decode("ScKit-0d8b563cf6f24727c966ca7bd37358182c3a44047d7cf4d6ba64a0ef3f2c7ea7", "ScKit-630008c0bda129c0"), TextView.class);
        vodActivity.tvViewProvider = Utils.findRequiredViewAsType(view, R.id.tv_view_provider, StringDecoder.decode("ScKit-847888912befbf26042a0da698807fb1050b1d04dcdfc19e2869322f7e7b7791", "ScKit-630008c0bda129c0"), TextView.class);
        // This field receives the view whose id is tv_settings, so the category name shows
        // wherever that id sits in the layout.
        vodActivity.vodCategoryName = Utils.findRequiredViewAsType(view, R.id.tv_settings, StringDecoder.decode("ScKit-b0a1feebabbdb95712d6bd6819f8c033d3d75fc425a54e093dd39a8afc7b7abd", "ScKit-630008c0bda129c0"), TextView.class);

        // These two bindings go beyond the shared set and are required too, so a layout used with
        // this screen must define rl_sub_cat and logo or construction fails.
        vodActivity.rl_sub_cat = Utils.findRequiredViewAsType(view, R.id.rl_sub_cat, StringDecoder.decode("ScKit-b8583b7a6bbc0179bf62faf5d4f48e9e4a404d390023916d4e1d5c0a721a0995", "ScKit-d269c98d3df59908"), RelativeLayout.class);
        vodActivity.logo = Utils.findRequiredViewAsType(view, R.id.logo, StringDecoder.decode("ScKit-3fc13be669ae7ea40506dfeb1a8cea97", "ScKit-d269c98d3df59908"), ImageView.class);
    }

    @Override
    public void unbind() {
        VodActivityNewFlowSecondSubCategories httpTarget = this.target;
        // Throws when target is already null, which happens on a second unbind call; nothing is
        // cleared in that case.
        if (httpTarget == null) throw new IllegalStateException(StringDecoder.decode("ScKit-1b3926ccd803e77be0aa17bbe150b2b9a288710a6d82d44c3c7721f29285295d", "ScKit-d269c98d3df59908"));
        // Dropping the reference first means a repeated call always reaches the exception above
        // rather than touching the activity again.
        this.target = null;

        httpTarget.toolbar = null;
        httpTarget.appbarToolbar = null;
        httpTarget.pbLoader = null;
        httpTarget.myRecyclerView = null;
        httpTarget.tvNoStream = null;
        httpTarget.tvNoRecordFound = null;
        httpTarget.tvViewProvider = null;
        httpTarget.vodCategoryName = null;

        // The extra sub-category container and logo are cleared as well, matching the ten
        // assignments made in the constructor.
        httpTarget.rl_sub_cat = null;
        httpTarget.logo = null;
    }
}
