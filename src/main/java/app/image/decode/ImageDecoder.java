/*
 * Supplies the two-pass sizing shared by bitmap decoders and the base type for decoders that load
 * a Picasso Request. createDecodeOptions asks BitmapFactory for bounds only when the request has a
 * target size. Once that pass fills outWidth and outHeight, setSampleSizeFromBounds picks
 * inSampleSize and clears the bounds flag so the next decode yields pixels. Subclasses say which
 * requests they accept through canHandle and return a DecodeResult from load, carrying either a
 * bitmap or a stream.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.io.IOException;
import java.io.InputStream;

import app.strings.StringDecoder;

public abstract class ImageDecoder {


    // Picks the sample size from the ratio between the source and target size; a zero target side is ignored.
    public static void setSampleSize(int targetWidth, int targetHeight, int sourceWidth, int sourceHeight, BitmapFactory.Options options, Request request) {

        // When the source fits inside the target on both sides, no downsampling is needed and the
        // else branch sets 1.
        if (sourceHeight > targetHeight || sourceWidth > targetWidth) {
            final int heightRatio;
            final int widthRatio;
            // With targetHeight 0 only the width ratio counts, though it is stored in heightRatio;
            // source width 4000 and target width 1000 give 4.
            if (targetHeight == 0) {
                heightRatio = (int) Math.floor((float) sourceWidth / (float) targetWidth);
                options.inSampleSize = heightRatio;
            } else if (targetWidth == 0) {
                heightRatio = (int) Math.floor((float) sourceHeight / (float) targetHeight);
                options.inSampleSize = heightRatio;
            } else {
                // A side smaller than its target floors to 0 (100/500, say); BitmapFactory treats
                // an inSampleSize below 1 as 1.
                heightRatio = (int) Math.floor((float) sourceHeight / (float) targetHeight);
                widthRatio = (int) Math.floor((float) sourceWidth / (float) targetWidth);
                // Source 4000x3000 and target 1000x500 give heightRatio 6 and widthRatio 4;
                // centerInside takes the larger, 6, so both sides fit, otherwise the smaller, 4,
                // keeping more pixels.
                if (request.centerInside) {
                    if (heightRatio < widthRatio) {
                        options.inSampleSize = widthRatio;
                    } else {
                        options.inSampleSize = heightRatio;
                    }
                } else if (heightRatio > widthRatio) {
                    options.inSampleSize = widthRatio;
                } else {
                    options.inSampleSize = heightRatio;
                }
            }

        } else {
            options.inSampleSize = 1;
        }
        // Cleared so the decode that follows returns pixels rather than only bounds; the caller's
        // second BitmapFactory call relies on this.
        options.inJustDecodeBounds = false;
    }

    /**
     * Must run after a bounds-only decode, since it reads outWidth and outHeight from the options
     * that pass filled.
     */
    public static void setSampleSizeFromBounds(int targetWidth, int targetHeight, BitmapFactory.Options options, Request request) {
        setSampleSize(targetWidth, targetHeight, options.outWidth, options.outHeight, options, request);
    }

    /**
     * Returns null when the request has neither a target size nor a config, so callers decode once
     * with default options.
     */
    public static BitmapFactory.Options createDecodeOptions(Request request) {
        boolean calculateSize = request.hasSize();
        boolean calculateConfig = request.config != null;
        final BitmapFactory.Options options;
        if (calculateSize || calculateConfig) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = calculateSize;
            if (calculateConfig) {
                options.inPreferredConfig = request.config;
            }

        } else {
            options = null;
        }
        return options;
    }

    public static boolean isBoundsOnly(BitmapFactory.Options options) {
        return options != null && options.inJustDecodeBounds;
    }

    public abstract boolean canHandle(Request request);

    public abstract DecodeResult load(Request request, int wifi) throws IOException;

    /**
     * Retry defaults: zero retries, retrying disallowed and no retry on a network change;
     * subclasses may override.
     */
    public int getRetryCount() {
        return 0;
    }

    public boolean isRetryAllowed() {
        return false;
    }

    public boolean shouldRetryForNetwork(boolean airplaneMode, NetworkInfo info) {
        return false;
    }

    /**
     * Decoder output with one of a bitmap or a raw stream, plus its source and an EXIF
     * orientation.
     */
    public static final class DecodeResult {

        public final Bitmap bitmap;
        public final InputStream stream;
        public final Picasso.LoadedFrom loadedFrom;
        public final int exifOrientation;

        /**
         * Bitmap form: the bitmap goes through ImageUtils.checkNotNull, the stream is null and
         * orientation is 0.
         */
        public DecodeResult(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            this(ImageUtils.checkNotNull(bitmap, StringDecoder.StringDecryptor("ScKit-198d0a6720d37aafe99083824781a48e","ScKit-d0e450c880e0264f")), null, loadedFrom, 0);
        }

        public DecodeResult(Bitmap bitmap, InputStream stream, Picasso.LoadedFrom loadedFrom, int exifOrientation) {
            // Exactly one of bitmap and stream must be set.
            if (!((bitmap != null) ^ (stream != null))) {
                throw new AssertionError();
            }
            this.bitmap = bitmap;
            this.stream = stream;
            ImageUtils.checkNotNull(loadedFrom, StringDecoder.StringDecryptor("ScKit-29e67bcd281020f0592ffb185731e889c82a9128e1d24fe2b72ba5fe1a91b59f","ScKit-d0e450c880e0264f"));
            this.loadedFrom = loadedFrom;
            this.exifOrientation = exifOrientation;
        }

        /**
         * Stream form, mirroring the bitmap constructor with the bitmap null and orientation 0.
         */
        public DecodeResult(InputStream stream, Picasso.LoadedFrom loadedFrom) {
            this(null, ImageUtils.checkNotNull(stream, StringDecoder.StringDecryptor("ScKit-014c48aed65f38eb13e6c85176cfc669","ScKit-d0e450c880e0264f")), loadedFrom, 0);
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public int getExifOrientation() {
            return exifOrientation;
        }

        public Picasso.LoadedFrom getLoadedFrom() {
            return loadedFrom;
        }

        public InputStream getStream() {
            return stream;
        }
    }
}
