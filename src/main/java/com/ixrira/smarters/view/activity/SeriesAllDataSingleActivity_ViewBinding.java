/*
 * Connects one inflated layout to the view fields of a SeriesAllDataSingleActivity and later
 * disconnects them, using Butter Knife's Unbinder contract. The constructor looks up each view by
 * resource id, checks its type, and writes it straight into the activity's fields. unbind()
 * reverses that by clearing the same eighteen fields, and it may be called only once per binding.
 * The activity's fields are shared state: they are filled by the constructor and then nulled by
 * unbind(), so the activity must not touch them after unbinding.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class SeriesAllDataSingleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs. A null value marks this binding as already
   * released.
   */
  public SeriesAllDataSingleActivity target;

  /**
   * Call this only after a layout that contains every id below has been inflated into source.
   * Lookups run top to bottom, so if one view is missing, the exception leaves the fields bound
   * before it set and the later ones unset.
   */
  public SeriesAllDataSingleActivity_ViewBinding(SeriesAllDataSingleActivity target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when the id is absent or the view
    // has the wrong type. The string decoded from the third argument serves only as the
    // description in that error message.
    target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, StringDecoder.StringDecryptor("ScKit-c32a2dd3ae818a03130fa4227514704e", "ScKit-105c00e2fc9acfcc"), RelativeLayout.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, StringDecoder.StringDecryptor("ScKit-094e8ce36b415029fe0078196ca98ca15794e33e13ff7f28710d53c9e8161b7b", "ScKit-105c00e2fc9acfcc"), RelativeLayout.class);
    target.iv_hamburger_sidebar = Utils.findRequiredViewAsType(source, R.id.iv_hamburger_sidebar, StringDecoder.StringDecryptor("ScKit-274ddb257aaf8ea261ebb6164967856dccd1c2b69e8b6074ef3be17d4bc57982", "ScKit-105c00e2fc9acfcc"), ImageView.class);
    target.rl_search_cat = Utils.findRequiredViewAsType(source, R.id.rl_search_cat, StringDecoder.StringDecryptor("ScKit-6f97dde1db26f45d730e2927c0edb6afb270d5b176accd39af716e3d2007a75f", "ScKit-105c00e2fc9acfcc"), RelativeLayout.class);
    target.iv_close_sidebar = Utils.findRequiredViewAsType(source, R.id.iv_close_sidebar, StringDecoder.StringDecryptor("ScKit-5de90f530a341c2a0a21d78f4d541a9e9358904b428ec8af80e41746fb21586f", "ScKit-105c00e2fc9acfcc"), ImageView.class);
    target.recycler_view_left_sidebar = Utils.findRequiredViewAsType(source, R.id.recycler_view_left_sidebar, StringDecoder.StringDecryptor("ScKit-b79852639f12f9060d9f49c338f80f3197d56f04445363b4c5611e845d0ce8bf9ee89681836bd647852e8d674a367cbf", "ScKit-105c00e2fc9acfcc"), RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, StringDecoder.StringDecryptor("ScKit-b79852639f12f9060d9f49c338f80f31c8aed067c2e2cdb694df4fe53ec0bfb7", "ScKit-105c00e2fc9acfcc"), RecyclerView.class);
    target.ll_series_data = Utils.findRequiredViewAsType(source, R.id.ll_series_data, StringDecoder.StringDecryptor("ScKit-5fc0574a98236a6cdcb068ad2e62edd4a5f59cf96b1d96027f7fe850d4e1a16e", "ScKit-105c00e2fc9acfcc"), LinearLayout.class);
    target.ll_loader = Utils.findRequiredViewAsType(source, R.id.ll_loader, StringDecoder.StringDecryptor("ScKit-c3240563425d2b31e32898123b6669fe55a0d626747d9742d1ffa7f114c61f2a", "ScKit-105c00e2fc9acfcc"), LinearLayout.class);
    target.tv_no_record_found = Utils.findRequiredViewAsType(source, R.id.tv_no_record_found, StringDecoder.StringDecryptor("ScKit-613cab577afcbaeae2ee3fb3a8787735f6e502433ece378045b79705510ae5f3", "ScKit-105c00e2fc9acfcc"), TextView.class);
    // From here the decoder call takes a different second argument. Each pair is passed as it
    // stands, and neither string decides which view is bound.
    target.tv_main_cat_name = Utils.findRequiredViewAsType(source, R.id.tv_main_cat_name, StringDecoder.StringDecryptor("ScKit-4ab2603dfa578d7f76bbdd3fadb09c052a63f39c970e7bb3d5a65da2873b79c3", "ScKit-d8bd0a1f6006937b"), TextView.class);
    target.et_search_left_side = Utils.findRequiredViewAsType(source, R.id.et_search_left_side, StringDecoder.StringDecryptor("ScKit-fa1d697de714f033d0a2e49a458fedfbef847f225887606abc530a9fc70bea5b", "ScKit-d8bd0a1f6006937b"), EditText.class);
    target.ll_no_cat_found = Utils.findRequiredViewAsType(source, R.id.ll_no_cat_found, StringDecoder.StringDecryptor("ScKit-6f5d223e16c295de470cd53feb0d3c76c00037d02f016e000d533cd252a8ac96", "ScKit-d8bd0a1f6006937b"), LinearLayout.class);
    // R.id.toolbar must resolve to an androidx Toolbar in this layout. A view of another Toolbar
    // class fails the type check and throws rather than binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-98ea5a4fd870107f8ee737a5e9b3d964", "ScKit-d8bd0a1f6006937b"), Toolbar.class);
    // The field name and the id name differ here, so renaming either one means editing this line;
    // nothing links them automatically.
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-d7d7cd601ec13d691ff61916d68377b1f47614a3a000e1f2205172fa65b75c16", "ScKit-d8bd0a1f6006937b"), AppBarLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-d8db8da56eb88d631e4cfb197e52c896", "ScKit-d8bd0a1f6006937b"), ImageView.class);
    target.iv_back_button_1 = Utils.findRequiredViewAsType(source, R.id.iv_back_button_1, StringDecoder.StringDecryptor("ScKit-5fc516b1ee32e331fbd038e8e3d00f42fb4a6eed66dd3154250201c4135fed4a", "ScKit-d8bd0a1f6006937b"), ImageView.class);
    target.iv_back_button_2 = Utils.findRequiredViewAsType(source, R.id.iv_back_button_2, StringDecoder.StringDecryptor("ScKit-5fc516b1ee32e331fbd038e8e3d00f42f224fbc0c35d4a47017e5fd9c733e3c3", "ScKit-d8bd0a1f6006937b"), ImageView.class);
  }

  @Override
  public void unbind() {
    SeriesAllDataSingleActivity target = this.target;
    // A second call finds target already null and throws, which makes a double unbind fail loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-4d24ec76e99146a5ca10826eb1fdba23183c65e3ee6b28c08c47daca9eed2825", "ScKit-ee24925571dc29d8"));
    // The binding clears its own reference before the fields, so an exception while nulling still
    // leaves it marked as unbound.
    this.target = null;

    // Clears exactly the fields the constructor assigned. A field added to the constructor must
    // also be nulled here, or its view stays referenced.
    target.rl_left = null;
    target.rl_right = null;
    target.iv_hamburger_sidebar = null;
    target.rl_search_cat = null;
    target.iv_close_sidebar = null;
    target.recycler_view_left_sidebar = null;
    target.recycler_view = null;
    target.ll_series_data = null;
    target.ll_loader = null;
    target.tv_no_record_found = null;
    target.tv_main_cat_name = null;
    target.et_search_left_side = null;
    target.ll_no_cat_found = null;
    target.toolbar = null;
    target.appbarToolbar = null;
    target.logo = null;
    target.iv_back_button_1 = null;
    target.iv_back_button_2 = null;
  }
}
