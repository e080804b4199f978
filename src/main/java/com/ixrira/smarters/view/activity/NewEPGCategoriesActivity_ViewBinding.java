/*
 * Connects NewEPGCategoriesActivity to the views in its inflated layout and later lets it release
 * them, using ButterKnife's Unbinder contract. The constructor looks up each view id in the source
 * view, casts it to the field's type and stores it in the matching public field of the activity.
 * unbind undoes this by nulling every field it set, and it may be called only once after
 * construction.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class NewEPGCategoriesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. It is set to null there, which is how a second
   * unbind call is detected.
   */
  public NewEPGCategoriesActivity target;

  /**
   * Every lookup goes through Utils.findRequiredViewAsType, so a missing id or a view of the wrong
   * class fails here rather than later. The string from StringDecoder.decode is passed as that
   * call's description argument.
   */
  public NewEPGCategoriesActivity_ViewBinding(NewEPGCategoriesActivity target, View source) {
    this.target = target;

    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.decode("ScKit-4d9358accce7894f292958576910848c03e0a3ad4377e1d556debacde48c2a06", "ScKit-1fae40365a5830bd"), ProgressBar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, StringDecoder.decode("ScKit-b7cb1e4e5eb8d628ec17bbf83eff3a21f267c5522d7161fec7cd6d230b57d330", "ScKit-1fae40365a5830bd"), ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode("ScKit-b1fce2fd11cfc1c3d81339ab482ab203", "ScKit-1fae40365a5830bd"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.decode("ScKit-c7557d25f6e7903db5a0fd8d3a73e1174380b4500de185786d0ccc9af453599c", "ScKit-1fae40365a5830bd"), AppBarLayout.class);
    target.pbPagingLoader = Utils.findRequiredViewAsType(source, R.id.pb_paging_loader, StringDecoder.decode("ScKit-c8feb23a78f17147d6752e4b26ac859e345684a3d1fa60c335650ed4fbadf78b", "ScKit-1fae40365a5830bd"), ProgressBar.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.decode("ScKit-a132b6bba7423e069f3f9083a4ce8aec376f857d1ad630189b94746db8a9a4e0", "ScKit-1fae40365a5830bd"), RecyclerView.class);
    // Two different key strings are used as StringDecoder.decode's second argument in this
    // constructor, so changing one lookup's arguments means checking which key it pairs with.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, StringDecoder.decode("ScKit-25cc8a314c96bf485efd1fc253ef537fbeb0431dc35367dc18e6a622a9bda2f9", "ScKit-ae6079313f052aae"), TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_frame, StringDecoder.decode("ScKit-5e4177b8b1041d23ee8ceaab7d01886db1d6c54e2e658e10f9bab289612e6e71", "ScKit-ae6079313f052aae"), FrameLayout.class);
    target.ivBTUP = Utils.findRequiredViewAsType(source, R.id.iv_bt_up, StringDecoder.decode("ScKit-d7ba1df316c82a416bbc68ff59207939", "ScKit-ae6079313f052aae"), ImageView.class);
    target.tvNoStream = Utils.findRequiredViewAsType(source, R.id.tv_noStream, StringDecoder.decode("ScKit-1df6ca07de99555e2638d6eda865c8cfc54f965c37467b95474c919b12f2a79e", "ScKit-ae6079313f052aae"), TextView.class);
    target.tvNoRecordFound = Utils.findRequiredViewAsType(source, R.id.tv_no_record_found, StringDecoder.decode("ScKit-753e6bc36b40f6876989f307d6cd945d1cafbf7f34d01dbb18fd1957a8194ccd", "ScKit-ae6079313f052aae"), TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.decode("ScKit-dd033f7742f8371c71bc55cef16d7756", "ScKit-ae6079313f052aae"), ImageView.class);
    // The field name iv_back_button must match the activity's field exactly, since the binding
    // writes to it directly.
    target.iv_back_button = Utils.findRequiredViewAsType(source, R.id.iv_back_button, StringDecoder.decode("ScKit-9f4895438bc88fb0b59b83210dad1fdd7caa268a463aa8fdc0a4d5561c6894f0", "ScKit-ae6079313f052aae"), ImageView.class);
  }

  @Override
  public void unbind() {
    NewEPGCategoriesActivity target = this.target;
    // This guard makes unbind single-use: a second call, or a call after target was cleared,
    // throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-e15b81cdd7160aa472874ac810e995d155b142b00271a86c6c7dbde13d114ddc", "ScKit-ae6079313f052aae"));
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling each field drops the activity's references to the views. After this point any code
    // in the activity that touches these fields must allow for null.
    target.pbLoader = null;
    target.viewpager = null;
    target.toolbar = null;
    target.appbarToolbar = null;
    target.pbPagingLoader = null;
    target.myRecyclerView = null;
    target.emptyView = null;
    target.frameLayout = null;
    target.ivBTUP = null;
    target.tvNoStream = null;
    target.tvNoRecordFound = null;
    target.logo = null;
    target.iv_back_button = null;
  }
}
