package app.bitmap.remote;

import android.graphics.Bitmap;

/**
 * Stand-in for the media session's callback of its second image fetcher: the bitmap, cropped to
 * 16:9, becomes the session's artwork for the cover hint (3).
 */
public final class ThumbnailImageCallback implements BitmapCallback {
    public final CastMediaSession owner;

    public ThumbnailImageCallback(CastMediaSession owner) {
        this.owner = owner;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        CastMediaSession.applyArtwork(owner, CastMediaSession.cropToAspectRatio(bitmap), 3);
    }
}
