/*
 * Binds the fragment's three views from the inflated layout and later releases them. The
 * constructor looks up each view by id and assigns it to a field of the target.
 * findRequiredViewAsType throws if a view is missing or has another type. unbind nulls those
 * fields and the target, and a second unbind throws IllegalStateException.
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

public class ParentalControlSeriesCatFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; null means unbind has already run.
   */
  public ParentalControlSeriesCatFragment target;

  public ParentalControlSeriesCatFragment_ViewBinding(ParentalControlSeriesCatFragment target, View source) {
    this.target = target;

    // ButterKnife uses the string argument in the exception it throws when this id is missing or
    // not a RecyclerView.
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.decode("ScKit-51851bdfe4c70b4e95543dd7ab8f80e047d84c0a99d558c6e394cbfe5b8760ae", "ScKit-b1aea8cdf5bae6ac"), RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, StringDecoder.decode("ScKit-ef7fb146cf6229840f7a0093530d97668fed84852fdc5727faacdb92b29e8c3d", "ScKit-b1aea8cdf5bae6ac"), TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.decode("ScKit-348eaa5902681db68fb09f539074e7cb2b43dbad4b32e08c7690dc377d18dab3", "ScKit-b1aea8cdf5bae6ac"), ProgressBar.class);
  }

  @Override
  public void unbind() {
    ParentalControlSeriesCatFragment target = this.target;
    // Prevents a double unbind, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-487c7a2838274abcfe525123774fc8e4d3e92e0510759a39fbd6492327df02ff", "ScKit-b1aea8cdf5bae6ac"));
    this.target = null;

    // Clearing the view fields lets the fragment drop its views after unbinding.
    target.myRecyclerView = null;
    target.emptyView = null;
    target.pbLoader = null;
  }
}
