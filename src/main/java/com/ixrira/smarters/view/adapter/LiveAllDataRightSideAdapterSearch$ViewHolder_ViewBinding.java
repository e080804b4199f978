/*
 * Connects the seven view fields of a LiveAllDataRightSideAdapterSearch.ViewHolder to views inside
 * a source view, and releases them on unbind. The constructor looks up each view by resource id
 * and expected class. unbind clears the target and those fields, and may run once per instance.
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

public class LiveAllDataRightSideAdapterSearch$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null afterwards, which unbind treats as already
     * released.
     */
    public LiveAllDataRightSideAdapterSearch.ViewHolder target;

    public LiveAllDataRightSideAdapterSearch$ViewHolder_ViewBinding(LiveAllDataRightSideAdapterSearch.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing under source or the view has
        // another class, with the StringDecoder result in its message. ButterKnife.bind in
        // ViewHolder's constructor reaches this for both adapter layouts, so each layout needs all
        // seven ids.
        target.SeriesName = Utils.findRequiredViewAsType(source, R.id.tv_series_name, StringDecoder.StringDecryptor("ScKit-e96478e31718c4bda72da4cc0edc560a2753be4f1a283f69d94991fa668a683f", "ScKit-6ade33f256efa0a0"), TextView.class);
        target.Movie = Utils.findRequiredViewAsType(source, R.id.rl_movie, StringDecoder.StringDecryptor("ScKit-24543fdd66a0203cf060f5226665e323", "ScKit-6ade33f256efa0a0"), RelativeLayout.class);
        target.MovieImage = Utils.findRequiredViewAsType(source, R.id.iv_movie_image, StringDecoder.StringDecryptor("ScKit-cb312accafc65985f5f67dba3c7e2a262753be4f1a283f69d94991fa668a683f", "ScKit-6ade33f256efa0a0"), ImageView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, StringDecoder.StringDecryptor("ScKit-a3b27ffbabca26d46a3b5f170981eba86a066b2f395a839886a7f4edd31c00e3", "ScKit-6ade33f256efa0a0"), CardView.class);
        target.tvStreamOptions = Utils.findRequiredViewAsType(source, R.id.tv_streamOptions, StringDecoder.StringDecryptor("ScKit-b9d70f9a87dd0c6132049e13700b4c04a8381b081a66fbcc5d22646d8facecee", "ScKit-6ade33f256efa0a0"), TextView.class);
        target.ivFavourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, StringDecoder.StringDecryptor("ScKit-be4ee3b800dc9c9fc9537e6c4b1875fd22b5d59c955d6c17561338eae3bdc3a7", "ScKit-6ade33f256efa0a0"), ImageView.class);
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, StringDecoder.StringDecryptor("ScKit-c79f327d393dc1172aa6d7c98f76cb7b", "ScKit-6ade33f256efa0a0"), LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local before the field is cleared, so the view fields can still be nulled
        // through it.
        LiveAllDataRightSideAdapterSearch.ViewHolder target = this.target;
        // A repeated unbind stops here with IllegalStateException.
        if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-1d63f9c8225ab018540034ecca8e9dfd48e55fca46f8b86177a9ce37869c0ec3", "ScKit-6ade33f256efa0a0"));
        this.target = null;

        // Nulling each view lets the holder outlive its views without keeping them referenced.
        target.SeriesName = null;
        target.Movie = null;
        target.MovieImage = null;
        target.cardView = null;
        target.tvStreamOptions = null;
        target.ivFavourite = null;
        target.llMenu = null;
    }
}
