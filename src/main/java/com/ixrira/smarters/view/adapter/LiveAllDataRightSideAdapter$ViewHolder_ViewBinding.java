/*
 * Binds a standard row's child views into a LiveAllDataRightSideAdapter.ViewHolder, and later
 * releases them through ButterKnife's Unbinder contract. The constructor looks up seven views by
 * resource id and casts each one, and unbind nulls those same seven fields. The holder is kept in
 * target between the two calls, so the fields are filled only from construction until unbind, and
 * unbind works once.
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

public class LiveAllDataRightSideAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It stays non-null from the constructor until unbind.
     */
    public LiveAllDataRightSideAdapter.ViewHolder target;

    public LiveAllDataRightSideAdapter$ViewHolder_ViewBinding(LiveAllDataRightSideAdapter.ViewHolder target, View source) {
        this.target = target;

        // If the id is not under source, or the view is not a TextView, findRequiredViewAsType
        // throws IllegalStateException. Its third argument is only the description used in that
        // message.
        target.SeriesName = Utils.findRequiredViewAsType(source, R.id.tv_series_name, StringDecoder.StringDecryptor("ScKit-bf176c7518a5e83655ca09300c82a430fa308528a2e3b63a3c61fd6f7be10ce6", "ScKit-b99be9395099415c"), TextView.class);

        target.Movie = Utils.findRequiredViewAsType(source, R.id.rl_movie, StringDecoder.StringDecryptor("ScKit-a225d458661468b17a0499adf2f8e21d", "ScKit-b99be9395099415c"), RelativeLayout.class);

        target.MovieImage = Utils.findRequiredViewAsType(source, R.id.iv_movie_image, StringDecoder.StringDecryptor("ScKit-0ac54b1e6aacef6c609e1544676d1c54fa308528a2e3b63a3c61fd6f7be10ce6", "ScKit-b99be9395099415c"), ImageView.class);

        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, StringDecoder.StringDecryptor("ScKit-bff01c231fb3aa0a676e5e5d5b5a5587f47dda3a47d047b57bcaaa8ef57ad483", "ScKit-b99be9395099415c"), CardView.class);

        target.tvStreamOptions = Utils.findRequiredViewAsType(source, R.id.tv_streamOptions, StringDecoder.StringDecryptor("ScKit-efc84bd2d1f306cd1298302131ce09c01b69b9ee5bfd66b657a91c1368dd0a35", "ScKit-b99be9395099415c"), TextView.class);

        target.ivFavourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, StringDecoder.StringDecryptor("ScKit-be24a0b64fc5cc91bedbd3f0ea6e28adbc559c28f7807af4fd6e7bb63e644e47", "ScKit-b99be9395099415c"), ImageView.class);

        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, StringDecoder.StringDecryptor("ScKit-24833fce49283b354b2322ad52df7eeb", "ScKit-b99be9395099415c"), LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Keeps a local copy so the holder's fields can be cleared after target is nulled.
        LiveAllDataRightSideAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            // Thrown when unbind is called again on an already released binding.
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-b189873861fb0f311f929bb8dcff64595198bf4c09f0ab7acafcd7559dcffb9c", "ScKit-b99be9395099415c"));
        }
        // Clearing target first is what makes any repeat call fail. The lines after it drop every
        // view reference the constructor set.
        this.target = null;
        viewHolder.SeriesName = null;
        viewHolder.Movie = null;
        viewHolder.MovieImage = null;
        viewHolder.cardView = null;
        viewHolder.tvStreamOptions = null;
        viewHolder.ivFavourite = null;
        viewHolder.llMenu = null;
    }
}
