package app.iptv.core.view.callback;

/**
 * Plays a channel picked in the multi-player's channel list.
 */
public interface PlaybackLauncher {

    void launch(String url, String channelId);
}
