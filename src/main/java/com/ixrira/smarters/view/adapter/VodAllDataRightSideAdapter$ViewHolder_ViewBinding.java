/*
 * Binds the nine view fields of the standard VOD row holder to children of its item view by
 * resource id, and releases them in unbind(). Lookups go through ButterKnife's
 * findRequiredViewAsType, which fails as soon as an id is absent or of the wrong type. After
 * unbind() the target is null, so a second call throws instead of clearing again.
 */
package com.ixrira.smarters.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class VodAllDataRightSideAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder filled by the constructor. It becomes null after the first unbind(), and that null
     * value is what marks the binding as released.
     */
    public VodAllDataRightSideAdapter.ViewHolder target;

    /**
     * Compared with the continue-watching binding, this one adds tvStreamOptions and llMenu and
     * leaves out the season/episode text and the recent-watch progress views. Each id listed here
     * must therefore exist in the layout inflated for this holder.
     */
    public VodAllDataRightSideAdapter$ViewHolder_ViewBinding(VodAllDataRightSideAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.SeriesName = Utils.findRequiredViewAsType(view, R.id.tv_series_name, StringDecoder.StringDecryptor("ScKit-30a5c8732e411532886a29680255119c7f8d1a19d9159b8d13fcd2c32f8cdf60", "ScKit-796aebe73811b50f"), TextView.class);
        viewHolder.Movie = Utils.findRequiredViewAsType(view, R.id.rl_movie, StringDecoder.StringDecryptor("ScKit-4c56e11e0876ac81c7163c1117fb12ee", "ScKit-796aebe73811b50f"), RelativeLayout.class);
        viewHolder.MovieImage = Utils.findRequiredViewAsType(view, R.id.iv_movie_image, StringDecoder.StringDecryptor("ScKit-063d5c9a3f2c784219bde0c22de76b317f8d1a19d9159b8d13fcd2c32f8cdf60", "ScKit-796aebe73811b50f"), ImageView.class);
        viewHolder.cardView = Utils.findRequiredViewAsType(view, R.id.card_view, StringDecoder.StringDecryptor("ScKit-82236ce182ad96ecb39d8b6710bc03ba0b211fd7b1fa60c803948b56ce20cfe1", "ScKit-796aebe73811b50f"), CardView.class);
        viewHolder.tvStreamOptions = Utils.findRequiredViewAsType(view, R.id.tv_streamOptions, StringDecoder.StringDecryptor("ScKit-8ebec11aa6b1f4e1c40363eb0efd659f779cadd8c7112d4511fc2e74c50a1039", "ScKit-796aebe73811b50f"), TextView.class);
        viewHolder.ivFavourite = Utils.findRequiredViewAsType(view, R.id.iv_favourite, StringDecoder.StringDecryptor("ScKit-63e43d0b0bebe6516c9020b3678bb33b13e013ece223913af87ac0a0e3588d8c", "ScKit-796aebe73811b50f"), ImageView.class);
        viewHolder.cv_rating = Utils.findRequiredViewAsType(view, R.id.cv_rating, StringDecoder.StringDecryptor("ScKit-2748ef966006d220fee6ed534a68e199fa9adb1e6c0c9976cff696d383db8091", "ScKit-796aebe73811b50f"), CardView.class);
        viewHolder.tv_rating = Utils.findRequiredViewAsType(view, R.id.tv_rating, StringDecoder.StringDecryptor("ScKit-7504cf6ee2659322b9c1e5aeb5150569fa9adb1e6c0c9976cff696d383db8091", "ScKit-796aebe73811b50f"), TextView.class);
        // The description for llMenu is decoded with a different second argument from the lookups
        // above it, but it serves the same purpose: naming the field in a failure message.
        viewHolder.llMenu = Utils.findRequiredViewAsType(view, R.id.ll_menu, StringDecoder.StringDecryptor("ScKit-35b2fd0dca7cc3cb3af2e0e9b8d099aa", "ScKit-c889380a733016de"), LinearLayout.class);
    }

    @Override
    public void unbind() {
        VodAllDataRightSideAdapter.ViewHolder viewHolder = this.target;
        // First release: the target is detached before the fields are nulled, so a later unbind()
        // takes the throwing branch.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.SeriesName = null;
            viewHolder.Movie = null;
            viewHolder.MovieImage = null;
            viewHolder.cardView = null;
            viewHolder.tvStreamOptions = null;
            viewHolder.ivFavourite = null;
            viewHolder.cv_rating = null;
            viewHolder.tv_rating = null;
            viewHolder.llMenu = null;
            return;
        }
        // A repeated unbind() ends here without touching the holder.
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-5f06488a5b75e942db19281dd3c14bb0dc7ba5e42a57be639b166ff20459a0b8", "ScKit-c889380a733016de"));
    }
}
