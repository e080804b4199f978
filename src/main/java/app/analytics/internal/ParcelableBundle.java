/*
 * Parcelable, iterable wrapper around an android Bundle. Reads go straight to the held Bundle,
 * iteration yields its keys through KeyIterator, and writeToParcel writes a copy of the Bundle as
 * field 2 between an object header and its finish call. CREATOR supplies a BundleCreator for
 * reading instances back from a Parcel.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;
import app.strings.StringDecoder;

public final class ParcelableBundle extends AbstractParcelable implements Iterable<String> {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new BundleCreator();
    public final Bundle bundle;

    public ParcelableBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Static accessor through which KeyIterator reaches the wrapped Bundle.
     */
    public static Bundle unwrapBundle(ParcelableBundle firebaseBundle) {
        return firebaseBundle.bundle;
    }

    public final String getString(String key) {
        return this.bundle.getString(key);
    }

    // Reads a fixed entry; the key argument is not used.
    public final Long getLong(String key) {
        return this.bundle.getLong(StringDecoder.StringDecryptor("ScKit-e135c2a7b589eddcc2c9581e709ec5d8", "ScKit-de48f5d4b5e70741"));
    }

    // Reads a fixed entry; the key argument is not used.
    public final Double getDouble(String key) {
        return this.bundle.getDouble(StringDecoder.StringDecryptor("ScKit-e8060c25b0f8dbde64a7b5e14e0123e4", "ScKit-6038413951191175"));
    }

    public final int size() {
        return this.bundle.size();
    }

    /**
     * The Bundle copy constructor makes a new top-level mapping, so adding or removing entries on
     * the copy does not reach this wrapper.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    @Override
    public final Iterator<String> iterator() {
        return new KeyIterator(this);
    }

    public final Object getValue(String key) {
        return this.bundle.get(key);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the position that finishObjectHeader needs, so the two calls
        // must bracket every field write.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        // The copy, not the held Bundle, is written, with false passed through to writeBundle.
        ParcelWriter.writeBundle(parcel, 2, copyBundle(), false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
