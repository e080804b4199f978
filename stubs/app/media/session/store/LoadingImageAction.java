package app.media.session.store;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import cast.ui.controls.ViewAction;

/**
 * Stand-in for the Cast UI's play/pause toggle control: the pause image while playing (the stop
 * image for a live stream, when given), the play image while paused; while the stream buffers the
 * loading view shows instead; with no media the toggle is hidden when asked, else disabled.
 */
public final class LoadingImageAction extends ViewAction {
    public final ImageView imageView;
    public final Activity activity;
    public final Drawable pause;
    public final Drawable play;
    public final Drawable stop;
    public final View loadingView;
    public final boolean hideWhenStopped;

    public LoadingImageAction(ImageView imageView, Activity activity, Drawable pause, Drawable play, Drawable stop, View loadingView, boolean hideWhenStopped) {
        this.imageView = imageView;
        this.activity = activity;
        this.pause = pause;
        this.play = play;
        this.stop = stop;
        this.loadingView = loadingView;
        this.hideWhenStopped = hideWhenStopped;
    }

    public final void show(Drawable drawable) {
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(View.VISIBLE);
        imageView.setEnabled(true);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void update() {
        if (controller == null || !controller.isActive()) {
            imageView.setEnabled(false);
            imageView.setVisibility(hideWhenStopped ? View.INVISIBLE : View.VISIBLE);
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        } else if (controller.isPaused()) {
            show(play);
        } else if (controller.isPlaying()) {
            show(controller.isLiveStream() && stop != null ? stop : pause);
        } else if (controller.isBuffering() && loadingView != null) {
            imageView.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
        }
    }
}
