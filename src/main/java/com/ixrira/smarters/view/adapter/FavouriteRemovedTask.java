package com.ixrira.smarters.view.adapter;

/**
 * Posted by MenuClickListener 300 ms after a favourite is removed; redraws the row so that its
 * favourite mark goes.
 */
public class FavouriteRemovedTask implements Runnable {
    public final MenuClickListener listener;

    public FavouriteRemovedTask(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.adapter.notifyItemChanged(this.listener.position);
    }
}
