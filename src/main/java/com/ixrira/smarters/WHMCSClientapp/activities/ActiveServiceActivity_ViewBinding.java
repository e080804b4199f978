/*
 * Connects six view fields of ActiveServiceActivity to views found in source and clears them again
 * on unbind. The constructor does each lookup as a required, typed find, so a missing or mistyped
 * view makes construction throw. unbind works once: it drops the target reference and nulls the
 * same six fields, and a second call throws.
 */
package com.ixrira.smarters.WHMCSClientapp.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;
import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class ActiveServiceActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; reset to null in unbind, which marks this binding as used.
     */
    public ActiveServiceActivity target;

    public ActiveServiceActivity_ViewBinding(ActiveServiceActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException with the decoded description if the id is
        // missing or the view has a different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, StringDecoder.StringDecryptor("ScKit-03a5dec71dd0e30d60cc7276c118b8e694f3f66afc56225540b900983fba0459", "ScKit-5d2779e15241cc18"), RecyclerView.class);
        target.tv_no_active_services = Utils.findRequiredViewAsType(source, R.id.tv_no_active_services, StringDecoder.StringDecryptor("ScKit-2f4c1707078e286d924677d7753ab32bad28338fd34e019da47116112a0da7e9", "ScKit-5d2779e15241cc18"), TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, StringDecoder.StringDecryptor("ScKit-49166eb9bee133845bcff12e5febca4b0a16bca9320e80959f151fb813bf3eb4", "ScKit-5d2779e15241cc18"), SpinKitView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.StringDecryptor("ScKit-dcbb714dc745bf30e59cc29a4377c490", "ScKit-5d2779e15241cc18"), TextView.class);
        // This id is taken from butterknife.R rather than the app's R, unlike every other lookup
        // here.
        target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.StringDecryptor("ScKit-b6b690c2324c5064a612fec3ac1be170", "ScKit-5d2779e15241cc18"), TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.StringDecryptor("ScKit-2daf284f5a078b8082614cacc1cd9b280a16bca9320e80959f151fb813bf3eb4", "ScKit-5d2779e15241cc18"), TextView.class);
    }

    @Override
    public void unbind() {
        ActiveServiceActivity target = this.target;
        // A null target means unbind already ran or none was given, and the call fails instead of
        // clearing nothing.
        if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-7372a44aa5cb9efe0e6c0a13c2006b4724b325df67e8e7909ccf382b847326e6", "ScKit-83d942936506941e"));
        this.target = null;

        // These six nulls mirror the six constructor assignments and must stay in step with them.
        target.recyclerView = null;
        target.tv_no_active_services = null;
        target.progress = null;
        target.date = null;
        target.time = null;
        target.tv_title = null;
    }
}
