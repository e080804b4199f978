/*
 * Binds BuyNowActivity's views in ButterKnife's manner. The constructor looks up four required
 * views by id in the given root and stores them in the activity's fields. A decoded string is
 * passed as the description for each view. unbind clears those fields and the target.
 */
package com.ixrira.smarters.WHMCSClientapp.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class BuyNowActivity_ViewBinding implements Unbinder {
    public BuyNowActivity target;

    public BuyNowActivity_ViewBinding(BuyNowActivity buyNowActivity, View view) {
        this.target = buyNowActivity;
        // findRequiredViewAsType needs a view with this id and type in the root, and ButterKnife
        // throws otherwise, so the layout must contain all four.
        buyNowActivity.webview = (WebView) Utils.findRequiredViewAsType(view, R.id.webview, StringDecoder.StringDecryptor("ScKit-6de3827c64147b8fbb364abefec9ba74", "ScKit-cef11478a1d955df"), WebView.class);
        buyNowActivity.date = (TextView) Utils.findRequiredViewAsType(view, R.id.date, StringDecoder.StringDecryptor("ScKit-1d5fb2693e854f4c16e6e3ca7e38427a", "ScKit-cef11478a1d955df"), TextView.class);
        // This id comes from butterknife.R, not the app's R, unlike the other three.
        buyNowActivity.time = (TextView) Utils.findRequiredViewAsType(view, butterknife.R.id.time, StringDecoder.StringDecryptor("ScKit-f17545429ade32390941bbf0fcfdcf68", "ScKit-cef11478a1d955df"), TextView.class);
        buyNowActivity.tv_title = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_title, StringDecoder.StringDecryptor("ScKit-a8a8b0c10e427e4fee8c20ebf2703f2badf3f0b7a02c51d53b0b705d1d91eb88", "ScKit-cef11478a1d955df"), TextView.class);
    }

    @Override
    public void unbind() {
        BuyNowActivity buyNowActivity = this.target;
        if (buyNowActivity != null) {
            this.target = null;
            buyNowActivity.webview = null;
            buyNowActivity.date = null;
            buyNowActivity.time = null;
            buyNowActivity.tv_title = null;
            return;
        }
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-f7f56125f5885caa4df79c2131c9c73caf6922ed5c073473749488abb25de22f", "ScKit-cef11478a1d955df"));
    }
}
