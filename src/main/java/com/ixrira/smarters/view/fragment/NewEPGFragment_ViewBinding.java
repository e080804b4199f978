/*
 * Connects the EPG fragment to its layout: the constructor resolves its views into the fragment's
 * fields and puts a click handler on the video box. unbind nulls those fields and detaches the
 * handler. The box view is also kept in this binding's own field, because unbind still needs it
 * after the fragment's references are cleared. Construction must come before unbind, and unbind
 * can run only once before its guard throws.
 */
package com.ixrira.smarters.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixrira.smarters.view.ijkplayer.widget.media.NSTIJKPlayerSmallEPG;
import com.ixrira.smarters.view.utility.epg.EPG;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rvsmarters.com.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class NewEPGFragment_ViewBinding implements Unbinder {
  public NewEPGFragment target;

  /**
   * Holds the same view as target.app_video_box, so unbind can still detach the click listener
   * after that fragment field has been nulled.
   */
  public View appVideoBoxView;

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public NewEPGFragment_ViewBinding(final NewEPGFragment target, View source) {
    this.target = target;

    // Lookups run in order, and any one that fails throws IllegalStateException out of the
    // constructor. Fields set before it stay set, and no binding is returned. The decoded string
    // is only the description used in that message.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.StringDecryptor("ScKit-deef95b87160ab883b51ad096f757b8d799fea2db1b2214cd58c98e86f73442c", "ScKit-c47f6c89e6aca7fb"), ProgressBar.class);
    target.tvNoRecordFound = Utils.findRequiredViewAsType(source, R.id.tv_no_record_found, StringDecoder.StringDecryptor("ScKit-8f1264483b6f187e6abd2fd571054904c94c4de412fa53047755a51b46288208", "ScKit-c47f6c89e6aca7fb"), TextView.class);
    target.tvViewProvider = Utils.findRequiredViewAsType(source, R.id.tv_view_provider, StringDecoder.StringDecryptor("ScKit-d62019f7f3a458cbfd86247fc5affc35334dc3f09b04620e3d32bda6a0b42a84", "ScKit-c47f6c89e6aca7fb"), TextView.class);
    target.epgFragment = Utils.findRequiredViewAsType(source, R.id.rl_newepg_fragment, StringDecoder.StringDecryptor("ScKit-2efd3b414fe5872134b9cc2b3092ccc1206e2d023c1a646b03082b442772298e", "ScKit-c47f6c89e6aca7fb"), RelativeLayout.class);
    target.epgView = Utils.findRequiredViewAsType(source, R.id.ll_epg_view, StringDecoder.StringDecryptor("ScKit-4c2f4de80342f5efa44c6c2706054ec7", "ScKit-c47f6c89e6aca7fb"), LinearLayout.class);
    target.currentEventTime = Utils.findRequiredViewAsType(source, R.id.current_event_time, StringDecoder.StringDecryptor("ScKit-10948d0a45d0582842a8b5850d61494f096862a7ab9109b4353c01b7ce2c8dcf", "ScKit-c47f6c89e6aca7fb"), TextView.class);
    target.currentEvent = Utils.findRequiredViewAsType(source, R.id.current_event, StringDecoder.StringDecryptor("ScKit-d9922f38119c3b8f99fabeeb0ea3a27b9b0bd9e0b83057ac8b334cd938fb1650", "ScKit-b0b023b0344d9f98"), TextView.class);
    target.player_view = Utils.findRequiredViewAsType(source, R.id.player_view, StringDecoder.StringDecryptor("ScKit-b07ef2f1855861da93eac8d833625128269230b831e26b5852d4396f586a1437", "ScKit-b0b023b0344d9f98"), PlayerView.class);
    target.currentEventDescription = Utils.findRequiredViewAsType(source, R.id.current_event_description, StringDecoder.StringDecryptor("ScKit-d9922f38119c3b8f99fabeeb0ea3a27b1783061939be5995c5080eb7745a6363", "ScKit-b0b023b0344d9f98"), TextView.class);
    target.epg = Utils.findRequiredViewAsType(source, R.id.epg, StringDecoder.StringDecryptor("ScKit-54132462f8f11baef97636da25fa2c50", "ScKit-b0b023b0344d9f98"), EPG.class);
    target.tvNoStream = Utils.findRequiredViewAsType(source, R.id.tv_noStream, StringDecoder.StringDecryptor("ScKit-436bb2ae71f1a6cef3f89bfb5be72d22a3c4e8449c790fd76cc34674680a8a98", "ScKit-b0b023b0344d9f98"), TextView.class);
    target.app_video_loading = Utils.findRequiredViewAsType(source, R.id.app_video_loading, StringDecoder.StringDecryptor("ScKit-450fe5204a699877dd6a3687c6a430261e675cbc2cec81be4969b7bc7b628684", "ScKit-b0b023b0344d9f98"), ProgressBar.class);
    target.app_video_status = Utils.findRequiredViewAsType(source, R.id.app_video_status, StringDecoder.StringDecryptor("ScKit-450fe5204a699877dd6a3687c6a430262b8a8bb7d6e7a1759c28f8d2289d6a3b", "ScKit-b0b023b0344d9f98"), LinearLayout.class);
    target.app_video_status_text = Utils.findRequiredViewAsType(source, R.id.app_video_status_text, StringDecoder.StringDecryptor("ScKit-450fe5204a699877dd6a3687c6a430263e27f428e7c284d0128c07bc54e5dbe8", "ScKit-b0b023b0344d9f98"), TextView.class);
    target.tv_cat_title = Utils.findRequiredViewAsType(source, R.id.tv_cat_title, StringDecoder.StringDecryptor("ScKit-3e166c220e0def19e0427e28d722af71d64ec2f9812a5d64cebee456be5c0147", "ScKit-b0b023b0344d9f98"), TextView.class);
    // The video view must be the project's NSTIJKPlayerSmallEPG class; any other view at
    // video_view fails the cast here.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, StringDecoder.StringDecryptor("ScKit-cdcf847106e69bf3036b3f3cf7e4f65a14cad90b45eb947f152a8dbe0dfa2fc8", "ScKit-b0b023b0344d9f98"), NSTIJKPlayerSmallEPG.class);
    // Unlike the other lookups, the box is resolved in two steps, because the untyped View is
    // needed both for the cast field and for attaching the listener.
    View view = Utils.findRequiredView(source, R.id.app_video_box, StringDecoder.StringDecryptor("ScKit-450fe5204a699877dd6a3687c6a430260c62df00921268c64bbdf68b6fcd248a59a7f23ecd896fe96b8bbc4dce0bac8a4a5a4797aaaf637f23af5a2dfc967222", "ScKit-b0b023b0344d9f98"));
    target.app_video_box = Utils.castView(view, R.id.app_video_box, StringDecoder.StringDecryptor("ScKit-2a79fff37f6dc9d41fd3f188d990e365ad551477e0c96fe0dc0edb76d15aff38", "ScKit-42834278e411ad17"), LinearLayout.class);
    appVideoBoxView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable runnable posts on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The fragment's handler takes no view argument, so it cannot tell which view was clicked;
        // only the video box is wired to it here.
        target.onViewClicked();
      }
    });
    target.rl_add_channel_to_fav = Utils.findRequiredViewAsType(source, R.id.rl_add_channel_to_fav, StringDecoder.StringDecryptor("ScKit-a33893988c688b2bd3fbc145f671997e26c3bc8af8fb173eafa88d2165f84879", "ScKit-42834278e411ad17"), RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewEPGFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-68dd4361780597877ad1ec3ae209d47e0d8df164b9545bdef662eede45cf6c11", "ScKit-42834278e411ad17"));
    }
    // Nulling the binding's reference first means a repeated unbind throws above instead of
    // running again on an already cleared fragment.
    this.target = null;

    target.pbLoader = null;
    target.tvNoRecordFound = null;
    target.tvViewProvider = null;
    target.epgFragment = null;
    target.epgView = null;
    target.currentEventTime = null;
    target.currentEvent = null;
    target.player_view = null;
    target.currentEventDescription = null;
    target.epg = null;
    target.tvNoStream = null;
    target.app_video_loading = null;
    target.app_video_status = null;
    target.app_video_status_text = null;
    target.tv_cat_title = null;
    target.mVideoView = null;
    target.app_video_box = null;
    target.rl_add_channel_to_fav = null;

    // The listener holds the final target, so leaving it attached would keep the fragment
    // reachable through the view. This call must use appVideoBoxView because target.app_video_box
    // was just nulled.
    appVideoBoxView.setOnClickListener(null);
    // Dropping this field releases the last view reference the binding holds.
    appVideoBoxView = null;
  }
}
