/*
 * Connects the fragment's three @BindView fields to views in its inflated layout and clears them
 * again; ButterKnife.bind creates this class from onCreateView. The constructor fills the fields,
 * and unbind nulls both the target reference and the fields, so unbind may run only once.
 */
package com.ixrira.smarters.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class ParentalControlCategoriesFragment_ViewBinding implements Unbinder {
    public ParentalControlCategoriesFragment target;

    public ParentalControlCategoriesFragment_ViewBinding(ParentalControlCategoriesFragment target, View source) {
        this.target = target;

        // ButterKnife throws if the id is missing or the view has another type; the decoded string
        // is the description used in that error.
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.StringDecryptor("ScKit-d39d21a819ae5821245d3fc358184c5a2e55d460fe0c48d4192b049ab156eeae", "ScKit-b87324cacf37b031"),
            RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, StringDecoder.StringDecryptor("ScKit-ce0b60e24969213245b877f1aa597b759ee770d97b3d4ec261cc92a95e10ac24", "ScKit-b87324cacf37b031"), TextView.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.StringDecryptor("ScKit-b73d8939fa2415c6625b69e512d8c0ff58d58d68c4a89f63684648fef16baca1", "ScKit-b87324cacf37b031"),
            ProgressBar.class);
    }

    @Override
    public void unbind() {
        ParentalControlCategoriesFragment target = this.target;
        // A second unbind finds the target already null and throws here.
        if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-322be93299b515175dda5bee79086d3d2f0ebc787357b363ef765a04f46df2ca", "ScKit-b87324cacf37b031"));
        this.target = null;

        target.myRecyclerView = null;
        target.emptyView = null;
        target.pbLoader = null;
    }
}
