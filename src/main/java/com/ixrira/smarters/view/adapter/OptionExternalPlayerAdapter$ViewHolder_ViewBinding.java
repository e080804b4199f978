/*
 * Binds the app-name text and outer layout of an OptionExternalPlayerAdapter.ViewHolder and later
 * releases them. The constructor fills the holder's fields from the source view, and unbind nulls
 * them, throwing if it runs a second time.
 */
package com.ixrira.smarters.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class OptionExternalPlayerAdapter$ViewHolder_ViewBinding implements Unbinder {
    public OptionExternalPlayerAdapter.ViewHolder target;

    
    public OptionExternalPlayerAdapter$ViewHolder_ViewBinding(OptionExternalPlayerAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing ID or a wrong view type throws here, with the decoded string as the error's
        // description.
        target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, StringDecoder.StringDecryptor("ScKit-a79792334424d3f7f2de94bd20b238ab84282d32985e6d9d86ef03bd60f619fe", "ScKit-6f373839011e01ea"), TextView.class);
        target.ll_outer = Utils.findRequiredViewAsType(source, R.id.ll_outer, StringDecoder.StringDecryptor("ScKit-4ae3ac04da892f1d0aefb0ffe898b08c7303bd5dad7d6f4b8787f614cb91470d", "ScKit-6f373839011e01ea"), LinearLayout.class);
    }

    
    @Override
    public void unbind() {
        OptionExternalPlayerAdapter.ViewHolder target = this.target;
        // this.target is cleared before the fields, so any later unbind call fails this check.
        if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-96ad7f81de866efe4a631a68b7c151d9bb25dfb01c691925297ebba4f0d6fbcd", "ScKit-d0109676f36f8518"));
        this.target = null;

        target.tv_appname = null;
        target.ll_outer = null;
    }
}
