/*
 * Binds the views of an ordinary series row to SeriesAllDataRightSideAdapter.ViewHolder and clears
 * them again under Butter Knife's Unbinder contract. The constructor looks up nine required views
 * by id and stores them in the holder. unbind nulls those nine fields and the target, and it may
 * run only once.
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

public class SeriesAllDataRightSideAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound; unbind clears it and relies on that null to reject a repeated call.
     */
    public SeriesAllDataRightSideAdapter.ViewHolder target;

    /**
     * Every id below must exist in the row view with the given class, or findRequiredViewAsType
     * throws IllegalStateException, using the decoded description in its message.
     */
    public SeriesAllDataRightSideAdapter$ViewHolder_ViewBinding(SeriesAllDataRightSideAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // The decoded strings only label fields in error messages; the R.id value does the lookup.
        viewHolder.SeriesName = Utils.findRequiredViewAsType(view, R.id.tv_series_name, StringDecoder.StringDecryptor("ScKit-ef6eb524503ac850958d8bac1226f83a3956fc141d254df4270287f57fa7830e", "ScKit-3073b12da47e0de7"), TextView.class);
        viewHolder.Movie = Utils.findRequiredViewAsType(view, R.id.rl_movie, StringDecoder.StringDecryptor("ScKit-93b8eeca6443524bbda9a3472f2dddab", "ScKit-3073b12da47e0de7"), RelativeLayout.class);
        viewHolder.MovieImage = Utils.findRequiredViewAsType(view, R.id.iv_movie_image, StringDecoder.StringDecryptor("ScKit-a8a30b6f6901ff8c801c0fef778e363c3956fc141d254df4270287f57fa7830e", "ScKit-3073b12da47e0de7"), ImageView.class);
        viewHolder.cardView = Utils.findRequiredViewAsType(view, R.id.card_view, StringDecoder.StringDecryptor("ScKit-9147536c0da23f61949329a30914cecd5c1bd1ea6365d6ee48840213df21be37", "ScKit-3073b12da47e0de7"), CardView.class);
        // Unlike the continue-watching binding, this holder gets the stream options text and the
        // llMenu layout, but no season-and-episode text or recent-watch progress views.
        viewHolder.tvStreamOptions = Utils.findRequiredViewAsType(view, R.id.tv_streamOptions, StringDecoder.StringDecryptor("ScKit-b725d5237438007c935ae441324d48c7bd420ab31d923f2cfa0ac217e1b71679", "ScKit-3073b12da47e0de7"), TextView.class);
        viewHolder.ivFavourite = Utils.findRequiredViewAsType(view, R.id.iv_favourite, StringDecoder.StringDecryptor("ScKit-c9ed955c23ac315ffee4b7af14ffe3714318ae2f83881b7cf806f2c565df623d", "ScKit-3073b12da47e0de7"), ImageView.class);
        viewHolder.llMenu = Utils.findRequiredViewAsType(view, R.id.ll_menu, StringDecoder.StringDecryptor("ScKit-af9d579c31bac312add69ee70f865900", "ScKit-3073b12da47e0de7"), LinearLayout.class);
        viewHolder.cv_rating = Utils.findRequiredViewAsType(view, R.id.cv_rating, StringDecoder.StringDecryptor("ScKit-22d452bd4aa23721fbd3d7997cd3448fff91321a559dd97fc10e1a7d8a452575", "ScKit-3073b12da47e0de7"), CardView.class);
        viewHolder.tv_rating = Utils.findRequiredViewAsType(view, R.id.tv_rating, StringDecoder.StringDecryptor("ScKit-f9d11e92595b82b22ce2d2e08731cc7335214fa14543f5584f6751dab219e7ab", "ScKit-97a83dfa8fafc3e5"), TextView.class);
    }

    @Override
    public void unbind() {
        // Reads target before clearing it, so the holder's fields can still be reset after the
        // binding lets go of it.
        SeriesAllDataRightSideAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            // A second unbind sees target as null and throws IllegalStateException with a decoded
            // message.
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-057994dc21e5d07b1ee55027a005966af9fece51eac0adbd1a77211523079a3e", "ScKit-97a83dfa8fafc3e5"));
        }
        this.target = null;
        // After these assignments all nine view fields are null, so any later use of the holder
        // must cope with missing views.
        viewHolder.SeriesName = null;
        viewHolder.Movie = null;
        viewHolder.MovieImage = null;
        viewHolder.cardView = null;
        viewHolder.tvStreamOptions = null;
        viewHolder.ivFavourite = null;
        viewHolder.llMenu = null;
        viewHolder.cv_rating = null;
        viewHolder.tv_rating = null;
    }
}
