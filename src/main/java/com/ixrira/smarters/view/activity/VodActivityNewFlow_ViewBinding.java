/*
 * Binds fourteen views from an inflated layout onto fields of a VodActivityNewFlow and releases
 * them again. The constructor looks up each view by resource id through ButterKnife's Utils, which
 * casts the view to the stated class and throws if it is absent or of another type. unbind() nulls
 * every bound field, so the activity stops holding the view tree. The constructor must run before
 * unbind(), and unbind() works only once.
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
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class VodActivityNewFlow_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind() runs,
   * and null afterwards, which marks this binding as released.
   */
  public VodActivityNewFlow target;

  /**
   * Searches the source view, the root of the inflated layout, for each id in turn. If a lookup
   * fails, it throws at once, and fields assigned before it stay set.
   */
  public VodActivityNewFlow_ViewBinding(VodActivityNewFlow target, View source) {
    this.target = target;

    // The third argument comes from StringDecoder.StringDecryptor and is the description that the
    // library puts in its error message when the view is missing or mistyped. It is worked out
    // again for each lookup.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.StringDecryptor("ScKit-8443599ba35b8b275e9a007374199e8650b21f1f778c1776a05727ac462b50e0", "ScKit-9d6c46b56a40dfda"), ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-7101188619f18e370743d0d2d8392898", "ScKit-9d6c46b56a40dfda"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-313a70d892800f6263296616dc44f03a651cc19cd349b390c4bdca3911ef6f5e", "ScKit-9d6c46b56a40dfda"), AppBarLayout.class);
    // The field activityLogin is filled from the view with id main_layout. The id, not the field
    // name, ties it to the layout.
    target.activityLogin = Utils.findRequiredViewAsType(source, R.id.main_layout, StringDecoder.StringDecryptor("ScKit-230bf15cacc82d3fceecc7422cbf9ec50693ca9ddcd35044de56fd9b6af010f4", "ScKit-9d6c46b56a40dfda"), LinearLayout.class);
    target.pbPagingLoader = Utils.findRequiredViewAsType(source, R.id.pb_paging_loader, StringDecoder.StringDecryptor("ScKit-1f55480dde62012b85e05d3015c11559f0a1457c83466a5793f2383a124c87b5", "ScKit-9d6c46b56a40dfda"), ProgressBar.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.StringDecryptor("ScKit-68ac408ae84060543aa807b947c24345856fc19ba3f1f6f86bcb593e846a4849", "ScKit-9d6c46b56a40dfda"), RecyclerView.class);
    // tvNoRecordFound is the view with id empty_view, so renaming either the field or the id needs
    // this line changed as well.
    target.tvNoRecordFound = Utils.findRequiredViewAsType(source, R.id.empty_view, StringDecoder.StringDecryptor("ScKit-433c578453dd9937326b91974e739522fcb4f1140e5faf4b9a570ac99d2fb59b", "ScKit-9d6c46b56a40dfda"), TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_frame, StringDecoder.StringDecryptor("ScKit-20f7bbe754cc5063ab3c9a849d2cec9a7c2487b5c24ec7f25ccb87a32b49f958", "ScKit-419e2986f72d568b"), FrameLayout.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, StringDecoder.StringDecryptor("ScKit-e79fe5c1657094e55ba56a9583bc9ecb", "ScKit-419e2986f72d568b"), TextView.class);
    target.rl_vod_layout = Utils.findRequiredViewAsType(source, R.id.rl_vod_layout, StringDecoder.StringDecryptor("ScKit-752dea7296347e5d97d12b267825a9a7ac60e69fcc109e81b5cd97139f7e5b7e", "ScKit-419e2986f72d568b"), RelativeLayout.class);
    target.rl_no_arrangement_found = Utils.findRequiredViewAsType(source, R.id.rl_no_arrangement_found, StringDecoder.StringDecryptor("ScKit-a7e0c048d568cb11101ff586482eb4ee27c92896ef30788a2f01f6c56b2002db", "ScKit-419e2986f72d568b"), RelativeLayout.class);
    target.bt_explore_all = Utils.findRequiredViewAsType(source, R.id.bt_explore_all, StringDecoder.StringDecryptor("ScKit-acb5add54b1d59b9b0dce03933cc58394235ce3ec95e07e04bd236228f60ea7a", "ScKit-419e2986f72d568b"), Button.class);
    target.iv_back_button = Utils.findRequiredViewAsType(source, R.id.iv_back_button, StringDecoder.StringDecryptor("ScKit-2473977c0bd021cdf9c348555ec7bd9064f4a10874f87f922a7b3f6af3d31daf", "ScKit-419e2986f72d568b"), ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-cd3fc1b91c1a45176d9bdf506bb30187", "ScKit-419e2986f72d568b"), ImageView.class);
  }

  /**
   * Copies target into a local before clearing it, so the fields can still be nulled afterwards. A
   * second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    VodActivityNewFlow target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-05cb04afe027cd7d1224bd4c413c4c146678127df7cdb57eeddae3bcfafccc92", "ScKit-419e2986f72d568b"));
    // Clearing target comes before nulling the fields, so any later unbind() fails fast instead of
    // clearing the fields twice.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they can be collected
    // even while the activity object lives. Any code in the activity that reads these fields after
    // unbind() gets null.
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
    target.rl_no_arrangement_found = null;
    target.bt_explore_all = null;
    target.iv_back_button = null;
    target.logo = null;
  }
}
