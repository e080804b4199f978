/*
 * Groups the cast client's entry point and its supporting types. createClient wraps a Context and
 * a CastOptions in a new CastClientImpl. CastOptions is built through its Builder, which requires
 * a device and a listener. The static initializer constructs an Api from a name supplied by
 * StringDecoder, the shared clientBuilder and the session registry. CastListener gives every
 * callback an empty body, so subclasses override only the events they handle.
 */
package app.bundle;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

import java.util.UUID;

import app.auth.common.ObjectHelper;
import app.auth.common.Preconditions;
import app.client.support.CastRegistries;
import app.client.support.CastSessionClient;
import api.client.Api;
import com.google.android.gms.common.api.Result;

import app.strings.StringDecoder;

public final class CastApi {
    /**
     * Shared factory that the static initializer passes to the Api constructor.
     */
    public static final Api.ClientBuilder<CastSessionClient, CastOptions> clientBuilder = new CastClientFactory();

    // The instance is built only for its side effects; it is not kept.
    static {
        new Api<>(StringDecoder.StringDecryptor("ScKit-8be8d732d4603e5a63209824ab4a40ba", "ScKit-dc723082862e4f12"), clientBuilder, CastRegistries.sessionRegistry);
    }

    /**
     * Each call builds a new CastClientImpl; nothing is cached between calls.
     */
    public static CastClientApi createClient(Context context, CastOptions castOptions) {
        return new CastClientImpl(context, castOptions);
    }

    public static interface ApplicationResult extends Result {

        String getSessionId();

        AppMetadata getApplicationMetadata();

        String getStatusText();

        boolean isLaunched();
    }

    /**
     * Immutable snapshot of a Builder plus a request id generated at construction.
     */
    public static final class CastOptions implements Api.ApiOptions.NotRequiredOptions {

        public final CastDevice castDevice;
        public final CastListener listener;
        public final int flags;
        public final String requestId;
        public final Bundle extras;

        public static final class Builder {

            public CastDevice castDevice;
            public CastListener listener;
            public int flags;
            public Bundle extras;

            /**
             * Both arguments must be non-null, and the failure messages come from StringDecoder.
             * flags starts at 0 and stays there unless the public field is set before build().
             */
            public Builder(CastDevice castDevice, CastListener castListener) {
                Preconditions
                        .checkNotNullWithMessage(castDevice, StringDecoder.StringDecryptor("ScKit-72d996765388710dcff051f27045d75640d258b70c72ef485c5e08962fe90fefe94c14d1524308b3ed72970f5c9d8a69", "ScKit-bc57f8e46ece5092"));
                Preconditions.checkNotNullWithMessage(castListener, StringDecoder.StringDecryptor("ScKit-d3dbcf342eb9b9f2b79f00a1a31ebaebec1f13379c77d62b168372da2559ce526575e5f8fc920fe37b532c5665c5a5b5", "ScKit-bc57f8e46ece5092"));
                this.castDevice = castDevice;
                this.listener = castListener;
                this.flags = 0;
            }

            public final CastOptions build() {
                return new CastOptions(this);
            }

            /**
             * Stores the Bundle by reference and returns this so calls can be chained.
             */
            public final Builder setExtras(Bundle extras) {
                this.extras = extras;
                return this;
            }
        }

        public CastOptions(Builder builder) {
            this.castDevice = builder.castDevice;
            this.listener = builder.listener;
            this.flags = builder.flags;
            this.extras = builder.extras;
            // Every CastOptions gets a fresh random UUID. Because equals also compares requestId,
            // two options built from the same Builder compare unequal.
            this.requestId = UUID.randomUUID().toString();
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CastOptions)) {
                return false;
            }
            CastOptions castOptions = (CastOptions) obj;
            if (!ObjectHelper.equal(this.castDevice, castOptions.castDevice)) {
                return false;
            }
            // Extras match only when both are null or both are present with the same size, the
            // same keys and equal values per key. For example, {a=1} against {a=1, b=2} fails on
            // size before any value is compared.
            Bundle bundle = this.extras;
            if ((bundle == null) != (castOptions.extras == null)) {
                return false;
            }
            if (bundle != null) {
                if (bundle.size() != castOptions.extras.size()) {
                    return false;
                }
                // Once the sizes are equal, containing all of the other's keys means the two key
                // sets are identical.
                if (!bundle.keySet().containsAll(castOptions.extras.keySet())) {
                    return false;
                }
                for (String str : this.extras.keySet()) {
                    if (!ObjectHelper.equal(this.extras.get(str), castOptions.extras.get(str))) {
                        return false;
                    }
                }
            }
            return this.flags == castOptions.flags && ObjectHelper.equal(this.requestId, castOptions.requestId);
        }

        public final int hashCode() {
            return ObjectHelper.hashObjects(this.castDevice, this.extras, Integer.valueOf(this.flags), this.requestId);
        }
    }

    public interface SessionListener {
        void onSessionStarted(CastDevice castDevice, String str, String str2);
    }

    /**
     * No-op base class: each callback does nothing until a subclass overrides it.
     */
    public static class CastListener {
        public void onStandbyChanged(int i) {
        }

        public void onActiveInputChanged(int i) {
        }

        public void onApplicationMetadataChanged(AppMetadata appMetadata) {
        }

        public void onApplicationStatusChanged() {
        }

        public void onApplicationDisconnected(int statusCode) {
        }

        public void onVolumeChanged() {
        }
    }
}
