/*
 * Asks the user to confirm removing a series from continue watching. MenuClickListener creates and
 * shows it. onCreate inflates a TV or phone layout, makes this dialog the click listener of the
 * yes and no buttons, and gives each button a ButtonFocusListener for highlighting. On yes,
 * onClick removes the series at the listener's position through the adapter's appSettings,
 * notifies a SeriesAllDataSingleActivity context and posts a follow-up task; every click then
 * dismisses the dialog.
 */
package com.ixrira.smarters.view.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;
import com.ixrira.smarters.view.activity.SeriesAllDataSingleActivity;
import com.rvsmarters.com.R;

import app.prefs2.PlayerPreferences;
import app.player.launch.UpdateConfig;

public class RemoveEpisodeDialog extends Dialog implements View.OnClickListener {

    /**
     * Menu listener that opened the dialog; it supplies the adapter, episode list and position
     * used by onClick.
     */
    public final MenuClickListener listener;
    public TextView noButton;
    public LinearLayout noButtonLayout;
    public TextView yesButton;
    public TextView messageText;
    public LinearLayout yesButtonLayout;

    public RemoveEpisodeDialog(MenuClickListener listener, Activity activity) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Static accessors let ButtonFocusListener reach the layouts; they return null until onCreate
     * has run.
     */
    public static LinearLayout getNoButtonLayout(RemoveEpisodeDialog dialog) {
        return dialog.noButtonLayout;
    }

    public static LinearLayout getYesButtonLayout(RemoveEpisodeDialog dialog) {
        return dialog.yesButtonLayout;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.btn_no) {
            if (v.getId() == R.id.btn_yes) {
                // Any exception from the list lookup, the cast or the removal is swallowed, and
                // the dialog is still dismissed below.
                try {
                    // The episode at position must be a GetEpisdoeDetailsCallback; its series id
                    // is the key removed from continue watching.
                    listener.adapter.appSettings.removeFromContinueWatching(SeriesAllDataRightSideAdapter.getContext(listener.adapter),
                            ((GetEpisdoeDetailsCallback) listener.episodes.get(listener.position)).getSeriesId());
                    if (SeriesAllDataRightSideAdapter.getContext(listener.adapter) instanceof SeriesAllDataSingleActivity) {
                        ((SeriesAllDataSingleActivity) SeriesAllDataRightSideAdapter.getContext(listener.adapter)).onContinueWatchingRemoved();
                    }

                    // Posted 100 ms later, after the removal and the activity notification above
                    // have run.
                    new Handler().postDelayed(new ContinueWatchingRemovedTask(this), 100);
                } catch (Exception e) {
                }
            }
        } else {
            dismiss();
        }

        // Reached after every click, including ids other than yes and no, so the dialog always
        // closes.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the TV layout when the cached player preference equals UpdateConfig.infoSelector.
        // Both layouts must contain every id looked up below.
        setContentView(new PlayerPreferences(SeriesAllDataRightSideAdapter.getContext(listener.adapter)).getCachedValue().equals(UpdateConfig.infoSelector) ? R.layout.custom_alert_layout_tv : R.layout.custom_alert_layout);
        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);
        // The layouts are assigned before the focus listeners are attached, since those listeners
        // repaint them through the static getters.
        noButtonLayout = (LinearLayout) findViewById(R.id.ll_no_button_main_layout);
        yesButtonLayout = (LinearLayout) findViewById(R.id.ll_yes_button_main_layout);
        messageText = findViewById(R.id.txt_dia);
        messageText.setText(SeriesAllDataRightSideAdapter.getContext(listener.adapter).getResources().getString(R.string.you_want_to_remove_this_series_from_continue_watching));
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
        yesButton.setOnFocusChangeListener(new ButtonFocusListener(this, yesButton));
        noButton.setOnFocusChangeListener(new ButtonFocusListener(this, noButton));
    }
}
