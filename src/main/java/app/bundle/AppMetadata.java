/*
 * Holds the descriptive fields of a cast receiver application (id, name, namespaces, type, icon,
 * category, version) as a Parcelable value that can be compared, hashed, printed and written to a
 * Parcel. Callers fill the public fields directly or through the full constructor. writeToParcel
 * then reads those same fields, partly through the getters, and emits them as numbered entries 2
 * to 9 inside one header-framed block. The CREATOR instance rebuilds objects on the reading side.
 */
package app.bundle;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.auth.common.ObjectHelper;
import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;
import app.client.support.ClientUtils;
import app.uri.model.UriRange;

import app.strings.StringDecoder;

public class AppMetadata extends AbstractParcelable {
    public String name;
    public String applicationId;

    /**
     * Starts as an empty list for the no-argument constructor. The full constructor replaces it
     * with the caller's list reference, which may be null.
     */
    public List<String> namespaces = new ArrayList<>();
    public String appType;
    public Uri iconUri;
    public String category;
    public String version;

    public List<UriRange> getImages() {
        return null;
    }

    /**
     * Returns a read-only view over the current list, so later changes made through the public
     * field show through the view. If namespaces is null, Collections.unmodifiableList throws
     * NullPointerException, and writeToParcel calls this method.
     */
    public List<String> getNamespaces() {
        return Collections.unmodifiableList(namespaces);
    }

    public String getAppType() {
        return appType;
    }

    /**
     * Two instances are equal only when all seven fields match by ClientUtils.equalsNullSafe. The
     * instanceof check also admits subclasses.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppMetadata)) {
            return false;
        }
        final AppMetadata other = (AppMetadata) o;
        return ClientUtils.equalsNullSafe(applicationId, other.applicationId)
                && ClientUtils.equalsNullSafe(name, other.name) && ClientUtils
                .equalsNullSafe(namespaces, other.namespaces) && ClientUtils
                .equalsNullSafe(appType, other.appType) && ClientUtils
                .equalsNullSafe(iconUri, other.iconUri) && ClientUtils
                .equalsNullSafe(category, other.category) && ClientUtils
                .equalsNullSafe(version, other.version);
    }

    ;

    public String getName() {
        return name;
    }

    /**
     * Hashes six of the seven fields compared in equals, leaving out version. Equal objects still
     * get equal hashes, because version only narrows equality.
     */
    public int hashCode() {
        return ObjectHelper.hashObjects(applicationId, name, namespaces, appType, iconUri, category);
    }

    ;

    public String getApplicationId() {
        return applicationId;
    }

    @Override
    public String toString() {
        // Joins labels produced by StringDecoder with the field values. namespaces is reported as
        // its size, or 0 when the list is null.
        return StringDecoder.StringDecryptor("ScKit-6c0675f776a2fdbe37625fd7a2667dd1", "ScKit-da84ec07e8064096") + applicationId
                + StringDecoder.StringDecryptor("ScKit-41ea01710c5a47c10d118fe4ef86da86", "ScKit-da84ec07e8064096") + name
                + StringDecoder.StringDecryptor("ScKit-b7e7916c735ed75ffa985887354d953bbe6950311c28955be65c097dfb65a3d7", "ScKit-da84ec07e8064096") + (namespaces == null
                ? 0
                : namespaces.size()) + StringDecoder.StringDecryptor("ScKit-0c2474afd0f4723b04abd6d85a555354ab868f2ccb248a822b9447e8e760d5b1", "ScKit-da84ec07e8064096") + appType
                + StringDecoder.StringDecryptor("ScKit-758ba2589195f57763ba2b8161a6d72e761477ad34783e4035a46613fd42ccbe", "ScKit-da84ec07e8064096") + iconUri
                + StringDecoder.StringDecryptor("ScKit-847f0e17df4841a2a4a00417cb201815", "ScKit-da84ec07e8064096") + category
                + StringDecoder.StringDecryptor("ScKit-e8b12bcadd05929cbb50ec13ebb4f77a", "ScKit-da84ec07e8064096") + version;
    }

    public static final Parcelable.Creator<AppMetadata> CREATOR = new AppMetadataCreator();

    public AppMetadata() {
    }

    /**
     * The images argument is accepted but not kept, and namespaces is stored by reference rather
     * than copied.
     */
    public AppMetadata(String applicationId,
                       String name,
                       List<UriRange> images,
                       List<String> namespaces,
                       String appType,
                       Uri iconUri, String category,
                       String version) {
        this.applicationId = applicationId;
        this.name = name;
        this.namespaces = namespaces;
        this.appType = appType;
        this.iconUri = iconUri;
        this.category = category;
        this.version = version;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The value returned here must be passed to finishObjectHeader, and every field write must
        // sit between the two calls. The numbers 2 to 9 tag each entry within the block.
        int objectHeader = ParcelWriter.beginObjectHeader(dest);

        ParcelWriter.writeString(dest, 2, getApplicationId(), false);
        ParcelWriter.writeString(dest, 3, getName(), false);
        ParcelWriter.writeTypedList(dest, 4, getImages(), false);
        ParcelWriter.writeStringList(dest, 5, getNamespaces(), false);
        ParcelWriter.writeString(dest, 6, getAppType(), false);
        ParcelWriter.writeParcelable(dest, 7, iconUri, flags, false);
        ParcelWriter.writeString(dest, 8, category, false);
        ParcelWriter.writeString(dest, 9, version, false);

        ParcelWriter.finishObjectHeader(dest, objectHeader);
    }
}
