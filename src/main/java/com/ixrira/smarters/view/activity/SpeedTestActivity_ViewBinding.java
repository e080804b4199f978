/*
 * Binds the views of a SpeedTestActivity layout: the test button, the three result text views, the
 * speed bar image and the chart container. The constructor fills the activity's fields from the
 * inflated view. unbind() clears the same six fields, and only one unbind call succeeds.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class SpeedTestActivity_ViewBinding implements Unbinder {
  public SpeedTestActivity target;

  /**
   * source must already contain all six ids. A missing or mistyped view throws during construction
   * and leaves the later fields unset.
   */
  public SpeedTestActivity_ViewBinding(SpeedTestActivity target, View source) {
    this.target = target;

    // The decoded third argument is used only as the description in Butter Knife's error message
    // when a lookup fails.
    target.test_button = Utils.findRequiredViewAsType(source, R.id.test_button, StringDecoder.StringDecryptor("ScKit-0c4cd07fa5d7b9d518598e8997cd2df52d60a9555a33315c6b8b2928cc7120b1", "ScKit-f420b2e74c85debb"), Button.class);
    target.ping_text = Utils.findRequiredViewAsType(source, R.id.ping_text, StringDecoder.StringDecryptor("ScKit-f7bb40d7f173c6e2c86e9842bf703cc0722e0ae634caf49db931f73e8177720e", "ScKit-f420b2e74c85debb"), TextView.class);
    target.down_text = Utils.findRequiredViewAsType(source, R.id.down_text, StringDecoder.StringDecryptor("ScKit-09b7102ac58f101ac280189280d86a00722e0ae634caf49db931f73e8177720e", "ScKit-f420b2e74c85debb"), TextView.class);
    target.upl_text = Utils.findRequiredViewAsType(source, R.id.upl_text, StringDecoder.StringDecryptor("ScKit-5735045771ac0729faece68ab7eee141a5e008290936e57fdea433d9da1a928f", "ScKit-f420b2e74c85debb"), TextView.class);
    // bar_speed is requested as an ImageView, so it must be an ImageView or a subclass in the
    // layout.
    target.bar_speed = Utils.findRequiredViewAsType(source, R.id.bar_speed, StringDecoder.StringDecryptor("ScKit-11ec7061feafe551b2eb916265717059764733de531b92a2e14b6a1e9cc87d6f", "ScKit-ab3b382dc5fffc44"), ImageView.class);
    target.graph_chart = Utils.findRequiredViewAsType(source, R.id.graph_chart, StringDecoder.StringDecryptor("ScKit-a12541414abcae97a3a7cbf19add2e833f69ed53681c403f8cf7a269850b4dbf", "ScKit-ab3b382dc5fffc44"), LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpeedTestActivity target = this.target;
    // Throws when this binding was already released, because the first unbind() set target to
    // null.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-9bb4fafd124747d37827cfbaf0281ac6cc53700de4eeacbbe49c4b599243c0ca", "ScKit-ab3b382dc5fffc44"));
    this.target = null;

    // Nulls every field set in the constructor, so the activity holds no reference to these views
    // after unbinding.
    target.test_button = null;
    target.ping_text = null;
    target.down_text = null;
    target.upl_text = null;
    target.bar_speed = null;
    target.graph_chart = null;
  }
}
