/*
 * Connects the three bound views of SubTVArchiveFragment to the inflated layout and later
 * disconnects them. The constructor writes the fragment's fields from the source view. unbind
 * clears those fields and drops its own target, so each binding can be unbound only once.
 */
package com.ixrira.smarters.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class SubTVArchiveFragment_ViewBinding implements Unbinder {
    public SubTVArchiveFragment target;

    /**
     * findRequiredViewAsType looks up each id under source and casts the view, throwing
     * IllegalStateException if it is missing or of another type; the decoded text only describes
     * the field in that error.
     */
    public SubTVArchiveFragment_ViewBinding(SubTVArchiveFragment target, View source) {
        this.target = target;

        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.decode("ScKit-57a26246472b399c8ecd4c4b4a01a613dd7d3d3ad895475925b594159944aaa5", "ScKit-b9c16e61d2734e50"), RecyclerView.class);
        target.tvNoStream = Utils.findRequiredViewAsType(source, R.id.tv_noStream, StringDecoder.decode("ScKit-edbde7b0ede6dc515001b64f6ed27fc8f0852f3f3ca1109a3e7d2521f456bb78", "ScKit-b9c16e61d2734e50"), TextView.class);
        target.tvNoRecordFound = Utils.findRequiredViewAsType(source, R.id.tv_no_record_found, StringDecoder.decode("ScKit-13cc6f694b91eccb4b87fd7f2358011d28d917a5bcde52326bc60bbdd64e687d", "ScKit-b9c16e61d2734e50"), TextView.class);
    }

    @Override
    public void unbind() {
        SubTVArchiveFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode("ScKit-0c449b8c7991bedfeaef31ee70cfa738d6250f2dfba6314df1888a7a5ae24b80", "ScKit-b9c16e61d2734e50"));
        }
        this.target = null;

        target.myRecyclerView = null;
        target.tvNoStream = null;
        target.tvNoRecordFound = null;
    }
}
