package app.analytics.internal;

import app.config.FeatureGuard;
import java.util.concurrent.Callable;
import app.strings.StringDecoder;

/**
 * Loads a string value from the app metadata unless the audience filter flag is on and either the
 * app settings or the request's consent string disallow secondary use. In that case it logs and
 * returns null.
 */
public final class ValueLoader implements Callable {
    public final MeasurementService client;
    public final EventRequest request;

    public ValueLoader(MeasurementService client, EventRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final Object call() {
        FeatureGuard.check();
        MetadataConfig config = client.getConfig();
        ConfigFlag<Boolean> flag = ConfigKeys.AUDIENCE_FILTER_FLAG;
        String value = null;
        // The flag is read with a null scope, so it applies globally, not per app.
        if (config.getBoolean(null, flag) && (!client.getSettings(request.appId).isSecondaryAllowed() || !ConsentSettings.fromString(request.consentString).isSecondaryAllowed())) {
            client.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-0d54124b3fe08daddb9841a7f82cdea9a0d27f68d0702e1eb49c1cef70a5ace87d30c05791bf6c8b3cea85e37b162107add4187e615dbde62d116da772688c04ec7309953c8ba49d176dd853a9608a3f", "ScKit-23508e43ab4238cd"));
        } else {
            value = client.updateAppMetadata(request).getStringValue();
        }
        return value;
    }
}
