/*
 * Binds a rate-us screen's views and click handlers to its activity's fields, then releases them.
 * The constructor finds, casts and stores each required view on the target and sends both buttons'
 * clicks to one handler; unbind clears those references and listeners once.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

  public class RateUsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, so a second call can be caught.
     */
    public RateUsActivity target;
  
    /**
     * Kept apart from the target's button field so unbind can still remove the listener after that
     * field is cleared.
     */
    public View viewBtnRateus;
  
    public View viewBtnLater;
  
    public RateUsActivity_ViewBinding(final RateUsActivity target, View source) {
      this.target = target;
      View view;
      // findRequiredView throws if the id is absent from source; the decoded text is the
      // description Butter Knife puts in that error.
      view = Utils.findRequiredView(source, R.id.btn_rateus, StringDecoder.decode("ScKit-d478db59004b1237d8189543235c60519c08de645ada0f43e24b3aeb667c529898dd064759fe3e1e7743ed663e991f2c", "ScKit-fd0d71be6762c998"));
      target.btn_rateus = Utils.castView(view, R.id.btn_rateus, StringDecoder.decode("ScKit-d478db59004b1237d8189543235c6051b46b67d66509e428f5ab0a7f514d327f", "ScKit-fd0d71be6762c998"), Button.class);
      viewBtnRateus = view;
      // DebouncingOnClickListener ignores clicks arriving during an earlier one, so a quick double
      // tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
              // Both buttons call this one method, which must tell them apart by the view passed
              // in.
              target.onViewClicked(view);
            }
          });
      view = Utils.findRequiredView(source, R.id.btn_later, StringDecoder.decode("ScKit-574138af2f7117d5a322ef61187a90db52a5b452ad04587a198af3ec81fe030de563fa106b9438a86a89a4d61a8e1379", "ScKit-fd0d71be6762c998"));
      target.btn_later = Utils.castView(view, R.id.btn_later, StringDecoder.decode("ScKit-574138af2f7117d5a322ef61187a90dba9176cea5ecfe7ad309a724d72bab864", "ScKit-fd0d71be6762c998"), Button.class);
      viewBtnLater = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
              target.onViewClicked(view);
            }
          });
      target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.decode("ScKit-508688bec600fdbd55181aea1327b027", "ScKit-fd0d71be6762c998"), TextView.class);
      target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.decode("ScKit-f6c76dd5e147aedb52701ee98c1fc5d6", "ScKit-5dbb28f86b9a5719"), TextView.class);
      target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.decode("ScKit-5478c405d1022cc77a83eaa2c673937e", "ScKit-5dbb28f86b9a5719"), ImageView.class);
    }
  
    @Override
    public void unbind() {
      RateUsActivity target = this.target;
      // A second unbind fails here instead of clearing already-null fields.
      if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-0ab2c5b5029ad56fcb0115ec525da133880f684ded0d79aa172672c2186f7ab6", "ScKit-5dbb28f86b9a5719"));
      this.target = null;
      target.btn_rateus = null;
      target.btn_later = null;
      target.date = null;
      target.time = null;
      target.logo = null;
      // Removing listeners drops the anonymous classes' hold on the activity.
      viewBtnRateus.setOnClickListener(null);
      viewBtnRateus = null;
      viewBtnLater.setOnClickListener(null);
      viewBtnLater = null;
    }
  }
