package app.config;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Reader of the stored flag values that a content provider serves as rows of a key and a value
 * (the measurement library's flag store, read by ConfigKeys).
 */
public final class ConfigReader {
    private final Map<String, String> values;

    private ConfigReader(Map<String, String> values) {
        this.values = values;
    }

    /** Reads every row at the uri; null when no provider answers. */
    public static ConfigReader query(ContentResolver resolver, Uri uri) {
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        Map<String, String> values = new HashMap<>();
        try {
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return new ConfigReader(values);
    }

    public Map<String, String> toMap() {
        return values;
    }
}
