/*
 * Holds process-wide static singletons for one sign-in client API: a key, a builder, the Api
 * object joining them under a name decoded at class initialization, and a store proxy.
 */
package auth.signin;

import vendor.services.android.core.auth.apis.proxy.StoreProxy;
import vendor.services.android.core.clients.login.SignInGmsClient;
import vendor.services.android.core.clients.login.StoreProxyImpl;
import api.client.Api;

import app.strings.StringDecoder;

public final class ClientApis {
    public static final Api.ClientKey<SignInGmsClient> clientKey = new Api.ClientKey<SignInGmsClient>();

    public static final Api.ClientBuilder<SignInGmsClient, SignInClientOptions> clientApi = new ClientApisBuilder();

    /**
     * clientApi and clientKey are declared above, so static initialization in textual order has
     * them set before this constructor runs.
     */
    public static final Api<SignInClientOptions> api = new Api<SignInClientOptions>(StringDecoder.StringDecryptor("ScKit-a9613535c73be55ffb68bcf03bd91efa", "ScKit-f861fdd6cb1b7cba"), clientApi, clientKey);

    public static final StoreProxy storeProxy = new StoreProxyImpl();
}
