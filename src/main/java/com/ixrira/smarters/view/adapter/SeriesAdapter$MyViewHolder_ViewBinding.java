/*
 * Wires the seven view fields of SeriesAdapter.MyViewHolder to the views inside one list row and
 * later releases them. The constructor looks up each view by resource id under the given root view
 * and stores it on the holder. unbind clears the same seven fields and drops the holder reference,
 * and a second unbind call throws instead of clearing again.
 */
package com.ixrira.smarters.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class SeriesAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    public SeriesAdapter.MyViewHolder holder;

    public SeriesAdapter$MyViewHolder_ViewBinding(SeriesAdapter.MyViewHolder holder, View source) {
        this.holder = holder;
        // Utils.findRequiredViewAsType fails with an exception when the id is absent under source
        // or the view is not of the requested class. The decoded string is the description used in
        // that failure message.
        holder.MovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, StringDecoder.decode("ScKit-dee35cc54230258f054831e56bd0590ad94928a382d20a927bc8beb4e032d9ba", "ScKit-f5e2e203cfd928da"), TextView.class);
        holder.Movie = Utils.findRequiredViewAsType(source, R.id.rl_movie, StringDecoder.decode("ScKit-97645e70c3b7f7c2e396cc9678274bcd", "ScKit-f5e2e203cfd928da"), RelativeLayout.class);
        holder.MovieImage = Utils.findRequiredViewAsType(source, R.id.iv_movie_image, StringDecoder.decode("ScKit-7990f99734a03d5c78314f6b651f7a49a16a636bb6b2382769ad5ba4cb8a34de", "ScKit-f5e2e203cfd928da"), ImageView.class);
        holder.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, StringDecoder.decode("ScKit-1bfbf100c887d56b9900ba41fe0df216793fd71a4be3e481bb1f84cd3ac7fffc", "ScKit-f5e2e203cfd928da"), CardView.class);
        holder.tvStreamOptions = Utils.findRequiredViewAsType(source, R.id.tv_streamOptions, StringDecoder.decode("ScKit-4649b862795d4924d52377ef5a19994f0eb9a88a469e57d50d88150bd0d6074b", "ScKit-f5e2e203cfd928da"), TextView.class);
        holder.ivFavourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, StringDecoder.decode("ScKit-f4c0ecde53351fefcc70c50d3da8b5f56046540e81e1d1c80d4285b71ec7195d", "ScKit-f5e2e203cfd928da"), ImageView.class);
        holder.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, StringDecoder.decode("ScKit-878fc42c42e78b6264e01ae4e018a485", "ScKit-f5e2e203cfd928da"), LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the holder into a local before the field is cleared, so the nulling below still
        // has a target.
        SeriesAdapter.MyViewHolder viewHolder = this.holder;
        if (viewHolder == null) {
            throw new IllegalStateException(StringDecoder.decode("ScKit-3275a6d75b8ec2f209be01277165c123a232fe19a208b0f070df4e4e15da72c0", "ScKit-f5e2e203cfd928da"));
        }
        this.holder = null;
        viewHolder.MovieName = null;
        viewHolder.Movie = null;
        viewHolder.MovieImage = null;
        viewHolder.cardView = null;
        viewHolder.tvStreamOptions = null;
        viewHolder.ivFavourite = null;
        viewHolder.llMenu = null;
    }
}
