/*
 * Wires the player settings screen's views into a PlayerSettingsActivity through ButterKnife's
 * Unbinder contract. The constructor resolves each required view from the inflated source
 * hierarchy, stores it in the activity's fields and attaches debounced click listeners that both
 * forward to target.onViewClicked. The two clickable views are also kept in this binding's own
 * fields, so unbind() can detach their listeners after it has nulled the activity's references.
 * The constructor must run once before unbind(), and unbind() may run only once.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
 * The binding holds the activity only until unbind() runs, and then drops it so the view hierarchy
 * is no longer reachable through this object.
 */
public class PlayerSettingsActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the binding as already unbound; unbind() checks this first.
   */
  public PlayerSettingsActivity target;

  /**
   * Kept separately from target.btSaveChanges because unbind() clears the activity's fields before
   * it removes this view's listener.
   */
  public View viewSaveChanges;

  public View viewBackPlayerselection;

  /**
   * Each lookup throws when its id is missing from the source hierarchy or the view has a
   * different class. The string from StringDecoder.StringDecryptor is used only as the field
   * description in that exception message, so a layout mismatch fails here rather than later as a
   * null field.
   */
  public PlayerSettingsActivity_ViewBinding(final PlayerSettingsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-98c0e15f741a7cb7e9fe11d55d389565", "ScKit-43452d3daac8f3b2"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-6c8e3581ed0d6ae6431175d9b8cae4f65d924e04dca4487372a74cdcfa8ce842", "ScKit-ea01aa2e3bd1942f"), AppBarLayout.class);
    // The view is first looked up as a plain View so the listener can be set on the same reference
    // that is then cast to Button and stored for unbinding.
    View view = Utils.findRequiredView(source, R.id.bt_save_changes, StringDecoder.StringDecryptor("ScKit-a95a80900e69d530f80c1a4abb75220128fae5952bc1dd9e19544f152fda7c35c91376b35e93822c3be0ce78a11c7df090035b0aaec8e78328e3c829649ee221", "ScKit-ea01aa2e3bd1942f"));
    target.btSaveChanges = Utils.castView(view, R.id.bt_save_changes, StringDecoder.StringDecryptor("ScKit-a95a80900e69d530f80c1a4abb7522012fed622ff1b577e23cd807e95680d64a", "ScKit-ea01aa2e3bd1942f"), Button.class);
    viewSaveChanges = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap on save triggers
    // a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons share this handler, so onViewClicked must tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.rgRadio = Utils.findRequiredViewAsType(source, R.id.rg_radio, StringDecoder.StringDecryptor("ScKit-b3302a92958068f04e663cad68c39ecf", "ScKit-ea01aa2e3bd1942f"), RadioGroup.class);
    target.rbHardwareDecoder = Utils.findRequiredViewAsType(source, R.id.rb_hardware_decoder, StringDecoder.StringDecryptor("ScKit-2fcd5ffce9c11b05dd098a0581733b4524f909d4445600347de5eee78a18cc9c", "ScKit-ea01aa2e3bd1942f"), RadioButton.class);
    target.rbNative = Utils.findRequiredViewAsType(source, R.id.rb_native, StringDecoder.StringDecryptor("ScKit-839c18f4d0d8c5d6eb57f6bcbc11c2c990035b0aaec8e78328e3c829649ee221", "ScKit-ea01aa2e3bd1942f"), RadioButton.class);
    target.rbSoftwareDecoder = Utils.findRequiredViewAsType(source, R.id.rb_software_decoder, StringDecoder.StringDecryptor("ScKit-30ecec7b4d7f9c75ac366bbc317ff12d24f909d4445600347de5eee78a18cc9c", "ScKit-ea01aa2e3bd1942f"), RadioButton.class);
    // This repeats the save-button steps for the back button: a raw lookup, a cast to Button, a
    // stored reference for unbind(), and a debounced listener that goes to the same onViewClicked.
    View view2 = Utils.findRequiredView(source, R.id.btn_back_playerselection, StringDecoder.StringDecryptor("ScKit-1b129f0163849dca7dd6aa3afaad3e888410695bc8c689a5cd2af74284c46a385a8ed4f96a3f42f6a086097a8ed0ed1d033502de4106d1d1623e6003b32344ae", "ScKit-ea01aa2e3bd1942f"));
    target.btnBackPlayerselection = Utils.castView(view2, R.id.btn_back_playerselection, StringDecoder.StringDecryptor("ScKit-1b129f0163849dca7dd6aa3afaad3e887f985015347c745aafc7f1618a117aaa", "ScKit-ea01aa2e3bd1942f"), Button.class);
    viewBackPlayerselection = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.StringDecryptor("ScKit-9710ec472f7b8111a8df214f867d1044", "ScKit-ea01aa2e3bd1942f"), TextView.class);
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.StringDecryptor("ScKit-1013c2a1752165933cf7664ccd588668", "ScKit-ea01aa2e3bd1942f"), TextView.class);
    target.cbOpenSLES = Utils.findRequiredViewAsType(source, R.id.cb_opensl_es, StringDecoder.StringDecryptor("ScKit-6306c9f8588d31a021f3e0edb8a1e259a81f5720d594a5873aee62d59e644247", "ScKit-ea01aa2e3bd1942f"), CheckBox.class);
    target.cbOpenGL = Utils.findRequiredViewAsType(source, R.id.cb_opengl, StringDecoder.StringDecryptor("ScKit-ef1e3604df778676391f05c214decc2b90035b0aaec8e78328e3c829649ee221", "ScKit-ea01aa2e3bd1942f"), CheckBox.class);
    target.cbInfBuf = Utils.findRequiredViewAsType(source, R.id.cb_infbuf, StringDecoder.StringDecryptor("ScKit-393c9c72a3ed299d11a372c54dc4bd76aad9e4c23d31b3df5f5dc87a096674b8", "ScKit-c2b23ee711f787dd"), CheckBox.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-31ae7e74762d36c11acbe7a674a8a9d4", "ScKit-c2b23ee711f787dd"), ImageView.class);
    target.tv_buffer_size_limit = Utils.findRequiredViewAsType(source, R.id.tv_buffer_size_limit, StringDecoder.StringDecryptor("ScKit-f4fbf34568b1fa3f1bd86d31b3110c946ef1abf0c4673e372bf50254379cda6a", "ScKit-c2b23ee711f787dd"), TextView.class);
    target.fl_buffer_size_limit = Utils.findRequiredViewAsType(source, R.id.fl_buffer_size_limit, StringDecoder.StringDecryptor("ScKit-b484c66c811d325e3deb67ed61d21c446ef1abf0c4673e372bf50254379cda6a", "ScKit-c2b23ee711f787dd"), FrameLayout.class);
  }

  @Override
  public void unbind() {
    PlayerSettingsActivity target = this.target;
    // Calling unbind() a second time finds target already null and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-acf7b8f87b05688fc58b111d35d51ff198718119dece9c6b6fd27e9380442bf9", "ScKit-c2b23ee711f787dd"));
    // Clearing the field before nulling the activity's fields means a failure partway through
    // still leaves this binding marked as unbound.
    this.target = null;

    target.toolbar = null;
    target.appbarToolbar = null;
    target.btSaveChanges = null;
    target.rgRadio = null;
    target.rbHardwareDecoder = null;
    target.rbNative = null;
    target.rbSoftwareDecoder = null;
    target.btnBackPlayerselection = null;
    target.date = null;
    target.time = null;
    target.cbOpenSLES = null;
    target.cbOpenGL = null;
    target.cbInfBuf = null;
    target.logo = null;
    target.tv_buffer_size_limit = null;
    target.fl_buffer_size_limit = null;

    // The listeners are removed from the retained views because the anonymous listeners capture
    // target, and leaving them attached would keep the activity reachable from the views.
    viewSaveChanges.setOnClickListener(null);
    viewSaveChanges = null;
    viewBackPlayerselection.setOnClickListener(null);
    viewBackPlayerselection = null;
  }
}
