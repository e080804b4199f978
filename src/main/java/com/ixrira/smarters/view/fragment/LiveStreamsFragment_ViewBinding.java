/*
 * Binds the fragment's loader, list and two empty-state text views from a layout root, and
 * releases them in unbind. The constructor assigns these fields before the fragment can use them.
 * After unbind the fragment no longer holds views, which matters once its layout is torn down.
 */
package com.ixrira.smarters.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class LiveStreamsFragment_ViewBinding implements Unbinder {
  public LiveStreamsFragment target;

  public LiveStreamsFragment_ViewBinding(LiveStreamsFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view is not the
    // requested class. The decoded string serves only as the description in that message.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.StringDecryptor("ScKit-4c6d5ff2b9cd1c1718dca2e550b0b64c3538826e43bda6e2b64a45f92a473306", "ScKit-67a7f932f302edd5"), ProgressBar.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.StringDecryptor("ScKit-efb90041edc19c2e2edbdd96f1fbb62adfcbc8c893dd8ea6707fc99227284639", "ScKit-67a7f932f302edd5"), RecyclerView.class);
    target.tvNoStream = Utils.findRequiredViewAsType(source, R.id.tv_noStream, StringDecoder.StringDecryptor("ScKit-f7a4c61b2804aea075dea6c673d4e8827af013123099e4084c7e5af410485bd5", "ScKit-67a7f932f302edd5"), TextView.class);
    target.tvNoRecordFound = Utils.findRequiredViewAsType(source, R.id.tv_no_record_found, StringDecoder.StringDecryptor("ScKit-8874b2f68e8e3c74e9a96a4283a56e4ef047b81131215f730b2484d0df855796", "ScKit-67a7f932f302edd5"), TextView.class);
  }

  @Override
  public void unbind() {
    LiveStreamsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-4b6b43db0dd85ad1d82dfecf8315ddf7a76039130348788424af891d40f18b85", "ScKit-660b2bfb56ec5f81"));
    }
    // Clearing the reference first makes any later unbind call fail the null check above.
    this.target = null;

    target.pbLoader = null;
    target.myRecyclerView = null;
    target.tvNoStream = null;
    target.tvNoRecordFound = null;
  }
}
