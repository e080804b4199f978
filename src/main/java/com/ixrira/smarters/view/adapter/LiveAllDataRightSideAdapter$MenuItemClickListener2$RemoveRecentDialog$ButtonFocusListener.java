package com.ixrira.smarters.view.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

/**
 * Swaps the highlight background of the yes or no row in this remove dialog as focus moves. There
 * is one instance per button.
 */
public class LiveAllDataRightSideAdapter$MenuItemClickListener2$RemoveRecentDialog$ButtonFocusListener implements View.OnFocusChangeListener {
    public View button;
    public final LiveAllDataRightSideAdapter$MenuItemClickListener2$RemoveRecentDialog dialog;

    public LiveAllDataRightSideAdapter$MenuItemClickListener2$RemoveRecentDialog$ButtonFocusListener(LiveAllDataRightSideAdapter$MenuItemClickListener2$RemoveRecentDialog dialog, View button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    @SuppressLint({"ResourceType"})
    public void onFocusChange(View v, boolean hasFocus) {
        // The button's tag tells which layout (yes or no) gets the highlight background
        String yesTag = StringDecoder.StringDecryptor("ScKit-45d3a0117ca2afdfe6f778318c8acb2a", "ScKit-360a8f42e0ab1fe9");
        String noTag = StringDecoder.StringDecryptor("ScKit-cfa592007b4c0c4659047288e5dbe217", "ScKit-360a8f42e0ab1fe9");
        LinearLayout yesButtonLayout;
        if (hasFocus) {
            View view = this.button;
            int i = R.drawable.blue_btn_effect;
            // The no tag wins first. The local named yesButtonLayout then holds the no row.
            if (view == null || view.getTag() == null || !this.button.getTag().equals(noTag)) {
                View view2 = this.button;
                if (view2 == null || view2.getTag() == null || !this.button.getTag().equals(yesTag)) {
                    return;
                }
                yesButtonLayout = LiveAllDataRightSideAdapter$MenuItemClickListener2$RemoveRecentDialog.yesButtonLayout(this.dialog);
            } else {
                yesButtonLayout = LiveAllDataRightSideAdapter$MenuItemClickListener2$RemoveRecentDialog.noButtonLayout(this.dialog);
            }
            // Focus gained gives the chosen row R.drawable.blue_btn_effect.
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
            yesButtonLayout = LiveAllDataRightSideAdapter$MenuItemClickListener2$RemoveRecentDialog.yesButtonLayout(this.dialog);
        } else {
            yesButtonLayout = LiveAllDataRightSideAdapter$MenuItemClickListener2$RemoveRecentDialog.noButtonLayout(this.dialog);
        }
        // Focus lost gives it R.drawable.black_button_dark.
        yesButtonLayout.setBackgroundResource(i2);
    }
}
