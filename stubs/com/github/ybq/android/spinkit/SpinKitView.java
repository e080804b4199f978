/*
 * Stands in for SpinKit's loading spinner (com.github.ybq.android.spinkit.SpinKitView), which no
 * registry serves here. A plain indeterminate ProgressBar, as the real view is; the app only
 * shows and hides it.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
