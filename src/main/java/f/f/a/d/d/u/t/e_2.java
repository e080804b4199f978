package f.f.a.d.d.u.t;

import android.annotation.TargetApi;
import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import app.bundle.l_2;
import app.device.checks.m_2;

import java.util.Locale;

import app.strings.StringDecoder;

public class e_2 {
    public static Uri a(MediaInfo mediaInfo, int index) {
        if (mediaInfo == null) {
            return null;
        }
        l_2 metadata = mediaInfo.E();
        // An index past the end, or missing metadata or list, gives null rather than throwing.
        if (metadata != null && metadata.A() != null && metadata.A().size() > index) {
            return ((f.f.a.d.f.n.a) metadata.A().get(index)).x();
        }
        return null;
    }

    @TargetApi(21)
    public static Locale b(MediaTrack mediaTrack) {
        // A track with no language gives null.
        if (mediaTrack.A() != null) {
            boolean supportsLanguageTags = m_2.h();
            String language = mediaTrack.A();
            // Without language-tag support the string is split by hand and only the first two
            // parts are used; any further parts are dropped.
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
