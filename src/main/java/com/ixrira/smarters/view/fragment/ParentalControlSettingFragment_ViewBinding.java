/*
 * Wires a ParentalControlSettingFragment to its layout. The constructor finds three EditText
 * fields and the save button in the source view and stores them on the fragment. It then attaches
 * a debounced click listener to the button that calls the fragment's onViewClicked(). The button
 * view is also kept in viewSavePassword so that unbind() can detach that listener after clearing
 * the fragment's fields.
 */
package com.ixrira.smarters.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * Binds the password fields and the save button of a ParentalControlSettingFragment and clears
 * them again in unbind().
 */
public class ParentalControlSettingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind() clears it; a null value marks the binding as already
   * released.
   */
  public ParentalControlSettingFragment target;

  /**
   * Keeps the save button view separately because unbind() needs it to remove the click listener
   * after the fragment's own button field is set to null.
   */
  public View viewSavePassword;

  public ParentalControlSettingFragment_ViewBinding(final ParentalControlSettingFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source view or the view is not an
    // EditText; the decoded string is the description Butter Knife puts into that error.
    target.tvOldPassword = Utils.findRequiredViewAsType(source, R.id.tv_old_password, StringDecoder.decode("ScKhn-258ki30q9db5ttg7mm6jkd0910ns250ts8mto52m602mz052m91t037pj98g8i22",
        "ScKit-5575f5fbcd323b92"), EditText.class);
    target.tvNewPassword = Utils.findRequiredViewAsType(source, R.id.tv_new_password, StringDecoder.decode("ScKit-a1caedc9199845d6584831581ea01bf02f26d3814738cf1865e5031608d45880",
        "ScKit-9115cc4895f02aad"), EditText.class);
    target.tvConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tv_confirm_password, StringDecoder.decode("ScKut-7hg428l555p36w922cs99l9456nxc585f64q98eth540b855d6t08d73827z3773",
        "ScKit-9115cc4895f02aad"), EditText.class);
    // The button is fetched first as a plain View so the same reference can be cast to Button,
    // stored for unbinding and given the click listener.
    view = Utils.findRequiredView(source, R.id.bt_save_password, StringDecoder.decode("ScKit-718a06aaa8b7986ded9fa3622e4fb13248c3eeea8a55c0d250507f95306e9693b687f8c7370b25d2ee528a701336a665e8c405876bab0f54b0976c0f417d72c3",
        "ScKit-9115cc4895f02aad"));
    target.btSavePassword = Utils.castView(view, R.id.bt_save_password, StringDecoder.decode("ScKdz-m16w9939xu94l1912c46qtxu21d6ot4581s9w7s5s5m34788e31093uq01a02t5w",
        "ScKit-9115cc4895f02aad"), Button.class);
    viewSavePassword = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap does not
    // call onViewClicked() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParentalControlSettingFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-f3b52caf7dbe04c1bb95ee7c46428a8563aa7eb32051ded7a616660c90fbc874",
        "ScKit-9115cc4895f02aad"));
    this.target = null;

    target.tvOldPassword = null;
    target.tvNewPassword = null;
    target.tvConfirmPassword = null;
    target.btSavePassword = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment from
    // the button.
    viewSavePassword.setOnClickListener(null);
    viewSavePassword = null;
  }
}
