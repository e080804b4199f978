package com.ixrira.smarters.view.ijkplayer.widget.media;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The small preview player of the TV guide: the same video view as the episode player.
 */
public class NSTIJKPlayerSmallEPG extends NSTIJKPlayerEpisodes {
    public NSTIJKPlayerSmallEPG(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
