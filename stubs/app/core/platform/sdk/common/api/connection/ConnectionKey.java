package app.core.platform.sdk.common.api.connection;

import java.util.Objects;

import api.client.Api;

/**
 * Stand-in: names one API with its options, as the key of per-API results.
 */
public final class ConnectionKey<O extends Api.ApiOptions> {
    public final Api<O> api;
    public final O options;

    public ConnectionKey(Api<O> api, O options) {
        this.api = api;
        this.options = options;
    }

    public String getApiName() {
        return api.getName();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey<?> key = (ConnectionKey<?>) other;
        return api == key.api && Objects.equals(options, key.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(api, options);
    }
}
