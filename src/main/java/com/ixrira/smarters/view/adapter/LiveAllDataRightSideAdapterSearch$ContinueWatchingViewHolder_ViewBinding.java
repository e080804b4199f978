/*
 * Connects the eight view fields of a LiveAllDataRightSideAdapterSearch.ContinueWatchingViewHolder
 * to views inside a source view, and releases them on unbind. The constructor looks up each view
 * by resource id and expected class. unbind clears the target and every field the constructor set,
 * and may run once per instance.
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

public class LiveAllDataRightSideAdapterSearch$ContinueWatchingViewHolder_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; a null value is how unbind recognizes a released
     * binding.
     */
    public LiveAllDataRightSideAdapterSearch.ContinueWatchingViewHolder target;

    public LiveAllDataRightSideAdapterSearch$ContinueWatchingViewHolder_ViewBinding(LiveAllDataRightSideAdapterSearch.ContinueWatchingViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing under source or the view has
        // another class, and puts the StringDecoder result in its message, so the bound layout
        // must hold all eight ids.
        target.SeriesName = Utils.findRequiredViewAsType(source, R.id.tv_series_name, StringDecoder.StringDecryptor("ScKit-78f59dda2c8d980344f0d83e442a6b98dbe91b270d19066ca002275f5a7338e8", "ScKit-c3769471d6e5dc8c"), TextView.class);
        target.SeriesAndEpisode = Utils.findRequiredViewAsType(source, R.id.tv_season_and_episode, StringDecoder.StringDecryptor("ScKit-01d3156dfd9591189e3affe93b577204126876b0298f002957002362db4dcfe2", "ScKit-c3769471d6e5dc8c"), TextView.class);
        target.Movie = Utils.findRequiredViewAsType(source, R.id.rl_movie, StringDecoder.StringDecryptor("ScKit-4bc50890136ac1909c8beb05bb48df2d", "ScKit-c3769471d6e5dc8c"), RelativeLayout.class);
        target.MovieImage = Utils.findRequiredViewAsType(source, R.id.iv_movie_image, StringDecoder.StringDecryptor("ScKit-0c540f5ef364ada2ab36d3f6f2e8ff4cdbe91b270d19066ca002275f5a7338e8", "ScKit-c3769471d6e5dc8c"), ImageView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, StringDecoder.StringDecryptor("ScKit-9476568a215a0404ee387d273baae99c4974357e572ba037d298352995cd091a", "ScKit-c3769471d6e5dc8c"), CardView.class);
        target.ivFavourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, StringDecoder.StringDecryptor("ScKit-49fdcfc30ac6f3e333122ae62f0c1d7792d2073128f05aa5caaef42c89bd046a", "ScKit-0672342a0c907888"), ImageView.class);
        target.ll_pb_recent_watch = Utils.findRequiredViewAsType(source, R.id.ll_pb_recent_watch, StringDecoder.StringDecryptor("ScKit-c809d4d81d3bd699213bb6a4ead97c9b980ce781b3ec06908230c7239256056a", "ScKit-0672342a0c907888"), LinearLayout.class);
        target.pb_recent_watch = Utils.findRequiredViewAsType(source, R.id.pb_recent_watch, StringDecoder.StringDecryptor("ScKit-c01a6e1fa94901df6798a181cf47f0251bfc00a9f6c1b765f79fb955674cfa3b", "ScKit-0672342a0c907888"), ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Read into a local before the field is cleared, so the views can still be nulled through
        // it.
        LiveAllDataRightSideAdapterSearch.ContinueWatchingViewHolder target = this.target;
        // A second unbind on the same instance stops here with IllegalStateException.
        if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-138eb33100e56fd3e8ddbe324413c74cf92cf929561b0c9e959468a2e788ec09", "ScKit-0672342a0c907888"));
        this.target = null;

        // Nulling each view lets the holder outlive its views without keeping them referenced.
        target.SeriesName = null;
        target.SeriesAndEpisode = null;
        target.Movie = null;
        target.MovieImage = null;
        target.cardView = null;
        target.ivFavourite = null;
        target.ll_pb_recent_watch = null;
        target.pb_recent_watch = null;
    }
}
