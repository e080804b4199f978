/*
 * Static helpers that pull display data out of cast media objects: an image URL from metadata and
 * a Locale from a track's language.
 */
package f.f.a.d.d.u.t;

import android.annotation.TargetApi;
import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;

import app.device.checks.PlatformCheck;

import java.util.Locale;

import app.strings.StringDecoder;

public class e_2 {
    public static Uri a(MediaInfo mediaInfo, int index) {
        if (mediaInfo == null) {
            return null;
        }
        MediaMetadata metadata = mediaInfo.getMetadata();
        // Returns null for a null MediaInfo, missing metadata or images, or an index at or past
        // the end of the image list.
        if (metadata != null && metadata.getImages() != null && metadata.getImages().size() > index) {
            return ((WebImage) metadata.getImages().get(index)).getUrl();
        }
        return null;
    }

    @TargetApi(21)
    public static Locale b(MediaTrack mediaTrack) {
        if (mediaTrack.getLanguage() != null) {
            boolean supportsLanguageTags = PlatformCheck.isAtLeastLollipop();
            String language = mediaTrack.getLanguage();
            // From API 21 the language is parsed as a tag. Older devices split it on the decoded
            // separator, taking the first part as language and the second, if present, as country;
            // any further parts are dropped.
            if (supportsLanguageTags) {
                return Locale.forLanguageTag(language);
            }
            String[] split = language.split(StringDecoder.StringDecryptor("ScKit-277575eacb10184d1ae7a65d3e752472", "ScKit-140f1e6b659c7490"));
            if (split.length == 1) {
                return new Locale(split[0]);
            }
            return new Locale(split[0], split[1]);
        }
        return null;
    }
}
