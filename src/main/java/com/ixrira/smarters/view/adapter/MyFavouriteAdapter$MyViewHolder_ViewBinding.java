/*
 * Binds the seven views of a MyFavouriteAdapter.MyViewHolder from a row layout and later releases
 * them. The constructor looks up each view by ID in the source view and stores it straight into
 * the holder's public fields. unbind clears those same fields and can run only once after
 * construction.
 */
package com.ixrira.smarters.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class MyFavouriteAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind runs; after that it is null, which marks the binding as released.
     */
    public MyFavouriteAdapter.MyViewHolder target;

    
    /**
     * Each lookup throws if the ID is missing from source or the view has a different type, and
     * the decoded string serves as the description in that error.
     */
    public MyFavouriteAdapter$MyViewHolder_ViewBinding(MyFavouriteAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvMovieCategoryName1 = Utils.findRequiredViewAsType(source, R.id.tv_movie_category_name, StringDecoder.StringDecryptor("ScKit-873828e61e2b7a6a281ec1ea19b6203132ee20764737d520bfb4a5ae24780b0d", "ScKit-d293b64262e5226c"), TextView.class);
        target.pbPagingLoader = Utils.findRequiredViewAsType(source, R.id.pb_paging_loader, StringDecoder.StringDecryptor("ScKit-612476477b52ce2c17bdcfe4746ba5cf4ce88da5454dc90368a8ba3ab18c23cc", "ScKit-d293b64262e5226c"), ProgressBar.class);
        target.rlOuter = Utils.findRequiredViewAsType(source, R.id.rl_outer, StringDecoder.StringDecryptor("ScKit-88f425285481ce75ad0d6aae83145b79", "ScKit-d293b64262e5226c"), RelativeLayout.class);
        target.rlListOfCategories = Utils.findRequiredViewAsType(source, R.id.rl_list_of_categories, StringDecoder.StringDecryptor("ScKit-28c614753334c9a338ba641fd025faff9af8cc89621522e064bebc5c618813a9", "ScKit-d293b64262e5226c"), RelativeLayout.class);
        target.testing = Utils.findRequiredViewAsType(source, R.id.testing, StringDecoder.StringDecryptor("ScKit-0310761d7d34daa89775e50bef2f04cd", "ScKit-d293b64262e5226c"), RelativeLayout.class);
        target.tvXubCount1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_cat_count, StringDecoder.StringDecryptor("ScKit-f2d1dba2851226c4724c402747a32f0d42a3d6bc474d6574487ce12f8ccb221d", "ScKit-d293b64262e5226c"), TextView.class);
        target.iv_foraward_arrow = Utils.findRequiredViewAsType(source, R.id.iv_foraward_arrow, StringDecoder.StringDecryptor("ScKit-eae4e0f4d109966217149e289bf30cdfe254b5c9ef8da765c7b751fbcde58ce7", "ScKit-d293b64262e5226c"), ImageView.class);
    }

    
    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled; a
        // second unbind finds null and throws.
        MyFavouriteAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-933d167b169288eae0f265c5e7a69ae70f2b4de0ca427cadecde219e35c23bce", "ScKit-d293b64262e5226c"));
        this.target = null;

        // Dropping every view reference lets the row's views be collected even if the holder
        // object itself stays reachable.
        target.tvMovieCategoryName1 = null;
        target.pbPagingLoader = null;
        target.rlOuter = null;
        target.rlListOfCategories = null;
        target.testing = null;
        target.tvXubCount1 = null;
        target.iv_foraward_arrow = null;
    }
}
