/*
 * Configures a CursorLoader over external MediaStore images, asking for eight columns in a fixed
 * sort order and filtering rows with a selection and four bound arguments. All settings are made
 * in the constructor; when a LoaderManager starts the loader, the query runs off the main thread
 * and the resulting cursor is delivered back to the caller.
 */
package app.media.scan;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import app.strings.StringDecoder;

// Cursor loader over external MediaStore images.
public class ImageMediaSource extends CursorLoader {

    /**
     * Eight column names resolved at class initialization; the first two pass a different second
     * argument to StringDecryptor than the other six. Cursor column indices follow this order.
     */
    public static final String[] PROJECTION = {
            StringDecoder.StringDecryptor("ScKit-ddba1b92d32d38384c2f82c6f07f3e94", "ScKit-043ff311ccd1e759"),
            StringDecoder.StringDecryptor("ScKit-94e8cf837a36108e92071d6030e43e84", "ScKit-043ff311ccd1e759"),
            StringDecoder.StringDecryptor("ScKit-759ab495e5746ba25f0b2630a8685e12", "ScKit-41b0bbb16292a86d"),
            StringDecoder.StringDecryptor("ScKit-a8aed56a2dff2c099f63832358061ac9", "ScKit-41b0bbb16292a86d"),
            StringDecoder.StringDecryptor("ScKit-2c175e61c1dd01603dbac3da6c07d4fa", "ScKit-41b0bbb16292a86d"),
            StringDecoder.StringDecryptor("ScKit-e3064cf7304b1dc783d6fe6d6e3207b309efda42a3694850267aad70d3996a55", "ScKit-41b0bbb16292a86d"),
            StringDecoder.StringDecryptor("ScKit-478889f0e493478353cd0829af46d9c6", "ScKit-41b0bbb16292a86d"),
            StringDecoder.StringDecryptor("ScKit-b8f68a0a92463f9ff1cdbf6e82c9777f", "ScKit-41b0bbb16292a86d"),
    };

    public ImageMediaSource(Context context) {
        super(context);
        setProjection(PROJECTION);
        // Queries the images table on the primary external volume.
        setUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Sort order is passed as the query's ORDER BY text.
        setSortOrder(StringDecoder.StringDecryptor("ScKit-69e02fa8c94d36d8d0a0e7241ee14e1e", "ScKit-41b0bbb16292a86d"));
        // The selection restricts which image rows are returned; its placeholders are bound from
        // the four arguments below.
        setSelection(StringDecoder.StringDecryptor("ScKit-ca976a46b03b48cfe3c130a8930aa729db1c3e8a577b2bfbd0d52fd1f5a3dd29940c32dbb23fd7c87b09a187c5e78caea18b8b5c39a91526480e5c6433289337", "ScKit-41b0bbb16292a86d"));
        // Values bind to placeholders by position, so the count and order here must stay in step
        // with the selection string.
        setSelectionArgs(new String[]{StringDecoder.StringDecryptor("ScKit-ba9ae43a4d44f1b0a2446f7502a98e47", "ScKit-41b0bbb16292a86d"), StringDecoder.StringDecryptor("ScKit-324e7f8b64fef61136c082b538012d5c", "ScKit-41b0bbb16292a86d")
                , StringDecoder.StringDecryptor("ScKit-e248ca4cf8ad8112b868bc167f776d57", "ScKit-41b0bbb16292a86d"), StringDecoder.StringDecryptor("ScKit-168a5497034247b3c76e152331171a37", "ScKit-41b0bbb16292a86d")});
    }

}
