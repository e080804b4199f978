/*
 * Configures a CursorLoader over a MediaStore files collection which, unlike FileMediaLiteSource,
 * filters rows with a selection and three bound arguments. Every query setting is fixed in the
 * constructor, and the query itself runs only once the loader is started.
 */
package app.media.scan;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import app.strings.StringDecoder;

// Cursor loader over a MediaStore files collection.
public class FileMediaSource extends CursorLoader {

    /**
     * Six column names, resolved at class initialization; the cursor keeps this order, which
     * index-based reads rely on.
     */
    public static final String[] PROJECTION = {
            StringDecoder.StringDecryptor("ScKit-bb1ab29bf6d4a90e2d63a33b820ee4df", "ScKit-3701ec2f8c896e53"),
            StringDecoder.StringDecryptor("ScKit-25f359f4d3e4724e8d889c759d300684", "ScKit-3701ec2f8c896e53"),
            StringDecoder.StringDecryptor("ScKit-1c7d0b25fac6fec0123e73e9d2736cff", "ScKit-3701ec2f8c896e53"),
            StringDecoder.StringDecryptor("ScKit-411dc778473929769d753e88be6e9aba", "ScKit-3701ec2f8c896e53"),
            StringDecoder.StringDecryptor("ScKit-ef7fb6946bae5c4e115909308aa13430", "ScKit-3701ec2f8c896e53"),
            StringDecoder.StringDecryptor("ScKit-0830fb0250b3f5312d29d149b521e453", "ScKit-3701ec2f8c896e53"),};

    public FileMediaSource(Context context) {
        super(context);
        setProjection(PROJECTION);
        // The decoded string names the volume whose files collection is queried.
        setUri(MediaStore.Files.getContentUri(StringDecoder.StringDecryptor("ScKit-016585b5bed57cec8a6009a9804f54b6", "ScKit-3701ec2f8c896e53")));
        setSortOrder(StringDecoder.StringDecryptor("ScKit-be4f2878d06a425abdc6c6117664c040", "ScKit-3701ec2f8c896e53"));
        // The decoded selection acts as the query's WHERE clause, and its placeholders are filled
        // from the arguments set next.
        setSelection(StringDecoder.StringDecryptor("ScKit-e184cd89a951b25204e0a5ee600a358829b02b770cfca66764ee887f4462f2b77d28d0a2fb1c01cf227dbb7e72baf5c4", "ScKit-3701ec2f8c896e53"));
        // The three values bind to the placeholders in order, so adding, removing or reordering
        // one needs a matching change in the selection string.
        setSelectionArgs(new String[]{StringDecoder.StringDecryptor("ScKit-25724b1bb07be325aeef9a231ecfe587", "ScKit-3701ec2f8c896e53"), StringDecoder.StringDecryptor("ScKit-b158a5eeb278226c0bfcf0f70b6b3e7a", "ScKit-3701ec2f8c896e53")
                , StringDecoder.StringDecryptor("ScKit-9f2f8e2ceef5637c47a6530f5144d13a", "ScKit-3701ec2f8c896e53")});
    }

}
