/*
 * Looks up the fragment's list, empty text and loader in the inflated view and stores them on the
 * fragment, then clears them again in unbind. Each lookup is required and checked against its
 * type. unbind works once only; a second call finds no fragment and throws IllegalStateException.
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

public class ParentalControlRadioCategoriesFragment_ViewBinding implements Unbinder {
    public ParentalControlRadioCategoriesFragment fragment;

    public ParentalControlRadioCategoriesFragment_ViewBinding(ParentalControlRadioCategoriesFragment target, View source) {
        this.fragment = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // second argument describes the field in that error.
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view,
                StringDecoder.decode("ScKit-5913d96cdffe38b295c234c498fc17dc00ed361cc9e8aa7fa23b45d41e9fa39d",
                        "ScKit-2505c2af47cda6b8"), RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view,
                StringDecoder.decode("ScKit-ded31677e04c6db6dc20f94efa27ccc0fabbad9fb7636ef16f2e928ed72091a0",
                        "ScKit-2505c2af47cda6b8"), TextView.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader,
                StringDecoder.decode("ScKit-792927b5d6e604faed211fb29ff8344e4b7b74e8fe202e4f01f644e09346a354",
                        "ScKit-2505c2af47cda6b8"), ProgressBar.class);
    }

    @Override
    public void unbind() {
        ParentalControlRadioCategoriesFragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode("ScKit-605e5269c727094913e59d57954ed7dabe47426eee952a650679b3109c7ded7a",
                    "ScKit-2505c2af47cda6b8"));
        }
        // The reference is dropped before the fields are nulled, so any repeat call takes the
        // throwing branch above.
        this.fragment = null;

        target.myRecyclerView = null;
        target.emptyView = null;
        target.pbLoader = null;
    }
}
