/*
 * Wraps one remote API as an ApiClient with no options and offers two requests, each returning a
 * Task of Bundle. Both build an ApiMethodImpl with their own call executor, which gets this client
 * and the string array, and their own SyncKeys feature key. Both pass false to setAutoResolve and
 * hand the built method to submit. The static block creates the client key, client builder and Api
 * descriptor that the constructor passes to the superclass.
 */
package app.client.support;

import android.content.Context;
import android.os.Bundle;

import app.bundle.SyncKeys;
import api.client.Api;
import app.core.api.ApiClient;
import api.internal.connection.ApiMethodImpl;
import app.tasks.Task;

import app.strings.StringDecoder;

public final class RemoteClient extends ApiClient<Api.ApiOptions.NoOptions> {
    public static final Api.ClientKey<ServiceClient> clientKey;
    public static final Api.ClientBuilder<ServiceClient, Api.ApiOptions.NoOptions> converter;
    public static final Api<Api.ApiOptions.NoOptions> api;

    static {
        clientKey = new Api.ClientKey<ServiceClient>();
        converter = new ServiceClientBuilder();
        // The Api descriptor ties the decoded name to the builder and key above, so those two
        // fields must be assigned before this line.
        api = new Api<Api.ApiOptions.NoOptions>(StringDecoder.decode("ScKit-59b8235879307d8d96d8f396e658cd5d", "ScKit-64423097f16d074e"), RemoteClient.converter, RemoteClient.clientKey);
    }
    
    /**
     * Every instance shares the static api descriptor and passes null and the default settings to
     * the superclass.
     */
    public RemoteClient(final Context context) {
        super(context, RemoteClient.api, null, ApiClient.Settings.DEFAULT);
    }
    
    public final Task<Bundle> requestSummary(final String[] array) {
        final ApiMethodImpl.Builder builder = ApiMethodImpl.builder();
        builder.setExecutor(new SummaryRequestCall(this, array));
        builder.setFeatures(SyncKeys.quaternaryKey);
        builder.setAutoResolve(false);
        return this.submit(builder.build());
    }
    
    /**
     * Differs from requestSummary only in its executor and its feature key.
     */
    public final Task<Bundle> requestDetail(final String[] array) {
        final ApiMethodImpl.Builder builder = ApiMethodImpl.builder();
        builder.setExecutor(new DetailRequestCall(this, array));
        builder.setFeatures(SyncKeys.septenaryKey);
        builder.setAutoResolve(false);
        return this.submit(builder.build());
    }
}
