/*
 * Decodes Android resources into bitmaps for requests that carry a resource id or whose URI scheme
 * matches a fixed string, using ImageDecoder's bounds-then-pixels sizing. load resolves the
 * Resources and id through ImageUtils and tags the bitmap as LoadedFrom.DISK.
 */
package app.image.decode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.io.FileNotFoundException;

import app.strings.StringDecoder;

public class ResourceDecoder extends ImageDecoder {
    /**
     * Used by load to look up the Resources for a request.
     */
    public final Context context;

    public ResourceDecoder(Context context) {
        this.context = context;
    }

   public  static Bitmap decodeResource(Resources resources, int id, Request request) {
        BitmapFactory.Options options = ImageDecoder.createDecodeOptions(request);
        // First pass reads only the bounds to compute the sample size.
        if (isBoundsOnly(options)) {
            // Returns no bitmap here; it only fills outWidth and outHeight, which the next line
            // reads.
            BitmapFactory.decodeResource(resources, id, options);
            ImageDecoder.setSampleSizeFromBounds(request.targetWidth, request.targetHeight, options, request);
        }
        // With null options this is the only decode and uses defaults.
        return BitmapFactory.decodeResource(resources, id, options);
    }

    @Override
    public boolean canHandle(Request request) {
        // A nonzero resourceId wins without consulting the URI; a URI with no scheme gives null,
        // which equals treats as false.
        if (request.resourceId != 0) {
            return true;
        }
        return StringDecoder.StringDecryptor("ScKit-65701a9dcfe33cff5712eaf1bb68446226f9998508034ff15783ee13b37e7560","ScKit-83ddcbd70cb324b5").equals(request.uri.getScheme());
    }

    @Override
    public DecodeResult load(Request request, int wifi) throws FileNotFoundException {
        Resources res = ImageUtils.getResources(context, request);
        int id = ImageUtils.getResourceId(res, request);
        return new DecodeResult(decodeResource(res, id, request), Picasso.LoadedFrom.DISK);
    }
}
