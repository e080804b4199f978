package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rvsmarters.com.R;

/**
 * Binds the logo and the clock views of the announcement screen onto the activity's fields and
 * clears them again on unbind.
 */
public class AnnouncementAlertActivity_ViewBinding implements Unbinder {
    public AnnouncementAlertActivity target;

    public AnnouncementAlertActivity_ViewBinding(AnnouncementAlertActivity target, View source) {
        this.target = target;

        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    }

    @Override
    public void unbind() {
        AnnouncementAlertActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.time = null;
        target.date = null;
    }
}
