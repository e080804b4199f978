/*
 * Does the same bind and unbind for TVArchiveFragment across five views: a progress bar, a list
 * and three text views. The constructor writes each view found in the inflated layout into the
 * fragment's fields. unbind sets them all to null and forgets the fragment.
 */
package com.ixrira.smarters.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class TVArchiveFragment_ViewBinding implements Unbinder {
  public TVArchiveFragment target;

  /**
   * Each lookup throws IllegalStateException if its id is missing from source or the view has
   * another type, so the layout must contain all five ids; views looked up before a failing lookup
   * have already been assigned.
   */
  public TVArchiveFragment_ViewBinding(TVArchiveFragment target, View source) {
    this.target = target;
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.decode("ScKit-58b2017d5a206206787478ddf3e481e074390a3c62239e63a93d7a759c983b93", "ScKit-4504e44c31e90b67"), ProgressBar.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.decode("ScKit-9fa5e711416e031f42a41af8d468d3b9ffa62b80c712f3a405657b7e94800454", "ScKit-4504e44c31e90b67"), RecyclerView.class);
    target.tvNoStream = Utils.findRequiredViewAsType(source, R.id.tv_noStream, StringDecoder.decode("ScKit-357fcea968ad39b157b2529eaeba46383502683ec14d4870c0806813da9fcce7", "ScKit-4504e44c31e90b67"), TextView.class);
    target.tvNoRecordFound = Utils.findRequiredViewAsType(source, R.id.tv_no_record_found, StringDecoder.decode("ScKit-d8566d77c9d162760656a54a0f7c2237f5293c442f45d16e8290740b28f00c37", "ScKit-4504e44c31e90b67"), TextView.class);
    target.tvEgpRequired = Utils.findRequiredViewAsType(source, R.id.tv_egp_required, StringDecoder.decode("ScKit-0510fdd6b8500907274c655d317c0926decb2fbc5c8ea4a28c8abee1f2403040", "ScKit-4504e44c31e90b67"), TextView.class);
  }
  
  @Override
  public void unbind() {
    TVArchiveFragment tvArchiveFragment = this.target;
    // Only the first unbind clears anything; after that, target is null and the call falls through
    // to the throw below.
    if (tvArchiveFragment != null) {
      this.target = null;
      tvArchiveFragment.pbLoader = null;
      tvArchiveFragment.myRecyclerView = null;
      tvArchiveFragment.tvNoStream = null;
      tvArchiveFragment.tvNoRecordFound = null;
      tvArchiveFragment.tvEgpRequired = null;
      return;
    }
    throw new IllegalStateException(StringDecoder.decode("ScKit-b502f1a108d168758d2fe664c16de2ec9f5c339c728d6ac20da8b064f08c34c4", "ScKit-4504e44c31e90b67"));
  }
}
