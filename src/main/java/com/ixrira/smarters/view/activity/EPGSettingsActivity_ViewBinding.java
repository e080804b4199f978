/*
 * Binds the views of an EPG settings screen to fields of an EPGSettingsActivity and sends clicks
 * on seven of them to its onViewClicked method, following ButterKnife's Unbinder pattern. The
 * constructor looks up each view by id in a given root view, casts it to the field's type and
 * stores it on the activity. For each clickable view it also keeps the plain View in one of its
 * own fields and attaches a debouncing listener. unbind reverses this: it drops the activity
 * reference, nulls every bound field and detaches each stored listener. The constructor must
 * succeed before unbind is called, and unbind can run only once per instance.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class EPGSettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. The constructor sets it, and unbind clears it to
   * null, which then marks the binding as already released.
   */
  public EPGSettingsActivity target;

  /**
   * This and the six fields below each keep a clickable view apart from the activity's typed
   * field. unbind nulls the activity's fields first, so it needs these to reach the views and
   * remove their listeners.
   */
  public View viewSaveChangesTimeShift;

  public View viewSaveChangesTimeline;

  public View viewEpgSources;

  public View viewEpgTimeline;

  public View viewEpgTimeshift;

  public View viewAddSource;

  public View viewRefreshEpg;

  /**
   * Every lookup goes through ButterKnife's Utils, which throws an IllegalStateException when an
   * id is missing from source or the view is not of the requested class. A layout without any of
   * these ids therefore fails here rather than later with a null field. The string from
   * StringDecoder.StringDecryptor is passed as the description argument that Utils uses in that
   * exception.
   */
  public EPGSettingsActivity_ViewBinding(final EPGSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-0d5e5059aa577419ef786ef851c7a917", "ScKit-528812060095599f"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-b6a19d05f7574d92c081da5dc99f86b71acd838d737de9bb80323f009d390918", "ScKit-1802c1a7fcedd7fe"), AppBarLayout.class);
    // Clickable views are bound in two steps. findRequiredView fetches the plain View kept for the
    // listener, then castView checks and narrows the same object for the activity's typed field.
    view = Utils.findRequiredView(source, R.id.bt_save_changes_time_shift, StringDecoder.StringDecryptor("ScKit-6611b3ad0cc90455eb12e13ad5c5e96e59bbdebeb4f5c3f7007056f6486410cfc8ee8e9af1fecbdf0cc6b969a1d67d44a4cab0b1c232590687bde0566159879c", "ScKit-1802c1a7fcedd7fe"));
    target.btSaveChangesTimeShift = Utils.castView(view, R.id.bt_save_changes_time_shift, StringDecoder.StringDecryptor("ScKit-6611b3ad0cc90455eb12e13ad5c5e96e924f58be1c9733dfff8204a779fac46d", "ScKit-1802c1a7fcedd7fe"), Button.class);
    viewSaveChangesTimeShift = view;
    // DebouncingOnClickListener ignores a click that comes before the re-enable it posts after an
    // earlier click has run, so a quick double tap reaches the activity once. The listener
    // captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views call this same handler with the clicked view, so onViewClicked
        // has to tell them apart itself, for example by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save_changes_timeline, StringDecoder.StringDecryptor("ScKit-6611b3ad0cc90455eb12e13ad5c5e96ef1a810490489ae1e17cf8eb8a5c49acb79cbf8a2aeca320889d101ca3553a2e2d6b1c3f9b50c7b455ad305f922d65f6c", "ScKit-1802c1a7fcedd7fe"));
    target.btSaveChangesTimeline = Utils.castView(view, R.id.bt_save_changes_timeline, StringDecoder.StringDecryptor("ScKit-6611b3ad0cc90455eb12e13ad5c5e96e3f46f1c4a9cb02107317c3321854cb5a", "ScKit-1802c1a7fcedd7fe"), Button.class);
    viewSaveChangesTimeline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups bind in a single call that checks presence and type together, and get no
    // listener.
    target.rgRadio = Utils.findRequiredViewAsType(source, R.id.rg_radio, StringDecoder.StringDecryptor("ScKit-359e427ea5d2e35b7487e2802fff8a66", "ScKit-1802c1a7fcedd7fe"), RadioGroup.class);
    target.rbwithepg = Utils.findRequiredViewAsType(source, R.id.rb_withepg, StringDecoder.StringDecryptor("ScKit-439affd97a182ebb869b91baefba5f6dfa09a176fd4b2c1a35ab66ee9838a563", "ScKit-1802c1a7fcedd7fe"), RadioButton.class);
    target.rballchannels = Utils.findRequiredViewAsType(source, R.id.rb_allchannels, StringDecoder.StringDecryptor("ScKit-c372ce100374c420a11b1048b59f760281f62955a67abcd7c694a9471e3f9085", "ScKit-1802c1a7fcedd7fe"), RadioButton.class);
    target.spinnerEPG = Utils.findRequiredViewAsType(source, R.id.spinner_epg, StringDecoder.StringDecryptor("ScKit-5ffe73540da0387f525ca2ec29c730a00e4d59e1da205a6a70bceb46d76321f6", "ScKit-1802c1a7fcedd7fe"), Spinner.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.StringDecryptor("ScKit-95a22dac7910b5050bc9e33654003511", "ScKit-e1e69b3468d8deb5"), TextView.class);
    // Unlike the other lookups, this id is taken from butterknife.R rather than the app's own R
    // class.
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.StringDecryptor("ScKit-a1571bf110723e8d338f6182374549cf", "ScKit-e1e69b3468d8deb5"), TextView.class);
    target.iv_back_button = Utils.findRequiredViewAsType(source, R.id.iv_back_button, StringDecoder.StringDecryptor("ScKit-21fda7e2133b8e7b06f655734ed546128c92e5e047ba486dc7c0d7ca11e796be", "ScKit-e1e69b3468d8deb5"), ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_epg_sources, StringDecoder.StringDecryptor("ScKit-c711a1e313c378f37e72bf5132522cfbde5a7deac204b2198cb903557357244b4af5925c63acec4918bddd1027f1353902c29bad482a58b10fd3d7a71f35e9f1", "ScKit-e1e69b3468d8deb5"));
    target.bt_epg_sources = Utils.castView(view, R.id.bt_epg_sources, StringDecoder.StringDecryptor("ScKit-c711a1e313c378f37e72bf5132522cfb756becc93812c575605e370e6eee45e1", "ScKit-e1e69b3468d8deb5"), Button.class);
    viewEpgSources = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_epg_timeline, StringDecoder.StringDecryptor("ScKit-4a137b6c1afe6973be30d0bdf75f730d61445115c7cdb4ea60e69289086d389652251ea7858792d662c5825a48652b46d0c2e8076ea1662e5e8c68de39f4641d", "ScKit-e1e69b3468d8deb5"));
    target.bt_epg_timeline = Utils.castView(view, R.id.bt_epg_timeline, StringDecoder.StringDecryptor("ScKit-4a137b6c1afe6973be30d0bdf75f730da88ae574384dcb5437f28a4f027fabcb", "ScKit-e1e69b3468d8deb5"), Button.class);
    viewEpgTimeline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_epg_timeshift, StringDecoder.StringDecryptor("ScKit-4a137b6c1afe6973be30d0bdf75f730dcc9c9d74090a4a27f29f12ffade94d71d63f58e3a0db1c7c75a9068c4bb34ebf0fbead0d3333c0cfc06483d627b4a17e", "ScKit-e1e69b3468d8deb5"));
    target.bt_epg_timeshift = Utils.castView(view, R.id.bt_epg_timeshift, StringDecoder.StringDecryptor("ScKit-a58a13acb52c8913eda4c49f32e61c0e3cee4982b4f05c038ca56e7e99554a59", "ScKit-70b531c25d82e4ef"), Button.class);
    viewEpgTimeshift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_epg_sources = Utils.findRequiredViewAsType(source, R.id.ll_epg_sources, StringDecoder.StringDecryptor("ScKit-76342abe207f44d51c17356d56561961823e39a6b9c348b46bec14f6fd31d7c5", "ScKit-70b531c25d82e4ef"), LinearLayout.class);
    target.ll_epg_timeline = Utils.findRequiredViewAsType(source, R.id.ll_epg_timeline, StringDecoder.StringDecryptor("ScKit-5a01d36486a5553e64b60601116196adb2214d18d512f4c1d1ee0cdad82f27c0", "ScKit-70b531c25d82e4ef"), LinearLayout.class);
    target.ll_epg_timeshift = Utils.findRequiredViewAsType(source, R.id.ll_epg_timeshift, StringDecoder.StringDecryptor("ScKit-5a01d36486a5553e64b60601116196ad3cee4982b4f05c038ca56e7e99554a59", "ScKit-70b531c25d82e4ef"), LinearLayout.class);
    target.tv_epg_source_default = Utils.findRequiredViewAsType(source, R.id.tv_epg_source_default, StringDecoder.StringDecryptor("ScKit-94f14ed9550d8cefdd950bd4f02e2a7382a608284929ebfd525f0e5100c31897", "ScKit-70b531c25d82e4ef"), TextView.class);
    target.tv_epg_timeline_default = Utils.findRequiredViewAsType(source, R.id.tv_epg_timeline_default, StringDecoder.StringDecryptor("ScKit-22a5bf2994c5a6c46f82488d0c3de4bde48c2cca4d29a4a777ceaeef82f6d4a0", "ScKit-70b531c25d82e4ef"), TextView.class);
    target.tv_epg_timeshift_default = Utils.findRequiredViewAsType(source, R.id.tv_epg_timeshift_default, StringDecoder.StringDecryptor("ScKit-22a5bf2994c5a6c46f82488d0c3de4bd1f3a00c3f08d77601e82a55af7f664cdd22270e68574b553137103459b7366e6", "ScKit-70b531c25d82e4ef"), TextView.class);
    target.rv_epg_sources = Utils.findRequiredViewAsType(source, R.id.rv_epg_sources, StringDecoder.StringDecryptor("ScKit-df9adfe1908f639bdbff8075b9ebad925ba91041873a6f548166ce79da2e192b", "ScKit-683a518fa5f518cb"), RecyclerView.class);
    target.tv_no_source_found = Utils.findRequiredViewAsType(source, R.id.tv_no_source_found, StringDecoder.StringDecryptor("ScKit-151d2a3bf7784d18a76e29f632080c63ae05c68d9b4ee9cfa4b23ce705869007", "ScKit-683a518fa5f518cb"), TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-8e02044a3c668fadce0ad6d8e20310c9", "ScKit-683a518fa5f518cb"), ImageView.class);
    // The add-source and refresh rows are RelativeLayouts rather than buttons, but they use the
    // same two-step binding and the same click handler as the buttons above.
    view = Utils.findRequiredView(source, R.id.ll_add_source, StringDecoder.StringDecryptor("ScKit-a161ff6bd42441c3ece7d3681ae54d1497f8bdac7eb2a9c9313f46dcec9ba5cb526d709ad6d79c79f5e71bbe6b5f1cd935341a7d8e4de98b142df1ba1d708c44", "ScKit-683a518fa5f518cb"));
    target.ll_add_source = Utils.castView(view, R.id.ll_add_source, StringDecoder.StringDecryptor("ScKit-a161ff6bd42441c3ece7d3681ae54d14f4fa3da0b25abfa571004d31f74fd9ce", "ScKit-683a518fa5f518cb"), RelativeLayout.class);
    viewAddSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refresh_epg, StringDecoder.StringDecryptor("ScKit-9bda8ecec352cd540fdc5221e69d691eb86a258d9a5edf227ccbc3ad37afa56907afb42e94e07412c7624f3f74b9d3c794491e55872dac0f8aa2b0276f253e76", "ScKit-683a518fa5f518cb"));
    target.ll_refresh_epg = Utils.castView(view, R.id.ll_refresh_epg, StringDecoder.StringDecryptor("ScKit-9bda8ecec352cd540fdc5221e69d691e292b7a49d598d07cdc8d9a23244f2f7c", "ScKit-683a518fa5f518cb"), RelativeLayout.class);
    viewRefreshEpg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last binding. It has no listener, so it shows up again only in the field
    // clearing in unbind.
    target.tv_epg_found_for = Utils.findRequiredViewAsType(source, R.id.tv_epg_found_for, StringDecoder.StringDecryptor("ScKit-8df465daf7694e113511149ba007a69fe9a4a97fc57a00c14f194fd78bc71d6e", "ScKit-adcb5b964f5ddeac"), TextView.class);
  }

  @Override
  public void unbind() {
    EPGSettingsActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-1f5c8bf7b7e04ad809d213fe93968c14627c727a94519cd0572960df6a0751c3", "ScKit-adcb5b964f5ddeac"));
    // Cleared before the fields are touched, so any later call fails at the check above instead of
    // running the clearing again.
    this.target = null;

    // Nulls every field the constructor set, in the same order, so no view stays reachable through
    // the activity once it is gone.
    target.toolbar = null;
    target.appbarToolbar = null;
    target.btSaveChangesTimeShift = null;
    target.btSaveChangesTimeline = null;
    target.rgRadio = null;
    target.rbwithepg = null;
    target.rballchannels = null;
    target.spinnerEPG = null;
    target.date = null;
    target.time = null;
    target.iv_back_button = null;
    target.bt_epg_sources = null;
    target.bt_epg_timeline = null;
    target.bt_epg_timeshift = null;
    target.ll_epg_sources = null;
    target.ll_epg_timeline = null;
    target.ll_epg_timeshift = null;
    target.tv_epg_source_default = null;
    target.tv_epg_timeline_default = null;
    target.tv_epg_timeshift_default = null;
    target.rv_epg_sources = null;
    target.tv_no_source_found = null;
    target.logo = null;
    target.ll_add_source = null;
    target.ll_refresh_epg = null;
    target.tv_epg_found_for = null;

    // Removing each listener drops the reference its anonymous class holds to the activity. The
    // constructor either sets all seven view fields or throws, so none of them is null here on the
    // first call.
    viewSaveChangesTimeShift.setOnClickListener(null);
    viewSaveChangesTimeShift = null;
    viewSaveChangesTimeline.setOnClickListener(null);
    viewSaveChangesTimeline = null;
    viewEpgSources.setOnClickListener(null);
    viewEpgSources = null;
    viewEpgTimeline.setOnClickListener(null);
    viewEpgTimeline = null;
    viewEpgTimeshift.setOnClickListener(null);
    viewEpgTimeshift = null;
    viewAddSource.setOnClickListener(null);
    viewAddSource = null;
    viewRefreshEpg.setOnClickListener(null);
    viewRefreshEpg = null;
  }
}
