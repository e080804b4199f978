package com.ixrira.smarters.view.adapter;

/**
 * Posted by RemoveEpisodeDialog 100 ms after a series is removed from continue watching; redraws
 * the list it was removed from.
 */
public class ContinueWatchingRemovedTask implements Runnable {
    public final RemoveEpisodeDialog dialog;

    public ContinueWatchingRemovedTask(RemoveEpisodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.listener.adapter.notifyDataSetChanged();
    }
}
