package app.bitmap.remote;

import android.graphics.Bitmap;

/**
 * Stand-in for the media session's callback of its first image fetcher: the bitmap becomes the
 * session's artwork for the thumbnail hint (0).
 */
public final class CoverImageCallback implements BitmapCallback {
    public final CastMediaSession owner;

    public CoverImageCallback(CastMediaSession owner) {
        this.owner = owner;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        CastMediaSession.applyArtwork(owner, bitmap, 0);
    }
}
