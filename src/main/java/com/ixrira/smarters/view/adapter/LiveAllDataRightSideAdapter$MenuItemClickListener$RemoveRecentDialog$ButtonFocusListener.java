package com.ixrira.smarters.view.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

/**
 * Swaps the highlight background of the yes or no row in the remove dialog as focus moves. Each
 * button gets its own instance holding that button.
 */
public class LiveAllDataRightSideAdapter$MenuItemClickListener$RemoveRecentDialog$ButtonFocusListener implements View.OnFocusChangeListener {
    public View button;
    public final LiveAllDataRightSideAdapter$MenuItemClickListener$RemoveRecentDialog dialog;

    public LiveAllDataRightSideAdapter$MenuItemClickListener$RemoveRecentDialog$ButtonFocusListener(LiveAllDataRightSideAdapter$MenuItemClickListener$RemoveRecentDialog dialog, View button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    @SuppressLint({"ResourceType"})
    public void onFocusChange(View v, boolean hasFocus) {
        // The button's tag tells which layout (yes or no) gets the highlight background
        String yesTag = StringDecoder.StringDecryptor("ScKit-44763f45fae835107535752288be0952", "ScKit-6ffad8efc3505537");
        String noTag = StringDecoder.StringDecryptor("ScKit-29df36e3c1bbd1467a63e649c2818a80", "ScKit-6ffad8efc3505537");
        LinearLayout yesButtonLayout;
        if (hasFocus) {
            View view = this.button;
            int i = R.drawable.blue_btn_effect;
            // The no tag is checked first. Despite its name, yesButtonLayout then holds the no
            // row.
            if (view == null || view.getTag() == null || !this.button.getTag().equals(noTag)) {
                View view2 = this.button;
                if (view2 == null || view2.getTag() == null || !this.button.getTag().equals(yesTag)) {
                    return;
                }
                // The layout getters return fields that the dialog sets in onCreate.
                yesButtonLayout = LiveAllDataRightSideAdapter$MenuItemClickListener$RemoveRecentDialog.yesButtonLayout(this.dialog);
            } else {
                yesButtonLayout = LiveAllDataRightSideAdapter$MenuItemClickListener$RemoveRecentDialog.noButtonLayout(this.dialog);
            }
            // Gaining focus gives the chosen row R.drawable.blue_btn_effect.
            yesButtonLayout.setBackgroundResource(i);
            return;
        }
        View view3 = this.button;
        int i2 = R.drawable.black_button_dark;
        if (view3 == null || view3.getTag() == null || !this.button.getTag().equals(noTag)) {
            View view4 = this.button;
            if (view4 == null || view4.getTag() == null || !this.button.getTag().equals(yesTag)) {
                return;
            }
            yesButtonLayout = LiveAllDataRightSideAdapter$MenuItemClickListener$RemoveRecentDialog.yesButtonLayout(this.dialog);
        } else {
            yesButtonLayout = LiveAllDataRightSideAdapter$MenuItemClickListener$RemoveRecentDialog.noButtonLayout(this.dialog);
        }
        // Losing focus restores R.drawable.black_button_dark on the same row.
        yesButtonLayout.setBackgroundResource(i2);
    }
}
