/*
 * Stands in for the native ijkplayer library (tv.danmaku.ijk.media.player), which no registry
 * serves here. Only the members the app calls are declared.
 */
package tv.danmaku.ijk.media.player;

/**
 * One subtitle cue as the player reports it.
 */
public final class IjkTimedText {
    private final String text;

    public IjkTimedText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
