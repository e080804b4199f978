/*
 * Binds each view field of the adapter's row holder to its view in the row layout, and clears
 * those fields again on unbind. The constructor looks up every field by id in the source view,
 * checks the view's type, and stores the result directly in the holder. The stored target is the
 * only state. The first call to unbind nulls it along with the holder's view fields, so a second
 * call throws instead of running twice.
 */
package com.ixrira.smarters.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class MultiPlayerChannelsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and reset to null by unbind, which is how a repeated unbind is
     * detected.
     */
    public MultiPlayerChannelsAdapter.MyViewHolder target;

    public MultiPlayerChannelsAdapter$MyViewHolder_ViewBinding(MultiPlayerChannelsAdapter.MyViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the id is absent from source or the
        // view has another type. The decoded string is only the description used in that
        // exception's message.
        target.tvMovieCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_movie_category_name, StringDecoder.StringDecryptor2("ScKit-07f22214c7543d104de971f6b34668de3f57599007b30057b58303908dd7817f", "ScKit-c1cb7e3e2aee057c"), TextView.class);
        target.pbPagingLoader = Utils.findRequiredViewAsType(source, R.id.pb_paging_loader, StringDecoder.StringDecryptor2("ScKit-849739fe73f0fd825efd047868d57669537cd9c25cb3757678ee24993336aebc", "ScKit-c1cb7e3e2aee057c"), ProgressBar.class);
        target.rlOuter = Utils.findRequiredViewAsType(source, R.id.rl_outer, StringDecoder.StringDecryptor2("ScKit-3164e81adffdf909ede3fa3fde657119", "ScKit-c1cb7e3e2aee057c"), RelativeLayout.class);
        target.rlListOfCategories = Utils.findRequiredViewAsType(source, R.id.rl_list_of_categories, StringDecoder.StringDecryptor2("ScKit-8016ae88bb05f8dd610126d0ee351559d2b319eb050c002044c3a93c9e6b8a19", "ScKit-c1cb7e3e2aee057c"), RelativeLayout.class);
        target.testing = Utils.findRequiredViewAsType(source, R.id.testing, StringDecoder.StringDecryptor2("ScKit-bd33dd50dd4276b725ee1a5e3a98288c", "ScKit-c1cb7e3e2aee057c"), RelativeLayout.class);
        target.tvChannelId = Utils.findRequiredViewAsType(source, R.id.tv_channel_id, StringDecoder.StringDecryptor2("ScKit-b7288ef62c9fcdcfa8d971e3a85f918692ca174873266c1099276f611fb014de", "ScKit-c1cb7e3e2aee057c"), TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, StringDecoder.StringDecryptor2("ScKit-7f6abb758110e3f9a33bd0ac1afcd10d", "ScKit-56446957282dc87a"), TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, StringDecoder.StringDecryptor2("ScKit-4d12dfb3a0596122aeeeb3d182fd9a95b9c1d418728dab268634e844ec207aca", "ScKit-56446957282dc87a"), ProgressBar.class);
        target.tvCurrentLive = Utils.findRequiredViewAsType(source, R.id.tv_current_live, StringDecoder.StringDecryptor2("ScKit-54cc7fed176f4180d5e82bf69f1cd3bd6b351ae22880787ad3948b1ee6999020", "ScKit-56446957282dc87a"), TextView.class);
        // The layout id here differs from the field name, so renaming either side must keep this
        // pairing in step.
        target.ivChannelLogo = Utils.findRequiredViewAsType(source, R.id.iv_tv_icon, StringDecoder.StringDecryptor2("ScKit-43ff6a250f3e0e9aa427a23c8f8e5ecd7f9e7ac088ced3e51914e846362df184", "ScKit-56446957282dc87a"), ImageView.class);
    }

    @Override
    public void unbind() {
        MultiPlayerChannelsAdapter.MyViewHolder target = this.target;
        // A null target means unbind already ran, so the holder is left as it is and the call
        // fails loudly.
        if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor2("ScKit-95aae83d042d68d9ba76b28b108259113d2834ee054de188977c1f91b1bf83b9", "ScKit-56446957282dc87a"));
        // The target is cleared before the fields, so even if later steps were interrupted, a
        // retry would hit the guard above.
        this.target = null;
        // Nulling every bound field drops the holder's references to the row views.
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
