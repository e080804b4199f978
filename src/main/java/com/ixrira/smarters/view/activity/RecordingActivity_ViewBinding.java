/*
 * Binds the views of the recording screen's layout to fields of the activity and routes three of
 * those views' clicks to activity methods. The constructor looks up each required view by id under
 * the given source view, casts it to the expected type, and stores it on the target. A decoded
 * string goes with each lookup as the description that ButterKnife's lookup helpers put in their
 * error message. The three clickable views are also kept in this binding's own fields so that
 * unbind can detach their listeners. Call unbind only once, after construction: it clears both the
 * target's fields and the listeners.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class RecordingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks the binding as released.
   */
  public RecordingActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  public View noRecordClickView;

  public View btBrowseView;

  public View dontAskClickView;

  /**
   * Any missing id or view of the wrong type makes the helper throw here, so the binding is never
   * left half built.
   */
  public RecordingActivity_ViewBinding(final RecordingActivity target, View source) {
    this.target = target;

    View view;
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.decode("ScKit-75a1951d9903b0a65da5ae33be3eb0c4ef33e0d3cea095aaedd8b17bd4cc466e", "ScKit-22ed018ea27b3903"), AppBarLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.decode("ScKit-0047c99843ce5abb87a38359f8d67910f73818587ac69a5a802cb166eb46ec8b", "ScKit-22ed018ea27b3903"), ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.decode("ScKit-9e38debff2f3f2d6a14773b93891058aad7aee7f170c338fd30d4787d58d425d", "ScKit-22ed018ea27b3903"), RecyclerView.class);
    // The lookup and the cast are done in two steps because the untyped view is needed both for
    // the typed field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.tv_no_record_found, StringDecoder.decode("ScKit-c4b76756396a105a508471a38dc2acdb45f14236c5d8371d201443b0c77bdec4fe5883d632021e516760d32f5b4386e1fadb7d1cc0e82ef5295418bfac5ecb7d", "ScKit-22ed018ea27b3903"));
    target.tvNoRecordFound = Utils.castView(view, R.id.tv_no_record_found, StringDecoder.decode("ScKit-c4b76756396a105a508471a38dc2acdb519ebd4f1c08771a97ed20bc2de67775", "ScKit-22ed018ea27b3903"), TextView.class);
    noRecordClickView = view;
    // Debouncing keeps a burst of quick repeated taps from calling NoRecordingfound more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.NoRecordingfound();
      }
    });
    target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.decode("ScKit-abedad569ef3044df62b9f35ea5d4cfa", "ScKit-22ed018ea27b3903"), TextView.class);
    // This id comes from ButterKnife's R class rather than the app's, so the layout must declare
    // the view under that id.
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.decode("ScKit-60ea714ad47936c445b3208744af11aa", "ScKit-22ed018ea27b3903"), TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_change, StringDecoder.decode("ScKit-2b83d826a4079f23c7160c6f3c4c4589485d8294b3294c82a4586c33987252fc3b4f90d46f950a44a2038fb1f51e091e", "ScKit-22ed018ea27b3903"));
    target.btBrowse = Utils.castView(view, R.id.bt_change, StringDecoder.decode("ScKit-2b83d826a4079f23c7160c6f3c4c4589f73818587ac69a5a802cb166eb46ec8b", "ScKit-22ed018ea27b3903"), Button.class);
    btBrowseView = view;
    // Taps on the browse button go to onViewClicked on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked();
      }
    });
    target.textViewRecordingDir = Utils.findRequiredViewAsType(source, R.id.tv_recording_dir_change, StringDecoder.decode("ScKit-8a9e3c564b4e095dcc7f3291c21e5cb1c900c6052c8ec800fbdba7a642eb56a0", "ScKit-c15f430e10ea0f19"), TextView.class);
    target.rlRecordingDirChange = Utils.findRequiredViewAsType(source, R.id.rl_recording_dir_change, StringDecoder.decode("ScKit-64a5ac5401e367c47d9ce0a5e33ff5b63f26f204c4495e7bf11b9dace225de2d", "ScKit-c15f430e10ea0f19"), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_no_record_found_dontaskmeagain, StringDecoder.decode("ScKit-c17007cf5bd3a3f2e95b18a8c9af0d384997caffc8a5f6c54204ad09fe5a0390e5748daacb9744e08a98987e378c1755e748c95bb3d92d1dd6405e4906e17d3ecff1bb28ccbf8b5e4b9db51f33a2f9fa", "ScKit-c15f430e10ea0f19"));
    target.tv_no_record_found_dontaskmeagain = Utils.castView(view, R.id.tv_no_record_found_dontaskmeagain, StringDecoder.decode("ScKit-c17007cf5bd3a3f2e95b18a8c9af0d384997caffc8a5f6c54204ad09fe5a03903436d22e11f2ed7421e45a65c0ab8c5e", "ScKit-c15f430e10ea0f19"), TextView.class);
    dontAskClickView = view;
    // Taps on the don't-ask text go to HandleDontAsk.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.HandleDontAsk();
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.decode("ScKit-10b18aa54493e2d50ad2e98848049580", "ScKit-c15f430e10ea0f19"), ImageView.class);
    target.iv_back_button = Utils.findRequiredViewAsType(source, R.id.iv_back_button, StringDecoder.decode("ScKit-4facd6461caa1efa8031084bae9dd6e57b4553520a89130cf726ca61ff6c0c61", "ScKit-c15f430e10ea0f19"), ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is copied locally and then set to null before any cleanup, so a second call fails
    // the null check instead of clearing things twice.
    RecordingActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-d136e5f946540220333cfc9729513c9bf6079f899389d890ac7c614ba05fa808", "ScKit-c15f430e10ea0f19"));
    this.target = null;

    // Releasing the view references means the activity holds no views from this layout after
    // unbinding.
    target.appbarToolbar = null;
    target.pbLoader = null;
    target.recyclerView = null;
    target.tvNoRecordFound = null;
    target.date = null;
    target.time = null;
    target.btBrowse = null;
    target.textViewRecordingDir = null;
    target.rlRecordingDirChange = null;
    target.tv_no_record_found_dontaskmeagain = null;
    target.logo = null;
    target.iv_back_button = null;

    // Listeners are removed so that the views can no longer call methods on the activity once the
    // binding has been released.
    noRecordClickView.setOnClickListener(null);
    noRecordClickView = null;
    btBrowseView.setOnClickListener(null);
    btBrowseView = null;
    dontAskClickView.setOnClickListener(null);
    dontAskClickView = null;
  }
}
