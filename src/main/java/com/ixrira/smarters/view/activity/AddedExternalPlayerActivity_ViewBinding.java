/*
 * Binds the views of the added external player screen into AddedExternalPlayerActivity and sends
 * clicks on four of them to the activity's single onclick method. Some views are both stored in
 * the activity and given a listener. iv_add_player and tv_add_player only get a listener and are
 * kept solely in this binding. Each view that gets a listener is remembered in a field here so
 * unbind can detach it; unbind throws if called twice.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class AddedExternalPlayerActivity_ViewBinding implements Unbinder {
  public AddedExternalPlayerActivity target;

  /**
   * Holds the no data view so unbind can remove its click listener; it is null after unbind, like
   * the other three view fields.
   */
  public View noDataView;

  public View addPlayerView;

  public View addPlayerIcon;

  public View addPlayerLabel;

  public AddedExternalPlayerActivity_ViewBinding(final AddedExternalPlayerActivity target,
      View source) {
    this.target = target;

    target.ll_progressbar = Utils.findRequiredViewAsType(source, R.id.ll_progressbar, StringDecoder.StringDecryptor("ScKit-257204a348b8b14d454bfa9dd6e4078df4d46f95970475bf55b9f3fe0fab55de", "ScKit-92feea393e9c8a87"), LinearLayout.class);
    // A scratch variable reused for every view that needs both a lookup and a listener.
    View view;
    // This is a two-step lookup: findRequiredView returns the plain View, and castView checks its
    // type. The same instance can then be stored typed in the activity and also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_no_data_found, StringDecoder.StringDecryptor("ScKit-97c22d43a4e834087a41425bfd385fc36b6ff82d3e5a1615a6e604db932003414ec77b8373f4fa35f6b727dec378d539", "ScKit-92feea393e9c8a87"));
    target.ll_no_data_found = Utils.castView(view, R.id.ll_no_data_found, StringDecoder.StringDecryptor("ScKit-97c22d43a4e834087a41425bfd385fc36eefed846a1090ffa489a7519f815599", "ScKit-92feea393e9c8a87"), LinearLayout.class);
    noDataView = view;
    // DebouncingOnClickListener is the Butter Knife listener that swallows a second click arriving
    // in quick succession, before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onclick, so the activity has to tell the views apart
        // from the View argument, for example by its id.
        target.onclick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, StringDecoder.StringDecryptor("ScKit-9b4f89f6b31d43bc88c572504a92845631519d63616b0db1d805a6aceea97f3a", "ScKit-92feea393e9c8a87"), RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_player, StringDecoder.StringDecryptor("ScKit-253080cad022712ba10bba431c2213e5c5875e5fabc241d46f5c3b114989477d0c0ab4b8dc6261fbeeafed053af94dfe", "ScKit-92feea393e9c8a87"));
    target.ll_add_player = Utils.castView(view, R.id.ll_add_player, StringDecoder.StringDecryptor("ScKit-253080cad022712ba10bba431c2213e5fc061434b7ea6c6c4beb2b3c97909c00", "ScKit-92feea393e9c8a87"), LinearLayout.class);
    addPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-35e22fee932cdf13a6c9d87c4528b6b1", "ScKit-92feea393e9c8a87"), ImageView.class);
    // The icon and, below, the label are never stored in the activity. Only addPlayerIcon and
    // addPlayerLabel keep them, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_add_player, StringDecoder.StringDecryptor("ScKit-4999a6471e9714a9c9f82e4a68632001192c82fb8bdaafe29f56d607383f7b0c", "ScKit-92feea393e9c8a87"));
    addPlayerIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_player, StringDecoder.StringDecryptor("ScKit-4999a6471e9714a9c9f82e4a68632001192c82fb8bdaafe29f56d607383f7b0c", "ScKit-92feea393e9c8a87"));
    addPlayerLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddedExternalPlayerActivity target = this.target;
    // Throws on a repeated unbind, since target was set to null by the first one.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-7643604f0856b89b45cf4b80ee6c431d8d2ee2bc319c609d17bf8f860e528c44", "ScKit-92feea393e9c8a87"));
    this.target = null;

    target.ll_progressbar = null;
    target.ll_no_data_found = null;
    target.recyclerView = null;
    target.ll_add_player = null;
    target.logo = null;

    // Listeners are detached before the fields are nulled, because once a field is null its view
    // can no longer be reached. The constructor either sets all four fields or throws, so they are
    // non-null on the first unbind.
    noDataView.setOnClickListener(null);
    noDataView = null;
    addPlayerView.setOnClickListener(null);
    addPlayerView = null;
    addPlayerIcon.setOnClickListener(null);
    addPlayerIcon = null;
    addPlayerLabel.setOnClickListener(null);
    addPlayerLabel = null;
  }
}
