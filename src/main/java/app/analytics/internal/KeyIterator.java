/*
 * Iterator over the keys of the Bundle inside a ParcelableBundle; next and hasNext delegate to the
 * key set's own iterator, and remove always throws.
 */
package app.analytics.internal;

import java.util.Iterator;

import app.strings.StringDecoder;

public final class KeyIterator implements Iterator<String> {
    public final ParcelableBundle source;
    public final Iterator<String> keyIterator;

    public KeyIterator(ParcelableBundle firebaseBundle) {
        this.source = firebaseBundle;
        // The key iterator is taken once here, so every call walks the same key-set iterator.
        this.keyIterator = ParcelableBundle.unwrapBundle(this.source).keySet().iterator();
    }

    @Override
    public final String next() {
        return this.keyIterator.next();
    }

    @Override
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override
    public final void remove() {
        // Refusing removal keeps iteration from changing the wrapped Bundle.
        throw new UnsupportedOperationException(StringDecoder.StringDecryptor("ScKit-46663a949e714398d2ec29a81a7734cd97b0cfa2e2e9871cc7b98c0ae5d768cf", "ScKit-909aed6115a27438"));
    }
}
