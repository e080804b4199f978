/*
 * Configures a CursorLoader over external MediaStore videos, requesting eight columns in a fixed
 * sort order and filtering rows with a long selection bound to nine arguments. Everything is set
 * in the constructor; when a LoaderManager starts the loader, it runs the query in the background
 * and hands back a cursor.
 */
package app.media.scan;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import app.strings.StringDecoder;

// Cursor loader over external MediaStore videos.
public class VideoMediaSource extends CursorLoader {

    /**
     * Eight column names resolved once at class initialization, all with the same second argument;
     * the cursor returns columns in this order, which index-based reads rely on.
     */
    public static final String[] PROJECTION = {
            StringDecoder.StringDecryptor("ScKit-b4535c40b04d016b3b54e1fc358b07d8", "ScKit-0e12a7f5b0a3d240"),
            StringDecoder.StringDecryptor("ScKit-fd05b874cf380de54825a2f550010d50", "ScKit-0e12a7f5b0a3d240"),
            StringDecoder.StringDecryptor("ScKit-2b06f3d3a21a72f9c8ee17cb5f212c8c", "ScKit-0e12a7f5b0a3d240"),
            StringDecoder.StringDecryptor("ScKit-6566b8329d567f56eb5e6b58b3c378bf", "ScKit-0e12a7f5b0a3d240"),
            StringDecoder.StringDecryptor("ScKit-cfe76619d743dec3e005f534d4b6b511", "ScKit-0e12a7f5b0a3d240"),
            StringDecoder.StringDecryptor("ScKit-c5f648f1ce7897f5da1d4cb88182d2d179851b82b8e1871c2c06e6605bc7ea09", "ScKit-0e12a7f5b0a3d240"),
            StringDecoder.StringDecryptor("ScKit-d9795881c7dc87ed90135350e5fab367", "ScKit-0e12a7f5b0a3d240"),
            StringDecoder.StringDecryptor("ScKit-10de51120197fa97805b75b91160c2df", "ScKit-0e12a7f5b0a3d240"),
    };

    public VideoMediaSource(Context context) {
        super(context);
        setProjection(PROJECTION);
        // Targets the video table on the primary external volume.
        setUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // This string and the selection strings use a different second argument from the
        // projection entries.
        setSortOrder(StringDecoder.StringDecryptor("ScKit-e552863d2f937fe7b577f059e8b31843", "ScKit-107f4fe5efe3446d"));
        // The selection forms the WHERE clause; each placeholder in it takes one value from the
        // argument array that follows.
        setSelection(StringDecoder.StringDecryptor("ScKit-97ba6caa1da500039c69103edb27ad7ac25ce5b68acbf39af33a2f02c354f510767666e33adfebe2b117f13bad40593799349f69b2e4f4c232c189bc71984bc4a8785c89841aa5b4fc21b4aebe0295155cf69747d37305ce6eebc1b5ea046e7f45bcb89a210202000cd7b3c58615262270898288e415c5b2da1b2e5938f2b784dcf10a0b56121463ea661334fd3fee08", "ScKit-107f4fe5efe3446d"));
        // Nine values bind to the selection's placeholders by position, so changing the
        // selection's placeholders means changing this array to match.
        setSelectionArgs(new String[]{StringDecoder.StringDecryptor("ScKit-02640918562a398ba46740aa6b106019", "ScKit-107f4fe5efe3446d"), StringDecoder.StringDecryptor("ScKit-8b0b92e2aca69bc7751419a1babd6156", "ScKit-107f4fe5efe3446d")
                , StringDecoder.StringDecryptor("ScKit-e4b2f60881cb6af8e9a10eef10d76e23e807560e75048248278f36a9aad4dbf6", "ScKit-107f4fe5efe3446d"), StringDecoder.StringDecryptor("ScKit-23eba6836046bb5732a178c29432576d", "ScKit-107f4fe5efe3446d")
                , StringDecoder.StringDecryptor("ScKit-a78e7f1fafbf00d1ddc074e455028103", "ScKit-107f4fe5efe3446d"), StringDecoder.StringDecryptor("ScKit-d18cea496a99378ea7dcc6cc1ffe7ea4", "ScKit-107f4fe5efe3446d")
                , StringDecoder.StringDecryptor("ScKit-8e989f4da2c20d1c0b12156faedf9d18", "ScKit-107f4fe5efe3446d"), StringDecoder.StringDecryptor("ScKit-d8a5979d247d9dd47c8e53d996079465", "ScKit-107f4fe5efe3446d") , StringDecoder.StringDecryptor("ScKit-7a85bca743fbfd8386ce91431b6f9071", "ScKit-107f4fe5efe3446d")});
    }
}
