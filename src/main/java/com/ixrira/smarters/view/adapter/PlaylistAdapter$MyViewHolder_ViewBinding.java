/*
 * Fills the view fields of a PlaylistAdapter row holder from its inflated row and clears them
 * again on unbind, as a Butter Knife Unbinder. Eight views are looked up by id under the source
 * view and stored into the holder; unbind empties the same eight fields after checking it has not
 * already run. Construction has to come before unbind, and unbind works once per instance.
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

public class PlaylistAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there relies on this.
   */
  public PlaylistAdapter.MyViewHolder target;

  public PlaylistAdapter$MyViewHolder_ViewBinding(PlaylistAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw if an id is missing or the view is of another class, naming the field through
    // the decoded description, so the row layout must define all eight ids.
    target.MovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name,
        StringDecoder.decode("ScKit-2a3f821ec06d9e1fd4f5ea4e985a61b852c8f149c457e086005627ac5d6998ae", "ScKit-0d3331fbbfce5490"), TextView.class);
    // rl_movie is stored in the field Movie and tv_movie_name in MovieName; these names are kept
    // as the holder declares them.
    target.Movie = Utils.findRequiredViewAsType(source, R.id.rl_movie,
        StringDecoder.decode("ScKit-f481e5df0b75bbc1bc611c452fd223ce", "ScKit-0d3331fbbfce5490"), RelativeLayout.class);
    target.MovieImage = Utils.findRequiredViewAsType(source, R.id.iv_movie_image,
        StringDecoder.decode("ScKit-982cf8dd718f56113223b61164fbe9e02b776c5633e96eb9225b8b79da60f457", "ScKit-0d3331fbbfce5490"), ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view,
        StringDecoder.decode("ScKit-7f9d2c0ac7d05c2a04d0872d5835dfcdf2814e1fe527f441642ce8badf965a33", "ScKit-0d3331fbbfce5490"), CardView.class);
    target.tvStreamOptions = Utils.findRequiredViewAsType(source, R.id.tv_streamOptions,
        StringDecoder.decode("ScKit-d27c7c8b4c753cadd78fe08921022390c0bcf9068a4a30faf15dc1436cf55f63", "ScKit-0d3331fbbfce5490"), TextView.class);
    target.ivFavourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite,
        StringDecoder.decode("ScKit-5f5327d977fba9a164d0f9909489a0918d030601714079012f85a469fbc46396", "ScKit-0d3331fbbfce5490"), ImageView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu,
        StringDecoder.decode("ScKit-b5ae0522f9ec3bad1fba247a71406c6d", "ScKit-0d3331fbbfce5490"), LinearLayout.class);
    target.recentWatchIV = Utils.findRequiredViewAsType(source, R.id.iv_recent_watch,
        StringDecoder.decode("ScKit-42892ab9c755152b80a9272ab4e293976cfa1d3f9ebf6e8d99fd019fc461dd5c", "ScKit-0d3331fbbfce5490"), ImageView.class);
  }

  @Override
  public void unbind() {
    PlaylistAdapter.MyViewHolder target = this.target;
    // Second unbind on the same instance throws here, since target was nulled the first time.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-68594238f2564fb75a0404fe79aa66de64fbe7519f8af95255ad13d72777055c", "ScKit-be9849a407cad899"));
    this.target = null;

    // Release every bound view so the holder no longer references the row's widgets.
    target.MovieName = null;
    target.Movie = null;
    target.MovieImage = null;
    target.cardView = null;
    target.tvStreamOptions = null;
    target.ivFavourite = null;
    target.llMenu = null;
    target.recentWatchIV = null;
  }
}
