/*
 * Populates the view fields of a SubCategoriesChildAdapter row holder from the row's root view and
 * empties them on unbind, as a Butter Knife Unbinder. The constructor resolves eight required
 * views by id and casts each to its field's type; unbind checks it has not already run, drops the
 * holder reference, then nulls those eight fields. Construction must precede unbind, which works
 * once per instance.
 */
package com.ixrira.smarters.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class SubCategoriesChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs, which makes a repeated unbind throw.
   */
  public SubCategoriesChildAdapter.MyViewHolder target;

  public SubCategoriesChildAdapter$MyViewHolder_ViewBinding(
      SubCategoriesChildAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Lookups throw when an id is missing or the view has another class, using the decoded
    // description as the field name in the message.
    target.MovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name,
        StringDecoder.decode("ScKit-3d63b4719264255584161160f50d9df3169f734055760a4c2c310f8d0de40db7", "ScKit-1d09795b896752aa"), TextView.class);
    target.Movie = Utils.findRequiredViewAsType(source, R.id.rl_movie,
        StringDecoder.decode("ScKit-ac80057bd3e2a93083acac97435ee875", "ScKit-1d09795b896752aa"), RelativeLayout.class);
    // Both tv_movie_name and tv_movie_name1 are bound, into MovieName and movieNameTV, so the row
    // layout must contain both text views.
    target.movieNameTV = Utils.findRequiredViewAsType(source, R.id.tv_movie_name1,
        StringDecoder.decode("ScKit-4aa87513b562bd54a5974a370a942f7cc436f8463db9c9a6d2e036e0d0e49681", "ScKit-1d09795b896752aa"), TextView.class);
    target.MovieImage = Utils.findRequiredViewAsType(source, R.id.iv_movie_image,
        StringDecoder.decode("ScKit-e2e15cf0d0b5b7e236e4dd4c619015ccc322a27919a318527807c888d0450674", "ScKit-5b6eabfd0496d941"), ImageView.class);
    // card_view is requested as a RelativeLayout here, whereas other holders bind it as a
    // CardView; the layout this holder inflates must use a RelativeLayout for that id.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view,
        StringDecoder.decode("ScKit-71d2493922223b513a8af5039c8f0dcc5ca8a6aea6a01ff1d5c98677f4011772", "ScKit-5b6eabfd0496d941"), RelativeLayout.class);
    target.tvStreamOptions = Utils.findRequiredViewAsType(source, R.id.tv_streamOptions,
        StringDecoder.decode("ScKit-3ff4ba61e7ebdaa838ce33ec1322fa04199a7ff32d8eabcf7b6fdf451f8474ec", "ScKit-5b6eabfd0496d941"), TextView.class);
    target.ivFavourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite,
        StringDecoder.decode("ScKit-384334f43bcbeca0198a6ab7c883ba024a2e36f874893e5d14abdf08c0e3c225", "ScKit-5b6eabfd0496d941"), ImageView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu,
        StringDecoder.decode("ScKit-50eddc68eec98297b5050ab8f813a988", "ScKit-5b6eabfd0496d941"), LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubCategoriesChildAdapter.MyViewHolder target = this.target;
    // Already-unbound instances throw rather than clearing fields twice.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-8d7fc6e052d6aedf5fad0f413ac46d9818df34cc1113700b84bf74526ce9d343", "ScKit-5b6eabfd0496d941"));
    this.target = null;

    // Null each bound view so the holder drops its references to the row's widgets.
    target.MovieName = null;
    target.Movie = null;
    target.movieNameTV = null;
    target.MovieImage = null;
    target.cardView = null;
    target.tvStreamOptions = null;
    target.ivFavourite = null;
    target.llMenu = null;
  }
}
