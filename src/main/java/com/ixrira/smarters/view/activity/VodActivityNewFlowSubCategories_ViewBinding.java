/*
 * Binds the views of the subcategories screen to fields of a VodActivityNewFlowSubCategories and
 * later releases them. Its constructor resolves eleven views inside the given view by resource id,
 * checks each one's type against the target field and assigns it, keeping the activity in target.
 * Beyond the eight views shared with the plain VOD layout binding, it adds a sub-category
 * container, a logo and a back-button image. unbind must come after the constructor and only once:
 * it forgets target and sets all eleven fields to null.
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
 * View binding for VodActivityNewFlowSubCategories.
 */
public class VodActivityNewFlowSubCategories_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound from construction until unbind; a null value here later tells
     * unbind the binding was already released.
     */
    public VodActivityNewFlowSubCategories target;

    /**
     * Binds the views of the subcategories screen.
     */
    public VodActivityNewFlowSubCategories_ViewBinding(VodActivityNewFlowSubCategories vodActivity, View view) {
        this.target = vodActivity;

        // Every lookup throws if the id is missing from view or the view found is not of the
        // requested class; the StringDecoder.decode result only names the field in that error.
        vodActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, StringDecoder.decode("ScKit-322bdc270b95c28c30926ea2286395cf", "ScKit-bb87ddf39bc37652"), Toolbar.class);
        vodActivity.appbarToolbar = Utils.findRequiredViewAsType(view, R.id.appbar_toolbar, StringDecoder.decode("ScKit-5d80cb2f12d6f8f5d7d3efcf851e0617eac1e875dc36fa5e7ca1736b0a216672", "ScKit-bb87ddf39bc37652"), AppBarLayout.class);
        vodActivity.pbLoader = Utils.findRequiredViewAsType(view, R.id.pb_loader, StringDecoder.decode("ScKit-b9d46bfb376f5a8af074d19e17a8081ff6ff20c443da27fe792ff1df896c6c69", "ScKit-bb87ddf39bc37652"), ProgressBar.class);
        vodActivity.myRecyclerView = Utils.findRequiredViewAsType(view, R.id.my_recycler_view, StringDecoder.decode("ScKit-3e3f786ddbe356f96eb127278f4cef3074bb72efb71fb75b19e6eb8da5678e3b", "ScKit-bb87ddf39bc37652"), RecyclerView.class);
        vodActivity.tvNoStream = Utils.findRequiredViewAsType(view, R.id.tv_noStream, StringDecoder.decode("ScKit-151033acc6b4333fd1899a5e11cb439e787e29b96d0647f375d2ba1dff6cbc22", "ScKit-bb87ddf39bc37652"), TextView.class);
        vodActivity.tvNoRecordFound = Utils.findRequiredViewAsType(view, R.id.tv_no_record_found, StringDecoder.decode("ScKit-3455e463148ec19dd4d98dfca8e6ea17fbabc32121ec85d3d34a0b5a35abe2b8", "ScKit-bb87ddf39bc37652"), TextView.class);
        vodActivity.tvViewProvider = Utils.findRequiredViewAsType(view, R.id.tv_view_provider, StringDecoder.decode("ScKit-1c13a7d89cd3fb2fa5393ec0a352f09d6e62386fcc1bf95e0d0741783b37e758", "ScKit-bb87ddf39bc37652"), TextView.class);
        // Filled from the view with id tv_settings, so the category name is tied to that id rather
        // than to one named after the field.
        vodActivity.vodCategoryName = Utils.findRequiredViewAsType(view, R.id.tv_settings, StringDecoder.decode("ScKit-d396303b0b44e998d8e2e435ca1428dc7de6ac7bf0e97c98f34992f4154038ff", "ScKit-bb87ddf39bc37652"), TextView.class);

        // The next three bindings are specific to this screen and are required like the rest, so
        // the layout must contain rl_sub_cat, logo and iv_back_button for the constructor to
        // succeed.
        vodActivity.rl_sub_cat = Utils.findRequiredViewAsType(view, R.id.rl_sub_cat, StringDecoder.decode("ScKit-7bb04a3bdd80397da411114b6a7699f21db12767182230208403fe977a5b2579", "ScKit-bb87ddf39bc37652"), RelativeLayout.class);
        vodActivity.logo = Utils.findRequiredViewAsType(view, R.id.logo, StringDecoder.decode("ScKit-01ba1d704617c00a14a990bd1bd6fc29", "ScKit-bb87ddf39bc37652"), ImageView.class);
        // The back button is only bound here as an ImageView; no click handling is attached by
        // this binding.
        vodActivity.iv_back_button = Utils.findRequiredViewAsType(view, R.id.iv_back_button, StringDecoder.decode("ScKit-3fedbe6a3fa7e925ea4c91428184e1a52eac252c63e619cd88cb024ed252d07b", "ScKit-bb87ddf39bc37652"), ImageView.class);
    }

    @Override
    public void unbind() {
        VodActivityNewFlowSubCategories httpTarget = this.target;
        // A null target shows unbind has already run, so this call throws and leaves the fields
        // untouched.
        if (httpTarget == null) throw new IllegalStateException(StringDecoder.decode("ScKit-dea29ebf38823232be3a185f637b7adcb62cde6c20fe938b3e8e1d82aad3b0b9", "ScKit-ed7e09c8988f5989"));
        // Cleared before the fields so that any repeated unbind is caught by the check above.
        this.target = null;

        httpTarget.toolbar = null;
        httpTarget.appbarToolbar = null;
        httpTarget.pbLoader = null;
        httpTarget.myRecyclerView = null;
        httpTarget.tvNoStream = null;
        httpTarget.tvNoRecordFound = null;
        httpTarget.tvViewProvider = null;
        httpTarget.vodCategoryName = null;

        // The three screen-specific views are nulled last, so all eleven fields set in the
        // constructor are released.
        httpTarget.rl_sub_cat = null;
        httpTarget.logo = null;
        httpTarget.iv_back_button = null;
    }
}
