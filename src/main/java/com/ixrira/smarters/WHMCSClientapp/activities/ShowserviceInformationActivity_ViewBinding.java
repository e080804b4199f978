/*
 * Looks up each view that ShowserviceInformationActivity needs in a given root view and stores it
 * in the activity's public fields, then clears those fields again on unbind. The constructor does
 * all lookups at once, so every listed id must exist in the layout inflated under source. unbind
 * is meant to be called once after binding; the target reference it keeps is the only state shared
 * between the two methods.
 */
package com.ixrira.smarters.WHMCSClientapp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class ShowserviceInformationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards, which is how a second unbind call
   * is detected.
   */
  public ShowserviceInformationActivity target;

  /**
   * Must run after the activity's layout is in place, because every lookup below is a required one
   * and fails on the first id not found under source.
   */
  public ShowserviceInformationActivity_ViewBinding(ShowserviceInformationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class, throwing
    // IllegalStateException if the view is absent or of another type; the StringDecoder value is
    // the description it puts in that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.StringDecryptor("ScKit-f233e5a011ccc6b390136632b1598e548e461b48c3dc971101a9ef6f7190f08d", "ScKit-0f6d8bff0fcabcb1"), TextView.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, StringDecoder.StringDecryptor("ScKit-8403e98a44ed282efd316e7ec702fef41f53a34179fd5c2b0d8bb5f8a37d6f14", "ScKit-0f6d8bff0fcabcb1"), TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, StringDecoder.StringDecryptor("ScKit-a9585933ba62b1fe50b362cf83b59f07e5aa519947d6ad35c40106566a6a29f6", "ScKit-0f6d8bff0fcabcb1"), TextView.class);
    target.tv_registration_date = Utils.findRequiredViewAsType(source, R.id.tv_registration_date, StringDecoder.StringDecryptor("ScKit-9819660410c6c13bf7cd64c31bb747acbd91504380580617ae7421db025e10a3", "ScKit-0f6d8bff0fcabcb1"), TextView.class);
    target.tv_next_due_date = Utils.findRequiredViewAsType(source, R.id.tv_next_due_date, StringDecoder.StringDecryptor("ScKit-946bb37354ef12914348d5f2fafd0598eddc60b01f4f8adb54d41e93e58d5a88", "ScKit-0f6d8bff0fcabcb1"), TextView.class);
    target.tv_recurring_amount = Utils.findRequiredViewAsType(source, R.id.tv_recurring_amount, StringDecoder.StringDecryptor("ScKit-9bf29812f4e7764e6b3b0d66d31f2cd170441f7b390a46417470cf2a033d08fe", "ScKit-0f6d8bff0fcabcb1"), TextView.class);
    target.tv_billing_cycle = Utils.findRequiredViewAsType(source, R.id.tv_billing_cycle, StringDecoder.StringDecryptor("ScKit-ee9f91357121b954b727b7a072357fe2e447e6b2baefe4874bd87da9268b6949", "ScKit-0f6d8bff0fcabcb1"), TextView.class);
    target.tv_payment_method = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, StringDecoder.StringDecryptor("ScKit-8cda61f2327145bc79823753a9308dfd26f7d2bf76c48860bfed0bb0208d8435", "ScKit-0f6d8bff0fcabcb1"), TextView.class);
    target.tv_first_time_payment = Utils.findRequiredViewAsType(source, R.id.tv_first_time_payment, StringDecoder.StringDecryptor("ScKit-b4d608d95831f3d5bb9f3681c8d974049b4def8c0e7908d02d83b3780b89fb80", "ScKit-34695a0f8a2405e3"), TextView.class);
    // The two buttons are bound as Button, so their layout views must be Button instances or the
    // cast check fails.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, StringDecoder.StringDecryptor("ScKit-f1fba11c4d7cd2d6958bf8169ae6ae225d1a4466593760f56e411edbe67a0ae2", "ScKit-34695a0f8a2405e3"), Button.class);
    target.btn_service_home = Utils.findRequiredViewAsType(source, R.id.btn_service_home, StringDecoder.StringDecryptor("ScKit-593e1eca1291b900f0e1f99800750f01218dad9a6bbcbad39cafd3a05ac5a36c", "ScKit-34695a0f8a2405e3"), Button.class);
    target.date= Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.StringDecryptor("ScKit-af2581bf2eab5d29f051535f74c829fc", "ScKit-34695a0f8a2405e3"), TextView.class);
    target.time= Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.StringDecryptor("ScKit-0a4224d4b621dad62aa3109755959c2b", "ScKit-34695a0f8a2405e3"), TextView.class);
  }

  /**
   * Releases the view references so the activity no longer holds views from a layout that is being
   * torn down.
   */
  @Override
  public void unbind() {
    ShowserviceInformationActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-c6fc290f72116b1d4374accdee07d6e3d5e0bed7b6e1f31c8b19a85957f6090d", "ScKit-34695a0f8a2405e3"));
    // Cleared before the fields are nulled, so the null check above catches any later call.
    this.target = null;

    target.tv_title = null;
    target.tv_product = null;
    target.tv_status = null;
    target.tv_registration_date = null;
    target.tv_next_due_date = null;
    target.tv_recurring_amount = null;
    target.tv_billing_cycle = null;
    target.tv_payment_method = null;
    target.tv_first_time_payment = null;
    target.btn_back = null;
    target.btn_service_home = null;
    target.date= null;
    target.time= null;
  }
}
