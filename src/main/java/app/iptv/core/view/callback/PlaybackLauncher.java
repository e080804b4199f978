package app.iptv.core.view.callback;

/**
 * Plays a channel picked in a channel list: the live players' channel panel, the multi-player's
 * list.
 */
public interface PlaybackLauncher {

    void launch(String url, String channelId);
}
