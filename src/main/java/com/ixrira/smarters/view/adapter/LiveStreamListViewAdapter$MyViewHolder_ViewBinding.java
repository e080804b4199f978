/*
 * Binds the seven view fields of a list-row holder to views found by id inside the row's root
 * view, and clears them again on unbind. The constructor fills every field at once. unbind drops
 * the references so the holder no longer keeps those views reachable. A binding can be unbound
 * only once.
 */
package com.ixrira.smarters.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class LiveStreamListViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which holder to clear. It is null after unbind, which marks the binding
   * as spent.
   */
  public LiveStreamListViewAdapter.MyViewHolder target;

  public LiveStreamListViewAdapter$MyViewHolder_ViewBinding(LiveStreamListViewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's Utils throws an IllegalStateException if the id is
    // absent under source or the view is not of the given class. The decoded string is the field
    // description used in that error message.
    target.ivChannelLogo = Utils.findRequiredViewAsType(source, R.id.iv_channel_logo, StringDecoder.decode("ScKit-0ebe6243f3ac784ce14409067360a4d4f9dba77c926979a91371db52c15b44f5", "ScKit-75e7e5b5f23065c4"), ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, StringDecoder.decode("ScKit-96081804ff5c49945a4e0d0e02d752cde531f661ab4c5c83a8c7d51980c5e27d", "ScKit-75e7e5b5f23065c4"), TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, StringDecoder.decode("ScKit-12db46877eadec84bf23f75427874163a0581fac3b074088a30d21f2cdfedc02", "ScKit-75e7e5b5f23065c4"), CardView.class);
    target.tvStreamOptions = Utils.findRequiredViewAsType(source, R.id.tv_streamOptions, StringDecoder.decode("ScKit-77780f292a56772db438e6556f58ee0164453e0f480be8125719f95c01d6a001", "ScKit-75e7e5b5f23065c4"), TextView.class);
    target.ivFavourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, StringDecoder.decode("ScKit-741b2083ba54e0ed5ec51aed5821fa096056c59421f0fb63ed87c379c962aec7", "ScKit-75e7e5b5f23065c4"), ImageView.class);
    target.rlStreamsLayout = Utils.findRequiredViewAsType(source, R.id.rl_streams_layout, StringDecoder.decode("ScKit-c5b01d159f93fb2cbe7900e72191aa8c22c64ab1ed66a688f57907703c526018", "ScKit-75e7e5b5f23065c4"), RelativeLayout.class);
    target.rlChannelBottom = Utils.findRequiredViewAsType(source, R.id.rl_channel_bottom, StringDecoder.decode("ScKit-ddd3b5c10c19ffa843e6216d1d46b039a25d19f1695a8e526b92f1ded4b60db3", "ScKit-75e7e5b5f23065c4"), RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LiveStreamListViewAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind. The check runs before anything is cleared.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-e6ab5fd467d0b2f6e59146d9067f59b07991b2e8e27b8582f1cd239c0b690222", "ScKit-75e7e5b5f23065c4"));
    // Cleared before the fields so a repeated call stops at the guard above.
    this.target = null;

    // Nulling each field lets the row views be garbage-collected even while the holder object
    // itself survives.
    target.ivChannelLogo = null;
    target.tvChannelName = null;
    target.cardView = null;
    target.tvStreamOptions = null;
    target.ivFavourite = null;
    target.rlStreamsLayout = null;
    target.rlChannelBottom = null;
  }
}
