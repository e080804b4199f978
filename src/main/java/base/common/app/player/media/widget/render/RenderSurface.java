package base.common.app.player.media.widget.render;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A view a player draws its video into. Aspect ratios: 0 fit parent, 1 fill parent, 2 wrap
 * content, 3 match parent, 4 16:9 fit parent, 5 4:3 fit parent.
 */
public interface RenderSurface {
    View getView();

    /**
     * True when playback should wait until the surface has the video's size.
     */
    boolean shouldWaitForResize();

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen);

    void setVideoRotation(int degree);

    void setAspectRatio(int aspectRatio);

    void addRenderCallback(Callback callback);

    void removeRenderCallback(Callback callback);

    /**
     * The surface of one render view, as handed to its callbacks.
     */
    interface Holder {
        void bindToMediaPlayer(IMediaPlayer mp);

        RenderSurface getRenderView();
    }

    /**
     * Told when the surface of a render view is created, resized and destroyed.
     */
    interface Callback {
        void onSurfaceCreated(Holder holder, int width, int height);

        void onSurfaceChanged(Holder holder, int format, int width, int height);

        void onSurfaceDestroyed(Holder holder);
    }
}
