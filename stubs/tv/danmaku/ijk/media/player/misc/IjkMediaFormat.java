/*
 * Stands in for the native ijkplayer library (tv.danmaku.ijk.media.player), which no registry
 * serves here. Only the members the app calls are declared.
 */
package tv.danmaku.ijk.media.player.misc;

/**
 * Track format reported by IjkMediaPlayer.
 */
public class IjkMediaFormat implements IMediaFormat {
}
