/*
 * Holds the settings for a media route session and parcels nine fields under ids 2 to 10 in a
 * fixed order. The constructor normalises its input so the application id, namespace list and
 * launch options are never null, and it copies the namespace list. The nested Builder supplies
 * defaults, resolves the discovery config from a Provider only at build time, and always passes
 * false for autoRetry.
 */
package app.remote;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;
import app.bundle.AppSettings;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import app.media.session.store.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaRouteOptions extends AbstractParcelable {
    public static final Parcelable.Creator<MediaRouteOptions> CREATOR = new ResolveAccountResponse();

    public String applicationId;
    public final List<String> supportedNamespaces;
    public final boolean resumeSavedSession;
    public final double threshold;
    public boolean enabled;
    public AppSettings launchOptions;
    public final CastMediaOptions discoveryConfig;
    public final boolean stopReceiverOnExit;
    public final boolean autoRetry;

    /**
     * Creates a {@link MediaRouteOptions} instance; an empty application id becomes {@code ""},
     * a {@code null} namespace list an empty one and {@code null} launch options default ones.
     */
    public MediaRouteOptions(String applicationId, List<String> supportedNamespaces, boolean enabled, AppSettings connectionProfile, boolean resumeSavedSession, CastMediaOptions discoveryConfig, boolean stopReceiverOnExit, double threshold, boolean autoRetry) {
        // TextUtils.isEmpty treats both null and the empty string as empty, so a null id is stored
        // as an empty string.
        this.applicationId = TextUtils.isEmpty(applicationId) ? "" : applicationId;
        // A null list gives size 0 and an empty copy. Otherwise the copy is presized to the source
        // size, so later changes to the caller's list do not show up here.
        int size = supportedNamespaces == null ? 0 : supportedNamespaces.size();
        this.supportedNamespaces = new ArrayList<>(size);
        if (size > 0) this.supportedNamespaces.addAll(supportedNamespaces);
        this.enabled = enabled;
        this.launchOptions = connectionProfile == null ? new AppSettings() : connectionProfile;
        this.resumeSavedSession = resumeSavedSession;
        this.discoveryConfig = discoveryConfig;
        this.stopReceiverOnExit = stopReceiverOnExit;
        this.threshold = threshold;
        this.autoRetry = autoRetry;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public boolean isResumeSavedSession() {
        return resumeSavedSession;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<String> getSupportedNamespaces() {
        // Returns a read-only view over the internal copy; changes made through the public field
        // still show through it.
        return Collections.unmodifiableList(supportedNamespaces);
    }

    public double getThreshold() {
        return threshold;
    }

    public CastMediaOptions getDiscoveryConfig() {
        return discoveryConfig;
    }

    public boolean isStopReceiverOnExit() {
        return stopReceiverOnExit;
    }

    public AppSettings getLaunchOptions() {
        return launchOptions;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeString(out, 2, getApplicationId(), false);
        // The namespaces are written through the read-only view, so whatever the list holds at
        // write time is sent.
        ParcelWriter.writeStringList(out, 3, getSupportedNamespaces(), false);
        ParcelWriter.writeBoolean(out, 4, isEnabled());
        ParcelWriter.writeParcelable(out, 5, getLaunchOptions(), flags, false);
        ParcelWriter.writeBoolean(out, 6, isResumeSavedSession());
        ParcelWriter.writeParcelable(out, 7, getDiscoveryConfig(), flags, false);
        ParcelWriter.writeBoolean(out, 8, isStopReceiverOnExit());
        ParcelWriter.writeDouble(out, 9, getThreshold());
        // autoRetry has no getter, so it is written straight from the field.
        ParcelWriter.writeBoolean(out, 10, autoRetry);
        ParcelWriter.finishObjectHeader(out, header);
    }

    /**
     * Starts with no application id, an empty namespace list, default launch options, enabled
     * false, resume and stop-on-exit both true, and a threshold of 0.05.
     */
    public static final class Builder {
        public String applicationId;
        public boolean enabled;
        public List<String> supportedNamespaces = new ArrayList<>();
        public AppSettings launchOptions = new AppSettings();
        public boolean resumeSavedSession = true;
        public Provider<CastMediaOptions> discoveryConfigProvider = null;
        public boolean stopReceiverOnExit = true;
        /**
         * 0.05f is a float literal widened to double. The stored value is therefore the float
         * nearest 0.05, about 0.0500000007, rather than the double 0.05.
         */
        public double threshold = 0.05f;

        /**
         * Builds and returns a {@link MediaRouteOptions} created from the arguments set in this
         * {@link Builder}.
         */
        public final MediaRouteOptions build() {
            // With no provider, a fresh default CastMediaOptions is built on each call; with one,
            // get() is called once per build.
            CastMediaOptions discoveryConfig = discoveryConfigProvider != null ? discoveryConfigProvider.get() : new CastMediaOptions.Builder().build();

            // The constructor copies the builder's namespace list, so one builder can produce
            // several instances that do not share a list.
            return new MediaRouteOptions(applicationId, supportedNamespaces, enabled, launchOptions, resumeSavedSession, discoveryConfig, stopReceiverOnExit, threshold, false);
        }

        /**
         * Sets the discovery config; when unset, a default one is built.
         */
        public final Builder setDiscoveryConfig(CastMediaOptions discoveryConfig) {
            // The config is wrapped in a Provider and only unwrapped when build runs.
            this.discoveryConfigProvider = Provider.of(discoveryConfig);
            return this;
        }

        /**
         * Sets the application ID.
         */
        public final Builder setApplicationId(String receiverApplicationId) {
            applicationId = receiverApplicationId;
            return this;
        }
    }
}
