/*
 * Binds the child views of one ChannelsOnVideoAdapter row holder and later releases them,
 * following the Butter Knife Unbinder contract. The constructor finds each required view by id
 * inside the row's root view and stores it, typed as the declared widget class, into a field of
 * the holder. unbind then drops the holder reference and nulls each field the constructor filled.
 * The constructor must run first, and unbind succeeds only once per instance.
 */
package com.ixrira.smarters.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class ChannelsOnVideoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose view fields are filled here; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  public ChannelsOnVideoAdapter.MyViewHolder target;

  public ChannelsOnVideoAdapter$MyViewHolder_ViewBinding(ChannelsOnVideoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from source or the view is not the
    // requested class, so the row layout must hold all ten ids; the decoded string is the field
    // description Butter Knife places in that error message.
    target.tvMovieCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_movie_category_name,
        StringDecoder.decode("ScKit-a522bed0fcd5916fa9c6fcf028b04b23a61a1512887c0f151f70241d1cfd67f4", "ScKit-e1ddb4ab170de773"), TextView.class);
    target.pbPagingLoader = Utils.findRequiredViewAsType(source, R.id.pb_paging_loader,
        StringDecoder.decode("ScKit-4ade19e8b0614ab5ce7afc926a658269c5c8f0cfbf05ed701a0804b5cbea3afd", "ScKit-e1ddb4ab170de773"), ProgressBar.class);
    target.rlOuter = Utils.findRequiredViewAsType(source, R.id.rl_outer,
        StringDecoder.decode("ScKit-7205764201d3832cec3587483b183ce8", "ScKit-e1ddb4ab170de773"), RelativeLayout.class);
    target.rlListOfCategories = Utils.findRequiredViewAsType(source, R.id.rl_list_of_categories,
        StringDecoder.decode("ScKit-bc62f921a5b965b7649dbd0cfde3f1a79b3d0f7693a573a30a697c87809f06bd", "ScKit-e1ddb4ab170de773"), RelativeLayout.class);
    target.testing = Utils.findRequiredViewAsType(source, R.id.testing,
        StringDecoder.decode("ScKit-0c921815c969bb4653a7053a9be61bcd", "ScKit-e1ddb4ab170de773"), RelativeLayout.class);
    target.tvChannelId = Utils.findRequiredViewAsType(source, R.id.tv_channel_id,
        StringDecoder.decode("ScKit-b9807d978ec0fc32ce5793099d22dc16cf00328dbe45f1c66f213f6d81c47c44", "ScKit-e1ddb4ab170de773"), TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time,
        StringDecoder.decode("ScKit-3dd4e463130ed4168d3bd118fcb51858", "ScKit-e1ddb4ab170de773"), TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar,
        StringDecoder.decode("ScKit-61d97375c7869041323e884232e8c25e43ef9f5ddafd5ebe6b86c66bcdb7622b", "ScKit-e1ddb4ab170de773"), ProgressBar.class);
    target.tvCurrentLive = Utils.findRequiredViewAsType(source, R.id.tv_current_live,
        StringDecoder.decode("ScKit-ec9f747c6c7e1ea778e2a78355ecf3b095db973f25d548a8fa0449ec2e078238", "ScKit-9915ccb67d22720d"), TextView.class);
    // The view with id iv_tv_icon is stored in ivChannelLogo, so a layout change to that icon must
    // keep this id.
    target.ivChannelLogo = Utils.findRequiredViewAsType(source, R.id.iv_tv_icon,
        StringDecoder.decode("ScKit-4b6046d64e5c786a5c97cb8935d4c58b9a7b0ef2af2fdb1def2adafd78e276cf", "ScKit-9915ccb67d22720d"), ImageView.class);
  }

  @Override
  public void unbind() {
    ChannelsOnVideoAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-1a32e9c03e59e1a390a3fc7fc786d764264cdb576977ba92103b93516508347a", "ScKit-9915ccb67d22720d"));
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views so they are not kept
    // alive through the holder.
    target.tvMovieCategoryName = null;
    target.pbPagingLoader = null;
    target.rlOuter = null;
    target.rlListOfCategories = null;
    target.testing = null;
    target.tvChannelId = null;
    target.tvTime = null;
    target.progressBar = null;
    target.tvCurrentLive = null;
    target.ivChannelLogo = null;
  }
}
