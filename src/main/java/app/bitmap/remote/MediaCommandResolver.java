/*
 * Picks which string field to read from a Cast MediaMetadata object and returns its value. One
 * fixed key is checked first. Only when that key is absent does the media type choose another key,
 * and getString then reads whichever key was settled on. Candidate keys are decoded through
 * StringDecoder on every call, and nothing is cached.
 */
package app.bitmap.remote;

import com.google.android.gms.cast.MediaMetadata;

import app.strings.StringDecoder;

public final class MediaCommandResolver {
    // Reads the primary key if present; otherwise picks a key by the bundle's level.
    public static String resolveCommand(MediaMetadata bundle) {
        // This key is also the fallback, kept whenever no branch below assigns a different one.
        String key = StringDecoder.decode("ScKit-95957df390ae73db2bea7935c356b5d2860ed6efe7be090df0efb4f33b6e1c664d87a6fa0823ae43947866c6f3525e46", "ScKit-f897d1615d114591");
        boolean hasPrimaryKey = bundle.containsKey(key);
        String thirdChoiceKey = StringDecoder.decode("ScKit-95957df390ae73db2bea7935c356b5d2860ed6efe7be090df0efb4f33b6e1c66ccf933ddf6f486bda5dc4fa5f203b995", "ScKit-f897d1615d114591");
        String secondChoiceKey = StringDecoder.decode("ScKit-95957df390ae73db2bea7935c356b5d2860ed6efe7be090df0efb4f33b6e1c6631719ae078dff77ac5e5fb5d46029acf3711e48e9fe5f78021555aa3778cf5f3", "ScKit-f897d1615d114591");
        String firstChoiceKey = StringDecoder.decode("ScKit-95957df390ae73db2bea7935c356b5d2860ed6efe7be090df0efb4f33b6e1c66ea2cce85d5be1fa3660cecdb75bf399d", "ScKit-f897d1615d114591");

        // Media types other than 1 to 4 match no case, so the absent primary key is still the one
        // read.
        if (!hasPrimaryKey) {
            switch (bundle.getMediaType()) {
                case 1:
                    key = StringDecoder.decode("ScKit-95957df390ae73db2bea7935c356b5d2860ed6efe7be090df0efb4f33b6e1c664af1f4899a3a59166bea1c4e8ab15d7a", "ScKit-f897d1615d114591");
                    break;
                case 2:
                    key = StringDecoder.decode("ScKit-95957df390ae73db2bea7935c356b5d2860ed6efe7be090df0efb4f33b6e1c66baef4bd67591572f99ea4b77af04a18ec62bd854fcd050a1a3a36350c2f71a48", "ScKit-f897d1615d114591");
                    break;
                case 3:
                    // Preference order is first, second, third; with none of them present the
                    // primary key stays.
                    if (bundle.containsKey(firstChoiceKey)) key = firstChoiceKey;
                    else if (bundle.containsKey(secondChoiceKey)) key = secondChoiceKey;
                    else if (bundle.containsKey(thirdChoiceKey)) key = thirdChoiceKey;
                    break;
                case 4:
                    // Unlike case 3, this key is used without checking that the bundle contains
                    // it.
                    key = firstChoiceKey;
                    break;
            }
        }
        return bundle.getString(key);
    }
}
