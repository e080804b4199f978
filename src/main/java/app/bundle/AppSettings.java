/*
 * Parcelable settings value that pairs enabled and active flags with a language tag and an
 * optional ConsentSettings. equals, hashCode and writeToParcel all cover the same four fields, and
 * the Parcel entries are numbered 2 to 5 inside one header block.
 */
package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import app.auth.common.ObjectHelper;
import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;
import app.client.support.ClientUtils;

import app.strings.StringDecoder;

public class AppSettings extends AbstractParcelable {

    public String language;
    public static final Parcelable.Creator<AppSettings> CREATOR = new AppSettingsCreator();
    public ConsentSettings config;
    public boolean active;
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public ConsentSettings getConfig() {
        return config;
    }

    public String getLanguage() {
        return language;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppSettings)) {
            return false;
        }
        final AppSettings other = (AppSettings) o;
        return enabled == other.enabled && ClientUtils
                .equalsNullSafe(language, other.language) && active == other.active && ClientUtils
                .equalsNullSafe(config, other.config);
    }

    public int hashCode() {
        return ObjectHelper.hashObjects(enabled, language, active, config);
    }

    public boolean isActive() {
        return active;
    }

    public AppSettings() {
        // Defaults are both flags false and no config. The language is taken from the device's
        // default locale via ClientUtils.localeToTag when the object is built, so later locale
        // changes do not alter it.
        this(false, ClientUtils.localeToTag(Locale.getDefault()), false, null);
    }

    public String toString() {
        // The format text comes from StringDecoder and receives enabled, language and active in
        // that order. config is not printed.
        return String.format(StringDecoder.StringDecryptor("ScKit-09ff3ced732ceb86d101c55c0bea358f6a030222cb1c5692cfc37f11b6694afa7af25334b28367fc26ab7617bf30f1c330acbf2eb5bb937aef29e5c3885408750e20e196c97bf86a460a6a3f4efa4fee", "ScKit-fa9e37ee1cd3d01f"), this.enabled, this.language, this.active);
    }

    public void writeToParcel(Parcel out, int flags) {
        // The returned position closes the block in finishObjectHeader, so the four writes must
        // stay between these two calls.
        int objectHeader = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeBoolean(out, 2, isEnabled());
        ParcelWriter.writeString(out, 3, getLanguage(), false);
        ParcelWriter.writeBoolean(out, 4, isActive());
        ParcelWriter.writeParcelable(out, 5, getConfig(), flags, false);
        ParcelWriter.finishObjectHeader(out, objectHeader);
    }

    public AppSettings(boolean enabled, String language, boolean active, ConsentSettings config) {
        this.enabled = enabled;
        this.language = language;
        this.active = active;
        this.config = config;
    }
}
