/*
 * Binds views from an inflated layout onto fields of a LoginActivity and later clears them. The
 * constructor looks up each view by resource id under the given source view, checks its class, and
 * stores it in a field of the target. unbind drops the binding's own reference to the activity,
 * then nulls every one of those fields so the activity stops holding the views. The constructor
 * must run first, and unbind works only once: a second call finds the target already null and
 * throws. No listeners are attached, so unbinding only clears references.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats null as the sign that unbinding has
   * already happened.
   */
  public LoginActivity target;

  /**
   * Every lookup is required. ButterKnife's Utils throws IllegalStateException if the id is
   * missing under source or the view is not the requested class, so a layout change that drops or
   * retypes one of these ids fails here rather than as a later NullPointerException. The third
   * argument is a description, decoded at runtime, that ButterKnife puts into that exception
   * message.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The compiled id R.id.iv_logo decides which view is bound here; the field's type, ImageView,
    // must match that view's class or the cast check throws.
    target.yourLogioTV = Utils.findRequiredViewAsType(source, R.id.iv_logo, StringDecoder.decode("ScKit-22129236ee25a5bca29a100b54c7b5307b9d5157fb1c42a3697d831b754cc10b", "ScKit-118c375537805720"), ImageView.class);
    target.loginTV = Utils.findRequiredViewAsType(source, R.id.tv_enter_credentials, StringDecoder.decode("ScRny-r4002m92l5l93ri7633k2nsc7g7c26jc", "ScKit-118c375537805720"), TextView.class);
    target.activityLogin = Utils.findRequiredViewAsType(source, R.id.activity_login, StringDecoder.decode("ScKit-1d4ddd0cb8e51cc3930da9daed23052d0439d5304d9069d96395274cb85241a6", "ScKit-118c375537805720"), LinearLayout.class);
    target.btn_free_trail = Utils.findRequiredViewAsType(source, R.id.btn_free_trail, StringDecoder.decode("ScKit-6c61ad051ec8feacb036e52b801e2d77d1cca582e5c2e3701f3c13614abffda2", "ScKit-100fb61c11194e14"), Button.class);
    target.link_transform = Utils.findRequiredViewAsType(source, R.id.link_transform, StringDecoder.decode("ScKit-98fe61241420519772eef2556d76ac97dbcd5f7009588f377bbf1108db52d3b2", "ScKit-100fb61c11194e14"), TextView.class);
    target.rl_name = Utils.findRequiredViewAsType(source, R.id.rl_name, StringDecoder.decode("ScKit-f1aab0e1bd9de01e2232f6917f4f4556", "ScKit-100fb61c11194e14"), RelativeLayout.class);
    target.rl_email = Utils.findRequiredViewAsType(source, R.id.rl_email, StringDecoder.decode("ScKit-8fb437539d5567ab40c068ac62ef33314deac7199fc473904afa26c1fc1aa79b", "ScKit-100fb61c11194e14"), RelativeLayout.class);
    target.rl_password = Utils.findRequiredViewAsType(source, R.id.rl_password, StringDecoder.decode("ScKra-n1j6x016x39ys83q25906018q46a721072duce65876004q761d28125b309t6dx", "ScKit-100fb61c11194e14"), RelativeLayout.class);
    target.rl_server_url = Utils.findRequiredViewAsType(source, R.id.rl_server_url, StringDecoder.decode("ScKit-fc09cf6ee98adf6eb50a0ccb8d48ad65f3ffa9cc6fe908afdf8dc579c10adbf5", "ScKit-100fb61c11194e14"), RelativeLayout.class);
    target.rl_bt_submit = Utils.findRequiredViewAsType(source, R.id.rl_bt_submit, StringDecoder.decode("ScKit-c00ca6ba2553523ea162b702ec25a768bd0a880d72401a03d89177c67c46a73a", "ScKit-100fb61c11194e14"), RelativeLayout.class);
    target.rl_bt_refresh = Utils.findRequiredViewAsType(source, R.id.rl_bt_refresh, StringDecoder.decode("ScKit-b2596f27ff6180f3b0f229d133b9ea235875e241229a70ec6c005d3c2f5e9b5b", "ScKit-100fb61c11194e14"), Button.class);
    // The id is password_ful while the field is password_full; this line is where the two are
    // paired, so renaming either side means editing it.
    target.password_full = Utils.findRequiredViewAsType(source, R.id.password_ful, StringDecoder.decode("ScKit-74191488defb079c329f5cde75dc29d90b70409212f7830800c871902098c4e0", "ScKit-100fb61c11194e14"), LinearLayout.class);
    target.eyepass = Utils.findRequiredViewAsType(source, R.id.eyeicon, StringDecoder.decode("ScKit-72e6e0dd9bd6dc766ed74c55643cf9a8", "ScKit-100fb61c11194e14"), ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, StringDecoder.decode("ScKit-346ec11a75396e098f6353ece7a56fdc29eb31e14bfe090ee94db55f547f2b04", "ScKit-100fb61c11194e14"), LinearLayout.class);

    // These seven views are bound in the same required way, so any layout LoginActivity inflates
    // must contain all of them, or binding fails.
    target.rl_list_users = Utils.findRequiredViewAsType(source, R.id.rl_list_users, StringDecoder.decode("ScKit-9383e9a96ca0692ad4bcec318e7c66cbcd27c49cd20bdee3546eb7b8b5063220", "ScKit-53d6d4735b679817"), RelativeLayout.class);
    target.iv_connect_vpn = Utils.findRequiredViewAsType(source, R.id.iv_connect_vpn, StringDecoder.decode("ScKit-4f7a2626b3182aaf2ab0a6a809fe56dcbe2821c85e215dd090da01a7f74ca7e8", "ScKit-53d6d4735b679817"), ImageView.class);
    target.tv_vpn_con = Utils.findRequiredViewAsType(source, R.id.tv_vpn_con, StringDecoder.decode("ScKit-79cfcef9ca5d3002493d5364e006cb386ebd5df2b701bf414b6a4dc36e81ae51", "ScKit-53d6d4735b679817"), TextView.class);
    target.tv_add_user = Utils.findRequiredViewAsType(source, R.id.tv_add_user, StringDecoder.decode("ScKit-188b4f34f923872f1aaf823a9e960ad396daf0e44b48ac0354a9bed05e799c99", "ScKit-53d6d4735b679817"), TextView.class);
    target.iv_list_users = Utils.findRequiredViewAsType(source, R.id.iv_list_users, StringDecoder.decode("ScKit-b264a93aa9ca21b13e3d9bdd26dc3604cd27c49cd20bdee3546eb7b8b5063220", "ScKit-53d6d4735b679817"), ImageView.class);
    target.tv_list_users = Utils.findRequiredViewAsType(source, R.id.tv_list_users, StringDecoder.decode("ScKit-bf2c474ef52f05e27fec6ed2bd5a1215cd27c49cd20bdee3546eb7b8b5063220", "ScKit-53d6d4735b679817"), TextView.class);
    target.rl_connect_vpn = Utils.findRequiredViewAsType(source, R.id.rl_connect_vpn, StringDecoder.decode("ScKit-6b25fcd37197b933766b7e8deadeb30abe2821c85e215dd090da01a7f74ca7e8", "ScKit-53d6d4735b679817"), RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity can still be reached after this.target is cleared just
    // below.
    LoginActivity target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields again; the
    // exception message is decoded at runtime.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-f807ab859f255f9121a81c5efd2a2f43c1344b45c72dc670ea0dc66dd2484e04", "ScKit-5d0cdfe1a437f263"));
    this.target = null;

    // Clears the same 21 fields the constructor assigned. A view added to the constructor needs a
    // matching line here, or the activity keeps that view after unbinding.
    target.yourLogioTV = null;
    target.loginTV = null;
    target.activityLogin = null;
    target.btn_free_trail = null;
    target.link_transform = null;
    target.rl_name = null;
    target.rl_email = null;
    target.rl_password = null;
    target.rl_server_url = null;
    target.rl_bt_submit = null;
    target.rl_bt_refresh = null;
    target.password_full = null;
    target.eyepass = null;
    target.linearLayout = null;
    target.rl_list_users = null;
    target.iv_connect_vpn = null;
    target.tv_vpn_con = null;
    target.tv_add_user = null;
    target.iv_list_users = null;
    target.tv_list_users = null;
    target.rl_connect_vpn = null;
  }
}
