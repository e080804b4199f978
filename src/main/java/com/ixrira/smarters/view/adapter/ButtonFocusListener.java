/*
 * Drives the focus highlight of RemoveEpisodeDialog's two buttons. The dialog attaches one
 * instance to each button. On each focus change, the instance compares its stored button's tag
 * with two decoded tag strings to decide which of the dialog's button layouts to repaint.
 */
package com.ixrira.smarters.view.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

// Switches the background of the dialog button's layout as the button gains or loses focus.
public class ButtonFocusListener implements View.OnFocusChangeListener {

    /**
     * Dialog whose yes and no layouts get repainted. They are read through its static getters, so
     * the dialog's onCreate must have assigned them before focus moves.
     */
    public final RemoveEpisodeDialog dialog;
    /**
     * Button whose tag picks the layout; the View handed to onFocusChange is never consulted.
     */
    public View button;

    public ButtonFocusListener(RemoveEpisodeDialog dialog, View view) {
        this.dialog = dialog;
        this.button = view;
    }

    @Override
    @SuppressLint({"ResourceType"})
    public void onFocusChange(View view, boolean hasFocus) {
        int backgroundRes;
        // Both tags are decoded again on every focus change. A tag matching neither, or a null
        // button or tag, leaves both layouts unchanged.
        String yesTag = StringDecoder.StringDecryptor("ScKit-194a9bdebede5231c059c0bbc806a688", "ScKit-3f67d6cc8a64f640");
        String noTag = StringDecoder.StringDecryptor("ScKit-dbb16abd532ccddb1148cb695b155300", "ScKit-3f67d6cc8a64f640");
        // Gaining focus paints the blue effect drawable, and losing it restores the dark drawable
        // further down.
        if (hasFocus) {
            backgroundRes = R.drawable.blue_btn_effect;
            // The no tag is tested first, so a tag equal to both strings would repaint only the no
            // layout.
            if (this.button != null && this.button.getTag() != null && this.button.getTag().equals(noTag)) {
                RemoveEpisodeDialog.getNoButtonLayout(this.dialog).setBackgroundResource(backgroundRes);
                return;
            } else if (this.button != null && this.button.getTag() != null && this.button.getTag().equals(yesTag)) {
                RemoveEpisodeDialog.getYesButtonLayout(this.dialog).setBackgroundResource(backgroundRes);
                return;
            } else {
                return;
            }
        }
        backgroundRes = R.drawable.black_button_dark;
        if (this.button != null && this.button.getTag() != null && this.button.getTag().equals(noTag)) {
            RemoveEpisodeDialog.getNoButtonLayout(this.dialog).setBackgroundResource(backgroundRes);
        } else if (this.button != null && this.button.getTag() != null && this.button.getTag().equals(yesTag)) {
            RemoveEpisodeDialog.getYesButtonLayout(this.dialog).setBackgroundResource(backgroundRes);
        }
    }
}
