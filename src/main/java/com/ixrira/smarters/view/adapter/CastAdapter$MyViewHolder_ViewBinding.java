/*
 * Binds the three views of a CastAdapter.MyViewHolder from an inflated item view and later clears
 * them. The constructor looks up each view by resource id through ButterKnife's Utils, which
 * throws when a view is missing or has the wrong type. unbind() nulls its target, so a second call
 * throws IllegalStateException.
 */
package com.ixrira.smarters.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class CastAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public CastAdapter.MyViewHolder target;

    public CastAdapter$MyViewHolder_ViewBinding(CastAdapter.MyViewHolder target, View source) {
        this.target = target;

        // The third argument is the field description Utils puts in its error message, so the
        // layout must contain all three ids.
        target.Movie = Utils.findRequiredViewAsType(source, R.id.rl_movie, StringDecoder.StringDecryptor("ScKit-eedc0977d6efa803b81831506371de35", "ScKit-ed06b89fc8e0011f"), RelativeLayout.class);
        target.MovieImage = Utils.findRequiredViewAsType(source, R.id.iv_movie_image, StringDecoder.StringDecryptor("ScKit-6f4e7649ab680243c7bf90d37c94fad17dc303757cdd7c040755127f80adb9a9", "ScKit-ed06b89fc8e0011f"), ImageView.class);
        target.tv_cast_name = Utils.findRequiredViewAsType(source, R.id.tv_cast_name, StringDecoder.StringDecryptor("ScKit-e6686bf200a33124fd8a6cc2c19f47489850255f4d5f000507ae44a3d3f7b972", "ScKit-ed06b89fc8e0011f"), TextView.class);
    }

    @Override
    public void unbind() {
        CastAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-a5503d4cc60cf38029bdc3bb84d1ec674dbabae04bdb5c0a5f578ff86843c2d7", "ScKit-ed06b89fc8e0011f"));
        this.target = null;

        target.Movie = null;
        target.MovieImage = null;
        target.tv_cast_name = null;
    }
}
