package com.ixrira.smarters.WHMCSClientapp.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.rvsmarters.com.R;

import app.strings.StringDecoder;

/**
 * Binds the paid-invoice list, empty text, spinner and clock views onto a PaidInvoiceActivity.
 */
public class PaidInvoiceActivity_ViewBinding implements Unbinder {
  public PaidInvoiceActivity target;

  public PaidInvoiceActivity_ViewBinding(PaidInvoiceActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has another type, so the layout and these
    // fields must stay in step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_view, StringDecoder.StringDecryptor("ScKit-b61052ad47d94ae7a41e16e54f8ee3fae6048b58a62ac65d9ccdeaed3b767221", "ScKit-7ca2311ba73ba513"), RecyclerView.class);
    target.textNotFound = Utils.findRequiredViewAsType(source, R.id.text_not_found, StringDecoder.StringDecryptor("ScKit-5959d85751e6bda8558ae13c18b999463bf237effd9b2a03676df9522dd35615", "ScKit-7ca2311ba73ba513"), TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, StringDecoder.StringDecryptor("ScKit-6ddebeee998f5e788da9ebe28a9cc8a6aef3830968ce9eb9a06fd9c1335817aa", "ScKit-7ca2311ba73ba513"), SpinKitView.class);
    // Uses butterknife.R.id.time, matching the @BindView on the activity's time field.
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.StringDecryptor("ScKit-ea5e92514db974ccf8065d6b28dccbf4", "ScKit-7ca2311ba73ba513"), TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.StringDecryptor("ScKit-c4a8b01dfa62666dc228bffe9078e021", "ScKit-7ca2311ba73ba513"), TextView.class);
  }

  @Override
  public void unbind() {
    PaidInvoiceActivity target = this.target;
    // unbind() may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-4f73e523d6e220da32a2178b5347f5294c4a837f45f2150a0c2c4c2401d62652", "ScKit-7ca2311ba73ba513"));
    this.target = null;

    // Nulling the fields drops the view references, which the clock's null checks depend on.
    target.recyclerView = null;
    target.textNotFound = null;
    target.progress = null;
    target.time = null;
    target.date = null;
  }
}
