package app.bitmap.remote;

/**
 * Stand-in for the progress listener that a bitmap load hands to Play services' image loader,
 * which is not rebuilt; the load it belongs to is kept, and nothing reports progress to it.
 */
public final class ConsentSettings {
    public final BitmapLoadTask task;

    public ConsentSettings(BitmapLoadTask task, Object unused) {
        this.task = task;
    }
}
