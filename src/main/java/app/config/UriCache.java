/*
 * Builds and memoizes a Uri from a decoded key, under a lock because androidx ArrayMap is not
 * thread-safe.
 */
package app.config;

import android.net.Uri;

import app.strings.StringDecoder;

public final class UriCache {
    public static final androidx.collection.ArrayMap<String, Uri> cache = new androidx.collection.ArrayMap<>();

    public static synchronized Uri getUri(String packageName) {
        String key = StringDecoder.decode("ScKit-a625b005dc252fa88ad4fa56e68950e794d4fab9e80e5a6e58fc11db57ebeb7da3b2c638e48ad4b10321f783ec4c7ae5",
                "ScKit-461d086d42eca1ac");
        Uri uri = cache.get(key);
        if (uri == null) {
            String encoded = String.valueOf(Uri.encode(key));
            String prefix = StringDecoder.decode("ScKit-0806d04f99e8be6fb2d6c841abdaea823b084090d400357f59a34038f9aa6cc30c491baddf4201d9e1a71cd9d793c1d8",
                    "ScKit-461d086d42eca1ac");
            // The key is URL-encoded and appended to a decoded prefix; if encoding yields an empty
            // string the prefix alone is parsed. The result is cached, so later calls skip
            // parsing.
            uri = Uri.parse(encoded.length() != 0 ? prefix.concat(encoded) : new String(prefix));
            cache.put(key, uri);
        }
        return uri;
    }
}
