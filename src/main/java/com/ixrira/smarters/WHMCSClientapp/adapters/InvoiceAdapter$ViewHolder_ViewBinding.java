/*
 * Binds three child views of an inflated invoice item into an InvoiceAdapter.ViewHolder and later
 * clears them. The constructor does every lookup at once through ButterKnife's
 * Utils.findRequiredViewAsType, which throws if an id is missing or the view has another class.
 * unbind nulls those fields and the holder reference, so each binding can be released once.
 */
package com.ixrira.smarters.WHMCSClientapp.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class InvoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Kept so unbind can reach the same holder; it is null once unbind has run.
    */
   public InvoiceAdapter.ViewHolder viewHolder;

    public InvoiceAdapter$ViewHolder_ViewBinding(InvoiceAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // The third argument only labels the error thrown when this id is absent or not an
        // ImageView.
        viewHolder.iv_arrow_downward = Utils.findRequiredViewAsType(view, R.id.iv_arrow_downward, StringDecoder.StringDecryptor("ScKit-6f4a7f4c9e96dee4e3012871f043eaad23db2f872fb622eb891f677245425d4d", "ScKit-c44d78228b854acc"), ImageView.class);
        viewHolder.layoutFocus = Utils.findRequiredViewAsType(view, R.id.layout, StringDecoder.StringDecryptor("ScKit-1fda89f46a2b90c8a56b4014b8d8e20cdabef9566b593dcb6dbeaac1b3e4414b", "ScKit-c44d78228b854acc"), LinearLayout.class);
        viewHolder.invoices_l = Utils.findRequiredViewAsType(view, R.id.rl_invoices_, StringDecoder.StringDecryptor("ScKit-70f8b521d5c56da9de78eb3bd46058efd93ef4faf24c84e545f137bc6c2b0be5", "ScKit-c44d78228b854acc"), RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        InvoiceAdapter.ViewHolder viewHolder = this.viewHolder;
        // A second unbind finds this field already null and falls through to the throw, so call
        // unbind at most once per binding.
        if (viewHolder != null) {
            this.viewHolder = null;
            viewHolder.iv_arrow_downward = null;
            viewHolder.layoutFocus = null;
            viewHolder.invoices_l = null;
            return;
        }
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-2bb96715496694b49d5f146fd7e062a760e13925aacf29361d47290bad47139c", "ScKit-c44d78228b854acc"));
    }
}
