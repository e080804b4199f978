/*
 * Binder client for the sign-in service. A constructor builds the extras bundle from
 * ClientSettings, and createExtras adds the client name to it when that name is not this app's
 * package. connect starts the connection, and createServiceInterface then returns either a local
 * SignInService or a SignInServiceProxy. saveToService, signIn and clearDefaults each cast
 * getConnectedService() to SignInService and pass clientSessionId along. A RemoteException from
 * these calls is logged, and signIn also reports a failed SignInResponse to its callbacks.
 */
package app.signin.client;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import api.client.GoogleApi;

import app.auth.common.BinderHelper;
import app.auth.common.ClientSettings;
import app.auth.common.Preconditions;
import app.auth.common.ResolveAccountRequest;
import app.auth.common.ServiceClient;
import app.auth.common.ServiceClient2;

import app.signin.SignInOptions;

import signin.cache.CredentialStore;

import app.strings.StringDecoder;

public class SignInServiceClient extends ServiceClient2 implements app.signin.SignInClient {
   public final boolean isAuthEnabled;
   public final ClientSettings clientOptions;
   public final Bundle extras;
   /**
    * Copied from ClientSettings.getClientId(), so it is null whenever the settings carry no client
    * id.
    */
   public Integer clientSessionId = null;

   public SignInServiceClient(Context context, Looper looper, boolean accountRequired, ClientSettings clientOptions, Bundle extras, GoogleApi.ConnectionCallbacks listener, GoogleApi.ConnectionFailedListener failedListener) {
      super(context, looper, 44, clientOptions, listener, failedListener);
      // always true, whatever flag is passed in
      this.isAuthEnabled = true;
      this.clientOptions = clientOptions;
      this.extras = extras;
      // Every service call passes clientSessionId along with its request.
      this.clientSessionId = clientOptions.getClientId();
   }

   /**
    * The accountRequired and options arguments are not read. The extras come from
    * createSignInExtras, which takes SignInOptions from clientOptions.getExtras() instead.
    */
   public SignInServiceClient(Context context, Looper looper, boolean accountRequired, ClientSettings clientOptions, SignInOptions options, GoogleApi.ConnectionCallbacks listener, GoogleApi.ConnectionFailedListener failedListener) {
      this(context, looper, true, clientOptions, createSignInExtras(clientOptions), listener, failedListener);
   }

   /**
    * The account is always put in the bundle, even when it is null. The client id is added only
    * when it is non-null. The option fields are added only when SignInOptions is present. Example:
    * no options and client id 7 gives a bundle holding just the account and the int 7.
    */
   public static Bundle createSignInExtras(ClientSettings clientOptions) {
      SignInOptions options = clientOptions.getExtras();
      Integer clientId = clientOptions.getClientId();
      Bundle bundle = new Bundle();
      Account account = clientOptions.getAccount();
      bundle.putParcelable(StringDecoder.StringDecryptor("ScKit-49eca26ad72bc644870e2eaa82a1aaeb971050be7868184b6dde5141234bb36acbce1becc803092c48f25c496d84f6d2446a0182dac62808540a45e4ac2920e4", "ScKit-12634cc0afe28a76"), account);
      if (clientId != null) {
         bundle.putInt(StringDecoder.StringDecryptor("ScKit-49eca26ad72bc644870e2eaa82a1aaeb19726186a6e3cd34d6f4589d5e16e2c861cec3455476736e352dc4b840e6167b309830231bb0e10facae7985ccce36c2", "ScKit-12634cc0afe28a76"), clientId);
      }

      if (options != null) {
         boolean flag;
         flag = options.isIdTokenRequested();
         bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-49eca26ad72bc644870e2eaa82a1aaeb971050be7868184b6dde5141234bb36a20b340e2c984d32ae737c99b08d241353fc78fd9b6e4856a1d0bc9ee034b25f6", "ScKit-12634cc0afe28a76"), flag);
         flag = options.isServerAuthCodeRequested();
         bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-49eca26ad72bc644870e2eaa82a1aaeb971050be7868184b6dde5141234bb36ae370de98d8a9aa1b668fe57376686a0a7097f266da3fe738088c1b866c27ce61", "ScKit-12634cc0afe28a76"), flag);
         String text = options.getServerClientId();
         bundle.putString(StringDecoder.StringDecryptor("ScKit-49eca26ad72bc644870e2eaa82a1aaeb971050be7868184b6dde5141234bb36a4eefc4b23021d26900cf19ae72411b8b02305bd949de05d173fa212760872240", "ScKit-12634cc0afe28a76"), text);
         // This boolean is written as true whatever the options say.
         bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-49eca26ad72bc644870e2eaa82a1aaeb971050be7868184b6dde5141234bb36a5105b467b8cad47d31e6e809e772a61ec26242f70138217a3f2741bda473bf01", "ScKit-12634cc0afe28a76"), true);
         flag = options.isForceCodeForRefreshToken();
         bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-49eca26ad72bc644870e2eaa82a1aaeb971050be7868184b6dde5141234bb36af34c5be3c0c2681a01d14e4b2c15269464f6a7e1541e17ece0a88ccbe7b047a3", "ScKit-12634cc0afe28a76"), flag);
         text = options.getHostedDomain();
         bundle.putString(StringDecoder.StringDecryptor("ScKit-49eca26ad72bc644870e2eaa82a1aaeb971050be7868184b6dde5141234bb36a3b0cbc4a39050de56c8217d619d8adba537379c1489c2f6e2cb82e8b91fc4c1e", "ScKit-12634cc0afe28a76"), text);
         text = options.getLogSessionId();
         bundle.putString(StringDecoder.StringDecryptor("ScKit-49eca26ad72bc644870e2eaa82a1aaeb971050be7868184b6dde5141234bb36a0591db39fd44894a0dbee9e04ddb87ae7949113a203a718d0a23da2a47391c09", "ScKit-12634cc0afe28a76"), text);
         flag = options.isSkipSelectAccount();
         bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-49eca26ad72bc644870e2eaa82a1aaeb971050be7868184b6dde5141234bb36a85b4cb1d11675a3cb996dfa08675624d1177c88ab132635750c37e5986c58a833b4429e7085012048df68f68fb908568", "ScKit-12634cc0afe28a76"), flag);
         // Both timeouts are checked for null before they are unboxed into a long. Without the
         // check, unboxing a null value would throw.
         if (options.getAuthApiTimeout() != null) {
            long timeout = options.getAuthApiTimeout();
            bundle.putLong(StringDecoder.StringDecryptor("ScKit-49eca26ad72bc644870e2eaa82a1aaeb971050be7868184b6dde5141234bb36a75cf2b0583dbd53c5fc3f74ceda3dd8198663cdac41208e3997bb14efa75e6f37dac807f463608f3a6220affaa6f9960", "ScKit-12634cc0afe28a76"), timeout);
         }

         if (options.getSessionTimeout() != null) {
            long timeout = options.getSessionTimeout();
            bundle.putLong(StringDecoder.StringDecryptor("ScKit-93ac54be9bacd349c47fe246ba7962c4a0b6ce17410d8b2449ceeb1ed619e1aca672c4104b68e87f2611165eb021c5c135d1fcebed3dde7d69b84294cedf0247", "ScKit-e75b93a25e09a7cf"), timeout);
         }
      }

      return bundle;
   }

