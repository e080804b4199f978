/*
 * Connects ParentalControlActivitity's toolbar, header image, date and time text views, and logo
 * to their views in the inflated layout using ButterKnife's Unbinder contract. The constructor
 * fills each field through a required, type-checked lookup, and unbind later nulls them all.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class ParentalControlActivitity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a repeated unbind is detected and rejected.
   */
  public ParentalControlActivitity target;

  public ParentalControlActivitity_ViewBinding(ParentalControlActivitity target, View source) {
    this.target = target;

    // A missing view or one of the wrong class fails at this point. The StringDecoder.decode
    // result is passed as the lookup's description argument.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode("ScKit-cb1082201d032c2ebfada0fa9eff6980", "ScKit-5510ced2667f5211"), Toolbar.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, StringDecoder.decode("ScKit-9e92d4973fabc2e85e8e423473c0798d35e6548b4010db421b360b383213a3cb", "ScKit-5510ced2667f5211"), ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.decode("ScKit-0a0a1c7f141d2aef92a32ad34b585ae1", "ScKit-5510ced2667f5211"), TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, StringDecoder.decode("ScKit-ce85b0b8e67b38ff861bbc7b2fb668cf", "ScKit-5510ced2667f5211"), TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.decode("ScKit-f0ad0fd1b242ebf4c275130bb6ea9c52", "ScKit-5510ced2667f5211"), ImageView.class);
  }

  @Override
  public void unbind() {
    ParentalControlActivitity target = this.target;
    // Throws IllegalStateException if unbind runs twice.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-b3d5f584d1b2b188e177ebe2475541e7a5c7ba5b3a52f5ae07c95558f751359c", "ScKit-5510ced2667f5211"));
    this.target = null;

    // After this the activity's updateClock null-checks date and time, but any other code that
    // reads these fields must also allow for null.
    target.toolbar = null;
    target.tvHeaderTitle = null;
    target.date = null;
    target.time = null;
    target.logo = null;
  }
}
