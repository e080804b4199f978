package base.common.app.player.media.widget.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Render view on a TextureView: the player draws into a Surface made from the view's
 * SurfaceTexture. Unlike the SurfaceView one it can be turned.
 */
public class HostInfo extends TextureView implements RenderSurface {
    public final RenderMeasure measure = new RenderMeasure();
    public final TextureCallback textureCallback = new TextureCallback();

    public HostInfo(Context context) {
        super(context);
        setSurfaceTextureListener(textureCallback);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean shouldWaitForResize() {
        return false;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            measure.setVideoSize(videoWidth, videoHeight);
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

    @Override
    public void setVideoRotation(int degree) {
        measure.setVideoRotation(degree);
        setRotation(degree);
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

    /**
     * The holder of the current SurfaceTexture; its texture is null while none is available.
     */
    public Holder getSurfaceHolder() {
        return new TextureHolder(this, textureCallback.surfaceTexture);
    }

    @Override
    public void addRenderCallback(Callback callback) {
        textureCallback.addRenderCallback(callback);
    }

    @Override
    public void removeRenderCallback(Callback callback) {
        textureCallback.removeRenderCallback(callback);
    }

    public static final class TextureHolder implements Holder {
        public final HostInfo renderView;
        public final SurfaceTexture surfaceTexture;

        public TextureHolder(HostInfo renderView, SurfaceTexture surfaceTexture) {
            this.renderView = renderView;
            this.surfaceTexture = surfaceTexture;
        }

        @Override
        public void bindToMediaPlayer(IMediaPlayer mp) {
            if (mp != null) {
                mp.setSurface(surfaceTexture == null ? null : new Surface(surfaceTexture));
            }
        }

        @Override
        public RenderSurface getRenderView() {
            return renderView;
        }
    }

    /**
     * Passes the SurfaceTexture's events on to the render callbacks. A callback added while the
     * texture exists is told of it at once.
     */
    public final class TextureCallback implements SurfaceTextureListener {
        public SurfaceTexture surfaceTexture;
        public boolean sizeChanged;
        public int width;
        public int height;
        public final Map<Callback, Object> renderCallbacks = new ConcurrentHashMap<>();

        public void addRenderCallback(Callback callback) {
            renderCallbacks.put(callback, callback);
            if (surfaceTexture != null) {
                Holder holder = new TextureHolder(HostInfo.this, surfaceTexture);
                callback.onSurfaceCreated(holder, width, height);
                if (sizeChanged) {
                    callback.onSurfaceChanged(holder, 0, width, height);
                }
            }
        }

        public void removeRenderCallback(Callback callback) {
            renderCallbacks.remove(callback);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            surfaceTexture = surface;
            sizeChanged = false;
            this.width = 0;
            this.height = 0;
            Holder holder = new TextureHolder(HostInfo.this, surface);
            for (Callback callback : renderCallbacks.keySet()) {
                callback.onSurfaceCreated(holder, 0, 0);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            surfaceTexture = surface;
            sizeChanged = true;
            this.width = width;
            this.height = height;
            Holder holder = new TextureHolder(HostInfo.this, surface);
            for (Callback callback : renderCallbacks.keySet()) {
                callback.onSurfaceChanged(holder, 0, width, height);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            surfaceTexture = null;
            sizeChanged = false;
            width = 0;
            height = 0;
            Holder holder = new TextureHolder(HostInfo.this, surface);
            for (Callback callback : renderCallbacks.keySet()) {
                callback.onSurfaceDestroyed(holder);
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }
}
