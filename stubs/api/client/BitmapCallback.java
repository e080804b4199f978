package api.client;

import app.core.platform.sdk.common.api.connection.ConnectionKey;

/**
 * Stand-in: anything that names the API it calls by its key.
 */
public interface BitmapCallback<O extends Api.ApiOptions> {
    ConnectionKey<O> getConnectionKey();
}
