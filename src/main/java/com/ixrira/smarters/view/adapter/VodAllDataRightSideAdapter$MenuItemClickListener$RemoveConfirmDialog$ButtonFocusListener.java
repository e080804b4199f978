package com.ixrira.smarters.view.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

/**
 * Focus listener shared by the dialog's yes and no buttons. It paints the background of the
 * matching container layout, not the button itself.
 */
public class VodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog$ButtonFocusListener implements View.OnFocusChangeListener {

    public final VodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog dialog;
    /**
     * This is the button the listener was created for. Its tag decides which container is
     * repainted.
     */
    public View anchorView;

    public VodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog$ButtonFocusListener(VodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog vodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog, View view) {
        this.dialog = vodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog;
        this.anchorView = view;
    }

    // Swaps the background of the button's container layout, chosen by the button's tag, on focus change
    @Override
    @SuppressLint({"ResourceType"})
    public void onFocusChange(View view, boolean z) {
        // On focus gain, the matching layout gets blue_btn_effect. On focus loss, it goes back to
        // black_button_dark.
        if (z) {
            View view2 = this.anchorView;
            // The tag is checked for null before equals(). A view whose tag matches neither string
            // is left unchanged.
            if (view2 != null && view2.getTag() != null && this.anchorView.getTag().equals(StringDecoder.StringDecryptor("ScKit-16ef94ac7093d5ceb77bb338cac12150", "ScKit-cde1b5ef2d75a87a"))) {
                // This relies on onCreate having set noLayout and yesLayout before any focus event
                // can happen.
                VodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog.getNoLayout(this.dialog).setBackgroundResource(R.drawable.blue_btn_effect);
            } else if (this.anchorView != null && this.anchorView.getTag() != null && this.anchorView.getTag().equals(StringDecoder.StringDecryptor("ScKit-5ecd922688c7dfc76574e4efae49db93", "ScKit-cde1b5ef2d75a87a"))) {
                VodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog.getYesLayout(this.dialog).setBackgroundResource(R.drawable.blue_btn_effect);
            }
        } else {
            View view3 = this.anchorView;
            if (view3 != null && view3.getTag() != null && this.anchorView.getTag().equals(StringDecoder.StringDecryptor("ScKit-16ef94ac7093d5ceb77bb338cac12150", "ScKit-cde1b5ef2d75a87a"))) {
                VodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog.getNoLayout(this.dialog).setBackgroundResource(R.drawable.black_button_dark);
            } else if (this.anchorView != null && this.anchorView.getTag() != null && this.anchorView.getTag().equals(StringDecoder.StringDecryptor("ScKit-5ecd922688c7dfc76574e4efae49db93", "ScKit-cde1b5ef2d75a87a"))) {
                VodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog.getYesLayout(this.dialog).setBackgroundResource(R.drawable.black_button_dark);
            }
        }
    }
}
