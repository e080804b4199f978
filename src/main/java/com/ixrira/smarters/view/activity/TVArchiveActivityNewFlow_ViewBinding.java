/*
 * Looks up each widget of the archive screen by id in a root view and stores it in a field of the
 * activity, then clears those same fields when unbind runs. The constructor must run first, since
 * it sets target. Unbind then checks target, nulls it and nulls every field the constructor set,
 * so the activity stops holding the views. A second unbind call finds target null and throws.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class TVArchiveActivityNewFlow_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; it stays non-null from construction until the first
   * unbind, which relies on that to detect a repeated call.
   */
  public TVArchiveActivityNewFlow target;

  /**
   * source is the view searched for each id. Every lookup is required, so a layout lacking one of
   * these ids, or holding a view of another class, makes the constructor throw before the later
   * fields are set.
   */
  public TVArchiveActivityNewFlow_ViewBinding(TVArchiveActivityNewFlow target, View source) {
    this.target = target;

    // The third argument, built by StringDecoder.decode, is the description ButterKnife puts in
    // its exception message when the id is missing or the view has the wrong type.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.decode("ScKit-a56d7e886681f04d35ff54bfb5d20324fb9beb8e5ce3e1d0d7e95922f7e116a7", "ScKit-f144ace3cf32d7e9"), ProgressBar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, StringDecoder.decode("ScKit-ec69a27e2004a4c97d8c8998f3305129da290611a563aadd98d5295733fd3d01", "ScKit-f144ace3cf32d7e9"), ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode("ScKit-39837fcfef300d227fcf7626a993b8c2", "ScKit-f144ace3cf32d7e9"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.decode("ScKit-b9ac444f26e88cdeafa88293292c4fb4818525e0b60536db0ac9ca238bdbc76c", "ScKit-f144ace3cf32d7e9"), AppBarLayout.class);
    target.pbPagingLoader = Utils.findRequiredViewAsType(source, R.id.pb_paging_loader, StringDecoder.decode("ScKit-4b2b3a0406bd48e7f883bafb3f32ac887de4409f1bec678168b3036c2bc9e643", "ScKit-f144ace3cf32d7e9"), ProgressBar.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.decode("ScKit-af5fddcdff8ed321415d1889a13328814a473743075f96587804ec51eeaa5864", "ScKit-f144ace3cf32d7e9"), RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, StringDecoder.decode("ScKit-c792e688e9ef2ecf35cb820eb73268a9da290611a563aadd98d5295733fd3d01", "ScKit-f144ace3cf32d7e9"), TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_frame, StringDecoder.decode("ScKit-6d283dbee4daac42431b1968ee5e1e46d52be2526677d4aca2707c4b25941e9c", "ScKit-f144ace3cf32d7e9"), FrameLayout.class);
    target.ivBTUP = Utils.findRequiredViewAsType(source, R.id.iv_bt_up, StringDecoder.decode("ScKit-5b3fbc1cd4bb33cc1680c8fa9989c28e", "ScKit-f144ace3cf32d7e9"), ImageView.class);
    target.tvNoStream = Utils.findRequiredViewAsType(source, R.id.tv_noStream, StringDecoder.decode("ScKit-462d42b7e3d120ce75292bafe747524c128eb41027f91f74eae7ced184555f52", "ScKit-f144ace3cf32d7e9"), TextView.class);
    target.tvNoRecordFound = Utils.findRequiredViewAsType(source, R.id.tv_no_record_found, StringDecoder.decode("ScKit-2ae96634309c14ade6e1721c2d495cc5f49f4d2235ccecf8d2464cfc3d5d7c2d", "ScKit-f144ace3cf32d7e9"), TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.decode("ScKit-74d321f25c9b78adbf3fe8275268442d", "ScKit-f144ace3cf32d7e9"), ImageView.class);
    // Last binding. Any field added to the activity must also be bound here and cleared in unbind
    // below.
    target.iv_back_button = Utils.findRequiredViewAsType(source, R.id.iv_back_button, StringDecoder.decode("ScKit-9a76dc75a213a1ca7f09005fcef6d077fddbd2dd67551d272c4bf39ba2ee961f", "ScKit-f144ace3cf32d7e9"), ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are nulled, while the code can
    // still reach the activity.
    TVArchiveActivityNewFlow target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-a6e1078f70e6cb9de0e39bb2332983989af493daf99e49bfbd825f672136367a", "ScKit-593a41129c3f664f"));
    this.target = null;

    // Each field assigned in the constructor is cleared in the same order, so the activity keeps
    // no reference to these views after unbinding.
    target.pbLoader = null;
    target.viewpager = null;
    target.toolbar = null;
    target.appbarToolbar = null;
    target.pbPagingLoader = null;
    target.myRecyclerView = null;
    target.emptyView = null;
    target.frameLayout = null;
    target.ivBTUP = null;
    target.tvNoStream = null;
    target.tvNoRecordFound = null;
    target.logo = null;
    target.iv_back_button = null;
  }
}
