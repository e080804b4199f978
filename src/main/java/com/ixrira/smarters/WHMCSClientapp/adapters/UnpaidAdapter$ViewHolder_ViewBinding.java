/*
 * Binds four child views of an inflated unpaid-item view into an UnpaidAdapter.ViewHolder and
 * releases them on unbind. The lookups happen eagerly in the constructor through ButterKnife's
 * Utils.findRequiredViewAsType, so a layout lacking any of the four ids, or holding one with
 * another class, fails at bind time. unbind mirrors the constructor field by field.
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

public class UnpaidAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Non-null only between construction and the first unbind call.
    */
   public UnpaidAdapter.ViewHolder viewHolder;

    public UnpaidAdapter$ViewHolder_ViewBinding(UnpaidAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.iv_arrow_downward = Utils.findRequiredViewAsType(view, R.id.iv_arrow_downward, StringDecoder.StringDecryptor("ScKit-c6c2aaada80db1645edf654798958dfe115ad51868e5f643e71cfaacb70f62a4", "ScKit-9fa9f3a29a6e46d2"), ImageView.class);
        viewHolder.layoutFocus = Utils.findRequiredViewAsType(view, R.id.layout, StringDecoder.StringDecryptor("ScKit-e386011c96e9d9704fc87fc2677d89bea828767421df0fc222602216fbdd9a3d", "ScKit-9fa9f3a29a6e46d2"), LinearLayout.class);
        // The view type must match RelativeLayout exactly as requested here, or the lookup throws.
        viewHolder.reply_ticket = Utils.findRequiredViewAsType(view, R.id.rl_reply_ticket, StringDecoder.StringDecryptor("ScKit-d0d3e37a2db69c21b70f56aa05dfba0fb356c3a070a1090304dc4e10fbd09595", "ScKit-9fa9f3a29a6e46d2"), RelativeLayout.class);
        viewHolder.ll_expandable = Utils.findRequiredViewAsType(view, R.id.ll_expandable, StringDecoder.StringDecryptor("ScKit-97a9d754d366d73a2e867812c5f013e55bba25f0599a1fbeefb4b8ef2b81a395", "ScKit-9fa9f3a29a6e46d2"), LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        UnpaidAdapter.ViewHolder viewHolder = this.viewHolder;
        // The holder reference is cleared before the view fields, and a repeat call reaches the
        // throw below.
        if (viewHolder != null) {
            this.viewHolder = null;
            viewHolder.iv_arrow_downward = null;
            viewHolder.layoutFocus = null;
            viewHolder.reply_ticket = null;
            // Every field set in the constructor is nulled here; a new bound view needs a matching
            // line in both places.
            viewHolder.ll_expandable = null;
            return;
        }
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-34c420fad3ca11ade126f4acd6bac6d5df47b2000ca5b94e69bd7c2eaea894fc", "ScKit-9fa9f3a29a6e46d2"));
    }
}
