package com.ixrira.smarters.view.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrira.smarters.view.activity.VodAllDataSingleActivity;
import com.rvsmarters.com.R;

import app.model.LiveStream;
import app.prefs2.PlayerPreferences;
import app.player.launch.UpdateConfig;

/**
 * Confirms removal of the selected item from continue watching. It reads the stream list and
 * position from the menu listener that opened it.
 */
public class VodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog extends Dialog implements View.OnClickListener {
    public TextView yesButton;
    public TextView noButton;
    public TextView message;
    public LinearLayout yesLayout;
    public LinearLayout noLayout;

    public final VodAllDataRightSideAdapter$MenuItemClickListener menuListener;

    public VodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog(VodAllDataRightSideAdapter$MenuItemClickListener vodAllDataRightSideAdapter$MenuItemClickListener, Activity activity) {
        super(activity);
        this.menuListener = vodAllDataRightSideAdapter$MenuItemClickListener;
    }

    /**
     * Static accessors let the focus listener reach the layouts held by this dialog.
     */
    public static LinearLayout getNoLayout(VodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog dialog) {
        return dialog.noLayout;
    }

    public static LinearLayout getYesLayout(VodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog dialog) {
        return dialog.yesLayout;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clicking "no" dismisses the dialog. Clicking "yes" removes the entry and then dismisses
        // it too, through the call after the branch.
        if (id != R.id.btn_no) {
            if (id == R.id.btn_yes) {
                try {
                    // The stream id comes from streams at the position captured when the menu
                    // opened. If the list has changed since then, a different item may be removed.
                    VodAllDataRightSideAdapter.getRecentWatchHandler(menuListener.adapter).removeRecentWatch(((LiveStream) this.menuListener.streams.get(this.menuListener.position)).getStreamId());
                    // The activity callback runs only when the adapter's context is a
                    // VodAllDataSingleActivity.
                    if (VodAllDataRightSideAdapter.getContext(menuListener.adapter) instanceof VodAllDataSingleActivity) {
                        ((VodAllDataSingleActivity) VodAllDataRightSideAdapter.getContext(menuListener.adapter)).onContinueWatchingRemoved();
                    }
                    // The follow-up task runs 100 ms later on the creating thread's Looper, after
                    // the dialog is dismissed.
                    new Handler().postDelayed(new VodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog$RecentWatchRemovedTask(this), 100);
                } catch (Exception unused) {
                }
            }
        } else {
            dismiss();
        }
        // This runs for every click, so "no" calls dismiss() twice.
        dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The TV layout is used only when the cached preference equals DEVICE_TYPE_TV. A null
        // cached value would throw here.
        setContentView(new PlayerPreferences(VodAllDataRightSideAdapter.getContext(menuListener.adapter)).getCachedValue().equals(UpdateConfig.infoSelector) ? R.layout.custom_alert_layout_tv : R.layout.custom_alert_layout);
        this.yesButton = (TextView) findViewById(R.id.btn_yes);
        this.noButton = (TextView) findViewById(R.id.btn_no);
        // noLayout and yesLayout must be found before the focus listeners below can fire.
        this.noLayout = (LinearLayout) findViewById(R.id.ll_no_button_main_layout);
        this.yesLayout = (LinearLayout) findViewById(R.id.ll_yes_button_main_layout);
        this.message = (TextView) findViewById(R.id.txt_dia);
        this.message.setText(VodAllDataRightSideAdapter.getContext(menuListener.adapter).getResources().getString(R.string.you_want_to_remove_this_movie_from_continue_watching));
        this.yesButton.setOnClickListener(this);
        this.noButton.setOnClickListener(this);
        // Each button gets its own listener holding that button, so the tag check can tell them
        // apart.
        this.yesButton.setOnFocusChangeListener(new VodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog$ButtonFocusListener(this, this.yesButton));
        this.noButton.setOnFocusChangeListener(new VodAllDataRightSideAdapter$MenuItemClickListener$RemoveConfirmDialog$ButtonFocusListener(this, this.noButton));
    }
}
