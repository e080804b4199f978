/*
 * Wires the views of a series screen layout into a SeriesActivtyNewFlow instance and releases them
 * later. The constructor finds eleven views by resource id under the root view and writes each
 * one, already cast, into a public field of the target. unbind() nulls the same fields after it
 * clears the target reference, and a second call throws.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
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
 * The library's Unbinder lets the owner release the bound views through this one object, without
 * knowing which fields were set.
 */
public class SeriesActivtyNewFlow_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind() call; it serves as the one-shot
   * guard for that method.
   */
  public SeriesActivtyNewFlow target;

  /**
   * Call this after the layout has been set on the source view; otherwise every required lookup
   * below fails.
   */
  public SeriesActivtyNewFlow_ViewBinding(SeriesActivtyNewFlow target, View source) {
    this.target = target;

    // A missing id or a wrong view class raises IllegalStateException; the decoded third argument
    // only names the field in that error.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.StringDecryptor("ScKit-09d779e29582edf499f1a80b10a1a33829b3573ed5a13fe398cae561a194c97a", "ScKit-69ab4407e5761ddc"), ProgressBar.class);
    // From this lookup on, the descriptions are decoded with a second key, but the lookup itself
    // does the same thing.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-8b1f8ca115d7ab8a6994220a7f3247a8", "ScKit-a7876aa0568f159c"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-ef6607914bef7c0ac5f973a9337e93d473daf33c597187d68eadc5356eb81da0", "ScKit-a7876aa0568f159c"), AppBarLayout.class);
    // The id main_layout is stored in the field named activityLogin.
    target.activityLogin = Utils.findRequiredViewAsType(source, R.id.main_layout, StringDecoder.StringDecryptor("ScKit-d27b57e55d1c0dd92c87cf0bf2a508fc2ae7638b329bc94e0ef3183e0a8d44b0", "ScKit-a7876aa0568f159c"), LinearLayout.class);
    target.pbPagingLoader = Utils.findRequiredViewAsType(source, R.id.pb_paging_loader, StringDecoder.StringDecryptor("ScKit-dbcd1f030fbddc89b693a5dff403f766eb3dc1a17d05187eb6168ada95a9e346", "ScKit-a7876aa0568f159c"), ProgressBar.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.StringDecryptor("ScKit-ae0e92a5cabcc3c679e1bda6cc110ef719ccffed8db369e7f2f83bd3a75404f7", "ScKit-a7876aa0568f159c"), RecyclerView.class);
    // The empty_view element becomes tvNoRecordFound, which is the empty-state label for the list.
    target.tvNoRecordFound = Utils.findRequiredViewAsType(source, R.id.empty_view, StringDecoder.StringDecryptor("ScKit-3acec2dbd714590ba25b8c2e5b6a464c32f502d4be2d7a6b5b5158035d917d08", "ScKit-a7876aa0568f159c"), TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_frame, StringDecoder.StringDecryptor("ScKit-db42f03d65324993c8dc391a366f2efe48b3092431b055bcb7644cfe86f10d20", "ScKit-a7876aa0568f159c"), FrameLayout.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, StringDecoder.StringDecryptor("ScKit-01d25121c67276451248372492050ccb", "ScKit-a7876aa0568f159c"), TextView.class);
    target.rl_vod_layout = Utils.findRequiredViewAsType(source, R.id.rl_vod_layout, StringDecoder.StringDecryptor("ScKit-249b80ee64eea26dbbfdbb6a52cf171868308c6cc6f92a69ea2c38824fc85ed7", "ScKit-a7876aa0568f159c"), RelativeLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-9f03c304736bc4bffab6528081a991dc", "ScKit-a7876aa0568f159c"), ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps access to the fields after the reference below is cleared.
    SeriesActivtyNewFlow target = this.target;
    // Repeated unbinding is an error: the first call leaves target null, so the next call throws
    // here.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-d6dfe90fbeb238ac49d3ab6a07461c460b278cbf6cbe22b5c5370105439b0d88", "ScKit-7c8edfa00ae3a5dd"));
    // Nulled before the fields, so the binding is spent even if a later step fails.
    this.target = null;

    // Setting each of the eleven fields to null drops the view references while the target may
    // still be alive, so code in the target must not use them afterwards.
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
    target.logo = null;
  }
}
