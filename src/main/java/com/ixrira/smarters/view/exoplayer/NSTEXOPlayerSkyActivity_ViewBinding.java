/*
 * Fills the activity's toolbar layout and logo image fields from the source view, and clears them
 * again in unbind. A missing id or a view of the wrong type throws during construction.
 */
package com.ixrira.smarters.view.exoplayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class NSTEXOPlayerSkyActivity_ViewBinding implements Unbinder {
  public NSTEXOPlayerSkyActivity target;

  public NSTEXOPlayerSkyActivity_ViewBinding(NSTEXOPlayerSkyActivity target, View source) {
    this.target = target;

    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, StringDecoder.StringDecryptor("ScKit-23257077604ed9365dd1367979c04ee257c1ec13f408d748ff30d430e2bc294f", "ScKit-f7f1333584a22ffe"), RelativeLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-8aff77b1f5985dd781b538996e232d12", "ScKit-f7f1333584a22ffe"), ImageView.class);
  }

  @Override
  public void unbind() {
    NSTEXOPlayerSkyActivity target = this.target;
    // A second unbind finds target already null and throws here, so each binding can be unbound at
    // most once.
    if (target == null) {
      throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-e2bdc4cddd87a5848aaf702cd7e52b39afdcd4e5764c6cf494ce3b5ae552e2f5", "ScKit-f7f1333584a22ffe"));
    }
    this.target = null;

    target.rlToolbar = null;
    target.logo = null;
  }
}
