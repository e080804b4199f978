/*
 * Binds the ten view fields of a continue-watching row holder to children of its item view by
 * resource id, and releases them again. The constructor looks up each child with ButterKnife's
 * findRequiredViewAsType, so binding fails at once if a child is missing or has another type.
 * unbind() nulls every field and the stored target. The holder's fields are usable only between
 * construction and the single unbind() call, and a second call throws.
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

public class VodAllDataRightSideAdapter$ContinueWatchingViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields this binding fills. It is set in the constructor and cleared by
     * unbind(), which uses its null state to detect a repeated call.
     */
    public VodAllDataRightSideAdapter.ContinueWatchingViewHolder target;

    /**
     * Each lookup searches under view for the given id and casts the result to the given class.
     * The third argument, produced by StringDecoder.StringDecryptor, is the description
     * ButterKnife puts in its error message when a lookup fails.
     */
    public VodAllDataRightSideAdapter$ContinueWatchingViewHolder_ViewBinding(VodAllDataRightSideAdapter.ContinueWatchingViewHolder continueWatchingViewHolder, View view) {
        this.target = continueWatchingViewHolder;
        continueWatchingViewHolder.SeriesName = Utils.findRequiredViewAsType(view, R.id.tv_series_name, StringDecoder.StringDecryptor("ScKit-844f2bd5fc2664f6f1892e3c03dc2c31c8e3ea1f56533cf90d0057a66959862d", "ScKit-d248546d830a0d52"), TextView.class);
        continueWatchingViewHolder.SeriesAndEpisode = Utils.findRequiredViewAsType(view, R.id.tv_season_and_episode, StringDecoder.StringDecryptor("ScKit-ed4c4672f63f56721badf983fcdf82cd529029102b0bcffc8621fb3e076885ae", "ScKit-d248546d830a0d52"), TextView.class);
        continueWatchingViewHolder.Movie = Utils.findRequiredViewAsType(view, R.id.rl_movie, StringDecoder.StringDecryptor("ScKit-00a9192e35a46e2aa176745dc952ba60", "ScKit-d248546d830a0d52"), RelativeLayout.class);
        continueWatchingViewHolder.MovieImage = Utils.findRequiredViewAsType(view, R.id.iv_movie_image, StringDecoder.StringDecryptor("ScKit-46cc59a01279cdb27196b2392231074fc8e3ea1f56533cf90d0057a66959862d", "ScKit-d248546d830a0d52"), ImageView.class);
        continueWatchingViewHolder.cardView = Utils.findRequiredViewAsType(view, R.id.card_view, StringDecoder.StringDecryptor("ScKit-26410c15bee48d5f4a851adc1409272bdc53a5528c158ba69229060141d29a53", "ScKit-d248546d830a0d52"), CardView.class);
        continueWatchingViewHolder.ivFavourite = Utils.findRequiredViewAsType(view, R.id.iv_favourite, StringDecoder.StringDecryptor("ScKit-4253e2c06984bf9749a71265b53faa5ea8ebbd836a0c3cc6980219f120c74e72", "ScKit-d248546d830a0d52"), ImageView.class);
        // The progress row and its bar are bound only by this holder's binding and not by the
        // plain ViewHolder binding, so any layout used with this holder must contain both ids.
        continueWatchingViewHolder.ll_pb_recent_watch = Utils.findRequiredViewAsType(view, R.id.ll_pb_recent_watch, StringDecoder.StringDecryptor("ScKit-5ae83d0c76f080d0c1eb4a1ded07f87a50ec3a0b88f55c4320e73b1cc7b10e31", "ScKit-9ab520e480521641"), LinearLayout.class);
        continueWatchingViewHolder.pb_recent_watch = Utils.findRequiredViewAsType(view, R.id.pb_recent_watch, StringDecoder.StringDecryptor("ScKit-091164971856220121507e56b224ae24715490d9400a6581b150ffc1a834a26a", "ScKit-9ab520e480521641"), ProgressBar.class);
        continueWatchingViewHolder.cv_rating = Utils.findRequiredViewAsType(view, R.id.cv_rating, StringDecoder.StringDecryptor("ScKit-fd609244f516ddd68ebe7d44a17c89a8fc47f56dbf9dde079d74fb97ec64d75a", "ScKit-9ab520e480521641"), CardView.class);
        continueWatchingViewHolder.tv_rating = Utils.findRequiredViewAsType(view, R.id.tv_rating, StringDecoder.StringDecryptor("ScKit-0cac8baf2635aff1f84f2fe1b523f19afc47f56dbf9dde079d74fb97ec64d75a", "ScKit-9ab520e480521641"), TextView.class);
    }

    @Override
    public void unbind() {
        VodAllDataRightSideAdapter.ContinueWatchingViewHolder continueWatchingViewHolder = this.target;
        // A non-null target means this is the first unbind since construction. Clearing the fields
        // stops the holder from keeping references to the row's views.
        if (continueWatchingViewHolder != null) {
            this.target = null;
            continueWatchingViewHolder.SeriesName = null;
            continueWatchingViewHolder.SeriesAndEpisode = null;
            continueWatchingViewHolder.Movie = null;
            continueWatchingViewHolder.MovieImage = null;
            continueWatchingViewHolder.cardView = null;
            continueWatchingViewHolder.ivFavourite = null;
            continueWatchingViewHolder.ll_pb_recent_watch = null;
            continueWatchingViewHolder.pb_recent_watch = null;
            continueWatchingViewHolder.cv_rating = null;
            continueWatchingViewHolder.tv_rating = null;
            return;
        }
        // Reached only when target is already null, meaning unbind() was called before. The
        // holder's fields are left untouched.
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-5369b1b8cdcc6b4f7c024953c53f7f042a86896632297aa44f7e9a73254dec31", "ScKit-9ab520e480521641"));
    }
}
