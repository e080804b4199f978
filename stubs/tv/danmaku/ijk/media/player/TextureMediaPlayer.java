/*
 * Stands in for the native ijkplayer library (tv.danmaku.ijk.media.player), which no registry
 * serves here. Only the members the app calls are declared.
 */
package tv.danmaku.ijk.media.player;

/**
 * The player wrapper used when surface textures are kept apart from the view (the "detached
 * surface texture" setting).
 */
public class TextureMediaPlayer extends MediaPlayerProxy {
    public TextureMediaPlayer(IMediaPlayer backEndMediaPlayer) {
        super(backEndMediaPlayer);
    }
}
