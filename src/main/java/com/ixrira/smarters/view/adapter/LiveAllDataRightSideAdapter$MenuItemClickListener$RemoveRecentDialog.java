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
 * Asks the user to confirm removing the item with menuListener.streamId from recently watched.
 */
public class LiveAllDataRightSideAdapter$MenuItemClickListener$RemoveRecentDialog extends Dialog implements View.OnClickListener {
    public final LiveAllDataRightSideAdapter$MenuItemClickListener menuListener;
    public LinearLayout noButtonLayout;
    public TextView noButton;
    public TextView messageText;
    public LinearLayout yesButtonLayout;
    public TextView yesButton;

    public LiveAllDataRightSideAdapter$MenuItemClickListener$RemoveRecentDialog(LiveAllDataRightSideAdapter$MenuItemClickListener menuListener, Activity activity) {
        super(activity);
        this.menuListener = menuListener;
    }

    public static LinearLayout noButtonLayout(LiveAllDataRightSideAdapter$MenuItemClickListener$RemoveRecentDialog dialog) {
        return dialog.noButtonLayout;
    }

    public static LinearLayout yesButtonLayout(LiveAllDataRightSideAdapter$MenuItemClickListener$RemoveRecentDialog dialog) {
        return dialog.yesButtonLayout;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Any id other than yes or no only reaches the final dismiss().
        if (id != R.id.btn_no) {
            if (id == R.id.btn_yes) {
                try {
                    // Appending "" yields a String even when streamId is null; a null id becomes
                    // the text "null".
                    LiveAllDataRightSideAdapter.getRecentWatchDatabase(this.menuListener.adapter).deleteRecentWatch(this.menuListener.streamId + "");
                    // The VOD reload runs only when the adapter's context is a
                    // LiveAllDataSingleActivity.
                    if ((LiveAllDataRightSideAdapter.getContext(this.menuListener.adapter) instanceof LiveAllDataSingleActivity)) {
                        ((LiveAllDataSingleActivity) LiveAllDataRightSideAdapter.getContext(this.menuListener.adapter)).loadVodFromServer();
                    }
                    // The follow-up task runs 100 ms later on the handler's thread, after the
                    // dialog is gone.
                    new Handler().postDelayed(new LiveAllDataRightSideAdapter$MenuItemClickListener$RemoveRecentDialog$DelayedTask(this), 100);
                } catch (Exception unused) {
                }
            }
        } else {
            dismiss();
        }
        // Runs for every click, so pressing No dismisses twice.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int i;
        // The TV layout is used only when the cached preference equals UpdateConfig.infoSelector.
        // Both layouts must contain every id looked up below.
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
        // Each button gets its own focus listener, and that listener tells the rows apart by the
        // button's tag.
        View.OnFocusChangeListener yesFocusListener = new LiveAllDataRightSideAdapter$MenuItemClickListener$RemoveRecentDialog$ButtonFocusListener(this, this.yesButton);
        this.yesButton.setOnFocusChangeListener(yesFocusListener);
        this.noButton.setOnFocusChangeListener(new LiveAllDataRightSideAdapter$MenuItemClickListener$RemoveRecentDialog$ButtonFocusListener(this, this.noButton));
    }
}
