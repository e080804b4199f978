package com.ixrira.smarters.view.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the folder and file dialogs: it grows with its rows, as wrap_content asks, but never
 * taller than part of the screen, so the dialog's other views stay visible and the rest scrolls.
 */
public class ListViewMaxHeight extends ListView {

    public ListViewMaxHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At most 60% of the screen height, and never more than the height the parent offers.
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.6f);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            maxHeight = Math.min(maxHeight, MeasureSpec.getSize(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