   @Override
   public Bundle createExtras() {
      String clientName = this.clientOptions.getClientName();
      // When the client name differs from the package name, the name is written into the shared
      // extras bundle itself. Repeated calls overwrite the same key rather than adding new ones.
      if (!this.getContext().getPackageName().equals(clientName)) {
         Bundle bundle = this.extras;
         clientName = this.clientOptions.getClientName();
         bundle.putString(StringDecoder.StringDecryptor("ScKit-93ac54be9bacd349c47fe246ba7962c4a0b6ce17410d8b2449ceeb1ed619e1aca672c4104b68e87f2611165eb021c5c17a3284e6e8731180cc23f7cba2a16933", "ScKit-e75b93a25e09a7cf"), clientName);
      }

      // The returned object is the stored bundle itself, so changes made here are also seen by
      // later calls.
      return this.extras;
   }

   @Override
   public final void saveToService(BinderHelper accessor, boolean isDefault) {
      // The cast assumes the connected service came from createServiceInterface. A RemoteException
      // is only logged, so the caller gets no signal that saving failed.
      try {
         ((SignInService) this.getConnectedService()).saveDefaultAccount(accessor, this.clientSessionId, isDefault);
      } catch (RemoteException e) {
         Log.w(StringDecoder.StringDecryptor("ScKit-cd919ccbdfa0bfb5c6019c30d43606fafdc67eebb5da2bad74b24b95e0c4b1c0", "ScKit-e75b93a25e09a7cf"), StringDecoder.StringDecryptor("ScKit-86dcda9c6a8d55706dda8632bad5da651727550f24a863fc832b1c8e7e0af59ab7aa162c6bd1b18a382a717f339c1d3440fbe5a1c03b01706ae4196b10ef0285", "ScKit-e75b93a25e09a7cf"));
      }
   }

   @Override
   public final void connect() {
      // Each call passes a new ResolutionCallback to connect2.
      this.connect2(new ResolutionCallback());
   }

