/*
 * Fills the six view fields of a PendingServiceActivity from a source view, and sets them back to
 * null on unbind. Each lookup throws at once when an id is missing or its view has the wrong type.
 * No listeners are attached, so unbinding only drops references. Because the target reference
 * becomes null, a second unbind throws.
 */
package com.ixrira.smarters.WHMCSClientapp.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class PendingServiceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind before the activity's fields are, which marks the binding as spent.
   */
  public PendingServiceActivity target;

  public PendingServiceActivity_ViewBinding(PendingServiceActivity target, View source) {
    this.target = target;

    // The StringDecoder.StringDecryptor result is used only in ButterKnife's failure message for
    // this lookup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, StringDecoder.StringDecryptor("ScKit-82023f8c957ddc04b5de288aecf407cfce0880a3e696e98b7c2db621a34551bf", "ScKit-3fcc9043ec5ba19d"), RecyclerView.class);
    target.tv_no_active_services = Utils.findRequiredViewAsType(source, R.id.tv_no_active_services, StringDecoder.StringDecryptor("ScKit-1a5be70664161da5dd9b19580e62d84f0dadcd68e5b46c76f0585e6b50ef486e", "ScKit-3fcc9043ec5ba19d"), TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, StringDecoder.StringDecryptor("ScKit-69856f17a3ba95945b346c28f4ba0225cab562dbfc04ca1a5d575de1a1d1d42a", "ScKit-3fcc9043ec5ba19d"), SpinKitView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.StringDecryptor("ScKit-1c9a4763fb535d224e0e200622f65453", "ScKit-3fcc9043ec5ba19d"), TextView.class);
    // Unlike the other ids, time is taken from butterknife.R.
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.StringDecryptor("ScKit-8d374ccbc506bd2962c687805f79f77f", "ScKit-3fcc9043ec5ba19d"), TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.StringDecryptor("ScKit-c513ddaa9f19101f2c40bb379e4ee5b6cab562dbfc04ca1a5d575de1a1d1d42a", "ScKit-3fcc9043ec5ba19d"), TextView.class);
  }

  @Override
  public void unbind() {
    PendingServiceActivity target = this.target;
    // This is reached when unbind runs twice on the same binding.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-d17d226e7beec32995e80794f7b090a1ff5e0d1744c7e580ef7130134677ab52", "ScKit-3fcc9043ec5ba19d"));
    this.target = null;

    target.recyclerView = null;
    target.tv_no_active_services = null;
    target.progress = null;
    target.date = null;
    target.time = null;
    target.tv_title = null;
  }
}
