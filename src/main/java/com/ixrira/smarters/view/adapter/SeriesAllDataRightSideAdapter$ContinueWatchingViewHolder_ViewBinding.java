/*
 * Binds the views of a continue-watching row to the fields of
 * SeriesAllDataRightSideAdapter.ContinueWatchingViewHolder and clears them again, following Butter
 * Knife's Unbinder contract. The constructor looks up ten required views in the row view and
 * stores each in the holder. unbind nulls the same ten fields and the held target, and it may run
 * only once per binding.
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

public class SeriesAllDataRightSideAdapter$ContinueWatchingViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound. The constructor sets it, and unbind clears it and uses that null to
     * detect a repeated call.
     */
    public SeriesAllDataRightSideAdapter.ContinueWatchingViewHolder target;

    /**
     * The row view must contain every id below. Butter Knife's findRequiredViewAsType throws
     * IllegalStateException when an id is absent or the view is not of the given class, and it
     * puts the decoded string into the message.
     */
    public SeriesAllDataRightSideAdapter$ContinueWatchingViewHolder_ViewBinding(SeriesAllDataRightSideAdapter.ContinueWatchingViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // The decoded string serves only as the field description in error messages; the lookup
        // itself goes by the R.id value.
        viewHolder.SeriesName = Utils.findRequiredViewAsType(view, R.id.tv_series_name, StringDecoder.StringDecryptor("ScKit-11305ae5a1396c6c659708c39fc73a2c9f126352f8475093746ef9f1bcf52fa8", "ScKit-7f510c7e8960791b"), TextView.class);
        viewHolder.SeriesAndEpisode = Utils.findRequiredViewAsType(view, R.id.tv_season_and_episode, StringDecoder.StringDecryptor("ScKit-afcacadf641bc0d75b9aff01e21800a84a7946e0f39def46cb512f44826d4fda", "ScKit-7f510c7e8960791b"), TextView.class);
        viewHolder.Movie = Utils.findRequiredViewAsType(view, R.id.rl_movie, StringDecoder.StringDecryptor("ScKit-14e0bafbecb8190438532818809c2ec8", "ScKit-7f510c7e8960791b"), RelativeLayout.class);
        viewHolder.MovieImage = Utils.findRequiredViewAsType(view, R.id.iv_movie_image, StringDecoder.StringDecryptor("ScKit-bb63c9ada0220b910e12a9e1fbd738f29f126352f8475093746ef9f1bcf52fa8", "ScKit-7f510c7e8960791b"), ImageView.class);
        viewHolder.cardView = Utils.findRequiredViewAsType(view, R.id.card_view, StringDecoder.StringDecryptor("ScKit-ddfbe882ad90cf753c99471506bb48dba3d5a71e6c697aa2a80784ba298b6643", "ScKit-7f510c7e8960791b"), CardView.class);
        viewHolder.ivFavourite = Utils.findRequiredViewAsType(view, R.id.iv_favourite, StringDecoder.StringDecryptor("ScKit-dbe02debe6e3a73b372b35c6018fdd7565b1806b518baae500729f158dff99ab", "ScKit-7f510c7e8960791b"), ImageView.class);
        // The recent-watch progress bar and its container come from two separate ids, so the
        // holder keeps both the ProgressBar and the LinearLayout around it.
        viewHolder.ll_pb_recent_watch = Utils.findRequiredViewAsType(view, R.id.ll_pb_recent_watch, StringDecoder.StringDecryptor("ScKit-43738c2a08606b9292c74f37a3134752b8d8aa8e2beebf891caf0360493bdef2", "ScKit-7f510c7e8960791b"), LinearLayout.class);
        viewHolder.pb_recent_watch = Utils.findRequiredViewAsType(view, R.id.pb_recent_watch, StringDecoder.StringDecryptor("ScKit-0cc5c905e53eb9be4ee620e1084452f9deff37f99eec248c5da0d12a8bb80527", "ScKit-7f510c7e8960791b"), ProgressBar.class);
        viewHolder.cv_rating = Utils.findRequiredViewAsType(view, R.id.cv_rating, StringDecoder.StringDecryptor("ScKit-f30cebb0a368641906f8b8b4fe93effe57e6700b432ba6a936625d7c4bdd8197", "ScKit-7f510c7e8960791b"), CardView.class);
        viewHolder.tv_rating = Utils.findRequiredViewAsType(view, R.id.tv_rating, StringDecoder.StringDecryptor("ScKit-f31d33af979d11d2b820aeceecf4d84b57e6700b432ba6a936625d7c4bdd8197", "ScKit-7f510c7e8960791b"), TextView.class);
    }

    /**
     * Clears target before the view fields, so a second call on the same binding reaches the null
     * check and fails instead of repeating the work.
     */
    @Override
    public void unbind() {
        SeriesAllDataRightSideAdapter.ContinueWatchingViewHolder viewHolder = this.target;
        // A repeated unbind finds target already null and throws IllegalStateException with a
        // decoded message.
        if (viewHolder == null) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-3021679e4b659350feb65c21569de8bab9042e3292c82469d172302d091c8516", "ScKit-3a6fd1668746e429"));
        }
        this.target = null;
        // Nulling each view field drops the holder's references to the row's views. Code using the
        // holder after unbind must therefore expect nulls in all ten fields.
        viewHolder.SeriesName = null;
        viewHolder.SeriesAndEpisode = null;
        viewHolder.Movie = null;
        viewHolder.MovieImage = null;
        viewHolder.cardView = null;
        viewHolder.ivFavourite = null;
        viewHolder.ll_pb_recent_watch = null;
        viewHolder.pb_recent_watch = null;
        viewHolder.cv_rating = null;
        viewHolder.tv_rating = null;
    }
}
