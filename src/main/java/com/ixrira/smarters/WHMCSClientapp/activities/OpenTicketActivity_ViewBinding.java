/*
 * Wires the views of an OpenTicketActivity to its fields and routes clicks on the submit and close
 * buttons to the activity's onViewClicked. The constructor looks up each view under the given
 * source view and fails at once if one is missing. It keeps the two button views so that unbind
 * can detach their listeners. unbind clears the target reference and every field the constructor
 * set, so a binding can be unbound only once; a second call throws.
 */
package com.ixrira.smarters.WHMCSClientapp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class OpenTicketActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  public OpenTicketActivity target;

  /**
   * The submit button, held apart from the activity field so that unbind can still remove its
   * click listener after it has cleared btSubmit.
   */
  public View submitView;

  /**
   * The close button, held for the same reason as submitView.
   */
  public View closeView;

  public OpenTicketActivity_ViewBinding(final OpenTicketActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks up the id under source and throws IllegalStateException
    // when the view is absent or not of the given class. The string from
    // StringDecoder.StringDecryptor only feeds that exception's message.
    target.et_subject_value = Utils.findRequiredViewAsType(source, R.id.et_subject_value, StringDecoder.StringDecryptor("ScKit-071f1a46a3ec6a97ec8c3ef438ff8d6fd536dc9de208eb2e43027588ac80fc3b", "ScKit-eab1bdcbf8bded8a"), EditText.class);
    target.tvDepartement = Utils.findRequiredViewAsType(source, R.id.tv_departement, StringDecoder.StringDecryptor("ScKit-4577bbd279432a969b80f0f4e80e8c8a091ed5c3ef05123ca6a59d2f6b7d3373", "ScKit-eab1bdcbf8bded8a"), TextView.class);
    target.spDepartmentValue = Utils.findRequiredViewAsType(source, R.id.sp_department_value, StringDecoder.StringDecryptor("ScKit-141efce982fa625e46d605e6d48f208709af831dd8595d244a1de099180d1e77", "ScKit-eab1bdcbf8bded8a"), Spinner.class);
    target.tvPriority = Utils.findRequiredViewAsType(source, R.id.tv_priority, StringDecoder.StringDecryptor("ScKit-5c09d013518c2f9cdc2e467182242fee4f412986b8202d7b1b7920df3b73410e", "ScKit-eab1bdcbf8bded8a"), TextView.class);
    target.sp_priority = Utils.findRequiredViewAsType(source, R.id.sp_priority, StringDecoder.StringDecryptor("ScKit-9fbce213e7bc368b544254c8babee2c85130d253ccde60065295b42e0a0eae56", "ScKit-eab1bdcbf8bded8a"), Spinner.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, StringDecoder.StringDecryptor("ScKit-fa15fcbcba3015d35a303ecb27f9b1d44657b3169224f8487d33e878fb29bdf7", "ScKit-eab1bdcbf8bded8a"), TextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, StringDecoder.StringDecryptor("ScKit-8e76328c33cd0d2798706650869e2ab64657b3169224f8487d33e878fb29bdf7", "ScKit-eab1bdcbf8bded8a"), EditText.class);
    // The button is first fetched as a plain View, so the same object can carry the listener and
    // be kept in submitView. castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.bt_submit, StringDecoder.StringDecryptor("ScKit-b911d32dac9c7043724980e313cfffdf430f48c022a47d25e3a32a6b38202ee5397e2070820c439f13f61a6b16c25ba2", "ScKit-eab1bdcbf8bded8a"));
    target.btSubmit = Utils.castView(view, R.id.bt_submit, StringDecoder.StringDecryptor("ScKit-b911d32dac9c7043724980e313cfffdfd781b0b8e76171d1ca31ecfc928b4d41", "ScKit-eab1bdcbf8bded8a"), Button.class);
    submitView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same onViewClicked. The clicked view passed in is the only thing
        // that tells submit from close here.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_close, StringDecoder.StringDecryptor("ScKit-0067ef32b20b8a2b0b1f7e12096b9b7e430f48c022a47d25e3a32a6b38202ee5397e2070820c439f13f61a6b16c25ba2", "ScKit-eab1bdcbf8bded8a"));
    target.bt_close = Utils.castView(view, R.id.bt_close, StringDecoder.StringDecryptor("ScKit-0067ef32b20b8a2b0b1f7e12096b9b7ed781b0b8e76171d1ca31ecfc928b4d41", "ScKit-eab1bdcbf8bded8a"), Button.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The time id is taken from butterknife.R; the other ids come from the app's R.
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.StringDecryptor("ScKit-5ef47fad46bdbe662f62a4734ef6f216", "ScKit-48936db79d6d17eb"), TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.StringDecryptor("ScKit-301a42e267eed89aebdae09c7b35fae3", "ScKit-48936db79d6d17eb"), TextView.class);
  }

  @Override
  public void unbind() {
    OpenTicketActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-57a40dd2060d9a72d19b5647e7a451263fdef4252672ada353b98cf940753492", "ScKit-48936db79d6d17eb"));
    this.target = null;

    target.et_subject_value = null;
    target.tvDepartement = null;
    target.spDepartmentValue = null;
    target.tvPriority = null;
    target.sp_priority = null;
    target.tvMessage = null;
    target.etMessage = null;
    target.btSubmit = null;
    target.bt_close = null;
    target.time = null;
    target.date = null;

    // The anonymous listeners capture the activity, so removing them stops the buttons from
    // holding a reference to it.
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