   @Override
   public final void signIn(SignInCallbacks callbacks) {
      // Null callbacks are rejected before any binder work is done.
      Preconditions.checkNotNullWithMessage(callbacks, StringDecoder.StringDecryptor("ScKit-228b34f16b1c651cb9f5e6ddbe521b6cdb3e1ceb7abc07bbb219c717f6b2342238dde39a10d5872707ca23e5ad0f6c11", "ScKit-e75b93a25e09a7cf"));

      try {
         // A stored GoogleSignInAccount from CredentialStore is attached only when the account
         // name equals the decoded name. Otherwise the request carries null.
         Account account = this.clientOptions.getAccountOrDefault();
         GoogleSignInAccount signInAccount = null;
         if (StringDecoder.StringDecryptor("ScKit-0bb351fdf9d09c2d4dbced8b3a8cacc742dc1b5b7856bf6302d474ef2fa54052", "ScKit-e75b93a25e09a7cf").equals(account.name)) {
            signInAccount = CredentialStore.getInstance(this.getContext()).getAccount();
         }

         // The request combines the account, the session id and the optional stored account, and
         // is wrapped in a SignInRequest for the service.
         ResolveAccountRequest request = new ResolveAccountRequest(account, this.clientSessionId, signInAccount);
         ((SignInService) this.getConnectedService()).signIn(new SignInRequest(request), callbacks);
      } catch (RemoteException e) {
         Log.w(StringDecoder.StringDecryptor("ScKit-cd919ccbdfa0bfb5c6019c30d43606fafdc67eebb5da2bad74b24b95e0c4b1c0", "ScKit-e75b93a25e09a7cf"), StringDecoder.StringDecryptor("ScKit-86dcda9c6a8d55706dda8632bad5da651727550f24a863fc832b1c8e7e0af59ab0bb012fb8090e15670ee100d4e42e931448bcb91c75602c13bcb6406d818f02", "ScKit-e75b93a25e09a7cf"));

         // After a failed call, the callbacks still receive a result, a SignInResponse built with
         // code 8. If that delivery also throws, it is logged with Log.wtf.
         try {
            callbacks.onSignInResponse(new SignInResponse(8));
         } catch (RemoteException callbackError) {
            // the original failure is the one logged
            Log.wtf(StringDecoder.StringDecryptor("ScKit-cd919ccbdfa0bfb5c6019c30d43606fafdc67eebb5da2bad74b24b95e0c4b1c0", "ScKit-e75b93a25e09a7cf"), StringDecoder.StringDecryptor("ScKit-b857a557dfefc1ada8c9b435bf81135604764ff9ee72377110989b56dfdd63436dc17ce758a5964abf941e62de96185380ab8d391717633107fbd16c1b79b0d77877bbf01a589d066ea53a187a3b804a91bb8811ab5eacdaf705a67205b285feabf7df6740f727bd2602c513fd09c1c4", "ScKit-e75b93a25e09a7cf"), e);
         }
      }

   }

   @Override
   public final void clearDefaults() {
      // This clears the stored account for clientSessionId. A failure is only logged.
      try {
         ((SignInService) this.getConnectedService()).clearAccount(this.clientSessionId);
      } catch (RemoteException e) {
         Log.w(StringDecoder.StringDecryptor("ScKit-cd919ccbdfa0bfb5c6019c30d43606fafdc67eebb5da2bad74b24b95e0c4b1c0", "ScKit-e75b93a25e09a7cf"), StringDecoder.StringDecryptor("ScKit-86dcda9c6a8d55706dda8632bad5da651727550f24a863fc832b1c8e7e0af59af50420a79052900f4bf660d639d5f575da0b2b6e97be456030de07cf0a98e05e8c1a664c902120506dd5c85c36257f9f", "ScKit-e75b93a25e09a7cf"));
      }

   }

   @Override
   public String getServiceDescriptor() {
      return StringDecoder.StringDecryptor("ScKit-93ac54be9bacd349c47fe246ba7962c4a0b6ce17410d8b2449ceeb1ed619e1ac2dcb002e0524c82a25bef430019c3ce7a6c8756c58946b8cadc0fd59ed827514", "ScKit-e75b93a25e09a7cf");
   }

   @Override
   public IInterface createServiceInterface(IBinder binder) {
      // A null binder gives a null interface and no proxy is created.
      if (binder == null) {
         return null;
      } else {
         // queryLocalInterface finds an implementation in the same process, which is used
         // directly. Any other binder is wrapped in a SignInServiceProxy that marshals each call
         // into a parcel.
         IInterface localInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-dfdafd284b04961f47931a93f48b53d472a558cb4ca0f947789f9ba5e0a19d18e35d8d05a89bb01e44056ad25c76a5abe9aba640669d84d8f8a307b50000cf92", "ScKit-887daccaccc91b95"));
         return (IInterface) (localInterface instanceof SignInService ? (SignInService) localInterface : new SignInServiceProxy(binder));
      }
   }

   @Override
   public int getMinApkVersion() {
      return 12451000;
   }

   @Override
   public boolean requiresAccount() {
      // This reports isAuthEnabled, so it follows whatever value the constructor stored.
      return this.isAuthEnabled;
   }

   @Override
   public String getStartServiceAction() {
      return StringDecoder.StringDecryptor("ScKit-dfdafd284b04961f47931a93f48b53d4c0978cb11fa45128e8845ea67412d42cd77384b88af40f8b463db688f4ccceb2", "ScKit-887daccaccc91b95");
   }


}
