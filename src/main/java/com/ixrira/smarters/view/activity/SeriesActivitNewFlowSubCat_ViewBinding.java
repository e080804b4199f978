/*
 * Binds ten views of the series sub-category screen's layout into fields of
 * SeriesActivitNewFlowSubCat and clears them on unbind, following the same Butter Knife Unbinder
 * contract. The constructor fills every field before returning, and unbind nulls the same ten
 * fields plus the target. unbind may be called only once, because the second call throws.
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

public class SeriesActivitNewFlowSubCat_ViewBinding implements Unbinder {
    /**
     * This reference stays non-null only between construction and the first unbind, which is the
     * state unbind checks.
     */
    public SeriesActivitNewFlowSubCat target;

    /**
     * Each lookup searches under view and throws immediately if an id is missing or its view has
     * the wrong class, so construction either binds all ten fields or fails.
     */
    public SeriesActivitNewFlowSubCat_ViewBinding(SeriesActivitNewFlowSubCat seriesActivitNewFlowSubCat, View view) {
        this.target = seriesActivitNewFlowSubCat;
        // Toolbar here is the AndroidX appcompat class, so the layout element must be that widget
        // or a subclass, not the framework android.widget.Toolbar.
        seriesActivitNewFlowSubCat.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, StringDecoder.decode("ScKit-db6faebfd5100b9018e0d60e5edb64bb", "ScKit-96cb76429b344025"), Toolbar.class);
        seriesActivitNewFlowSubCat.appbarToolbar = Utils.findRequiredViewAsType(view, R.id.appbar_toolbar, StringDecoder.decode("ScKit-e945a20301796d201991203df4525eda4c4505da437102e738907dee39bcfdc3", "ScKit-96cb76429b344025"), AppBarLayout.class);
        seriesActivitNewFlowSubCat.pbLoader = Utils.findRequiredViewAsType(view, R.id.pb_loader, StringDecoder.decode("ScKit-94a70fcdb45c38fc45b678f22bc0c3b7f816768f1f4e9b986e2669cf0b52d12c", "ScKit-96cb76429b344025"), ProgressBar.class);
        seriesActivitNewFlowSubCat.myRecyclerView = Utils.findRequiredViewAsType(view, R.id.my_recycler_view, StringDecoder.decode("ScKit-9db9e72ec8938ba9a9aaa68fe1b23372e949df2f00e929b0b031c833335647f6", "ScKit-96cb76429b344025"), RecyclerView.class);
        seriesActivitNewFlowSubCat.tvNoStream = Utils.findRequiredViewAsType(view, R.id.tv_noStream, StringDecoder.decode("ScKit-417be0a02fd9dbcf62df3045da724b59f7f54cd47ebd4436c52d27850af32f7a", "ScKit-96cb76429b344025"), TextView.class);
        seriesActivitNewFlowSubCat.tvNoRecordFound = Utils.findRequiredViewAsType(view, R.id.tv_no_record_found, StringDecoder.decode("ScKit-9312e86f4d1ed6752eee1f3f812459987c74f0c71a358ac65ba1e154584f74b0", "ScKit-96cb76429b344025"), TextView.class);
        seriesActivitNewFlowSubCat.tvViewProvider = Utils.findRequiredViewAsType(view, R.id.tv_view_provider, StringDecoder.decode("ScKit-c5830aa58d71ba1f2055ecb820bc98df07d98ee8e00bb4aea187401766350070", "ScKit-96cb76429b344025"), TextView.class);
        // The field vodCategoryName receives the view with id tv_settings, so a change to that
        // layout id must be mirrored here.
        seriesActivitNewFlowSubCat.vodCategoryName = Utils.findRequiredViewAsType(view, R.id.tv_settings, StringDecoder.decode("ScKit-5a13af084b1e1ab238e6d7ebfecc177273478232373aa7ac9ddbecf1589ce5ae", "ScKit-96cb76429b344025"), TextView.class);
        seriesActivitNewFlowSubCat.rl_sub_cat = Utils.findRequiredViewAsType(view, R.id.rl_sub_cat, StringDecoder.decode("ScKit-5adcd1f4af24569cbfdaf282edae5e9bb09a697f8e68c406b70b9956fb696dfd", "ScKit-96cb76429b344025"), RelativeLayout.class);
        seriesActivitNewFlowSubCat.logo = Utils.findRequiredViewAsType(view, R.id.logo, StringDecoder.decode("ScKit-8e3d271bf81ff63a230d114b54d7781e", "ScKit-96cb76429b344025"), ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A local copy of target is taken so the null test and the field clearing use the same
        // reference.
        SeriesActivitNewFlowSubCat seriesActivitNewFlowSubCat = this.target;
        if (seriesActivitNewFlowSubCat != null) {
            // target is nulled first so that any repeated call reaches the exception below.
            this.target = null;
            // Every field set in the constructor is reset here, which releases the activity's hold
            // on the views. Reading them after unbind yields null.
            seriesActivitNewFlowSubCat.toolbar = null;
            seriesActivitNewFlowSubCat.appbarToolbar = null;
            seriesActivitNewFlowSubCat.pbLoader = null;
            seriesActivitNewFlowSubCat.myRecyclerView = null;
            seriesActivitNewFlowSubCat.tvNoStream = null;
            seriesActivitNewFlowSubCat.tvNoRecordFound = null;
            seriesActivitNewFlowSubCat.tvViewProvider = null;
            seriesActivitNewFlowSubCat.vodCategoryName = null;
            seriesActivitNewFlowSubCat.rl_sub_cat = null;
            seriesActivitNewFlowSubCat.logo = null;
            return;
        }
        // This exception marks a double unbind, because target is null only once clearing has
        // already happened.
        throw new IllegalStateException(StringDecoder.decode("ScKit-97fb6e1db5522806bed3796d4a9cb7d6b7532c51c8a83bd4db98f6faa409c8c9", "ScKit-96cb76429b344025"));
    }
}
