/*
 * Binds eighteen views of a layout onto fields of a VodAllDataSingleActivity, including a left
 * sidebar with a search box and its own list, a main list, loader and empty-state views, and
 * toolbar parts. The constructor resolves each view by id through ButterKnife's Utils, which casts
 * it to the given class and throws on a missing or mistyped view. unbind() clears the target and
 * then every bound field, so the views are no longer held. It must follow construction and can run
 * only once.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class VodAllDataSingleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is set in the constructor and set to null by unbind(), which
   * also guards against a second unbind().
   */
  public VodAllDataSingleActivity target;

  /**
   * Each lookup searches the source view tree. A failure part-way leaves the fields bound before
   * it assigned and the rest unset, so the activity should not be used after such an exception.
   */
  public VodAllDataSingleActivity_ViewBinding(VodAllDataSingleActivity target, View source) {
    this.target = target;

    // The third argument is a description string from StringDecoder.StringDecryptor, which the
    // library uses only to name the field in its exception text.
    target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, StringDecoder.StringDecryptor("ScKit-02784473cd302bbf98df75ea22f23a1f", "ScKit-5faabc0c745fa9b6"), RelativeLayout.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, StringDecoder.StringDecryptor("ScKit-dc365cbcf5245109db81c8528d678d5c68fb67aa3192ea38e99533e02e13874b", "ScKit-5faabc0c745fa9b6"), RelativeLayout.class);
    target.iv_hamburger_sidebar = Utils.findRequiredViewAsType(source, R.id.iv_hamburger_sidebar, StringDecoder.StringDecryptor("ScKit-ec8e723f16dfec332cd6c352e3eea2ea9eb84eea0db9a8722b5603e81dde72cb", "ScKit-5faabc0c745fa9b6"), ImageView.class);
    target.rl_search_cat = Utils.findRequiredViewAsType(source, R.id.rl_search_cat, StringDecoder.StringDecryptor("ScKit-037728ae61cd3cac40e05619eb12ce6f94ab1e9dfcc84731778eb4765c6038cb", "ScKit-5faabc0c745fa9b6"), RelativeLayout.class);
    target.iv_close_sidebar = Utils.findRequiredViewAsType(source, R.id.iv_close_sidebar, StringDecoder.StringDecryptor("ScKit-2ed66286037564f02d78cc86dbc91d60da03057edb8589b1c1bce11f3a1897e1", "ScKit-5faabc0c745fa9b6"), ImageView.class);
    // Two RecyclerViews are bound. recycler_view_left_sidebar is the sidebar list, and
    // recycler_view on the next line is a separate view. Swapping their ids would bind them the
    // wrong way round without any error, since both have the same type.
    target.recycler_view_left_sidebar = Utils.findRequiredViewAsType(source, R.id.recycler_view_left_sidebar, StringDecoder.StringDecryptor("ScKit-9b65bac11d9986af84754e4842fd662ba71bec07fc73af71d262048a0d52f38485fc5f9aae2d060a963bfa5311c62504", "ScKit-5faabc0c745fa9b6"), RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, StringDecoder.StringDecryptor("ScKit-9b65bac11d9986af84754e4842fd662bd5de372a7d7a1310e4c76a0f723a90a4", "ScKit-5faabc0c745fa9b6"), RecyclerView.class);
    target.ll_series_data = Utils.findRequiredViewAsType(source, R.id.ll_series_data, StringDecoder.StringDecryptor("ScKit-1f83b655a58ed345070a81ef783db87fd7f77f82128628ee01269a7fd660d620", "ScKit-5faabc0c745fa9b6"), LinearLayout.class);
    target.ll_loader = Utils.findRequiredViewAsType(source, R.id.ll_loader, StringDecoder.StringDecryptor("ScKit-7b86a2927da886150a479cc133c79f32d317f46b29c35afe06473176b7ac74b5", "ScKit-5faabc0c745fa9b6"), LinearLayout.class);
    target.tv_no_record_found = Utils.findRequiredViewAsType(source, R.id.tv_no_record_found, StringDecoder.StringDecryptor("ScKit-f2f0385fd0a0c41a3180c55c8e6d02cac27ece92b1ccb0d9c80a64172e492453", "ScKit-d98d66c334702a76"), TextView.class);
    target.tv_main_cat_name = Utils.findRequiredViewAsType(source, R.id.tv_main_cat_name, StringDecoder.StringDecryptor("ScKit-52ea3e53e84f5147bcd8bfe32f4a97302604b9ffe82ba1fdc3fe5b521e9686e5", "ScKit-d98d66c334702a76"), TextView.class);
    // The sidebar search box is bound as an EditText, so the layout view with this id must be an
    // EditText or a subclass of it, or the cast check throws.
    target.et_search_left_side = Utils.findRequiredViewAsType(source, R.id.et_search_left_side, StringDecoder.StringDecryptor("ScKit-324313e7509ab3160d6f43cc280f4a8c1f077a2fb8d1d0e93242348c6650b4b0", "ScKit-d98d66c334702a76"), EditText.class);
    target.ll_no_cat_found = Utils.findRequiredViewAsType(source, R.id.ll_no_cat_found, StringDecoder.StringDecryptor("ScKit-4c69248798704118275e1ea66d648fd80a1b7562ac424687d7c687af56ca19be", "ScKit-d98d66c334702a76"), LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-fd208863f265f2fff3b3b849f58572ae", "ScKit-d98d66c334702a76"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-734cfb333b4df85abc720d72a369a28e8ee37106d76f320b40d70e91830fbf63", "ScKit-d98d66c334702a76"), AppBarLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-c62dcdc22483f11ab856f1d2eb2f315d", "ScKit-d98d66c334702a76"), ImageView.class);
    // Two back-button ImageViews come from two distinct ids, and each must be present in the
    // layout.
    target.iv_back_button_1 = Utils.findRequiredViewAsType(source, R.id.iv_back_button_1, StringDecoder.StringDecryptor("ScKit-fa8fb8b4c28f625dfe8adc4520d6d691680700c8233be8781a9cd76c7576cd19", "ScKit-d98d66c334702a76"), ImageView.class);
    target.iv_back_button_2 = Utils.findRequiredViewAsType(source, R.id.iv_back_button_2, StringDecoder.StringDecryptor("ScKit-fa8fb8b4c28f625dfe8adc4520d6d691481c8aabe33fe4fed2efb42c96ac64e9", "ScKit-d98d66c334702a76"), ImageView.class);
  }

  /**
   * Copies target into a local so the fields can be cleared after this.target is nulled. Calling
   * this again throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    VodAllDataSingleActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-11efa61d5b61e2332e5dd65f44e358d23792883b38a8743574a7333943935dba", "ScKit-a937d252676db493"));
    // Clearing target before the fields means a repeated unbind() stops at the check above instead
    // of running through the nulling again.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the constructor also
    // needs a line here, or the activity keeps that view after unbind().
    target.rl_left = null;
    target.rl_right = null;
    target.iv_hamburger_sidebar = null;
    target.rl_search_cat = null;
    target.iv_close_sidebar = null;
    target.recycler_view_left_sidebar = null;
    target.recycler_view = null;
    target.ll_series_data = null;
    target.ll_loader = null;
    target.tv_no_record_found = null;
    target.tv_main_cat_name = null;
    target.et_search_left_side = null;
    target.ll_no_cat_found = null;
    target.toolbar = null;
    target.appbarToolbar = null;
    target.logo = null;
    target.iv_back_button_1 = null;
    target.iv_back_button_2 = null;
  }
}
