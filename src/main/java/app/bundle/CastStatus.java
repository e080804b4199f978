/*
 * Carries one integer status code across processes as a Parcelable, with equality based only on
 * that code. toString maps the code to a label and fills a format pattern with it. writeToParcel
 * stores the code under field id 2, and CREATOR holds the CastStatusCreator used to rebuild
 * instances.
 */
package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.common.ObjectHelper;
import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;

import static app.strings.StringDecoder.decrypt;

/**
 * Parcelable wrapper around a single status code.
 */
public final class CastStatus extends AbstractParcelable {

    public static final Parcelable.Creator<CastStatus> CREATOR = new CastStatusCreator();
    public int statusCode;

    public CastStatus() {
        // Defaults to code 0, which toString reports with its own label.
        this(0);
    }

    public CastStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CastStatus)) return false;
        CastStatus other = (CastStatus) obj;
        // Only statusCode is compared, which matches hashCode hashing that same single value.
        return statusCode == other.statusCode;
    }

    @Override
    public int hashCode() {
        return ObjectHelper.hashObjects(statusCode);
    }

    @Override
    public String toString() {
        String code;
        // Only codes 0 and 2 get their own labels. Every other value, including 1 and negative
        // codes, falls to the shared default label.
        switch (statusCode) {
            case 0:
                code = decrypt("ScKit-59934d1b49903a3e563fa272bc68665d", "ScKit-079f78aae5a0d76f");
                break;
            case 2:
                code = decrypt("ScKit-1814145fa53975c31c56ae75a11ba469", "ScKit-079f78aae5a0d76f");
                break;
            default:
                code = decrypt("ScKit-b8d949aa88c9bb89ce6a2c34b61f5fc7", "ScKit-079f78aae5a0d76f");
                break;
        }
        return String.format(decrypt("ScKit-84bac5e1d3ba030758dd07cfdd876181dc8441dff17a070ea5c48eb3e86127c1", "ScKit-079f78aae5a0d76f"), code);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The value returned by beginObjectHeader is handed to finishObjectHeader, so these two
        // calls must bracket every field write.
        int header = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 2, statusCode);
        ParcelWriter.finishObjectHeader(out, header);
    }
}
