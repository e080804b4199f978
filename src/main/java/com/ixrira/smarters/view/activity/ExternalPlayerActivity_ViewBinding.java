/*
 * Binds six views from an inflated layout into fields of an ExternalPlayerActivity and later
 * clears them. The constructor looks each view up by resource id in the source view and stores it
 * on the target. unbind nulls those same fields and drops the target, so it may run only once
 * after construction.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class ExternalPlayerActivity_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind; a null value is what marks the binding as released.
     */
    public ExternalPlayerActivity target;

    public ExternalPlayerActivity_ViewBinding(ExternalPlayerActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view is not of the given class; the
        // decoded string is the description ButterKnife puts into that error message.
        target.ll_progressbar = Utils.findRequiredViewAsType(source, R.id.ll_progressbar, StringDecoder.decode("ScKit-f59961e1dda46ab1cac2a62225236fbc815b2a9cbbc33fe77195992a5fc77ca6", "ScKit-bf105240e178cf35"), LinearLayout.class);
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, StringDecoder.decode("ScKit-375c67acc522d60d132107b35393dcae4bab39c307afb11f794bef7f76f7b973", "ScKit-904eef229afb20ef"), LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, StringDecoder.decode("ScKit-970da6a1328564304a7ded6659ed9d93c351c9981bbaa2de58d94e1e2a2fbd88", "ScKit-904eef229afb20ef"), RecyclerView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.decode("ScKit-11660a99575c209b2e3d90986daadb68", "ScKit-904eef229afb20ef"), TextView.class);
        // This id comes from butterknife's R class, not the app's R used by the other lookups.
        target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.decode("ScKit-993535f967740f6ef5f466a20448d083", "ScKit-904eef229afb20ef"), TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.decode("ScKit-679b80033d4a93d9828dbd7b4924e303", "ScKit-904eef229afb20ef"), ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ExternalPlayerActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.ll_progressbar = null;
            target.ll_no_data_found = null;
            target.recyclerView = null;
            target.date = null;
            target.time = null;
            target.logo = null;
            return;
        }
        // Reached on a second unbind, after the target was already cleared.
        throw new IllegalStateException(StringDecoder.decode("ScKit-945e2c62792a2e2edf823281c376ecc029f119f3623293c107ac693708f7a068", "ScKit-904eef229afb20ef"));
    }
}
