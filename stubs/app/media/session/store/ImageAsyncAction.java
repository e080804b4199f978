package app.media.session.store;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.media.ImageHints;

import app.bitmap.remote.BitmapCallback;
import app.bitmap.remote.ImageFetcher;
import cast.ui.controls.ViewAction;
import f.f.a.d.d.u.t.e_2;

/**
 * Stand-in for the Cast UI's image control: shows the current media's first image as the image
 * fetcher loads it, and the placeholder (a drawable resource or a view) while there is none.
 */
public final class ImageAsyncAction extends ViewAction implements BitmapCallback {
    public final ImageView imageView;
    public final ImageHints hints;
    public final int placeholderRes;
    public final View placeholderView;
    public final ImageFetcher fetcher;

    public ImageAsyncAction(ImageView imageView, Activity activity, ImageHints hints, int placeholderRes, View placeholderView) {
        this.imageView = imageView;
        this.hints = hints;
        this.placeholderRes = placeholderRes;
        this.placeholderView = placeholderView;
        this.fetcher = new ImageFetcher(activity.getApplicationContext());
        fetcher.setCallback(this);
    }

    @Override
    public void update() {
        Uri uri = e_2.a(controller == null ? null : controller.getMediaInfo(), 0);
        if (uri == null) {
            fetcher.cancel();
            onBitmapLoaded(null);
            return;
        }
        fetcher.fetch(uri);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            imageView.setVisibility(View.VISIBLE);
            if (placeholderView != null) {
                placeholderView.setVisibility(View.INVISIBLE);
            }
        } else if (placeholderView != null) {
            placeholderView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);
        } else if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
    }
}
