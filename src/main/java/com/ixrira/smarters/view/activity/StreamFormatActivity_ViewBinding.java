/*
 * Finds each view the activity needs under a source view, stores it in the activity's fields, and
 * sends clicks on the save and back buttons to the activity's onViewClicked. unbind() undoes this:
 * it clears the activity's fields and detaches both click listeners through the two View
 * references this object keeps. The constructor must run first, and every lookup is required, so
 * ButterKnife throws during construction if any id is missing or has the wrong type.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * Binds the views and click handlers of a StreamFormatActivity layout and releases them in unbind();
 * each instance binds one target once and can be unbound only once.
 */
public class StreamFormatActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind(); unbind() reads it to tell whether binding
   * was already released.
   */
  public StreamFormatActivity target;

  /**
   * Holds the save button as found, so unbind() can remove its listener even after the activity's
   * field is cleared.
   */
  public View btSaveChangesView;

  /**
   * Same role as btSaveChangesView, for the back button.
   */
  public View btnBackPlayerselectionView;

  /**
   * Writes directly into the target's fields, so those fields must be visible to this class. Each
   * decoded string is the description ButterKnife puts in its error message when a view is missing
   * or of the wrong type.
   */
  public StreamFormatActivity_ViewBinding(StreamFormatActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-9d3f40a6a29c00f2477e145618817157", "ScKit-f710770011a79cf7"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-8ab2d2e1aa494fc15197cc5f902568aa4e61c436e7decacc5c4a8eaa8cd4db72", "ScKit-a0a5b79dbf3a53bb"), AppBarLayout.class);
    // The save button is looked up as a plain View first so the same reference can carry the click
    // listener and be kept for removing it in unbind().
    View view = Utils.findRequiredView(source, R.id.bt_save_changes, StringDecoder.StringDecryptor("ScKit-286bbe9d73c652920afff8384e6ae22cf87ee0483fcd3dc6ff2eafdc50f856827ad8c6bd48f7fab61da92c51f7642d5dd28430c435c7b18e582911c1a49b49b2", "ScKit-a0a5b79dbf3a53bb"));
    // castView checks the view that was already found against Button, so the field and the
    // listener target are the same object.
    target.btSaveChanges = Utils.castView(view, R.id.bt_save_changes, StringDecoder.StringDecryptor("ScKit-286bbe9d73c652920afff8384e6ae22c49d1ffb53588ea1511eb73b5224b6c03", "ScKit-a0a5b79dbf3a53bb"), Button.class);
        // Kept so unbind() can detach the listener; without it the view would keep calling into a
        // released activity.
        this.btSaveChangesView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same handler; the activity gets the clicked view and can tell save
        // from back by its id.
        target.onViewClicked(clicked);
      }
    });
    // The local view is reused for the back button; the save button is already stored in
    // btSaveChangesView, so overwriting the local loses nothing.
    view = Utils.findRequiredView(source, R.id.btn_back_playerselection, StringDecoder.StringDecryptor("ScKit-f447ccce83dbc5eeda1bbb2fcd33ee7990ac9c0658787c219d29f6ff24076caf505e6165b4e34f30de9e6bc6d90c97b3d49a5a063859f897a4ff5b2cf1f1b2f2", "ScKit-a0a5b79dbf3a53bb"));
    target.btnBackPlayerselection = Utils.castView(view, R.id.btn_back_playerselection, StringDecoder.StringDecryptor("ScKit-f447ccce83dbc5eeda1bbb2fcd33ee79d06034e7d927fcc4125e064c09e729fb", "ScKit-a0a5b79dbf3a53bb"), Button.class);
    this.btnBackPlayerselectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The radio group and its three buttons get no listeners here, so any handling of their
    // checked state is left to the activity.
    target.rgRadio = Utils.findRequiredViewAsType(source, R.id.rg_radio, StringDecoder.StringDecryptor("ScKit-cdacb467dfdeab6b2d1bb7c88401dc8b", "ScKit-a0a5b79dbf3a53bb"), RadioGroup.class);
    target.rbM3u8 = Utils.findRequiredViewAsType(source, R.id.rb_m3u8, StringDecoder.StringDecryptor("ScKit-88012cfd9a13aa3bb85c24a6fc435cc2", "ScKit-a0a5b79dbf3a53bb"), RadioButton.class);
    target.rbTs = Utils.findRequiredViewAsType(source, R.id.rb_ts, StringDecoder.StringDecryptor("ScKit-3590dc2fb4628a7cc3ce3a1acae8a18e", "ScKit-a0a5b79dbf3a53bb"), RadioButton.class);
    target.rbDefault = Utils.findRequiredViewAsType(source, R.id.rb_default, StringDecoder.StringDecryptor("ScKit-dfc987476871bd346d4997551b79b3fee9f5d6a22f955d635f53f6a4bc6843c5", "ScKit-a0a5b79dbf3a53bb"), RadioButton.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.StringDecryptor("ScKit-6435a8c0a25e8cfe11332fb5a9ea9164", "ScKit-a0a5b79dbf3a53bb"), TextView.class);
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.StringDecryptor("ScKit-3302e9eb0caa81fad3ec564d75d464c8", "ScKit-a0a5b79dbf3a53bb"), TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-b1d89769348d16dcd829468ad7aee0fb", "ScKit-a0a5b79dbf3a53bb"), ImageView.class);
  }

  @Override
  public void unbind() {
    StreamFormatActivity target = this.target;
    // A second call to unbind() fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-e9ecb765f049e44fdf9d8538362b68d709e79c2194952ce003e17962aeeaf73b", "ScKit-0152eb0d2d69de0a"));
    // Cleared before any other work, so even a failure below leaves this binding marked as
    // released.
    this.target = null;

    // After this block, code in the activity that reads these fields gets null.
    target.toolbar = null;
    target.appbarToolbar = null;
    target.btSaveChanges = null;
    target.btnBackPlayerselection = null;
    target.rgRadio = null;
    target.rbM3u8 = null;
    target.rbTs = null;
    target.rbDefault = null;
    target.date = null;
    target.time = null;
    target.logo = null;

    // These buttons are reached through this object's own fields because the activity's button
    // fields were cleared above.
    this.btSaveChangesView.setOnClickListener(null);
    this.btSaveChangesView = null;
    this.btnBackPlayerselectionView.setOnClickListener(null);
    this.btnBackPlayerselectionView = null;
  }
}
