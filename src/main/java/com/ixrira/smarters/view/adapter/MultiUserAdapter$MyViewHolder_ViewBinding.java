/*
 * Binds the views of one MultiUserAdapter row holder by id and releases them again. The
 * constructor looks up each required view in the row view, casts it to the given class and stores
 * it on the holder. Utils.findRequiredViewAsType throws if a view is missing or of another type,
 * and each decoded string serves as that field's description. unbind nulls every bound field and
 * the target, so it works once and a second call throws.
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

/**
 * target is the only state: it is set in the constructor and nulled by unbind.
 */
public class MultiUserAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public MultiUserAdapter.MyViewHolder target;

    public MultiUserAdapter$MyViewHolder_ViewBinding(MultiUserAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // Field names do not always follow the ids: rlDelete is bound to R.id.delete and
        // tvXubCount to R.id.tv_sub_cat_count. Check the layout ids, not the names, when changing
        // the row layout.
        myViewHolder.tvMovieCategoryName = Utils.findRequiredViewAsType(view, R.id.tv_movie_category_name, StringDecoder.decode("ScKit-71c946060823bee9da3976439c0165d35f925213a8bfe4199f3908551915f74e", "ScKit-84edb59277934147"), TextView.class);
        myViewHolder.tvServerName = Utils.findRequiredViewAsType(view, R.id.tv_servername, StringDecoder.decode("ScKit-409c61a3193b00bab6f1f46ea394d94d2ef6af48843063a3d4f0f0dffc775df6", "ScKit-84edb59277934147"), TextView.class);
        myViewHolder.ivUserimg = Utils.findRequiredViewAsType(view, R.id.iv_user_img, StringDecoder.decode("ScKit-05af31f88c8fdabf9ad2aeb78f5b026bcd782b1ecf7ed9f4967002b94ba04ae8", "ScKit-70f7d0a8bc0b5ccd"), ImageView.class);
        myViewHolder.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_username, StringDecoder.decode("ScKit-aa0045099f51a20773c575616c2c02ed4deaeeb7f2275d56260dcf9d6f10fa92", "ScKit-70f7d0a8bc0b5ccd"), TextView.class);
        myViewHolder.pbPagingLoader = Utils.findRequiredViewAsType(view, R.id.pb_paging_loader, StringDecoder.decode("ScKit-cbed653c9e88cb138e3eda20436741163a168e3c8852a199f457b4986e289f52", "ScKit-70f7d0a8bc0b5ccd"), ProgressBar.class);
        myViewHolder.rlOuter = Utils.findRequiredViewAsType(view, R.id.rl_outer, StringDecoder.decode("ScKit-aa38efcda7a4dee92cf9d94b44c7244c", "ScKit-70f7d0a8bc0b5ccd"), RelativeLayout.class);
        myViewHolder.rlListOfCategories = Utils.findRequiredViewAsType(view, R.id.rl_list_of_categories, StringDecoder.decode("ScKit-cdd9f2408f48862802fc344430c4d328b64cc80b50b4ba85511802360436f0ce", "ScKit-70f7d0a8bc0b5ccd"), RelativeLayout.class);
        myViewHolder.testing = Utils.findRequiredViewAsType(view, R.id.testing, StringDecoder.decode("ScKit-eb3fce5834ab85236835fe158fdb2ac9", "ScKit-70f7d0a8bc0b5ccd"), RelativeLayout.class);
        myViewHolder.rlDelete = Utils.findRequiredViewAsType(view, R.id.delete, StringDecoder.decode("ScKit-33a0a4da9829dfa1f936219e8cbdbc663c8a013af232e078de9c5229d5d85d9e", "ScKit-70f7d0a8bc0b5ccd"), RelativeLayout.class);
        myViewHolder.tvXubCount = Utils.findRequiredViewAsType(view, R.id.tv_sub_cat_count, StringDecoder.decode("ScKit-6b4de2bd1417d7bfc367f3216a65da94d8fd3d90e41b6db3acca79c68c1047b4", "ScKit-70f7d0a8bc0b5ccd"), TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Reading target into a local lets the fields be cleared after this.target is set to null.
        MultiUserAdapter.MyViewHolder myViewHolder = this.target;
        if (myViewHolder == null) {
            throw new IllegalStateException(StringDecoder.decode("ScKit-76136550287d034d990edd973b7a9f6f0abb009b98dca5748ea467692ab42a1c", "ScKit-70f7d0a8bc0b5ccd"));
        }
        // Clearing target first makes any later unbind hit the exception above.
        this.target = null;
        // Every field set in the constructor is nulled here. A field added there must be added
        // here too, or the holder keeps the view after unbinding.
        myViewHolder.tvMovieCategoryName = null;
        myViewHolder.tvServerName = null;
        myViewHolder.ivUserimg = null;
        myViewHolder.tvUserName = null;
        myViewHolder.pbPagingLoader = null;
        myViewHolder.rlOuter = null;
        myViewHolder.rlListOfCategories = null;
        myViewHolder.testing = null;
        myViewHolder.rlDelete = null;
        myViewHolder.tvXubCount = null;
    }
}
