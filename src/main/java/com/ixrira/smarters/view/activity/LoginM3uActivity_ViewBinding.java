/*
 * Binds the views of LoginM3uActivity's layout to its fields, routes clicks on two of them to the
 * activity, and undoes both on unbind. The constructor finds each view by resource id, checks its
 * class and assigns it to the target. For the add-user container and the browse button, it also
 * keeps the uncast View in a field of this binding and attaches a debouncing listener that calls
 * target.onViewClicked. unbind nulls the target's fields, then detaches those two listeners
 * through the stored views. For that reason it needs the constructor to have completed, and it
 * throws if called twice.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class LoginM3uActivity_ViewBinding implements Unbinder {
  public LoginM3uActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; it is the same object stored in
   * target.rl_add_user, which unbind nulls first.
   */
  public View addUserView;

  public View browseView;

  /**
   * Each required lookup throws IllegalStateException when the id is absent or the view has
   * another class, naming the decoded description in the message.
   */
  public LoginM3uActivity_ViewBinding(LoginM3uActivity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, StringDecoder.decode("ScKit-98da8f0df674addab3068117136b8357", "ScKit-6bf8e697229b97a2"), EditText.class);
    target.etM3uLine = Utils.findRequiredViewAsType(source, R.id.et_import_m3u, StringDecoder.decode("ScKit-1551f953251a51d4659d6d962214d00b1cd6c0ca5beae2b4f6756043830a203d", "ScKit-6bf8e697229b97a2"), EditText.class);
    target.etM3uLineFile = Utils.findRequiredViewAsType(source, R.id.et_import_m3u_file, StringDecoder.decode("ScKit-25bd4856ec50de038a7ffb7dea5592e1e7e91d4bad2086d7e17a986dc5db888a", "ScKit-eb8b0f663b4482e1"), EditText.class);
    // A two-step lookup instead of findRequiredViewAsType, because the uncast View is needed for
    // the listener and for addUserView, while castView's checked result goes to the target field.
    View view = Utils.findRequiredView(source, R.id.rl_add_user, StringDecoder.decode("ScKit-76c834eb5010072499e09550f2efa68369f9ec459cd25831a47c6b97408d7b5c914de2e152fa094f1b914281efa1d877", "ScKit-eb8b0f663b4482e1"));
    target.rl_add_user = Utils.castView(view, R.id.rl_add_user, StringDecoder.decode("ScKit-76c834eb5010072499e09550f2efa6830ed7b47fe986b5c6171b80510ba29d0e", "ScKit-eb8b0f663b4482e1"), RelativeLayout.class);
    addUserView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before a posted re-enable
    // runs. That state is shared by all such listeners, so a fast tap on the browse button right
    // after add-user is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Uses the captured constructor parameter, not this.target, so the listener would keep
        // calling the activity after unbind; that is why unbind removes it. Both listeners pass
        // the clicked view, which is how onViewClicked can tell them apart.
        target.onViewClicked(view);
      }
    });
    target.iv_add_user = Utils.findRequiredViewAsType(source, R.id.iv_add_user, StringDecoder.decode("ScKit-c401cb0cee3bf13c1fcb0d3721c5aff40ed7b47fe986b5c6171b80510ba29d0e", "ScKit-eb8b0f663b4482e1"), ImageView.class);
    target.tv_add_user = Utils.findRequiredViewAsType(source, R.id.tv_add_user, StringDecoder.decode("ScKit-c5634335cc78dd99fe6e1b3cd809ee300ed7b47fe986b5c6171b80510ba29d0e", "ScKit-eb8b0f663b4482e1"), TextView.class);
    target.rl_list_users = Utils.findRequiredViewAsType(source, R.id.rl_list_users, StringDecoder.decode("ScKit-4e2fbc3d77695c5f9cd18472e2a2d2c32c4a90d2fbf9fc7f86f599a594857a46", "ScKit-eb8b0f663b4482e1"), RelativeLayout.class);
    target.iv_list_users = Utils.findRequiredViewAsType(source, R.id.iv_list_users, StringDecoder.decode("ScKit-530ce64d91af9357ccfe85d7b1de26852c4a90d2fbf9fc7f86f599a594857a46", "ScKit-eb8b0f663b4482e1"), ImageView.class);
    target.tv_list_users = Utils.findRequiredViewAsType(source, R.id.tv_list_users, StringDecoder.decode("ScKit-eba569d18d5e75ddabcc14604cbeff1a2c4a90d2fbf9fc7f86f599a594857a46", "ScKit-eb8b0f663b4482e1"), TextView.class);
    // The local view is reused for the browse button; the add-user view is already saved in
    // addUserView, so overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.bt_browse, StringDecoder.decode("ScKit-76fda601e79d4f9b067866caf12cbf8cfca0bdb9b14aa8e24aa9db2350a89ff0da5537d6c3f4c25149013f85d11f62e1", "ScKit-eb8b0f663b4482e1"));
    target.bt_browse = Utils.castView(view, R.id.bt_browse, StringDecoder.decode("ScKit-76fda601e79d4f9b067866caf12cbf8c63f91b6a5dc44bae5951d6556c605c17", "ScKit-eb8b0f663b4482e1"), Button.class);
    browseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The remaining views get no listeners; they are bound like the rest and cleared in unbind.
    target.rbFile = Utils.findRequiredViewAsType(source, R.id.rb_file, StringDecoder.decode("ScKit-ee27025d2b7802f4633ade8673bbbeec", "ScKit-eb8b0f663b4482e1"), RadioButton.class);
    target.rbM3U = Utils.findRequiredViewAsType(source, R.id.rb_m3u, StringDecoder.decode("ScKit-6412934426485dd16a3a96a27cc2fbdd", "ScKit-eb8b0f663b4482e1"), RadioButton.class);
    target.tv_browse_error = Utils.findRequiredViewAsType(source, R.id.tv_browse_error, StringDecoder.decode("ScKit-247265d8d4e3464dfba2162d765923838253c523e715d5f52fad3bfc9e2036a6", "ScKit-eb8b0f663b4482e1"), TextView.class);
    target.tv_file_path = Utils.findRequiredViewAsType(source, R.id.tv_file_path, StringDecoder.decode("ScKit-59e48d323de89b95d9bb634a67d4bd6e5ef866a3872161285505688805e62556", "ScKit-eb8b0f663b4482e1"), TextView.class);
    target.vpn_button = Utils.findRequiredViewAsType(source, R.id.vpn_con, StringDecoder.decode("ScKit-a33ef10d96b1d5b8a5f960b6ab1b8f1ce7ccc3b510e76e3dd7f594ecef49ad7f", "ScKit-eb8b0f663b4482e1"), Button.class);
    target.rl_playlist_name = Utils.findRequiredViewAsType(source, R.id.rl_playlist_name, StringDecoder.decode("ScKit-2b340c768ec059d9e2ea8875e4f575d4982475e5e10cb58bb9224851b681c63f", "ScKit-eb8b0f663b4482e1"), RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginM3uActivity target = this.target;
    // A second unbind finds target null and throws with a decoded message, instead of calling
    // setOnClickListener on the already-nulled addUserView.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-4973679f35a4957a30a5ed3acb9c675db61bc86fe9e563741d3d240ed8b1fb9f", "ScKit-a94b96c6b80a90eb"));
    this.target = null;

    // Clears the same 16 target fields the constructor assigned; a new binding needs a matching
    // null here.
    target.etName = null;
    target.etM3uLine = null;
    target.etM3uLineFile = null;
    target.rl_add_user = null;
    target.iv_add_user = null;
    target.tv_add_user = null;
    target.rl_list_users = null;
    target.iv_list_users = null;
    target.tv_list_users = null;
    target.bt_browse = null;
    target.rbFile = null;
    target.rbM3U = null;
    target.tv_browse_error = null;
    target.tv_file_path = null;
    target.vpn_button = null;
    target.rl_playlist_name = null;

    // Detaching the listeners drops their captured references to the activity; the stored views
    // are then nulled so this binding no longer holds them either.
    addUserView.setOnClickListener(null);
    addUserView = null;
    browseView.setOnClickListener(null);
    browseView = null;
  }
}
