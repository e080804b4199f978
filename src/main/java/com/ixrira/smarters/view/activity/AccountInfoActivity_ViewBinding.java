/*
 * Looks up each view of the account info screen in the given root view and stores it in the
 * matching field of the AccountInfoActivity passed in, then clears those fields again on unbind.
 * All lookups happen at once in the constructor, and each one names the layout id together with
 * the class the view must have. unbind is meant to be called once, after construction: it drops
 * the activity reference first, so a second call throws.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; it becomes null after the first unbind, which is
   * what makes a repeated unbind detectable.
   */
  public AccountInfoActivity target;

  /**
   * source is the root view whose descendants are searched; it must already contain every id
   * below, because each lookup is required and a missing view makes construction fail.
   */
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and checks it against the given class. It throws
    // if the view is absent or has another type, using the description string from
    // StringDecoder.StringDecryptor in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-224e7a3d2a10217133acd119e5d96539", "ScKit-7d285822ee60cbdf"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-f6e6ae8c4eca7ac295295941a03f4d1e5980b6086829d44377119cf1114caf7c", "ScKit-7d285822ee60cbdf"), AppBarLayout.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, StringDecoder.StringDecryptor("ScKit-b19e672a9b8c468ac7b6a2b61368cab0b84cea294354ed12fbffe9393756a345", "ScKit-7d285822ee60cbdf"), TextView.class);
    target.tvIsTrial = Utils.findRequiredViewAsType(source, R.id.tv_is_trial, StringDecoder.StringDecryptor("ScKit-4d3f9591cb253e687e2c489f42db22f328d2b2e4dc3e129db6e16bbd93d51ef6", "ScKit-7d285822ee60cbdf"), TextView.class);
    target.tvActiveConn = Utils.findRequiredViewAsType(source, R.id.tv_active_conn, StringDecoder.StringDecryptor("ScKit-c0049e9f4b2a2b0e5c4efac63c29c6f8957803af5d83f0bc498951036d7fde07", "ScKit-7d285822ee60cbdf"), TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, StringDecoder.StringDecryptor("ScKit-eb404106afe3b586d921654ff293026220ffcd56e83e301f63700a6a8b94ecec", "ScKit-7d285822ee60cbdf"), TextView.class);
    target.tvMaxConnections = Utils.findRequiredViewAsType(source, R.id.tv_max_connections, StringDecoder.StringDecryptor("ScKit-5731568ae54588ec34c36a80b5f65a3c637397128e060893130c2fcde242ad7d", "ScKit-7d285822ee60cbdf"), TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, StringDecoder.StringDecryptor("ScKit-9d4879733433ab3030a2e83f5fc5b3d4c6b79ca00ed86c52da8da2a5f0a2febb", "ScKit-7d285822ee60cbdf"), TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, StringDecoder.StringDecryptor("ScKit-5f66a498f0f70b2bb09d3226906b066c6eec235334bf286488337d8fc701b072", "ScKit-7d285822ee60cbdf"), TextView.class);
    target.btnBackAccountInfo = Utils.findRequiredViewAsType(source, R.id.btn_back_account_info, StringDecoder.StringDecryptor("ScKit-11b19ad865c9d1b20ff3488be1e7690066546d64ec7a7ad1ba2dbc0be7dcc99a", "ScKit-7d285822ee60cbdf"), Button.class);
    target.Logout = Utils.findRequiredViewAsType(source, R.id.logout, StringDecoder.StringDecryptor("ScKit-57067742aec03dff02618e6928137cf8", "ScKit-7d285822ee60cbdf"), Button.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.StringDecryptor("ScKit-f1d4399acb47331f0fe35386444ec1d3", "ScKit-7d285822ee60cbdf"), TextView.class);
    // This id is taken from butterknife.R rather than the app's R class, yet the view still has to
    // exist under it in source.
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.StringDecryptor("ScKit-e16b06441ba9a1c57f08ba6ddaf3e0dd", "ScKit-1d7cecf264223bb0"), TextView.class);
    target.btn_buy_now = Utils.findRequiredViewAsType(source, R.id.btn_buy_now, StringDecoder.StringDecryptor("ScKit-a3ec86830cb461ada8c92eedc25b889e67ad828aa8050793f486337fe623c453", "ScKit-1d7cecf264223bb0"), Button.class);
    target.tv_username_label = Utils.findRequiredViewAsType(source, R.id.tv_username_label, StringDecoder.StringDecryptor("ScKit-c6779661132430a66a6c83e34d7ac1292568aa62339da5c45cfbbba7b45bc037", "ScKit-1d7cecf264223bb0"), TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-a33e1755149a4a31a6117c5a83bf2f9b", "ScKit-1d7cecf264223bb0"), ImageView.class);
    target.iv_back_button = Utils.findRequiredViewAsType(source, R.id.iv_back_button, StringDecoder.StringDecryptor("ScKit-02532e544f4b953ed4c9f500b74ddc1898919bf567e8f8a81ecd5e9b02bb1632", "ScKit-1d7cecf264223bb0"), ImageView.class);
  }

  @Override
  public void unbind() {
    AccountInfoActivity target = this.target;
    // The target guard throws on a second call, or on any call after the binding has already been
    // cleared.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-b6b175fd59556fee378d1f57e6383da34a6e94c8d49f787ead01aaf296b6661c", "ScKit-1d7cecf264223bb0"));
    // The binding's own reference is cleared before the fields, so from here on only the local
    // variable still points at the activity.
    this.target = null;

    // Setting every bound field to null lets the activity drop its old view tree; code in the
    // activity that reads these fields after unbind sees null.
    target.toolbar = null;
    target.appbarToolbar = null;
    target.tvExpiryDate = null;
    target.tvIsTrial = null;
    target.tvActiveConn = null;
    target.tvCreatedAt = null;
    target.tvMaxConnections = null;
    target.tvUsername = null;
    target.tvStatus = null;
    target.btnBackAccountInfo = null;
    target.Logout = null;
    target.date = null;
    target.time = null;
    target.btn_buy_now = null;
    target.tv_username_label = null;
    target.logo = null;
    target.iv_back_button = null;
  }
}
