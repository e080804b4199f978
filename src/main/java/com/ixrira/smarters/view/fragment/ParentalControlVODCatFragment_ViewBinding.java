/*
 * Fills a ParentalControlVODCatFragment's recycler view, empty-state text and progress bar from
 * the source view when the binding is constructed. unbind() later nulls those three fields and the
 * stored target.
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

/**
 * Binds the recycler view, empty view and loader of a ParentalControlVODCatFragment and clears
 * them in unbind().
 */
public class ParentalControlVODCatFragment_ViewBinding implements Unbinder {
  public ParentalControlVODCatFragment target;

  public ParentalControlVODCatFragment_ViewBinding(ParentalControlVODCatFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the fragment's
    // loadCategories reads these fields, so binding must happen first.
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.decode("ScKit-47a7c0b3c2ddb58dd25448785b0128da44e7bfdcd759bb1d49135624f3d39530",
        "ScKit-9315081a2d294446"), RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, StringDecoder.decode("ScKit-43d8f555a5f97af8194226788068f1db5e3b60e5b509a488e4d992ec548b2857",
        "ScKit-9315081a2d294446"), TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.decode("ScKit-b88045baf035d464e53b5b4042f473a316e352c211851609359230c23b82fb36",
        "ScKit-9315081a2d294446"), ProgressBar.class);
  }

  @Override
  public void unbind() {
    ParentalControlVODCatFragment target = this.target;
    // A second unbind() finds target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-a296ce30d5e2bef35d2edd9a8af5db99655f12b209fd6b33d11ac3ea76d1c7b9",
        "ScKit-9315081a2d294446"));
    this.target = null;

    target.myRecyclerView = null;
    target.emptyView = null;
    target.pbLoader = null;
  }
}
