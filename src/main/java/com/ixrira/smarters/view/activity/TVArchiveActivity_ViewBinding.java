/*
 * Binds the six widgets of the tabbed archive screen from a root view into fields of the activity,
 * and clears them again on unbind. It is built once with the activity and the root view, then
 * unbound once. A repeated unbind throws because target is already null.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class TVArchiveActivity_ViewBinding implements Unbinder {
  public TVArchiveActivity target;

  public TVArchiveActivity_ViewBinding(TVArchiveActivity target, View source) {
    this.target = target;

    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.decode("ScKit-f1b28b097c4430edf3fd569dc4438caf6a4e38cbc82053abd3c2eee4deced5c8", "ScKit-42e0f2479b94b87c"), ProgressBar.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, StringDecoder.decode("ScKit-fd916bc02ddab5d086a20efeb3cfa12c4b59a2babcc0044edb165a80c30dd428", "ScKit-42e0f2479b94b87c"), TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, StringDecoder.decode("ScKit-99c01d55a9acdfed4478d663331ee9354dc66fa48f22db64e973084ad6293b6f", "ScKit-42e0f2479b94b87c"), ViewPager.class);
    // tvHeaderTitle is looked up as an ImageView, not a TextView, so the view with this id in the
    // layout must be an image view or the lookup throws.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, StringDecoder.decode("ScKit-28666470654001ce31ff0e0574c7625eda1c5696a222fcd219d5f139cde51bc0", "ScKit-42e0f2479b94b87c"), ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode("ScKit-3e6a61d5494eeb533cb1c9cbd0d45267", "ScKit-42e0f2479b94b87c"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.decode("ScKit-67e975466e24632c32c92732616020dc879313807715696706dd2d6d8009dceb", "ScKit-42e0f2479b94b87c"), AppBarLayout.class);
  }

  @Override
  public void unbind() {
    TVArchiveActivity target = this.target;
    // A null target means unbind already ran. The exception text comes from StringDecoder.decode.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-cde99f6a967e24b7daf50342616e4459ecad3682c82103be96b148029b8a3ef7", "ScKit-42e0f2479b94b87c"));
    this.target = null;

    // Clears the same six fields the constructor assigned, so none of them keeps a view alive
    // after unbinding.
    target.pbLoader = null;
    target.slidingTabs = null;
    target.viewpager = null;
    target.tvHeaderTitle = null;
    target.toolbar = null;
    target.appbarToolbar = null;
  }
}
