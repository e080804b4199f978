/*
 * Connects the views of a LiveActivityNewFlow layout to the activity's fields and later lets go of
 * them. The constructor looks up each view by its resource id inside the given source view and
 * stores it on the target. unbind clears those same fields and the stored target. The constructor
 * has to run before the activity reads any of these fields, and unbind works only once per
 * binding.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * already released.
 */
public class LiveActivityNewFlow_ViewBinding implements Unbinder {
  public LiveActivityNewFlow target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which throws when the id is absent from
   * source or the view is not of the given class. The third argument is the description
   * ButterKnife puts into that error, produced at run time by StringDecoder. Lookups run top to
   * bottom, so if one fails, the fields assigned before it stay set on the target.
   */
  public LiveActivityNewFlow_ViewBinding(LiveActivityNewFlow target, View source) {
    this.target = target;

    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.StringDecryptor("ScKit-ad870ef131e34b57c789cb15ab0b220d3af6b8e69f1b73d47a70523e3d241fea", "ScKit-dd2af03f8b2b745c"), ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-e59d9c5877cd0eaba067343939ecc096", "ScKit-dd2af03f8b2b745c"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-d5a29e58d91832b333a3e1dc81b06272c07152f8de9bdb02fbfbf502a5d0ca79", "ScKit-dd2af03f8b2b745c"), AppBarLayout.class);
    target.pbPagingLoader = Utils.findRequiredViewAsType(source, R.id.pb_paging_loader, StringDecoder.StringDecryptor("ScKit-eaf3b3de9bc49d0b975cd916d0d3a49cd355628857cb2796dff90956a66bc739", "ScKit-dd2af03f8b2b745c"), ProgressBar.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.StringDecryptor("ScKit-071ceb651e6842f83fce56786c88a70a5adb64b1052ad1918d24eb5d74a2b1d6", "ScKit-dd2af03f8b2b745c"), RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, StringDecoder.StringDecryptor("ScKit-62972edc487d1989d8c4d4c59b7c3d25cb16eec820229560f31137920cc2bf3e", "ScKit-dd2af03f8b2b745c"), TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_frame, StringDecoder.StringDecryptor("ScKit-414c3b034cc3ece932295839ff00fb42157c46387f903e24c79ece8a8d1674f0", "ScKit-dd2af03f8b2b745c"), FrameLayout.class);
    // The field name is used as it stands; the view comes from R.id.iv_bt_up and must be an
    // ImageView.
    target.ivBTUP = Utils.findRequiredViewAsType(source, R.id.iv_bt_up, StringDecoder.StringDecryptor("ScKit-804b8d7e7b0f2907b0373e49bb10923f", "ScKit-dd2af03f8b2b745c"), ImageView.class);
    target.tvNoStream = Utils.findRequiredViewAsType(source, R.id.tv_noStream, StringDecoder.StringDecryptor("ScKit-4cfe26ad5617919aaf8ceb189ddb279dbf445fac70c504ee2ad4c9b8c6eae622", "ScKit-dd2af03f8b2b745c"), TextView.class);
    target.tvNoRecordFound = Utils.findRequiredViewAsType(source, R.id.tv_no_record_found, StringDecoder.StringDecryptor("ScKit-03bcabdbd448e016fb9caac3e70a25ff77bb23855dcfdac33e4fb7c07803b2da", "ScKit-dd2af03f8b2b745c"), TextView.class);
    target.rl_no_arrangement_found = Utils.findRequiredViewAsType(source, R.id.rl_no_arrangement_found, StringDecoder.StringDecryptor("ScKit-07ec1761c5a2b229ac780d00142f0b92214bfd20845c444f68ca9c9108d1d820", "ScKit-dd2af03f8b2b745c"), RelativeLayout.class);
    target.bt_explore_all = Utils.findRequiredViewAsType(source, R.id.bt_explore_all, StringDecoder.StringDecryptor("ScKit-6d219907db4f658c03d2b3ee2c1ddbf22458bd2c5d9914c0c1661e1ac91afcf5", "ScKit-dd2af03f8b2b745c"), Button.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-3fd546e9b51bdee1742e07eb655ecdc1", "ScKit-854550a1ede57edc"), ImageView.class);
  }

  @Override
  public void unbind() {
    LiveActivityNewFlow target = this.target;
    // Copying the field into a local and checking it first makes a second unbind call throw
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-321942cfd32cdf051f376aab3754a6b94cdb838cf1ee5b79404d7ced6b0dff01", "ScKit-854550a1ede57edc"));
    // The binding drops its reference to the activity before the view fields are reset below, so
    // it no longer holds the activity once unbind returns.
    this.target = null;

    // Resets all thirteen fields that the constructor set, in the same order, so the activity
    // keeps no views after unbind. A field added to the constructor needs a matching line here.
    target.pbLoader = null;
    target.toolbar = null;
    target.appbarToolbar = null;
    target.pbPagingLoader = null;
    target.myRecyclerView = null;
    target.emptyView = null;
    target.frameLayout = null;
    target.ivBTUP = null;
    target.tvNoStream = null;
    target.tvNoRecordFound = null;
    target.rl_no_arrangement_found = null;
    target.bt_explore_all = null;
    target.logo = null;
  }
}
