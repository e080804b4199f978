/*
 * Static helpers that build Intents from fixed strings, keeping no state between calls.
 * buildQueryIntent puts one or two query parameters on a base Uri, targets one package and adds a
 * flag. buildDetailsIntent wraps a string in an opaque Uri under a fixed action.
 * buildPackageIntent sets only an action and a package.
 */
package app.auth.common;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.strings.StringDecoder;

public final class IntentFactory {
    static {
        // The built Uri is not kept.
        Uri.parse(StringDecoder.decode("ScKit-51af4243875f104bcd0189f5e5955192430817a71098c1c086b205443ca85ae8", "ScKit-2c912c7ce47fd5ea")).buildUpon().appendPath(StringDecoder.decode("ScKit-1aabe693789050506748302577bfd2f2", "ScKit-2c912c7ce47fd5ea")).appendPath(StringDecoder.decode("ScKit-a402f59ab7d37d125e12123d909b9e3c", "ScKit-2c912c7ce47fd5ea")).build();
    }

    /**
     * str is always appended as a parameter, while str2 is appended only when it is non-empty, so
     * null and an empty string both leave it out.
     */
    public static Intent buildQueryIntent(String str, String str2) {
        Intent intent = new Intent(StringDecoder.decode("ScKit-cf92dcc3c410ba204fcb47ce3d554804908f34ac0615ab40aea29c2141da89b0", "ScKit-2c912c7ce47fd5ea"));
        Uri.Builder buildUpon = Uri.parse(StringDecoder.decode("ScKit-a68947314b4272b8f155f6819164a3118ffe2d9fbe512c46afcea3122be29887", "ScKit-2c912c7ce47fd5ea")).buildUpon();
        buildUpon.appendQueryParameter(StringDecoder.decode("ScKit-7f55783a943b23160281bb7e3e4a6755", "ScKit-2c912c7ce47fd5ea"), str);
        if (!TextUtils.isEmpty(str2)) {
            buildUpon.appendQueryParameter(StringDecoder.decode("ScKit-c1034986295012c27d226a707c32c257", "ScKit-2c912c7ce47fd5ea"), str2);
        }
        intent.setData(buildUpon.build());
        intent.setPackage(StringDecoder.decode("ScKit-3bfced16b03a82416055f18343d0ee2fffa62328c29b98092301f8bd45112c4e", "ScKit-2c912c7ce47fd5ea"));
        // 524288 is 0x80000, the value of Intent.FLAG_ACTIVITY_NEW_DOCUMENT.
        intent.addFlags(524288);
        return intent;
    }

    public static Intent buildDetailsIntent(String str) {
        // Uri.fromParts encodes str as the scheme-specific part with no fragment, so reserved
        // characters in it are escaped rather than parsed.
        Uri fromParts = Uri.fromParts(StringDecoder.decode("ScKit-393f26e9fcdb9f55298feb31a2013bdf", "ScKit-2c912c7ce47fd5ea"), str, null);
        Intent intent = new Intent(StringDecoder.decode("ScKit-86d1d4c5651a0f5c9eaa881f3d16697f49fe1392d0cba52a78ac87852c9214954cad12cb64150c45048f06d27ed7968b", "ScKit-2c912c7ce47fd5ea"));
        intent.setData(fromParts);
        return intent;
    }

    public static Intent buildPackageIntent() {
        Intent intent = new Intent(StringDecoder.decode("ScKit-7b606d725c94e26c9378362269926140c3ff39a3c6de44d856a7768d0c726a281ba23764cf825e1fcd49a74fb6b9c363e88ac8db5603bbf0ccd41c010fb5540b", "ScKit-2c912c7ce47fd5ea"));
        // Only an action and a package are set, so resolution depends on that package exposing a
        // matching component.
        intent.setPackage(StringDecoder.decode("ScKit-7b606d725c94e26c9378362269926140281bfa97378e9d3d6b3cac11927bbbc6", "ScKit-2c912c7ce47fd5ea"));
        return intent;
    }
}
