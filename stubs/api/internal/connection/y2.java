package api.internal.connection;

import api.client.Api;
import api.client.BitmapCallback;
import app.core.platform.sdk.common.api.connection.ConnectionKey;

/**
 * Plain stand-in for one API's connectionless client, which Play services' process-wide API
 * manager drives and which is not rebuilt: it names its API by its key.
 */
public final class y2 implements BitmapCallback<Api.ApiOptions> {
    public final ConnectionKey<Api.ApiOptions> key;

    public y2(ConnectionKey<Api.ApiOptions> key) {
        this.key = key;
    }

    public ConnectionKey<Api.ApiOptions> a() {
        return key;
    }

    @Override
    public ConnectionKey<Api.ApiOptions> getConnectionKey() {
        return key;
    }
}
