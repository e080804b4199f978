/*
 * Binds a continue-watching row's child views into the fields of a
 * LiveAllDataRightSideAdapter.ContinueWatchingViewHolder, and later releases them through
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id and casts it,
 * and unbind nulls the same eight fields. The holder is kept in target between the two calls, so
 * its fields are filled only from construction until unbind, and unbind works once per binding.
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

public class LiveAllDataRightSideAdapter$ContinueWatchingViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. The constructor sets it, and unbind clears it, which is how a
     * repeated unbind is detected.
     */
    public LiveAllDataRightSideAdapter.ContinueWatchingViewHolder target;

    public LiveAllDataRightSideAdapter$ContinueWatchingViewHolder_ViewBinding(LiveAllDataRightSideAdapter.ContinueWatchingViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view is not the given class. The third argument only describes the field in that
        // message, so a layout mismatch fails when the holder is created.
        target.SeriesName = Utils.findRequiredViewAsType(source, R.id.tv_series_name, StringDecoder.StringDecryptor("ScKit-147c90faf318dbe5b8bc148766e60529b5ad62477186a07e2fe629172b8f0b04", "ScKit-ef39234fc9b6fe2c"), TextView.class);

        target.SeriesAndEpisode = Utils.findRequiredViewAsType(source, R.id.tv_season_and_episode, StringDecoder.StringDecryptor("ScKit-aa801e33506e2b92473d2c447b26afd9f3a76e17ab0164806a449cc97912401b", "ScKit-375da510674ec26e"), TextView.class);

        target.Movie = Utils.findRequiredViewAsType(source, R.id.rl_movie, StringDecoder.StringDecryptor("ScKit-53cc34ca72d8332ccdd086927a7336aa", "ScKit-375da510674ec26e"), RelativeLayout.class);

        target.MovieImage = Utils.findRequiredViewAsType(source, R.id.iv_movie_image, StringDecoder.StringDecryptor("ScKit-ed9fefc588fb5172a0b8722facdf0c606dd9192005aa2c60ded24a09311d0c81", "ScKit-375da510674ec26e"), ImageView.class);

        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, StringDecoder.StringDecryptor("ScKit-4d95ab1ce8f89f8e78d446bab5c63d5ede8be55a66c00b35826ef8133ece6fa9", "ScKit-375da510674ec26e"), CardView.class);

        target.ivFavourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, StringDecoder.StringDecryptor("ScKit-b15bd945d430ece972068385507dae72fb801892aa30512d0d676f4936065ed4", "ScKit-375da510674ec26e"), ImageView.class);

        target.ll_pb_recent_watch = Utils.findRequiredViewAsType(source, R.id.ll_pb_recent_watch, StringDecoder.StringDecryptor("ScKit-f8bcf76643c1c6bb7017b43218c7c1643d136d59f6364c91aef9fac2bd1f8b4f", "ScKit-375da510674ec26e"), LinearLayout.class);

        target.pb_recent_watch = Utils.findRequiredViewAsType(source, R.id.pb_recent_watch, StringDecoder.StringDecryptor("ScKit-6a80ee1dd4bf67d128afca312db3a6db33cf4de939ca2fc93d27f1be6c206ec2", "ScKit-375da510674ec26e"), ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing it, so the fields can still be nulled below.
        LiveAllDataRightSideAdapter.ContinueWatchingViewHolder holder = this.target;
        if (holder == null) {
            // Reached on a second unbind of the same binding, since the first one left target
            // null.
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-def51e0b3650e78678e782993cfd40275c7bfd2320a8290f27e8c2b4a1ce6d1a", "ScKit-375da510674ec26e"));
        }
        // Clearing target first makes a later unbind fail at the check above. Nulling the fields
        // drops the holder's references to the views.
        this.target = null;
        holder.SeriesName = null;
        holder.SeriesAndEpisode = null;
        holder.Movie = null;
        holder.MovieImage = null;
        holder.cardView = null;
        holder.ivFavourite = null;
        holder.ll_pb_recent_watch = null;
        holder.pb_recent_watch = null;
    }
}
