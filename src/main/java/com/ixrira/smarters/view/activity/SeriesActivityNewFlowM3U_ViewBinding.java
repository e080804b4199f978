/*
 * Binds the views of a series-browsing screen's layout into the public fields of a
 * SeriesActivityNewFlowM3U instance, then clears them again. The constructor looks up each view by
 * its resource id under the given root view and assigns it, already cast, to the matching field on
 * the target. unbind() then sets those same fields to null and drops the target reference. The two
 * calls must come in that order, and unbind() may run only once per binding object.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Implements the library's Unbinder contract, so the owner keeps this object after binding and
 * calls unbind() when the views are no longer needed.
 */
public class SeriesActivityNewFlowM3U_ViewBinding implements Unbinder {
  /**
   * The instance being bound; it is non-null from construction until unbind() runs, and unbind()
   * uses it as the marker that binding is still in effect.
   */
  public SeriesActivityNewFlowM3U target;

  /**
   * The source view must already hold the inflated layout, because each lookup below searches only
   * under it.
   */
  public SeriesActivityNewFlowM3U_ViewBinding(SeriesActivityNewFlowM3U target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class; the decoded third argument only describes the field in that error
    // message.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.StringDecryptor("ScKit-f10c760d52e865118055ad128976354d21b40518ef3043913a0f5b0afe75929b", "ScKit-bc325efb7f92caab"), ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-e5dd6c82cb857c30a7d30d64aae7a179", "ScKit-bfefb16b3be1701f"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-ffba7ebd4491912a7c046893489e4bb1022468898c976defbedfb0aacf20b3d4", "ScKit-bfefb16b3be1701f"), AppBarLayout.class);
    // The view with id main_layout is stored in the field named activityLogin; the field name does
    // not follow the id here.
    target.activityLogin = Utils.findRequiredViewAsType(source, R.id.main_layout, StringDecoder.StringDecryptor("ScKit-be69ffb1264aafc1b46e48713e879ea56134d36829fe6ea3b28d99c3708f6d2e", "ScKit-bfefb16b3be1701f"), LinearLayout.class);
    target.pbPagingLoader = Utils.findRequiredViewAsType(source, R.id.pb_paging_loader, StringDecoder.StringDecryptor("ScKit-41327986063a041a1169e08f7a4f39ede85420a7ddbbf40282c0efc0b1be8c2c", "ScKit-bfefb16b3be1701f"), ProgressBar.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.StringDecryptor("ScKit-9ec1a19775b547ab8fd4988edb3a61db30a129ecef84ef267741f4bcd219c6b9", "ScKit-bfefb16b3be1701f"), RecyclerView.class);
    // The id empty_view fills tvNoRecordFound, so the empty-state text comes from that layout
    // element.
    target.tvNoRecordFound = Utils.findRequiredViewAsType(source, R.id.empty_view, StringDecoder.StringDecryptor("ScKit-3efcc77f24b836d9fc6c7c50b36489ba5355fddaf73feec5bb552c0059bae95e", "ScKit-bfefb16b3be1701f"), TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_frame, StringDecoder.StringDecryptor("ScKit-0cc3bd4ecb9e6ab9e3fc2f0763e39ae4cc16444c6717b214e9f6ed9e417c83df", "ScKit-bfefb16b3be1701f"), FrameLayout.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, StringDecoder.StringDecryptor("ScKit-364d7fe7f868229db19558fd5a88f19c", "ScKit-bfefb16b3be1701f"), TextView.class);
    target.rl_vod_layout = Utils.findRequiredViewAsType(source, R.id.rl_vod_layout, StringDecoder.StringDecryptor("ScKit-f8d39b15ff37976cc3a1f49f8b03bf3c1dd1757a87c6104f838f780d2daf70a7", "ScKit-bfefb16b3be1701f"), RelativeLayout.class);
    target.tvSettings = Utils.findRequiredViewAsType(source, R.id.tv_settings, StringDecoder.StringDecryptor("ScKit-dc70cca7b7851c5bde5d35fa79b9e2823227f07ef9814444b5de0de862a7dc18", "ScKit-bfefb16b3be1701f"), TextView.class);
    // Lookups from here on decode their descriptions with a different second key, but each lookup
    // works the same way.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-0048d48a26675f1a3a3fe8311326cdd8", "ScKit-7817389e2cd8fd22"), ImageView.class);
    target.iv_back_button = Utils.findRequiredViewAsType(source, R.id.iv_back_button, StringDecoder.StringDecryptor("ScKit-a950dce7d0d1ba33136d01083d9e009791b8371bb73385650870aebdf7ce8ec3", "ScKit-7817389e2cd8fd22"), ImageView.class);
    target.rl_no_arrangement_found = Utils.findRequiredViewAsType(source, R.id.rl_no_arrangement_found, StringDecoder.StringDecryptor("ScKit-52eef4f8bfe72b0b42a5764b03a375c808abced6b379713a78e920ab116db8c7", "ScKit-7817389e2cd8fd22"), RelativeLayout.class);
    target.bt_explore_all = Utils.findRequiredViewAsType(source, R.id.bt_explore_all, StringDecoder.StringDecryptor("ScKit-6ac15adf4a7393b7f6d6d8638b047dd29aec11ac0a8679f7ddf40650efd18232", "ScKit-7817389e2cd8fd22"), Button.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the fields can be cleared through it after this.target is
    // nulled.
    SeriesActivityNewFlowM3U target = this.target;
    // A second call finds target already null and throws, so unbinding twice fails loudly instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-8a7b358476dc338352f7c8b60822a6095640a4bfb29654d31a743c8b87c5da6a", "ScKit-7817389e2cd8fd22"));
    // Clearing the reference first makes this binding unusable even if a later line throws.
    this.target = null;

    // Nulling each view field lets the views be garbage-collected while the target object itself
    // still lives; the target must not touch these fields after this point.
    target.pbLoader = null;
    target.toolbar = null;
    target.appbarToolbar = null;
    target.activityLogin = null;
    target.pbPagingLoader = null;
    target.myRecyclerView = null;
    target.tvNoRecordFound = null;
    target.frameLayout = null;
    target.home = null;
    target.rl_vod_layout = null;
    target.tvSettings = null;
    target.logo = null;
    target.iv_back_button = null;
    target.rl_no_arrangement_found = null;
    target.bt_explore_all = null;
  }
}
