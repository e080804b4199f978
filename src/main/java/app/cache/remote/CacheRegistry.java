/*
 * Static wiring for the cache service API: a client key, the builder that creates
 * CacheServiceClient instances, and the Api object that joins both under a name.
 */
package app.cache.remote;

import api.client.Api;

import app.strings.StringDecoder;

public final class CacheRegistry {
    public static final Api.ClientKey<CacheServiceClient> clientRegistry = new Api.ClientKey<>();
    public static final Api.ClientBuilder<CacheServiceClient, Api.ApiOptions.NoOptions> clientFactory = new Decoders();
    /**
     * This line relies on clientFactory and clientRegistry being initialized first, which their
     * textual order guarantees.
     */
    public static final Api<Api.ApiOptions.NoOptions> client = new Api<>(StringDecoder.StringDecryptor("ScKit-d0f4e3f459b49436d508102a3fab9d84", "ScKit-fa7301695ddb6716"), CacheRegistry.clientFactory, CacheRegistry.clientRegistry);
    public static final Helper helper = new TimeUtil();
}
