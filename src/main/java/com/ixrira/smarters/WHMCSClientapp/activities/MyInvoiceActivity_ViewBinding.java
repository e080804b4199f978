/*
 * Binds MyInvoiceActivity to its layout: the constructor finds each required view under the given
 * root, casts it and stores it in the activity's fields. Four LinearLayout boxes also get
 * debounced click listeners that all forward to target.click. The binding keeps its own references
 * to those four boxes so that unbind can detach their listeners after the activity's fields are
 * cleared. Calls must run constructor first, then unbind at most once; a second unbind throws.
 */
package com.ixrira.smarters.WHMCSClientapp.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class MyInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks this binding as already
   * unbound.
   */
  public MyInvoiceActivity target;

  /**
   * These four box references are kept apart from the target's fields because unbind nulls those
   * fields before it removes the listeners.
   */
  public View unpaidView;

  public View paidView;

  public View refoundView;

  public View cancelView;

  /**
   * The source is the root view searched for every id; any lookup that finds no view throws, and
   * the description string becomes part of that exception's message.
   */
  public MyInvoiceActivity_ViewBinding(final MyInvoiceActivity target, View source) {
    this.target = target;

    // Reused for each clickable box, so each box's View must be stored in its own field before the
    // next lookup replaces it.
    View view;
    target.time = Utils.findRequiredViewAsType(source, R.id.time, StringDecoder.StringDecryptor("ScKit-d1b500b79c9061aa9d30176714786ea5", "ScKit-a931605a9ae0cecf"), TextView.class);
    target.date = Utils.findRequiredViewAsType(source, com.rvsmarters.com.R.id.date, StringDecoder.StringDecryptor("ScKit-fc8295cc448bf8e52b379b5695ea5178", "ScKit-a931605a9ae0cecf"), TextView.class);
    target.sow_no = Utils.findRequiredViewAsType(source, com.rvsmarters.com.R.id.sow_no, StringDecoder.StringDecryptor("ScKit-e258199e4aea0e55b4aacc2bcae13bf5", "ScKit-206ee51150cc1038"), TextView.class);
    target.sow_up = Utils.findRequiredViewAsType(source, com.rvsmarters.com.R.id.sow_up, StringDecoder.StringDecryptor("ScKit-b402e62dc070f221d7105f07fdbcbc17", "ScKit-206ee51150cc1038"), TextView.class);
    target.sow_rf = Utils.findRequiredViewAsType(source, com.rvsmarters.com.R.id.sow_rf, StringDecoder.StringDecryptor("ScKit-3420817e29c67f1709f86b99a40edf8b", "ScKit-206ee51150cc1038"), TextView.class);
    target.sow_cnl = Utils.findRequiredViewAsType(source, com.rvsmarters.com.R.id.sow_cnl, StringDecoder.StringDecryptor("ScKit-c74dcb83504514713f8c15d24a01fb46", "ScKit-206ee51150cc1038"), TextView.class);
    target.loader_show = Utils.findRequiredViewAsType(source, com.rvsmarters.com.R.id.loader_show, StringDecoder.StringDecryptor("ScKit-ef84c5f89e6aa223f52e41aae36077a9d24f9beb0ca22894088294be3bd5e008", "ScKit-206ee51150cc1038"), AVLoadingIndicatorView.class);
    target.loader_showup = Utils.findRequiredViewAsType(source, com.rvsmarters.com.R.id.loader_showup, StringDecoder.StringDecryptor("ScKit-ef84c5f89e6aa223f52e41aae36077a90221ef322498fe35193cd84fb80f5efc", "ScKit-206ee51150cc1038"), AVLoadingIndicatorView.class);
    target.loader_showrf = Utils.findRequiredViewAsType(source, com.rvsmarters.com.R.id.loader_showrf, StringDecoder.StringDecryptor("ScKit-ef84c5f89e6aa223f52e41aae36077a93a3066e65bcee83bcead31cd27bef501", "ScKit-206ee51150cc1038"), AVLoadingIndicatorView.class);
    target.loader_showcnl = Utils.findRequiredViewAsType(source, com.rvsmarters.com.R.id.loader_showcnl, StringDecoder.StringDecryptor("ScKit-ef84c5f89e6aa223f52e41aae36077a901f14c3a0f6723fd7d6694c3df1394f0", "ScKit-206ee51150cc1038"), AVLoadingIndicatorView.class);
    // The lookup and the cast are split so the untyped View can be kept in unpaidView for listener
    // removal, while the typed LinearLayout goes to the activity.
    view = Utils.findRequiredView(source, com.rvsmarters.com.R.id.unpaid, StringDecoder.StringDecryptor("ScKit-9d7ec9e5a023386639c4f5b3e5ba4c62336a882a9dca4401c7cf74a84a05133992fc3a3b7bcaad6c7bc9bd3172246060", "ScKit-206ee51150cc1038"));
    target.unpaid_box = Utils.castView(view, com.rvsmarters.com.R.id.unpaid, StringDecoder.StringDecryptor("ScKit-9d7ec9e5a023386639c4f5b3e5ba4c62a053e510596ce1abbd88b927236707f9", "ScKit-206ee51150cc1038"), LinearLayout.class);
    unpaidView = view;
    // The debouncing listener suppresses rapid repeated clicks; it passes the clicked view on, so
    // one click handler on the activity serves all four boxes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, com.rvsmarters.com.R.id.paid, StringDecoder.StringDecryptor("ScKit-0d7cf16845e237be9963e6418305ba46a2b187b48266b4ae04b1b2c7e18e4b31e49a3c8def9888622e30f0bd09bc6912", "ScKit-206ee51150cc1038"));
    target.paid_box = Utils.castView(view, com.rvsmarters.com.R.id.paid, StringDecoder.StringDecryptor("ScKit-0d7cf16845e237be9963e6418305ba4646332f4e9e6364cd1caaec2a433c338e", "ScKit-206ee51150cc1038"), LinearLayout.class);
    paidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // Same pattern as the unpaid box: look up, cast into refound_box, keep the raw view, attach
    // the shared handler.
    view = Utils.findRequiredView(source, com.rvsmarters.com.R.id.refound, StringDecoder.StringDecryptor("ScKit-7f8427bed79bb97159d8ee17554563d3a7f190add7cdd034c5eb3673469fdfbf7b63b09409ecece0dac3f05407270709", "ScKit-206ee51150cc1038"));
    target.refound_box = Utils.castView(view, com.rvsmarters.com.R.id.refound, StringDecoder.StringDecryptor("ScKit-f499e55ab6903f77c209d6dbba5ec918d8a6213b623b9fd612d6b4cb811ac012", "ScKit-29b84074a57285c3"), LinearLayout.class);
    refoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // Last box bound; after this every field that unbind clears has been set.
    view = Utils.findRequiredView(source, com.rvsmarters.com.R.id.cancel, StringDecoder.StringDecryptor("ScKit-476082f67a02a560702e94078dd095461364defa24de66ed47d52d385b967957c75968062dc5d344ee1cdaa19785eefb", "ScKit-29b84074a57285c3"));
    target.cancel_box = Utils.castView(view, com.rvsmarters.com.R.id.cancel, StringDecoder.StringDecryptor("ScKit-476082f67a02a560702e94078dd09546d9b950190101647cabe58a14ac39dbb5", "ScKit-29b84074a57285c3"), LinearLayout.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first while the remaining lines still reach the
    // activity.
    MyInvoiceActivity target = this.target;
    // Guards against a second unbind, when target is already null and the box fields would already
    // be cleared.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-d88334070a8824549de3b58dcf7ec482562a779c7fe17bc10bcfc0ea450fe901", "ScKit-29b84074a57285c3"));
    this.target = null;

    // Clearing the activity's fields drops its references to views of a layout that is being torn
    // down.
    target.time = null;
    target.date = null;
    target.sow_no = null;
    target.sow_up = null;
    target.sow_rf = null;
    target.sow_cnl = null;
    target.loader_show = null;
    target.loader_showup = null;
    target.loader_showrf = null;
    target.loader_showcnl = null;
    target.unpaid_box = null;
    target.paid_box = null;
    target.refound_box = null;
    target.cancel_box = null;

    // Each listener's inner class holds the target, so it is removed before the reference is
    // dropped; otherwise the view would keep the activity reachable.
    unpaidView.setOnClickListener(null);
    unpaidView = null;
    paidView.setOnClickListener(null);
    paidView = null;
    refoundView.setOnClickListener(null);
    refoundView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
