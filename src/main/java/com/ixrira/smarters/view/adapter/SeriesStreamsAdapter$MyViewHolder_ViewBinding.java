/*
 * Binds twelve child views of a SeriesStreamsAdapter row into the fields of its holder, and
 * releases them on unbind, following the Butter Knife Unbinder contract. The constructor resolves
 * each view by id inside the source row and stores it typed as the requested widget class; a
 * missing or mistyped view stops binding with an exception. unbind clears the holder reference
 * first, then nulls the same twelve fields, so it must follow construction and may run only once.
 */
package com.ixrira.smarters.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class SeriesStreamsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the signal that the binding was already released.
   */
  public SeriesStreamsAdapter.MyViewHolder target;

  public SeriesStreamsAdapter$MyViewHolder_ViewBinding(SeriesStreamsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each call searches source for the id and throws if no view is found or its class differs;
    // the decoded string names the field in that error message.
    target.ivChannelLogo = Utils.findRequiredViewAsType(source, R.id.iv_channel_logo,
        StringDecoder.decode("ScKit-d419eed50211a8f7e4968759aa8445dbb3b2424db27feb0c5e714c766b2a5240", "ScKit-770c499a6f84e939"), ImageView.class);
    // The title view is taken from id tv_movie_name and stored as tvChannelName, so this holder
    // shares that id with the movie-style rows.
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name,
        StringDecoder.decode("ScKit-79986ac0227477544aadc44be955145dc94363534d43675b36d1bc38423f5f84", "ScKit-770c499a6f84e939"), TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view,
        StringDecoder.decode("ScKit-a792be3d4714b4a8e1a37b32aad9b6870b10af7041c1a7fcc13739d521667d16", "ScKit-770c499a6f84e939"), CardView.class);
    target.tvStreamOptions = Utils.findRequiredViewAsType(source, R.id.tv_streamOptions,
        StringDecoder.decode("ScKit-8e524a180ce9eb0ae3bd0c8a6899caf9a8758ebea45957d6a8a361d180ace46c", "ScKit-770c499a6f84e939"), TextView.class);
    target.ivFavourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite,
        StringDecoder.decode("ScKit-2440bd138be8fb5772691afc31cc3c18e21c955001cdf60d9b51f63ad833f38e", "ScKit-770c499a6f84e939"), ImageView.class);
    target.rlStreamsLayout = Utils.findRequiredViewAsType(source, R.id.rl_streams_layout,
        StringDecoder.decode("ScKit-d48f3a8eb7c97a6478d8c8fd658643161b5e2ac39bf7562c3d31cffc0ad581da", "ScKit-770c499a6f84e939"), RelativeLayout.class);
    target.rlChannelBottom = Utils.findRequiredViewAsType(source, R.id.rl_channel_bottom,
        StringDecoder.decode("ScKit-50e107e38a4f2b51a11f4662abb0b5d76e2719802e7b8734f4321f06f0008a6a", "ScKit-770c499a6f84e939"), RelativeLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu,
        StringDecoder.decode("ScKit-af2b1aa1337f3128be0d14afc4debc20", "ScKit-770c499a6f84e939"), LinearLayout.class);
    // progressBar, tvCurrentLive and tvTime must also exist in the row layout, because
    // findRequiredViewAsType allows no absent views.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar,
        StringDecoder.decode("ScKit-bd944fc9f0e3bd6b76ca58dca413fdfd987ee3eb406f25ea5edfea75c95a3dd5", "ScKit-770c499a6f84e939"), ProgressBar.class);
    target.tvCurrentLive = Utils.findRequiredViewAsType(source, R.id.tv_current_live,
        StringDecoder.decode("ScKit-7a604628ef0f784033acdb667f16e38159434590da78754250b484da42e5aaa0", "ScKit-770c499a6f84e939"), TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time,
        StringDecoder.decode("ScKit-a7de5f7ecdf5987395f6bcc2ce525a69", "ScKit-770c499a6f84e939"), TextView.class);
    // rl_movie_image is the last lookup; if it fails, fields assigned above stay set on the
    // holder.
    target.rlMovieImage = Utils.findRequiredViewAsType(source, R.id.rl_movie_image,
        StringDecoder.decode("ScKit-6262f15e07c4e29ceb8626264fd7b057ab74275e9788b33af65e21ef4f3275e1", "ScKit-504306b763fa4035"), RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SeriesStreamsAdapter.MyViewHolder target = this.target;
    // Guard against a second unbind: target is already null then, so the call throws.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-195f576531629f5b5e53b5a0e19cc037f08dd9cbf80a61d9a8af5973e113335c", "ScKit-504306b763fa4035"));
    this.target = null;

    // Nulling the twelve fields lets the row's views be released independently of the holder.
    target.ivChannelLogo = null;
    target.tvChannelName = null;
    target.cardView = null;
    target.tvStreamOptions = null;
    target.ivFavourite = null;
    target.rlStreamsLayout = null;
    target.rlChannelBottom = null;
    target.llMenu = null;
    target.progressBar = null;
    target.tvCurrentLive = null;
    target.tvTime = null;
    target.rlMovieImage = null;
  }
}
