/*
 * Binds CancelInvoiceActivity's five views in ButterKnife's manner. The constructor finds each
 * required view by id and type in the root view, passing a decoded description string, and assigns
 * it to the activity's field. unbind nulls those fields and drops the target.
 */
package com.ixrira.smarters.WHMCSClientapp.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class CancelInvoiceActivity_ViewBinding implements Unbinder {
    public CancelInvoiceActivity target;

    public CancelInvoiceActivity_ViewBinding(CancelInvoiceActivity cancelInvoiceActivity, View view) {
        this.target = cancelInvoiceActivity;
        // Each lookup needs a view with this id and type in the root, and ButterKnife throws
        // otherwise, so the layout must contain all five ids.
        cancelInvoiceActivity.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recy_view, StringDecoder.StringDecryptor("ScKit-6dba937a786f632b72c09f13662d22748d080d22d3cd5c5928bdc4d531874a81", "ScKit-289327090600b145"), RecyclerView.class);
        cancelInvoiceActivity.textNotFound = (TextView) Utils.findRequiredViewAsType(view, R.id.text_not_found, StringDecoder.StringDecryptor("ScKit-09dd6ae6ad5c4f227a524d2fe30d96f4521e7b5ffde5163ed4bf58eae6606f98", "ScKit-289327090600b145"), TextView.class);
        // The remaining descriptions are decoded with a different second argument than the first
        // two.
        cancelInvoiceActivity.progress = (SpinKitView) Utils.findRequiredViewAsType(view, R.id.progress, StringDecoder.StringDecryptor("ScKit-e7a68a8feaccadbc908a7b7fccefe218fde2200a7b08595b920fcdfbdc6f3c94", "ScKit-7542f4c0e6b3f692"), SpinKitView.class);
        cancelInvoiceActivity.date = (TextView) Utils.findRequiredViewAsType(view, R.id.date, StringDecoder.StringDecryptor("ScKit-66f124746cc6a555d0d874302e845e26", "ScKit-7542f4c0e6b3f692"), TextView.class);
        // The time id is taken from butterknife.R rather than the app's R.
        cancelInvoiceActivity.time = (TextView) Utils.findRequiredViewAsType(view, butterknife.R.id.time, StringDecoder.StringDecryptor("ScKit-f3c000083a6f7ad6794a0697f6f96478", "ScKit-7542f4c0e6b3f692"), TextView.class);
    }

    @Override
    public void unbind() {
        CancelInvoiceActivity cancelInvoiceActivity = this.target;
        if (cancelInvoiceActivity != null) {
            this.target = null;
            cancelInvoiceActivity.recyclerView = null;
            cancelInvoiceActivity.textNotFound = null;
            cancelInvoiceActivity.progress = null;
            cancelInvoiceActivity.date = null;
            cancelInvoiceActivity.time = null;
            return;
        }
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-880ec533681140486fa9e6fe9530104b647bddd8d18bb4dc0d9634bceeceb867", "ScKit-7542f4c0e6b3f692"));
    }
}
