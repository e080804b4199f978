/*
 * Configures a CursorLoader that queries a MediaStore files collection for six columns in a fixed
 * sort order; no selection is set, so the loader adds no row filter of its own.
 */
package app.media.scan;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import app.strings.StringDecoder;

// Cursor loader over a MediaStore files collection, without a selection.
public class FileMediaLiteSource extends CursorLoader {

    /**
     * Column names are resolved once, at class initialization, and the cursor returns them in this
     * order, so any code reading columns by index depends on it.
     */
    public static final String[] PROJECTION = {
            StringDecoder.StringDecryptor("ScKit-c1f7f5f9340051a5f1ea6132ce0dd9cd", "ScKit-a2bd47e5efc4992d"),
            StringDecoder.StringDecryptor("ScKit-da2665b00fdde41d3bee018ae7be0179", "ScKit-a2bd47e5efc4992d"),
            StringDecoder.StringDecryptor("ScKit-0d43fcb32db19abdd7f2a6b3a7bf5d0f", "ScKit-a2bd47e5efc4992d"),
            StringDecoder.StringDecryptor("ScKit-0b1a0f25de20234c33bd699ac310bd12", "ScKit-a2bd47e5efc4992d"),
            StringDecoder.StringDecryptor("ScKit-25d52a4d4c720c398859933d6f9c7fa5", "ScKit-a2bd47e5efc4992d"),
            StringDecoder.StringDecryptor("ScKit-5027373c6e13a7b2606f14f2eacfe0cc", "ScKit-a2bd47e5efc4992d"),
    };

    public FileMediaLiteSource(Context context) {
        super(context);
        setProjection(PROJECTION);
        // The decoded string picks which volume's files collection is queried.
        setUri(MediaStore.Files.getContentUri(StringDecoder.StringDecryptor("ScKit-0363127fdca0abb8010e3f4698adbaf1", "ScKit-a2bd47e5efc4992d")));
        setSortOrder(StringDecoder.StringDecryptor("ScKit-10e68a756e15803fe0ff487a4f3d00a1", "ScKit-a2bd47e5efc4992d"));
    }
}
