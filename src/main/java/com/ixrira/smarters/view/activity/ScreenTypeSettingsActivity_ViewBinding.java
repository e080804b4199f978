/*
 * Binds views from a screen-type settings layout into fields of a ScreenTypeSettingsActivity and
 * sends clicks on two buttons to the activity's onViewClicked. The constructor finds each required
 * view by resource id under the source view, casts it to the field's type and stores it on the
 * target. The two clickable views are also kept in this object so that unbind can detach their
 * listeners. unbind may be called once after construction: it clears every bound field on the
 * activity and then removes both click listeners.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class ScreenTypeSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bindings; it is set by the constructor and set to null by unbind,
     * which uses that null to detect a repeated call.
     */
    public ScreenTypeSettingsActivity target;

    /**
     * Save button view, kept here only so unbind can remove the listener that the constructor
     * attaches.
     */
    public View viewSaveChanges;

    /**
     * Back button view, kept for the same reason as viewSaveChanges.
     */
    public View viewBackPlayerselection;

    /**
     * Each Utils lookup throws if the id is missing from source or the view is not of the
     * requested class; the decoded string passed with it is the description Butterknife puts in
     * that exception's message. Fields are assigned one at a time, so a failure partway leaves the
     * earlier fields already set on target.
     */
    public ScreenTypeSettingsActivity_ViewBinding(final ScreenTypeSettingsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-4dafe3104eb133a3f2b202aae26271fd", "ScKit-029c32cf18d207de"), Toolbar.class);
        target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-adcaed9e054404547f73c6bcb9c1a1336cc83e9c741adb0ccb1df3b262cc1385", "ScKit-029c32cf18d207de"), AppBarLayout.class);
        // The save button is fetched as a plain View and then cast, so one reference both fills
        // btSaveChanges and receives the listener.
        view = Utils.findRequiredView(source, R.id.bt_save_changes, StringDecoder.StringDecryptor("ScKit-84c9662dfeb936a526431b5fc94dd587bdc0e9c79f5d38de6d8ebc10b3bd26f22c66fd71c3626d5d60e04bb5295025281ed4670e1db401e3f88d6717aa0ddf95", "ScKit-029c32cf18d207de"));
        target.btSaveChanges = Utils.castView(view, R.id.bt_save_changes, StringDecoder.StringDecryptor("ScKit-84c9662dfeb936a526431b5fc94dd5873e68c17bf5ba4aa25f38d5feeb26d178", "ScKit-029c32cf18d207de"), Button.class);
        viewSaveChanges = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both buttons share this handler, so onViewClicked has to tell them apart by the
                // view passed in.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back_playerselection, StringDecoder.StringDecryptor("ScKit-186e25ec136eacc1ed040e86bcf7a4c462909b3ac12f7c6fd063d719dcf4adc5da865e60b482771be4b180586dfbddd3dfa05f141c89ebdf13465d8426078e2f", "ScKit-029c32cf18d207de"));
        target.btnBackPlayerselection = Utils.castView(view, R.id.btn_back_playerselection, StringDecoder.StringDecryptor("ScKit-186e25ec136eacc1ed040e86bcf7a4c44eb1f0c7742c836a9f8c1176567a6152", "ScKit-029c32cf18d207de"), Button.class);
        viewBackPlayerselection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The rest of the views are display or selection widgets and get no listener here.
        target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.StringDecryptor("ScKit-d74e9075e145f664c08d61499f384d0a", "ScKit-7d12488cb3536edd"), TextView.class);
        target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.StringDecryptor("ScKit-67919412f35802d3e78c8559ca390856", "ScKit-7d12488cb3536edd"), TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-3b8fed1131953b2332428e7398ab6e59", "ScKit-7d12488cb3536edd"), ImageView.class);
        target.rg_mobile_tv = Utils.findRequiredViewAsType(source, R.id.rg_mobile_tv, StringDecoder.StringDecryptor("ScKit-5d9aec762093902dccdabab25f6a583d0d8f83509ce089f153c1d1beaf97efff", "ScKit-7d12488cb3536edd"), RadioGroup.class);
        target.rb_mobile = Utils.findRequiredViewAsType(source, R.id.rb_mobile, StringDecoder.StringDecryptor("ScKit-8a5428bb8ab8dc617258bab23b27a90514104d5dd18860b7f63ac829a1898822", "ScKit-7d12488cb3536edd"), RadioButton.class);
        target.rb_tv = Utils.findRequiredViewAsType(source, R.id.rb_tv, StringDecoder.StringDecryptor("ScKit-6f4b8468b62e30565bb7ef1206e79292", "ScKit-7d12488cb3536edd"), RadioButton.class);
    }

    @Override
    public void unbind() {
        ScreenTypeSettingsActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-23c2d19daf00e7a071faa48552dbb7c480ce4aaa976bdedc7f173714ab373ea7", "ScKit-7d12488cb3536edd"));
        // The target is cleared first, so a repeated call fails at the check above even if a later
        // step throws.
        this.target = null;

        target.toolbar = null;
        target.appbarToolbar = null;
        target.btSaveChanges = null;
        target.btnBackPlayerselection = null;
        target.date = null;
        target.time = null;
        target.logo = null;
        target.rg_mobile_tv = null;
        target.rb_mobile = null;
        target.rb_tv = null;

        // The anonymous listeners capture target, so they are detached here and the views are
        // dropped; otherwise the views would keep the activity reachable.
        viewSaveChanges.setOnClickListener(null);
        viewSaveChanges = null;
        viewBackPlayerselection.setOnClickListener(null);
        viewBackPlayerselection = null;
    }
}
