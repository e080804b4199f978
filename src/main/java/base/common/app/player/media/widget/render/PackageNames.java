package base.common.app.player.media.widget.render;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Render view on a SurfaceView: the player draws into the view's SurfaceHolder.
 */
public class PackageNames extends SurfaceView implements RenderSurface {
    public final RenderMeasure measure = new RenderMeasure();
    public final SurfaceCallback surfaceCallback = new SurfaceCallback();

    public PackageNames(Context context) {
        super(context);
        getHolder().addCallback(surfaceCallback);
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_NORMAL);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean shouldWaitForResize() {
        return true;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            measure.setVideoSize(videoWidth, videoHeight);
            getHolder().setFixedSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        if (videoSarNum > 0 && videoSarDen > 0) {
            measure.setVideoSampleAspectRatio(videoSarNum, videoSarDen);
            requestLayout();
        }
    }

    /**
     * A SurfaceView cannot be turned, so the rotation is not applied.
     */
    @Override
    public void setVideoRotation(int degree) {
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        measure.setAspectRatio(aspectRatio);
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measure.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measure.getMeasuredWidth(), measure.getMeasuredHeight());
    }

    @Override
    public void addRenderCallback(Callback callback) {
        surfaceCallback.addRenderCallback(callback);
    }

    @Override
    public void removeRenderCallback(Callback callback) {
        surfaceCallback.removeRenderCallback(callback);
    }

    public static final class SurfaceHolderRef implements Holder {
        public final PackageNames renderView;
        public final SurfaceHolder surfaceHolder;

        public SurfaceHolderRef(PackageNames renderView, SurfaceHolder surfaceHolder) {
            this.renderView = renderView;
            this.surfaceHolder = surfaceHolder;
        }

        @Override
        public void bindToMediaPlayer(IMediaPlayer mp) {
            if (mp != null) {
                mp.setDisplay(surfaceHolder);
            }
        }

        @Override
        public RenderSurface getRenderView() {
            return renderView;
        }
    }

    /**
     * Passes the SurfaceHolder's events on to the render callbacks. A callback added while the
     * surface exists is told of it at once.
     */
    public final class SurfaceCallback implements SurfaceHolder.Callback {
        public SurfaceHolder surfaceHolder;
        public boolean sizeChanged;
        public int format;
        public int width;
        public int height;
        public final Map<Callback, Object> renderCallbacks = new ConcurrentHashMap<>();

        public void addRenderCallback(Callback callback) {
            renderCallbacks.put(callback, callback);
            Holder holder = null;
            if (surfaceHolder != null) {
                holder = new SurfaceHolderRef(PackageNames.this, surfaceHolder);
                callback.onSurfaceCreated(holder, width, height);
            }
            if (sizeChanged) {
                if (holder == null) {
                    holder = new SurfaceHolderRef(PackageNames.this, surfaceHolder);
                }
                callback.onSurfaceChanged(holder, format, width, height);
            }
        }

        public void removeRenderCallback(Callback callback) {
            renderCallbacks.remove(callback);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceHolder = holder;
            sizeChanged = false;
            format = 0;
            width = 0;
            height = 0;
            Holder ref = new SurfaceHolderRef(PackageNames.this, surfaceHolder);
            for (Callback callback : renderCallbacks.keySet()) {
                callback.onSurfaceCreated(ref, 0, 0);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            surfaceHolder = holder;
            sizeChanged = true;
            this.format = format;
            this.width = width;
            this.height = height;
            Holder ref = new SurfaceHolderRef(PackageNames.this, surfaceHolder);
            for (Callback callback : renderCallbacks.keySet()) {
                callback.onSurfaceChanged(ref, format, width, height);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceHolder = null;
            sizeChanged = false;
            format = 0;
            width = 0;
            height = 0;
            Holder ref = new SurfaceHolderRef(PackageNames.this, holder);
            for (Callback callback : renderCallbacks.keySet()) {
                callback.onSurfaceDestroyed(ref);
            }
        }
    }
}
