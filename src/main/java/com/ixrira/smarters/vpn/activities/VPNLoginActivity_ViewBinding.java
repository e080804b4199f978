/*
 * Looks up views in a root view, stores them in fields of the given activity, and sends clicks on
 * four of them to the activity's single onclick method. The constructor does every lookup and
 * listener hookup at once. unbind undoes that work by nulling the activity's view fields and
 * removing the listeners. The stored activity reference is the shared state between the two: it is
 * set once and cleared on the first unbind, so a second unbind throws.
 */
package com.ixrira.smarters.vpn.activities;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.DebouncingOnClickListener;

import app.strings.StringDecoder;

public class VPNLoginActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until the first unbind, which uses null here to tell that
     * unbinding already happened.
     */
    public VPNLoginActivity target;
    // Views that got click listeners, kept so unbind() can detach them
    public View connectButtonView;
    public View backButtonView;
    public View saveButtonView;
    public View importCertificateView;

    /**
     * source is the root that every id is searched under. Each Utils.findRequired call throws if
     * an id is missing or has the wrong type. The string from StringDecoder.StringDecryptor is
     * only the description Butter Knife puts in that exception's message.
     */
    public VPNLoginActivity_ViewBinding(final VPNLoginActivity target, View source) {
        this.target = target;
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, StringDecoder.StringDecryptor("ScKih-n8m488161r00w5s042z05q296tq305i27g9l8x95k6152110737irt5208k55yx6", "ScKit-1c1e3392f886f0dd"), EditText.class);
        target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, StringDecoder.StringDecryptor("ScKit-284473a916aaf93f7f53eb876550108c9e6a8b279681e7ea092acf6711dfd734", "ScKit-1c1e3392f886f0dd"), EditText.class);
        // Views that get a listener are fetched as plain View first. That keeps one reference for
        // unbind, and castView then gives the activity a Button-typed field from the same view.
        View view = Utils.findRequiredView(source, R.id.btn_connect, StringDecoder.StringDecryptor("ScKit-62b48023b68546d9a34e76c0e19ce4405470a7463cb7d3fa12fc1db07e4915fcb2be569567646d96b3bfb6d521dbd6bc", "ScKit-1c1e3392f886f0dd"));
        target.btn_connect = Utils.castView(view, R.id.btn_connect, StringDecoder.StringDecryptor("ScKit-62b48023b68546d9a34e76c0e19ce44089bc8aef8b80ebb029cfa140918904e4", "ScKit-1c1e3392f886f0dd"), Button.class);
        this.connectButtonView = view;
        // The debouncing listener drops a click that comes before the previous debounced click has
        // finished, so a quick double tap calls onclick once. All four views share target.onclick,
        // which has to tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_back, StringDecoder.StringDecryptor("ScKit-890b5ab4259c0e3e93fd6e43d8526bad16abd7a6a3c2ff9903bebfc4c7732438483483611ddf9e22fd26a01894986265", "ScKit-1c1e3392f886f0dd"));
        target.btn_back = Utils.castView(view2, R.id.btn_back, StringDecoder.StringDecryptor("ScKit-890b5ab4259c0e3e93fd6e43d8526badc606876b157f89cba83f04b28c0d0cf5", "ScKit-1c1e3392f886f0dd"), Button.class);
        this.backButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_save, StringDecoder.StringDecryptor("ScKit-18c09c5889174155670874753b9f64d916abd7a6a3c2ff9903bebfc4c7732438483483611ddf9e22fd26a01894986265", "ScKit-1c1e3392f886f0dd"));
        target.btn_save = Utils.castView(view3, R.id.btn_save, StringDecoder.StringDecryptor("ScKit-18c09c5889174155670874753b9f64d9c606876b157f89cba83f04b28c0d0cf5", "ScKit-1c1e3392f886f0dd"), Button.class);
        this.saveButtonView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        // These four views only fill activity fields and get no click listener.
        target.iv_spinner_down = Utils.findRequiredViewAsType(source, R.id.iv_spinner_down, StringDecoder.StringDecryptor("ScKit-476a3218414ca7be34b8619df881d57bbcd9b958f2ff7e0d1b28bba796dc1218", "ScKit-1c1e3392f886f0dd"), ImageView.class);
        target.username_p = Utils.findRequiredViewAsType(source, R.id.username_p, StringDecoder.StringDecryptor("ScKit-85424421ae5fbb3c7b81e50cfa9a17ac13bc9bbef813045525b6f3740ae9fce3", "ScKit-1c1e3392f886f0dd"), LinearLayout.class);
        target.password_p = Utils.findRequiredViewAsType(source, R.id.password_p, StringDecoder.StringDecryptor("ScKis-a003526qh1ee1b2u7iq54e4fo7083fem97zg2xsjo294000624r8z4095jb4oqx3", "ScKit-1c1e3392f886f0dd"), LinearLayout.class);
        target.spinner_server = Utils.findRequiredViewAsType(source, R.id.spinner_server, StringDecoder.StringDecryptor("ScKit-72cfd45e3e6e4d25d92e3e96714df8bf03db3ce0e2ef6072d2f309801520e0bd", "ScKit-1c1e3392f886f0dd"), Spinner.class);
        // This view has no activity field; it is kept here only so its listener can be removed in
        // unbind.
        View view4 = Utils.findRequiredView(source, R.id.ll_import_certificate, StringDecoder.StringDecryptor("ScKit-ce853dc40cab7d41d0b5b99ce5b49d4dc606876b157f89cba83f04b28c0d0cf5", "ScKit-1c1e3392f886f0dd"));
        this.importCertificateView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the field be cleared right away while the activity's fields are still
        // reached through the copy.
        VPNLoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-87f3542e1cecb181e6e0c329ce254434910c097272e2c8bf094fe911ad00e62c", "ScKit-c89b001c54a632e5"));
        }
        // Clearing this before the rest means a repeated unbind fails at the null check.
        this.target = null;
        target.et_password = null;
        target.et_username = null;
        target.btn_connect = null;
        target.btn_back = null;
        target.btn_save = null;
        target.iv_spinner_down = null;
        target.username_p = null;
        target.password_p = null;
        target.spinner_server = null;
        // These calls assume all four saved views are non-null. That holds because the constructor
        // either set every one of them or threw before an object existed.
        this.connectButtonView.setOnClickListener(null);
        this.connectButtonView = null;
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
        this.saveButtonView.setOnClickListener(null);
        this.saveButtonView = null;
        this.importCertificateView.setOnClickListener(null);
        this.importCertificateView = null;
    }
}
