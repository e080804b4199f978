/*
 * Stands in for FabButton (mbanje.kurt.fabbutton.FabButton), a round button with a progress ring
 * that no registry serves here. A plain horizontal ProgressBar out of 100; the player only sets
 * its progress.
 */
package mbanje.kurt.fabbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class FabButton extends ProgressBar {

    public FabButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void setProgress(float progress) {
        setProgress((int) progress);
    }
}
