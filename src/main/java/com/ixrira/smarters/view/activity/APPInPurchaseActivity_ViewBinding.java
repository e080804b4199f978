/*
 * Connects an APPInPurchaseActivity to the views of its inflated layout and later lets go of them.
 * The constructor looks up 35 views in source by resource id, casts each to the class it names,
 * and stores it in a field of the activity. unbind sets those same 35 fields back to null, in the
 * same order. The target field is the only state the two share, so the order of calls is:
 * construct once after the activity's layout exists, then unbind at most once.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * Implementing Unbinder lets whoever holds this object release the view references later through
 * unbind without knowing which fields were set.
 */
public class APPInPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields get filled. unbind sets it to null, and that null is also how
   * a second unbind call is detected.
   */
  public APPInPurchaseActivity target;

  /**
   * source must be a view tree that already contains every id used below. Each lookup is required,
   * so the first missing id or wrong view class throws and stops the constructor, leaving the
   * fields set before it filled and the rest untouched.
   */
  public APPInPurchaseActivity_ViewBinding(APPInPurchaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the view to the class given.
    // The third argument is only a description that ButterKnife puts in its exception message when
    // the view is absent or of another class; here that text is produced at runtime by
    // StringDecoder.StringDecryptor from its two literal arguments.
    target.ll_unlock_features = Utils.findRequiredViewAsType(source, R.id.ll_unlock_features, StringDecoder.StringDecryptor("ScKit-27a6784a3f3b417895111ff035ca649bbf71ae92d8f72db1f337333ce750b443", "ScKit-1133f5204789c6c4"), LinearLayout.class);
    target.ll_signup = Utils.findRequiredViewAsType(source, R.id.ll_signup, StringDecoder.StringDecryptor("ScKit-d74db78887df211929710e5aba49bb90c71ce4d902d08066387a53171c518819", "ScKit-1133f5204789c6c4"), LinearLayout.class);
    // The sign-up email, password and confirm fields are bound as EditText, so the layout must
    // hold an EditText, or a subclass of it, under each of these ids, or the cast fails.
    target.et_signup_email = Utils.findRequiredViewAsType(source, R.id.et_signup_email, StringDecoder.StringDecryptor("ScKit-ce55cb0f3c2082d56eb0f839c67375b41a8b0acb9a4f315153e622f9d9d6fc4a", "ScKit-1133f5204789c6c4"), EditText.class);
    target.et_signup_password = Utils.findRequiredViewAsType(source, R.id.et_signup_password, StringDecoder.StringDecryptor("ScKlg-md98fe7y2b5245w33ha0g330h26253u5730a6rt4c8t94z5hezohu5c85264686r", "ScKit-1133f5204789c6c4"), EditText.class);
    target.et_signup_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_signup_confirm_password, StringDecoder.StringDecryptor("ScKit-au30cv8y6m9214p17mb0d838t62852j5ok092rpwg7g459361fe0987370bi0o50u87xph8qf72r46056xtw06e01duzm915", "ScKit-1133f5204789c6c4"), EditText.class);
    // From here the second StringDecryptor argument changes with each group of lines. Each
    // description call keeps its own pair of arguments, so when a line is moved, both arguments
    // must move with it.
    target.bt_sign_up = Utils.findRequiredViewAsType(source, R.id.bt_sign_up, StringDecoder.StringDecryptor("ScKit-a12144391f943df51e4be5d5aad76f4b1fe1582a76372945dc5911a79caf8860", "ScKit-a1aaf447879a7434"), Button.class);
    target.ll_sign_in_link = Utils.findRequiredViewAsType(source, R.id.ll_sign_in_link, StringDecoder.StringDecryptor("ScKit-bf64dfdd41c2d857c4db3defb540a9cf9bf7211af7935dabe36839a23d7cd2b2", "ScKit-a1aaf447879a7434"), LinearLayout.class);
    // ll_sign_in_link, ll_sign_in_link_1 and ll_sign_in_link_2 are three separate ids, so the
    // layout needs all three views even where they do the same job.
    target.ll_sign_in_link_1 = Utils.findRequiredViewAsType(source, R.id.ll_sign_in_link_1, StringDecoder.StringDecryptor("ScKit-bf64dfdd41c2d857c4db3defb540a9cf2a5b4e8e3c2bf1fbab2b4a8a82d108ce", "ScKit-a1aaf447879a7434"), LinearLayout.class);
    target.ll_sign_in_link_2 = Utils.findRequiredViewAsType(source, R.id.ll_sign_in_link_2, StringDecoder.StringDecryptor("ScKit-bf64dfdd41c2d857c4db3defb540a9cf3a257893f084fd143fa0e0f9559ba735", "ScKit-a1aaf447879a7434"), LinearLayout.class);
    target.ll_signin = Utils.findRequiredViewAsType(source, R.id.ll_signin, StringDecoder.StringDecryptor("ScKit-ffcf13d0a8678197767938789437475f5789a3fa27918780674023f13297f3a5", "ScKit-a1aaf447879a7434"), LinearLayout.class);
    target.et_sign_in_email = Utils.findRequiredViewAsType(source, R.id.et_sign_in_email, StringDecoder.StringDecryptor("ScKit-e4d43e7be20b045c61f5fab3fe0091c54c4c6a964547fd89f234e765fa2b966e", "ScKit-a1aaf447879a7434"), EditText.class);
    target.et_signin_password = Utils.findRequiredViewAsType(source, R.id.et_signin_password, StringDecoder.StringDecryptor("ScKcz-09i76k58102a2h5k002l7n8aj751j55l7l1v76o56i680c86y2f23205s6g60d8o", "ScKit-a1aaf447879a7434"), EditText.class);
    target.bt_login = Utils.findRequiredViewAsType(source, R.id.bt_login, StringDecoder.StringDecryptor("ScKit-37725c8a3455f7c6efdfb5c12d7b0b9617e2bbe31bfbb49816fef96a77df40ad", "ScKit-a1aaf447879a7434"), Button.class);
    target.bt_proceed = Utils.findRequiredViewAsType(source, R.id.bt_proceed, StringDecoder.StringDecryptor("ScKit-94cddced4bf90a609002c943f2703b0cbb6198e62dd20e916be8377680f01396", "ScKit-a1aaf447879a7434"), Button.class);
    target.bt_cancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, StringDecoder.StringDecryptor("ScKit-b19ece6be8efb36498ae039cf73b2785a857e4f7515ed8c5a507e4925ebf83de", "ScKit-8dc71c1075b751a5"), Button.class);
    target.ll_sign_up_link = Utils.findRequiredViewAsType(source, R.id.ll_sign_up_link, StringDecoder.StringDecryptor("ScKit-62fac0fc7c9d2b722cf05cc07ccc17d87d1d7183f1fa0952e59b770767c48bb4", "ScKit-8dc71c1075b751a5"), LinearLayout.class);
    // purchaseButton is bound as a plain Button like the other bt_ fields. Changing its type in
    // the layout also means changing this class argument and the field's type.
    target.purchaseButton = Utils.findRequiredViewAsType(source, R.id.purchaseButton, StringDecoder.StringDecryptor("ScKit-2ef7d5a1882ae334982c4c8942864951a2fc92a6bad5cf20c2490bd95a537cf6", "ScKit-8dc71c1075b751a5"), Button.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, StringDecoder.StringDecryptor("ScKit-d0cbbf4e326b477a479a1dc53e776476a857e4f7515ed8c5a507e4925ebf83de", "ScKit-8dc71c1075b751a5"), TextView.class);
    target.iv_back_button = Utils.findRequiredViewAsType(source, R.id.iv_back_button, StringDecoder.StringDecryptor("ScKit-f71b10f496d1ddb019f92614cace8f67a2fc92a6bad5cf20c2490bd95a537cf6", "ScKit-8dc71c1075b751a5"), ImageView.class);
    target.tv_email_address_logged_in = Utils.findRequiredViewAsType(source, R.id.tv_email_address_logged_in, StringDecoder.StringDecryptor("ScKit-8b6f3c4697aa0f2b851b9c01bcacfa7dbf4e48d957f95ba9a49fa375a05a22c72cf45c561951d61fb459d0b6cb2ea5ad", "ScKit-8dc71c1075b751a5"), TextView.class);
    // rl_id_logged_in is the only field bound as a RelativeLayout. If the layout switches this
    // container to another view group, the class here and the field's declared type must change
    // together.
    target.rl_id_logged_in = Utils.findRequiredViewAsType(source, R.id.rl_id_logged_in, StringDecoder.StringDecryptor("ScKit-79c14e12f530e38a687583cbc69474369744654dc6ba5c3c076edf991a2ab5ce", "ScKit-8dc71c1075b751a5"), RelativeLayout.class);
    target.tv_app_purchased = Utils.findRequiredViewAsType(source, R.id.tv_app_purchased, StringDecoder.StringDecryptor("ScKit-ad2fca5c36c27d748b71845a294a6b2aae4a8d1b52c069b22b715c8ac9a65016", "ScKit-8dc71c1075b751a5"), TextView.class);
    target.ll_max_connection = Utils.findRequiredViewAsType(source, R.id.ll_max_connection, StringDecoder.StringDecryptor("ScKit-8367c57e78dbee6ea913c638ca5793b3969981ea742c97854841d097176a7c8d", "ScKit-ceacb8be7b6cbc20"), LinearLayout.class);
    target.ll_buy_premium_version = Utils.findRequiredViewAsType(source, R.id.ll_buy_premium_version, StringDecoder.StringDecryptor("ScKit-04bc89a93b94d32906b62f6e6dfcd56940276ee038155d84ece5e750197d2f1d", "ScKit-ceacb8be7b6cbc20"), LinearLayout.class);
    target.ll_thanks_for_purchasing = Utils.findRequiredViewAsType(source, R.id.ll_thanks_for_purchasing, StringDecoder.StringDecryptor("ScKit-32eadffc451c8db537d645d04cba1be22a00df366cea83285567da942f8de4dce001718fb2ae82ad9b447e1ba2b9874a", "ScKit-ceacb8be7b6cbc20"), LinearLayout.class);
    // The registered and not-registered containers are looked up separately. Both must exist in
    // the layout at the same time, even if only one is shown.
    target.ll_gpa_found_registered = Utils.findRequiredViewAsType(source, R.id.ll_gpa_found_registered, StringDecoder.StringDecryptor("ScKit-ac299af72c9acf37c82a5947e3ff900bd53f28f8c13797b486dd4fd1ebf3ec00", "ScKit-ceacb8be7b6cbc20"), LinearLayout.class);
    target.ll_gpa_found_not_registered = Utils.findRequiredViewAsType(source, R.id.ll_gpa_found_not_registered, StringDecoder.StringDecryptor("ScKit-ac299af72c9acf37c82a5947e3ff900b0d0c524f668c4252bb650a5f272f43b18d0f8157b77daf5daa34f52df83b1a7b", "ScKit-ceacb8be7b6cbc20"), LinearLayout.class);
    target.bt_list_devices = Utils.findRequiredViewAsType(source, R.id.bt_list_devices, StringDecoder.StringDecryptor("ScKit-ca2a60d19df4f180cfc5201e24f64f9cc3c1d6d8a81c02bb2e2ab4ff72ba8864", "ScKit-ceacb8be7b6cbc20"), Button.class);
    target.tv_price_currency = Utils.findRequiredViewAsType(source, R.id.tv_price_currency, StringDecoder.StringDecryptor("ScKit-a014b46c97b7f8529cb0654e82b2c81e0492ce56fd49ba4cb63ae280bd0a6749", "ScKit-ceacb8be7b6cbc20"), TextView.class);
    // The _1 and _2 price views are distinct ids from tv_price_currency, so each one binds a view
    // of its own rather than sharing the first.
    target.tv_price_currency_1 = Utils.findRequiredViewAsType(source, R.id.tv_price_currency_1, StringDecoder.StringDecryptor("ScKit-9cef6503b7b743188350f10a1d837deedda08bfa56600a2ff37bdf21c3b7a8ec", "ScKit-c6efea6839e445c9"), TextView.class);
    target.tv_price_currency_2 = Utils.findRequiredViewAsType(source, R.id.tv_price_currency_2, StringDecoder.StringDecryptor("ScKit-9cef6503b7b743188350f10a1d837deee5878ff2cdff42d5406792e09b0bafe1", "ScKit-c6efea6839e445c9"), TextView.class);
    target.ll_signup_website = Utils.findRequiredViewAsType(source, R.id.ll_signup_website, StringDecoder.StringDecryptor("ScKit-84ba7fbaf2760b76a20a85d8e1d51e06af4a25dc663809b474d0d9c93fbcfcfc", "ScKit-c6efea6839e445c9"), LinearLayout.class);
    target.bt_pay_from_website = Utils.findRequiredViewAsType(source, R.id.bt_pay_from_website, StringDecoder.StringDecryptor("ScKit-9bd0c70e5b672b7047a37b03c5ee43eb6fe33da08e80bd944855c407e797e8f1", "ScKit-c6efea6839e445c9"), Button.class);
    target.bt_pay_from_website_1 = Utils.findRequiredViewAsType(source, R.id.bt_pay_from_website_1, StringDecoder.StringDecryptor("ScKit-9bd0c70e5b672b7047a37b03c5ee43ebc2b8ec9f9a6b4be72950a16461008ebf", "ScKit-c6efea6839e445c9"), Button.class);
    // The last lookup. A field added to the activity needs a line here and a matching null
    // assignment in unbind, or it stays unbound or keeps its view after unbind.
    target.ll_forgot_pass_link = Utils.findRequiredViewAsType(source, R.id.ll_forgot_pass_link, StringDecoder.StringDecryptor("ScKit-5b5e3de65428134bd8bc5e29eb8e626ff5cfaae635bcac69be0965d5599c8e47", "ScKit-c6efea6839e445c9"), LinearLayout.class);
  }

  /**
   * Drops the activity's references to its views so they are not held after the bound screen is
   * gone.
   */
  @Override
  public void unbind() {
    APPInPurchaseActivity target = this.target;
    // Once the first call has cleared target, a second call lands here and throws
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-3f512b44d2b66ca71b3d5c92a193e35b0169d5809502b53f50ff784945e6b15f", "ScKit-0d47b4eefea00db5"));
    // target is cleared before the fields, through the local copy. A call made while the fields
    // are still being nulled therefore already sees the binding as released.
    this.target = null;

    // Nulls the same fields the constructor filled, in the same order. After this, using any of
    // them in the activity gives a NullPointerException rather than a stale view.
    target.ll_unlock_features = null;
    target.ll_signup = null;
    target.et_signup_email = null;
    target.et_signup_password = null;
    target.et_signup_confirm_password = null;
    target.bt_sign_up = null;
    target.ll_sign_in_link = null;
    target.ll_sign_in_link_1 = null;
    target.ll_sign_in_link_2 = null;
    target.ll_signin = null;
    target.et_sign_in_email = null;
    target.et_signin_password = null;
    target.bt_login = null;
    target.bt_proceed = null;
    target.bt_cancel = null;
    target.ll_sign_up_link = null;
    target.purchaseButton = null;
    target.tv_logout = null;
    target.iv_back_button = null;
    target.tv_email_address_logged_in = null;
    target.rl_id_logged_in = null;
    target.tv_app_purchased = null;
    target.ll_max_connection = null;
    target.ll_buy_premium_version = null;
    target.ll_thanks_for_purchasing = null;
    target.ll_gpa_found_registered = null;
    target.ll_gpa_found_not_registered = null;
    target.bt_list_devices = null;
    target.tv_price_currency = null;
    target.tv_price_currency_1 = null;
    target.tv_price_currency_2 = null;
    target.ll_signup_website = null;
    target.bt_pay_from_website = null;
    target.bt_pay_from_website_1 = null;
    // The last field cleared, matching the last lookup in the constructor.
    target.ll_forgot_pass_link = null;
  }
}
