/*
 * Builds strings from a leading text, an optional identifier that is upper-cased and checked
 * against a pattern, and an optional non-empty collection of values. Each value in the collection
 * is checked by ClientUtils.validateKey, escaped by ClientUtils.escapeName, and joined with a
 * separator. quote and quoteAll reject null input and then call build with fixed leading texts
 * supplied by StringDecoder.
 */
package app.bundle;

import java.util.Collection;

import app.client.support.ClientUtils;

import app.strings.StringDecoder;

public final class QuotedStrings {
    /**
     * The same prefix text is appended between segments, and the number of appends depends on
     * which inputs are null. With an identifier U and values [a, b] the output is digest P U P a S
     * b P P end. With both inputs null it is digest P P P P end.
     */
    public static String build(String digest, String urn, Collection<String> originUrns, boolean bool1, boolean bool2) {
        StringBuilder builder = new StringBuilder(digest);
        String prefix = StringDecoder.StringDecryptor("ScKit-aeba0940cc1bab5d8b3cab7f038d266f", "ScKit-b3e644759bdab88f");
        if (urn != null) {
            // The pattern is matched against the upper-cased form. On a mismatch the error message
            // is followed by the original text, and an empty input yields the message alone.
            String u = urn.toUpperCase();
            if (u.matches(StringDecoder.StringDecryptor("ScKit-ae8ad2c47b348275edca70154d5b17c7", "ScKit-b3e644759bdab88f"))) {
                builder.append(prefix).append(u);
            } else {
                String m = StringDecoder.StringDecryptor("ScKit-6b51adcd312ec2b9f05f1fb61a8d3ce4ea58bc256d70f29c8627ceb2f37acb1d", "ScKit-b3e644759bdab88f");
                throw new IllegalArgumentException(urn.length() != 0 ? m.concat(urn) : new String(m));
            }
        }
        if (originUrns != null) {
            // A null collection means the section is skipped entirely, while an empty one is
            // rejected.
            if (originUrns.isEmpty()) {
                throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-a16774bde7466df758f6238ceb0a773ac64a87038c020548e7c24993f0df61110efd17e06b749659e2b1b46776456215", "ScKit-b3e644759bdab88f"));
            }
            // With no identifier, this extra prefix plus the next one puts two prefixes before the
            // list, the same count as the identifier path's P U P.
            if (urn == null) {
                builder.append(prefix);
            }
            builder.append(prefix);
            // z marks the first element, so the separator goes only between items: [a, b] gives a
            // S b, and a single item gives no separator.
            boolean z = true;
            for (String origin : originUrns) {
                ClientUtils.validateKey(origin);
                if (z) {
                    z = false;
                } else {
                    builder.append(StringDecoder.StringDecryptor("ScKit-c3f464ab26d8ee619b80b91cbbf36850", "ScKit-b3e644759bdab88f"));
                }
                builder.append(ClientUtils.escapeName(origin));
            }
        }
        if ((urn == null) && (originUrns == null)) {
            builder.append(prefix);
        }
        if (originUrns == null) {
            builder.append(prefix);
        }
        return builder.append(prefix).append(prefix).append(StringDecoder.StringDecryptor("ScKit-3e3ed23f21dcdcf17c7f6f3415ee0470", "ScKit-b3e644759bdab88f")).toString();
    }

    /**
     * Rejects null, then builds with the text as identifier and no collection.
     */
    public static String quote(String text) {
        if (text == null) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-39a9bfae4a8dd57c1c7f10e1b510cb99615130ceb20de7bc21543df92e15d040", "ScKit-b3e644759bdab88f"));
        }
        return build(StringDecoder.StringDecryptor("ScKit-c4dbc84ce9fce06551138d5a906de6819d2ef132a35e285fdb8ff97128744dfbf38a9b27564c618025afce9927f4c335", "ScKit-a461680f8b41b42d"), text, null, false, true);
    }

    /**
     * Both arguments are required: a null primary text or a null collection throws before build is
     * reached.
     */
    public static String quoteAll(String primaryText, Collection<String> trailingTexts) {
        if (primaryText == null) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-39a9bfae4a8dd57c1c7f10e1b510cb99615130ceb20de7bc21543df92e15d040", "ScKit-b3e644759bdab88f"));
        }
        if (trailingTexts != null) {
            return build(StringDecoder.StringDecryptor("ScKit-0edfea7867e209e8f5a0ff5a710727ca1ed802e4c33902d050dfe5ce369144c67a4f230baae5a3ced7a9f22dfb78f213", "ScKit-b3e644759bdab88f"), primaryText, trailingTexts, false, true);
        }
        throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-961a43d46b8fe2091e47dc11256828d41aa4601bc65eb87e817fe386aa4a18af", "ScKit-b3e644759bdab88f"));
    }
}
