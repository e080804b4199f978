/*
 * Connects five views from a fragment's layout to that fragment's fields, and later disconnects
 * them. The constructor looks up each view by id inside the given root view and stores it on the
 * target. unbind() then clears those fields. It must follow construction, and a second call throws
 * because the stored target is already null.
 */
package com.ixrira.smarters.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class VodFragment_ViewBinding implements Unbinder {
    public VodFragment target;

    public VodFragment_ViewBinding(VodFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another class, so construction
        // fails part way on a layout without any of these ids.
        target.pbLoader = Utils.findRequiredViewAsType(source,
                R.id.pb_loader, StringDecoder.StringDecryptor("ScKit-26c414d9c6d1db5c03d1f31c8daca6a5f1f17b45be1c64e821c825666cec6b86", "ScKit-bc56309fa7d433be"), ProgressBar.class);
        target.myRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.my_recycler_view, StringDecoder.StringDecryptor("ScKit-ace90d3eb4db79c4221d86164eaaac7b9ff9ce642f8dc895cf66d3152c8bcea0", "ScKit-bc56309fa7d433be"), RecyclerView.class);
        target.tvNoStream = Utils.findRequiredViewAsType(source,
                R.id.tv_noStream, StringDecoder.StringDecryptor("ScKit-e7daf326750383baf52f33172251a6ae55ef01c791a7a5ec613ec0cf4ef17c49", "ScKit-bc56309fa7d433be"), TextView.class);
        target.tvNoRecordFound = Utils.findRequiredViewAsType(source,
                R.id.tv_no_record_found, StringDecoder.StringDecryptor("ScKit-95c1fbf6f98a8c1ad85223a7a46bb20101140c0a28c665d4fa2758df1c19204c", "ScKit-bc56309fa7d433be"), TextView.class);
        target.tvViewProvider = Utils.findRequiredViewAsType(source,
                R.id.tv_view_provider, StringDecoder.StringDecryptor("ScKit-1533a9a52c3f2ec9e9277479826941d388d7c9806084faf4191f85259b5c0802", "ScKit-bc56309fa7d433be"), TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before the views are nulled, so a
        // repeated call hits the null check.
        VodFragment target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-fe58e87fdb299eee547c20f62bc6052447e8c363ef7679a44a9e4931b3806caa", "ScKit-3c6e39fb5b473f8b"));
        this.target = null;

        // After this the fragment's view fields are null until a new binding is constructed.
        target.pbLoader = null;
        target.myRecyclerView = null;
        target.tvNoStream = null;
        target.tvNoRecordFound = null;
        target.tvViewProvider = null;
    }
}
