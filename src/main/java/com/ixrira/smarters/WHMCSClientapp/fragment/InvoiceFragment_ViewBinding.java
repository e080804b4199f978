/*
 * Binds the fragment's WebView from its root view on construction and nulls it on unbind. The
 * lookup throws at once if the layout has no such view or it is not a WebView.
 */
package com.ixrira.smarters.WHMCSClientapp.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class InvoiceFragment_ViewBinding implements Unbinder {
   public InvoiceFragment fragment;

    public InvoiceFragment_ViewBinding(InvoiceFragment invoiceFragment, View view) {
        this.fragment = invoiceFragment;
        invoiceFragment.webView = Utils.findRequiredViewAsType(view, R.id.webview, StringDecoder.StringDecryptor("ScKit-359d5961ee9fb15679b20c863c32f8ef", "ScKit-64ea241d81adab05"), WebView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        InvoiceFragment invoiceFragment = this.fragment;
        // Only the first unbind succeeds; later calls throw because the field is already null.
        if (invoiceFragment != null) {
            this.fragment = null;
            invoiceFragment.webView = null;
            return;
        }
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-73b3f2f2fd0feb76023f5916e1c18fa5b0091c0165296ef8ba9ff850764c70e4", "ScKit-64ea241d81adab05"));
    }
}
