/*
 * Connects the eighteen views of a LiveAllDataSingleActivity layout to the activity's fields and
 * releases them again. The constructor resolves each view by resource id inside the given source
 * view and stores it on the target: the left and right panels, the sidebar controls and its search
 * field, two lists, the loader and empty-state views, and the toolbar parts. unbind later nulls
 * the same fields and the stored target. The constructor has to run before the activity touches
 * these fields, and unbind succeeds only on its first call.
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

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * A non-null target means the views are bound; unbind sets it to null to mark the binding as
 * released.
 */
public class LiveAllDataSingleActivity_ViewBinding implements Unbinder {
  public LiveAllDataSingleActivity target;

  /**
   * Every lookup goes through ButterKnife's findRequiredViewAsType, which throws if the id is
   * missing from source or the view has a different class. The third argument is the description
   * used in that error, decoded at run time. Because the lookups run in order, a failure part way
   * leaves the earlier fields assigned and the later ones untouched.
   */
  public LiveAllDataSingleActivity_ViewBinding(LiveAllDataSingleActivity target, View source) {
    this.target = target;

    target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, StringDecoder.StringDecryptor("ScKit-df58834558fa47464e3cf02349c6f2cc", "ScKit-9d9fd9828effed8a"), RelativeLayout.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, StringDecoder.StringDecryptor("ScKit-a217a752e5e4d3747692e68716bd98360173ab8c8b0479aa21ad63800801121f", "ScKit-9d9fd9828effed8a"), RelativeLayout.class);
    target.iv_hamburger_sidebar = Utils.findRequiredViewAsType(source, R.id.iv_hamburger_sidebar, StringDecoder.StringDecryptor("ScKit-430078b6aa4490ec803f98d11502e3d399dd1015a8d6417fa948a3c872b07b06", "ScKit-9d9fd9828effed8a"), ImageView.class);
    target.rl_search_cat = Utils.findRequiredViewAsType(source, R.id.rl_search_cat, StringDecoder.StringDecryptor("ScKit-b550ccc2fc116734d9dbc640e94a25f01d1d1c52b466960597855333955592fd", "ScKit-9d9fd9828effed8a"), RelativeLayout.class);
    target.iv_close_sidebar = Utils.findRequiredViewAsType(source, R.id.iv_close_sidebar, StringDecoder.StringDecryptor("ScKit-83adca46ad89e9efd308644f78a68580fbf4a3ab8b38e60932cc1995ddf015ed", "ScKit-9d9fd9828effed8a"), ImageView.class);
    // The sidebar list and the main list below are both RecyclerViews, told apart only by their
    // ids, R.id.recycler_view_left_sidebar and R.id.recycler_view.
    target.recycler_view_left_sidebar = Utils.findRequiredViewAsType(source, R.id.recycler_view_left_sidebar, StringDecoder.StringDecryptor("ScKit-a6c1eb120fffe2fb774429702aa4a5fa8c583178c158d56625760bba60192a1c0abe6a4cf2a53582ffc435a2d4142006", "ScKit-9d9fd9828effed8a"), RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, StringDecoder.StringDecryptor("ScKit-a6c1eb120fffe2fb774429702aa4a5fa083e9a8e83725f068cdcee3401d0570d", "ScKit-9d9fd9828effed8a"), RecyclerView.class);
    target.ll_series_data = Utils.findRequiredViewAsType(source, R.id.ll_series_data, StringDecoder.StringDecryptor("ScKit-7fa55a9cc40f2e7ad7ba585a21f0ae2a8bd8a9063d5d4a332ff7d9d08674daef", "ScKit-9d9fd9828effed8a"), LinearLayout.class);
    target.ll_loader = Utils.findRequiredViewAsType(source, R.id.ll_loader, StringDecoder.StringDecryptor("ScKit-ea27f5c156084cff708331d48aef3df4747e40452037ebd9d74aeb99b0b4b8ed", "ScKit-9d9fd9828effed8a"), LinearLayout.class);
    target.tv_no_record_found = Utils.findRequiredViewAsType(source, R.id.tv_no_record_found, StringDecoder.StringDecryptor("ScKit-1ce0bf9d958c21326e5b0236381716721455a6255f40d27439eaf150eb2ec72d", "ScKit-9d9fd9828effed8a"), TextView.class);
    target.tv_main_cat_name = Utils.findRequiredViewAsType(source, R.id.tv_main_cat_name, StringDecoder.StringDecryptor("ScKit-9ad2806a535c6f6482591f6d761211986577fe57926b9e6719efd9d49ad949b1", "ScKit-9d9fd9828effed8a"), TextView.class);
    // The search field is bound as an EditText, so the view with this id in the layout has to be
    // an EditText or a subclass for the cast check to pass.
    target.et_search_left_side = Utils.findRequiredViewAsType(source, R.id.et_search_left_side, StringDecoder.StringDecryptor("ScKit-a87e088857189b71c9d9a554fd8a5f7e2bfcdaabb579f3e1d7a76f6b366432c1", "ScKit-9d9fd9828effed8a"), EditText.class);
    target.ll_no_cat_found = Utils.findRequiredViewAsType(source, R.id.ll_no_cat_found, StringDecoder.StringDecryptor("ScKit-0982e8bf4c8ba3f30d1b0516369fc26e6b6b4ae2b6022a321ab55bfa1da70d5f", "ScKit-9d9fd9828effed8a"), LinearLayout.class);
    // The toolbar, app bar and logo lookups decode their descriptions with a different second
    // argument than the lines above, but they are passed to ButterKnife in the same way.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-f79c1525ba0a2f397bd9f41f288455ec", "ScKit-419cc5fd5500f4d9"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-76951b54c54bb967cb77e0988473cbd489915a83fed0bb2d80e913e27100b450", "ScKit-419cc5fd5500f4d9"), AppBarLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-fc4765dbe6c84a39ada923f0bdb8ef17", "ScKit-419cc5fd5500f4d9"), ImageView.class);
    // The two back buttons are separate ImageViews with their own ids, so the activity can handle
    // each one on its own.
    target.iv_back_button_1 = Utils.findRequiredViewAsType(source, R.id.iv_back_button_1, StringDecoder.StringDecryptor("ScKit-c484ec7ab1b6233c1a49553c2d6d76faca1c82c31fc88b287c24d88e6a10a9e5", "ScKit-419cc5fd5500f4d9"), ImageView.class);
    target.iv_back_button_2 = Utils.findRequiredViewAsType(source, R.id.iv_back_button_2, StringDecoder.StringDecryptor("ScKit-c484ec7ab1b6233c1a49553c2d6d76fa93ac249c427b25ae5031db1d77da970c", "ScKit-419cc5fd5500f4d9"), ImageView.class);
  }

  @Override
  public void unbind() {
    LiveAllDataSingleActivity target = this.target;
    // The local copy and null check make a repeated unbind throw IllegalStateException rather than
    // silently clearing fields again.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-569f45de1025bd9c113b2960728e420aac41af426a04b10704621d1122c15556", "ScKit-419cc5fd5500f4d9"));
    // The reference to the activity is dropped before its fields are reset, so the binding no
    // longer holds the activity when unbind returns.
    this.target = null;

    // Nulls every one of the eighteen fields that the constructor assigned. Any field added to the
    // constructor needs a matching line here, or the activity keeps that view after unbind.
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
