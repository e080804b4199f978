/*
 * Connects the views of an inflated screen to fields of a VodActivityLayout and later lets them
 * go. The constructor finds each view inside source by its resource id, checks it against the
 * field's type and stores it on the activity, keeping the activity in target. unbind is meant to
 * follow once, after the constructor: it clears target and sets every field the constructor filled
 * back to null, so the activity stops referring to those views.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * View binding for VodActivityLayout.
 */
public class VodActivityLayout_ViewBinding implements Unbinder {
    /**
     * Activity whose view fields this binding fills; it is non-null from construction until
     * unbind, and unbind treats null here as a sign it has already run.
     */
    public VodActivityLayout target;

    /**
     * Initializes bindings for the VOD activity layout.
     */
    public VodActivityLayout_ViewBinding(VodActivityLayout target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with that id or the view found is not of the
        // requested class; the string built by StringDecoder.decode only describes the field in
        // that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode("ScKit-1294b08bc305fe343c9c77228664df00", "ScKit-70ca5eeda79bbc5a"), Toolbar.class);
        target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.decode("ScKit-167537774e95207f52bb84190854ee9415efe24854d701bfd10e27eebf058c30", "ScKit-70ca5eeda79bbc5a"), AppBarLayout.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.decode("ScKit-e00570e9e2f7928a341bd8cc098757059163ea7934483622884ea775e7132542", "ScKit-70ca5eeda79bbc5a"), ProgressBar.class);
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.decode("ScKit-ad8924da358a6e594cd8eb096ab6a8d7d0b73f17b4e4d5ff66519228eaca5310", "ScKit-8520b0370991455f"), RecyclerView.class);
        target.tvNoStream = Utils.findRequiredViewAsType(source, R.id.tv_noStream, StringDecoder.decode("ScKit-7410336f25ee84e9996c96fc88a3a9753c0845c23e844aa373bf1fe02b51217f", "ScKit-8520b0370991455f"), TextView.class);
        target.tvNoRecordFound = Utils.findRequiredViewAsType(source, R.id.tv_no_record_found, StringDecoder.decode("ScKit-b1a911ff58a125cf86f3240d2eaa1be7878daf812b80dc42fba93d77300be273", "ScKit-8520b0370991455f"), TextView.class);
        target.tvViewProvider = Utils.findRequiredViewAsType(source, R.id.tv_view_provider, StringDecoder.decode("ScKit-4e5fbc92d99e7f2eaebb40cc3900c29ff37e5cd32150cf226aa961f946d4b128", "ScKit-8520b0370991455f"), TextView.class);
        // The category-name field is filled from the view with id tv_settings, so changing that id
        // in the layout changes what this field points to.
        target.vodCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_settings, StringDecoder.decode("ScKit-ea68f0ea46a143f9872adca53dfd3fa74553af1292ee4bc91121a111d50bc486", "ScKit-8520b0370991455f"), TextView.class);
    }

    @Override
    public void unbind() {
        VodActivityLayout target = this.target;
        // A null target means unbind was already called once, so a second call fails here instead
        // of silently clearing fields again.
        if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-e6a7f98af99524075f0279ed7cf47333b540d2749fc46882de1448cc95db871e", "ScKit-8520b0370991455f"));
        // Cleared before the fields are nulled, so any later unbind call is stopped by the check
        // above even if clearing is interrupted.
        this.target = null;

        target.toolbar = null;
        target.appbarToolbar = null;
        target.pbLoader = null;
        target.myRecyclerView = null;
        target.tvNoStream = null;
        target.tvNoRecordFound = null;
        target.tvViewProvider = null;
        target.vodCategoryName = null;
    }
}
