package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.client.Api;
import api.client.GoogleApi;
import app.auth.common.ClientSettings;
import app.signin.client.SignInServiceClient;
import signin.cache.ResultCallbackStub;
import signin.cache.SignInClient;

/** The account and scopes that a client's settings carry into sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInOptionsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A builder whose Api implies one scope. */
    static final class ScopedBuilder extends Api.ClientBuilder<Api.Client, Api.ApiOptions.NoOptions> {
        final Scope scope;

        ScopedBuilder(String scope) {
            this.scope = new Scope(scope);
        }

        @Override
        public List<Scope> getImpliedScopes(Api.ApiOptions.NoOptions options) {
            return Collections.singletonList(scope);
        }
    }

    private static Api<Api.ApiOptions.NoOptions> api(String scope) {
        return new Api<>(scope, new ScopedBuilder(scope), new Api.ClientKey<>());
    }

    @Test
    public void theBuilderCarriesTheAccountTheImpliedScopesAndTheSignInOptions() {
        Account account = new Account("viewer@example.org", "com.example");
        GoogleApi.ClientBuilder builder = new GoogleApi.ClientBuilder(context).addApi(api("profile")).addApi(api("email"));
        builder.account = account;

        ClientSettings settings = builder.buildClientSettings();
        assertSame(account, settings.getAccount());
        assertSame(account, settings.getAccountOrDefault());
        assertEquals(Set.of(new Scope("profile"), new Scope("email")), settings.getScopes());
        assertSame(SignInOptions.DEFAULT, settings.getExtras());

        // The sign-in Api added without options hands on no options.
        assertNull(builder.addApi(SignInApis.signInApi).buildClientSettings().getExtras());
    }

    @Test
    public void perApiScopesAddToTheCommonOnesForTheirApiOnly() {
        Api<Api.ApiOptions.NoOptions> drive = api("drive");
        Api<Api.ApiOptions.NoOptions> games = api("games");
        ClientSettings.ApiOptions driveOptions = new ClientSettings.ApiOptions();
        driveOptions.scopes = Set.of(new Scope("drive.file"));
        Map<Api<?>, ClientSettings.ApiOptions> perApi = new HashMap<>();
        perApi.put(drive, driveOptions);

        ClientSettings settings = new ClientSettings(null, Set.of(new Scope("profile")), perApi, 0, null, "pkg", "tag", SignInOptions.DEFAULT, false);
        assertEquals(Set.of(new Scope("profile"), new Scope("drive.file")), settings.getScopesForApi(drive));
        assertEquals(Set.of(new Scope("profile")), settings.getScopesForApi(games));
        assertEquals(Set.of(new Scope("profile"), new Scope("drive.file")), settings.getAllScopes());
    }

    @Test
    public void theSignInExtrasCarryTheAccountAndTheSession() {
        Account account = new Account("viewer@example.org", "com.example");
        ClientSettings settings = new ClientSettings.Builder().setAccount(account).setClientName("pkg").build();
        settings.setClientId(42);

        Bundle extras = SignInServiceClient.createSignInExtras(settings);
        List<Object> values = new ArrayList<>();
        for (String key : extras.keySet()) {
            values.add(extras.get(key));
        }
        assertTrue(values.contains(account));
        assertTrue(values.contains(42));

        SignInServiceClient client = (SignInServiceClient) SignInApis.signInClientBuilder.createClient(context, Looper.getMainLooper(), settings,
                SignInOptions.DEFAULT, new GoogleApi.ConnectionCallbacks() {
                    @Override public void onConnected(Bundle hint) { }
                    @Override public void onConnectionSuspended(int cause) { }
                }, result -> { });
        assertTrue(client.requiresAccount());
        assertEquals(Integer.valueOf(42), client.clientSessionId);
    }

    @Test
    public void theSignInClientAddsTheSettingsScopesToTheServedSignInOptions() {
        GoogleApi.ClientBuilder builder = new GoogleApi.ClientBuilder(context).addApiWithOptions(auth.signin.SignInApis.signInOptionsApi,
                new GoogleSignInOptions.Builder().requestScopes(new Scope("email")).build());
        assertTrue(builder.requiredScopes.contains(new Scope("email")));

        ClientSettings settings = new ClientSettings(null, Set.of(new Scope("profile")), null, 0, null, "pkg", "tag", SignInOptions.DEFAULT, false);
        SignInClient client = (SignInClient) builder.apiClients.keySet().iterator().next().requireBuilder().createClient(context,
                Looper.getMainLooper(), settings, null, new GoogleApi.ConnectionCallbacks() {
                    @Override public void onConnected(Bundle hint) { }
                    @Override public void onConnectionSuspended(int cause) { }
                }, result -> { });
        // Without options the defaults are taken, with the settings' scopes added.
        assertEquals(List.of(new Scope("profile")), client.getOptions().getScopes());
        assertTrue(client.isGooglePlayCheckRequired());
    }

    /** A status that the sign-in service sends back on code 102 reaches the callback, and the call ends normally. */
    @Test
    public void aStatusFromTheSignInServiceReachesTheCallback() throws RemoteException {
        List<Status> statuses = new ArrayList<>();
        ResultCallbackStub callback = new ResultCallbackStub() {
            @Override public void onSignInResult(GoogleSignInAccount account, Status status) { }
            @Override public void onStatusResult(Status status) { statuses.add(status); }
            @Override public void onStatusAcknowledged(Status status) { }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(callback.getInterfaceDescriptor());
        data.writeInt(1);
        Status.RESULT_SUCCESS.writeToParcel(data, 0);
        data.setDataPosition(0);

        assertTrue(callback.transact(102, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(1, statuses.size());
        assertTrue(statuses.get(0).isSuccess());
    }
}
