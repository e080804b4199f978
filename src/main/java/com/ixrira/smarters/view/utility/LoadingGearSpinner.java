/*
 * An ImageView that shows a gear drawable and spins it endlessly about its centre, one turn per
 * second, starting once inflated and restarting or stopping as its visibility changes.
 */
package com.ixrira.smarters.view.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.rvsmarters.com.R;

public class LoadingGearSpinner extends ImageView {

    public LoadingGearSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void startSpin() {
        // Any current animation is dropped so each call starts a fresh rotation from 0 degrees.
        clearAnimation();
        // Pivot 0.5 relative to self on both axes puts the pivot at the view's centre.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        this.startAnimation(rotate);
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        setImageResource(R.drawable.gear_orange);
        startSpin();
    }

    // Stops the spin animation while the view is not visible
    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            startSpin();
        } else {
            clearAnimation();
        }
        // The animation is changed before the superclass applies the visibility.
        super.setVisibility(visibility);
    }
}
