package app.util;

import android.net.Uri;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import app.strings.StringDecoder;

/**
 * Input filtering and URI authority checks.
 */
public class InputHelper {


    /**
     * Blocks whitespace characters from being entered into the given field.
     *
     * @param mEditText EditText that should refuse whitespace characters.
     */
    public static void applyWhitespaceFilter(final EditText mEditText) {
        // If any inserted character is whitespace the whole insertion is rejected, not just that
        // character; pasting "a b" inserts nothing.
        InputFilter whitespaceFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(source.charAt(i))) {
                        return "";
                    }
                }
                // Returning null accepts the source text unchanged.
                return null;
            }
        };
        // Replaces every filter already on the field, including any length limit set earlier.
        mEditText.setFilters(new InputFilter[]{whitespaceFilter});
    }

    /**
     * Checks the URI's authority against the first known authority.
     *
     * @param uri URI to classify.
     * @return True when the URI uses that authority.
     */
    public static boolean isPrimaryAuthority(Uri uri) {
        // getAuthority can return null for opaque URIs; the comparison then yields false rather
        // than throwing, since equals is called on the decoded string.
        String authority = uri.getAuthority();
        return (StringDecoder.StringDecryptor("ScKit-2e1337123150fd8f2aae51cfcba6679719b15dd6f324b2a9e0277551a326fcae43b47cb078956d8dcacbd5d7b842f256",
                "ScKit-3caac73a276eeccf").equals(authority));
    }

    /**
     * Checks the URI's authority against the second known authority.
     *
     * @param uri URI to classify.
     * @return True when the URI uses that authority.
     */
    public static boolean isSecondaryAuthority(Uri uri) {
        // Same null-tolerant comparison as isPrimaryAuthority, against a different decoded
        // authority.
        String authority = uri.getAuthority();
        return (StringDecoder.StringDecryptor("ScKit-81daa81b1cb33af57d97150e2a373f12c20bdd2df01fee05b9eebaaeb30300d8e1234bfadfd11a02f96f818f0779956d",
                "ScKit-3caac73a276eeccf").equals(authority));
    }


}
