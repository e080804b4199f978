/*
 * Connects the views of a sub-category list layout to a SeriesActivityNewFlowSubCategoriesM3U
 * instance. The constructor resolves ten views by resource id under the source view and stores
 * each one, already cast, in a public field of the target. unbind() reverses this by nulling the
 * same fields and the stored target, and it accepts only one call.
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

public class SeriesActivityNewFlowSubCategoriesM3U_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind(); a null value means the fields have
   * already been released.
   */
  public SeriesActivityNewFlowSubCategoriesM3U target;

  /**
   * Needs a source view whose layout is already inflated; each required view is searched for under
   * it, and a missing one stops the construction with an exception.
   */
  public SeriesActivityNewFlowSubCategoriesM3U_ViewBinding(SeriesActivityNewFlowSubCategoriesM3U target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the class does not match;
    // the decoded string only labels the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-9fd201f66cd315537fbf1ea8f6ffad20", "ScKit-596ce4431113801b"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-42b632320080bda57f02478c4aa7f9b1343a378a0a5db355076ca93c766e1c49", "ScKit-596ce4431113801b"), AppBarLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.StringDecryptor("ScKit-96246283f0ec1f3d60b3327fa9e7c1358ccdd2e1d762b4c50f030c4602823e35", "ScKit-596ce4431113801b"), ProgressBar.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.StringDecryptor("ScKit-f25425955e863377842a5e86ceb1159414dc50f9e26cd338b6de80b2412550b7", "ScKit-596ce4431113801b"), RecyclerView.class);
    target.tvNoStream = Utils.findRequiredViewAsType(source, R.id.tv_noStream, StringDecoder.StringDecryptor("ScKit-4a73709b5170913e281add8a4dc166d9d1c35ddabdf52a1813f052ac3b49aa37", "ScKit-596ce4431113801b"), TextView.class);
    // The no-record text uses the id tv_no_record_found, and the no-stream text above uses its own
    // id, so the two can be shown apart.
    target.tvNoRecordFound = Utils.findRequiredViewAsType(source, R.id.tv_no_record_found, StringDecoder.StringDecryptor("ScKit-12c7d4b35e2d44d95c6cf09ebe64761daab425bbd75c4b4aeff8a1fccf4e8cbf", "ScKit-596ce4431113801b"), TextView.class);
    target.tvViewProvider = Utils.findRequiredViewAsType(source, R.id.tv_view_provider, StringDecoder.StringDecryptor("ScKit-c09c16c8c66335e798b917c829cfad63cd775071dc83d2246b9600f19f315712", "ScKit-596ce4431113801b"), TextView.class);
    // The id tv_settings fills the field vodCategoryName; the field name and the id differ on
    // purpose of this mapping only, so keep both unchanged when editing the layout.
    target.vodCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_settings, StringDecoder.StringDecryptor("ScKit-5638205e31100e7811a212d08b9fcc14991d0a7a065ae0f22d860d2b8b288e65", "ScKit-596ce4431113801b"), TextView.class);
    target.rl_sub_cat = Utils.findRequiredViewAsType(source, R.id.rl_sub_cat, StringDecoder.StringDecryptor("ScKit-f116d8ffb0c25eaf106f7a9514cf84d9f3d1e0362ee79e23e17eb49fc07e7bf4", "ScKit-596ce4431113801b"), RelativeLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-e534024d906b1dbf60d105cec0d26bbe", "ScKit-596ce4431113801b"), ImageView.class);
  }

  @Override
  public void unbind() {
    // Taken as a local because this.target is cleared before the view fields are.
    SeriesActivityNewFlowSubCategoriesM3U target = this.target;
    // Throws on a repeated call, since target is already null after the first one.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-74cc654c3ef03b8bdf62d9f67a557867a7949e7fb8eaf582e00b53bdfc4d1a18", "ScKit-596ce4431113801b"));
    this.target = null;

    // Clears the same ten fields that the constructor set, so each bound view is released.
    target.toolbar = null;
    target.appbarToolbar = null;
    target.pbLoader = null;
    target.myRecyclerView = null;
    target.tvNoStream = null;
    target.tvNoRecordFound = null;
    target.tvViewProvider = null;
    target.vodCategoryName = null;
    target.rl_sub_cat = null;
    target.logo = null;
  }
}
