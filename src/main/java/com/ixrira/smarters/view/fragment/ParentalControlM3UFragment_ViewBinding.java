/*
 * The constructor looks up the recycler view, empty-state text and loader in the inflated root and
 * writes them into the fragment's public fields; unbind reverses this by setting them to null.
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

/**
 * Binds the fragment's three views by id. It must be released through unbind() before the fragment's
 * view goes away.
 */
public class ParentalControlM3UFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the binding has already been released.
     */
    public ParentalControlM3UFragment target;

    public ParentalControlM3UFragment_ViewBinding(ParentalControlM3UFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // uses the description string in that error.
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.StringDecryptor("ScKit-5638ce2aeb072cda789f40ed95d0097fdcc1f43a75f13277c19c403017e87254", "ScKit-942aa7f24c507b99"), RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, StringDecoder.StringDecryptor("ScKit-5d9638190db8508a0364507898c886a99425dfda64694beb9eaef56b99ef0f86", "ScKit-942aa7f24c507b99"), TextView.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.StringDecryptor("ScKit-bdc8388dd4a960d704421a4507baefa3dba7d3f1f43301aa0008a9eb0d633764", "ScKit-942aa7f24c507b99"), ProgressBar.class);
    }

    @Override
    public void unbind() {
        ParentalControlM3UFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-f71b5560c4b4d09280347ffb76a6acd782c16589b99cde839f74b413c68815b7", "ScKit-aa289772305cf575"));
        this.target = null;

        target.myRecyclerView = null;
        target.emptyView = null;
        target.pbLoader = null;
    }
}
