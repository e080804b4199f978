/*
 * Injects QuitActivity's two required views, the save label and the yes layout, from the inflated
 * hierarchy into its public fields, and clears them on unbind. No listeners are set here because
 * QuitActivity attaches its own after binding.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class QuitActivity_ViewBinding implements Unbinder {
  public QuitActivity target;

  /**
   * Either lookup throws if its id is missing or has a different view class, and the decoded
   * string serves as the field description in that error.
   */
  public QuitActivity_ViewBinding(QuitActivity target, View source) {
    this.target = target;

    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, StringDecoder.StringDecryptor("ScKit-b85bedca4ae95c0e0ad6428727520d58a8a9a76a3eae8fcb5f528611b1626015", "ScKit-984995923db2c4f5"), TextView.class);
    target.ll_yes_button_main_layout = Utils.findRequiredViewAsType(source, R.id.ll_yes_button_main_layout, StringDecoder.StringDecryptor("ScKit-c0d0720dab7731cfbdb7d8514b70d0fd052f39fcbeac81fe3e7ade5b5a814f6defbe65fafe148c361246fb66fa1e08be", "ScKit-984995923db2c4f5"), LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuitActivity target = this.target;
    // A second unbind() finds target null and throws, because the reference is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-0ec93c5eb6fab51a61a499c9e13d0715db070683004edd262158b847e830fad3", "ScKit-984995923db2c4f5"));
    this.target = null;

    target.btn_save = null;
    target.ll_yes_button_main_layout = null;
  }
}
