package com.ixrira.smarters.view.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;

import com.ixrira.smarters.view.activity.LiveAllDataSingleActivity;
import com.rvsmarters.com.R;

/**
 * Confirms removing menuListener.streamId from recently watched.
 */
public class LiveAllDataRightSideAdapter$MenuItemClickListener2$RemoveRecentDialog extends Dialog implements View.OnClickListener {
    public final LiveAllDataRightSideAdapter$MenuItemClickListener2 menuListener;
    public LinearLayout noButtonLayout;
    public TextView noButton;
    public TextView messageText;
    public LinearLayout yesButtonLayout;
    public TextView yesButton;

    public LiveAllDataRightSideAdapter$MenuItemClickListener2$RemoveRecentDialog(LiveAllDataRightSideAdapter$MenuItemClickListener2 menuListener, Activity activity) {
        super(activity);
        this.menuListener = menuListener;
    }

    public static LinearLayout noButtonLayout(LiveAllDataRightSideAdapter$MenuItemClickListener2$RemoveRecentDialog dialog) {
        return dialog.noButtonLayout;
    }

    public static LinearLayout yesButtonLayout(LiveAllDataRightSideAdapter$MenuItemClickListener2$RemoveRecentDialog dialog) {
        return dialog.yesButtonLayout;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on views other than yes or no just fall through to dismiss().
        if (id != R.id.btn_no) {
            if (id == R.id.btn_yes) {
                try {
                    // A null streamId becomes the string "null" here, not an exception.
                    LiveAllDataRightSideAdapter.getRecentWatchDatabase(this.menuListener.adapter).deleteRecentWatch(this.menuListener.streamId + "");
                    if ((LiveAllDataRightSideAdapter.getContext(this.menuListener.adapter) instanceof LiveAllDataSingleActivity)) {
                        ((LiveAllDataSingleActivity) LiveAllDataRightSideAdapter.getContext(this.menuListener.adapter)).loadVodFromServer();
                    }
                    // The delayed task fires 100 ms later, after the dialog is dismissed.
                    new Handler().postDelayed(new LiveAllDataRightSideAdapter$MenuItemClickListener2$RemoveRecentDialog$DelayedTask(this), 100);
                } catch (Exception unused) {
                }
            }
        } else {
            dismiss();
        }
        // Always runs, so the No path dismisses twice.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int i;
        // The TV layout is picked only when the cached value equals UpdateConfig.infoSelector.
        // Either layout must define all the ids used below.
        if (new PlayerPreferences(LiveAllDataRightSideAdapter.getContext(this.menuListener.adapter)).getCachedValue().equals(UpdateConfig.infoSelector)) {
            i = R.layout.custom_alert_layout_tv;
        } else {
            i = R.layout.custom_alert_layout;
        }
        setContentView(i);
        this.yesButton = (TextView) findViewById(R.id.btn_yes);
        this.noButton = (TextView) findViewById(R.id.btn_no);
        this.noButtonLayout = (LinearLayout) findViewById(R.id.ll_no_button_main_layout);
        this.yesButtonLayout = (LinearLayout) findViewById(R.id.ll_yes_button_main_layout);
        this.messageText = (TextView) findViewById(R.id.txt_dia);
        this.messageText.setText(LiveAllDataRightSideAdapter.getContext(this.menuListener.adapter).getResources().getString(R.string.you_want_to_remove_this_channel_from_recently_watched));
        this.yesButton.setOnClickListener(this);
        this.noButton.setOnClickListener(this);
        // Separate listeners carry their own button, and each one picks a row by that button's
        // tag.
        View.OnFocusChangeListener yesFocusListener = new LiveAllDataRightSideAdapter$MenuItemClickListener2$RemoveRecentDialog$ButtonFocusListener(this, this.yesButton);
        this.yesButton.setOnFocusChangeListener(yesFocusListener);
        this.noButton.setOnFocusChangeListener(new LiveAllDataRightSideAdapter$MenuItemClickListener2$RemoveRecentDialog$ButtonFocusListener(this, this.noButton));
    }
}
