package com.ixrira.smarters.view.adapter;

/**
 * Posted by MenuClickListener 300 ms after a favourite is added; redraws the row so that its
 * favourite mark shows.
 */
public class FavouriteAddedTask implements Runnable {
    public final MenuClickListener listener;

    public FavouriteAddedTask(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.adapter.notifyItemChanged(this.listener.position);
    }
}
