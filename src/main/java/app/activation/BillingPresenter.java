/*
 * Runs five billing requests (purchase check, device list, client login, device update and client
 * registration), and each follows the same shape: notify the view, build Retrofit from the stored
 * context, create an ApiService proxy and enqueue an asynchronous call. Retrofit later invokes
 * onResponse or onFailure, which pass either the typed reply to the matching BillingView method or
 * a string resource message to onFailed. The presenter keeps no per-request state, and the context
 * and view fields are shared by every call. Overlapping requests are not tracked, so results reach
 * the view in whatever order the callbacks arrive.
 */
package app.activation;

import android.content.Context;
import android.util.Log;

import com.ixrira.smarters.model.callback.BillingGetDevicesCallback;
import com.ixrira.smarters.model.callback.BillingIsPurchasedCallback;
import com.ixrira.smarters.model.callback.BillingLoginClientCallback;
import com.ixrira.smarters.model.callback.BillingUpdateDevicesCallback;
import com.ixrira.smarters.model.callback.RegisterClientCallback;
import com.rvsmarters.com.R;

import app.http.AppConfig;
import app.player.launch.PlayerLauncher;
import app.network.api.ApiService;
import app.player.core.view.billing.BillingView;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.strings.StringDecoder;

// Sends the billing requests through the API service and reports each result, or a generic error, to the view.
public class BillingPresenter {

    /**
     * Used to build the service and to look up the something_wrong string in every error path, and
     * held by a strong reference for as long as the presenter lives.
     */
    public Context context;
    /**
     * The callbacks read this field when they run, not when the request was made, so replacing it
     * while a request is pending sends that result to the new view.
     */
    public BillingView view;


    /**
     * Stores both references without checks; a null view fails at the first onRequestStart, and
     * nothing is sent until a request method is called.
     */
    public BillingPresenter(Context context, BillingView billingView) {
        this.context = context;
        this.view = billingView;
    }


    /**
     * Asks the server about the given purchase. Arguments are positional, so their order in the
     * call below, not this parameter order, must line up with ApiService.billingIsPurchased;
     * planID is the only int.
     */
    public void checkPurchased(String userName, String password, String mac, String money, String userID, int planID, String plan, String purchasedToken) {
        // Sent before buildService, so the view is notified even when no service can be built and
        // no further callback follows.
        view.onRequestStart();
        // buildService runs again on every request; the presenter holds no Retrofit instance of
        // its own.
        Retrofit retrofit = PlayerLauncher.buildService(context);
        // A null result ends the method quietly: nothing is queued and neither a result nor
        // onFailed reaches the view after onRequestStart.
        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);
            // Two decoded constants shared with fetchDevices, loginClient and registerClient fill
            // the first and fourth slots, AppConfig.billingParameter the fifth, and a third
            // decoded constant sits between password and mac.
            service.billingIsPurchased(StringDecoder.decode("ScKit-52337affc3afd98adbef01839597dfdc", "ScKit-ecd5f8c1e31dc85a"),
                    userName,
                    userID,
                    StringDecoder.decode("ScKit-d7695c83e1bc6fd816874e62128672af5ad385060675f8a98b6f9ccc47a766e4", "ScKit-ecd5f8c1e31dc85a"),
                    AppConfig.billingParameter,
                    money,
                    password,
                    StringDecoder.decode("ScKit-6c9e4207503c7daf71d4463267cbdc8b", "ScKit-ecd5f8c1e31dc85a"),
                    mac,
                    planID,
                    plan,
                    purchasedToken

            ).enqueue(new retrofit2.Callback<BillingIsPurchasedCallback>() {
                @Override
                public void onResponse(retrofit2.Call<BillingIsPurchasedCallback> call, Response<BillingIsPurchasedCallback> response) {
                    // The view only gets the result when body() is non-null and isSuccessful() is true; any
                    // other reply, including a null body(), becomes the same generic something_wrong
                    // message as a thrown failure.
                    if (response.body() != null && response.isSuccessful()) {
                        view.onIsPurchasedResponse(response.body());
                    } else {
                        view.onFailed(context.getResources().getString(R.string.something_wrong));
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<BillingIsPurchasedCallback> call, Throwable t) {
                    // Only a fixed decoded tag and message are logged; the Throwable t is not
                    // passed to Log.e, so the cause does not appear in the log.
                    Log.e(StringDecoder.decode("ScKit-b6ceebd8fb5fa4eb3328e0e9d71b3feb", "ScKit-aa83730612b79fae"), StringDecoder.decode("ScKit-c074fc4af0ff9be418010ec4ba7d4e4a", "ScKit-aa83730612b79fae"));
                    // Transport and conversion failures end in the same message as a rejected
                    // reply, so the view cannot tell the two apart.
                    view.onFailed(context.getResources().getString(R.string.something_wrong));
                }
            });
        }
    }


    /**
     * Fetches the device list for a purchase. Unlike checkPurchased, purchasedToken comes third,
     * right after userName, while userID and planID follow billingParameter.
     */
    public void fetchDevices(String userName, String userID, String purchasedToken, int planID) {
        view.onRequestStart();
        Retrofit retrofit = PlayerLauncher.buildService(context);
        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);
            // The last argument is a decoded constant that no other request here sends.
            service.billingGetDevices(StringDecoder.decode("ScKit-52337affc3afd98adbef01839597dfdc", "ScKit-ecd5f8c1e31dc85a"),
                    userName,
                    purchasedToken,
                    StringDecoder.decode("ScKit-d7695c83e1bc6fd816874e62128672af5ad385060675f8a98b6f9ccc47a766e4", "ScKit-ecd5f8c1e31dc85a"),
                    AppConfig.billingParameter,
                    userID,
                    planID,
                    StringDecoder.decode("ScKit-8d18490f600635c0a4708fac2debc332", "ScKit-ecd5f8c1e31dc85a")).enqueue(new retrofit2.Callback<BillingGetDevicesCallback>() {
                @Override
                public void onResponse(retrofit2.Call<BillingGetDevicesCallback> call, Response<BillingGetDevicesCallback> response) {
                    // Same acceptance rule as the other calls: non-null body() and true isSuccessful(),
                    // otherwise the generic message.
                    if (response.body() != null && response.isSuccessful()) {
                        view.onGetDevicesResponse(response.body());
                    } else {
                        view.onFailed(context.getResources().getString(R.string.something_wrong));
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<BillingGetDevicesCallback> call, Throwable t) {
                    Log.e(StringDecoder.decode("ScKit-4bc5d9f8b8b524e46829c71ec04255fb", "ScKit-25c8ae05022edb5a"), StringDecoder.decode("ScKit-814604a1c5ce39d29b54593e81c4f482", "ScKit-25c8ae05022edb5a"));
                    view.onFailed(context.getResources().getString(R.string.something_wrong));
                }
            });
        }
    }

    /**
     * Logs a client in against a purchase; deviceID goes sixth, password seventh and deviceName
     * last, after a decoded constant, and no int argument is sent.
     */
    public void loginClient(String username, String password, String deviceName, String deviceID, String purchaseToken) {
        view.onRequestStart();
        Retrofit retrofit = PlayerLauncher.buildService(context);
        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);
            service.billingLoginClient(StringDecoder.decode("ScKit-52337affc3afd98adbef01839597dfdc", "ScKit-ecd5f8c1e31dc85a"),
                    username,
                    purchaseToken,
                    StringDecoder.decode("ScKit-d7695c83e1bc6fd816874e62128672af5ad385060675f8a98b6f9ccc47a766e4", "ScKit-ecd5f8c1e31dc85a"),
                    AppConfig.billingParameter,
                    deviceID,
                    password,
                    StringDecoder.decode("ScKit-2f0399a5b7be6822cfdd0ae62d7b0f2f", "ScKit-ecd5f8c1e31dc85a"),
                    deviceName
            ).enqueue(new retrofit2.Callback<BillingLoginClientCallback>() {
                @Override
                public void onResponse(retrofit2.Call<BillingLoginClientCallback> call, Response<BillingLoginClientCallback> response) {
                    // body() is read twice, once for the null check and once for the hand-off;
                    // Retrofit's Response returns the same parsed object both times.
                    if (response.body() != null && response.isSuccessful()) {
                        view.onLoginClientResponse(response.body());
                    } else {
                        view.onFailed(context.getResources().getString(R.string.something_wrong));
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<BillingLoginClientCallback> call, Throwable t) {
                    // Same pattern as the other failure paths: a fixed decoded tag and message,
                    // with t left out.
                    Log.e(StringDecoder.decode("ScKit-df210727995300e66a95c908f27ceb7f", "ScKit-342b0fb67b6ec676"), StringDecoder.decode("ScKit-2782f28ff322e2fd08b82ff6545d77ef", "ScKit-342b0fb67b6ec676"));
                    view.onFailed(context.getResources().getString(R.string.something_wrong));
                }
            });
        }
    }


    /**
     * Updates a device record. deviceText is sent as the last argument and planID sixth, directly
     * after billingParameter.
     */
    public void updateDevices(String username, String deviceID, int planID, String purchasedToken, String deviceName, String deviceText) {
        view.onRequestStart();
        Retrofit retrofit = PlayerLauncher.buildService(context);
        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);
            // Every decoded constant in this call uses a decoder key and encoded strings that
            // differ from the first three requests, so editing their shared constants does not
            // change this request.
            service.billingUpdateDevices(StringDecoder.decode("ScKit-f569831cd4908168bed4006ab991f13a", "ScKit-8cb37201c24492db"),
                    username,
                    deviceID,
                    StringDecoder.decode("ScKit-a4a76b796d381910dfae12102e5ce52ef05d2305b827f478de28f568b5a12479", "ScKit-8cb37201c24492db"),
                    AppConfig.billingParameter,
                    planID,
                    StringDecoder.decode("ScKit-5cf174d89807ff965b2a1e08be37658b", "ScKit-8cb37201c24492db"),
                    purchasedToken,
                    deviceName,
                    deviceText
            ).enqueue(new retrofit2.Callback<BillingUpdateDevicesCallback>() {
                @Override
                public void onResponse(retrofit2.Call<BillingUpdateDevicesCallback> call, Response<BillingUpdateDevicesCallback> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        // The parsed update reply goes to onUpdateDevicesResponse; the presenter
                        // does not look inside it.
                        view.onUpdateDevicesResponse(response.body());
                    } else {
                        view.onFailed(context.getResources().getString(R.string.something_wrong));
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<BillingUpdateDevicesCallback> call, Throwable t) {
                    Log.e(StringDecoder.decode("ScKit-10ff102f51037f181fa2971d2ba7d94a", "ScKit-77a0b2ed26f0d68a"), StringDecoder.decode("ScKit-6dbb5bf84d788a161eaea9389ea27bca", "ScKit-77a0b2ed26f0d68a"));
                    // Ends with the same resource string as every other request, so the view shows
                    // one message whatever step failed.
                    view.onFailed(context.getResources().getString(R.string.something_wrong));
                }
            });
        }
    }

    /**
     * Registers a client. purchaseToken and deviceID lead, the two shared decoded constants move
     * to the third and sixth slots, and uri and username come last.
     */
    public void registerClient(String purchaseToken, String deviceName, String uri, String username, String deviceID) {
        view.onRequestStart();
        Retrofit retrofit = PlayerLauncher.buildService(context);
        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);
            // The seventh argument is decoded with the key used in updateDevices, not the one used
            // for the other constants in this call.
            service.registerClient(purchaseToken,
                    deviceID,
                    StringDecoder.decode("ScKit-52337affc3afd98adbef01839597dfdc", "ScKit-ecd5f8c1e31dc85a"),
                    AppConfig.billingParameter,
                    deviceName,
                    StringDecoder.decode("ScKit-d7695c83e1bc6fd816874e62128672af5ad385060675f8a98b6f9ccc47a766e4", "ScKit-ecd5f8c1e31dc85a"),
                    StringDecoder.decode("ScKit-64371518b804da0c7ed4da675bae9e05", "ScKit-8cb37201c24492db"),
                    uri,
                    username
            ).enqueue(new retrofit2.Callback<RegisterClientCallback>() {
                @Override
                public void onResponse(retrofit2.Call<RegisterClientCallback> call, Response<RegisterClientCallback> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        // As in the other requests, the reply is handed over as parsed, with no
                        // fields checked here.
                        view.onRegisterClientResponse(response.body());
                    } else {
                        view.onFailed(context.getResources().getString(R.string.something_wrong));
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<RegisterClientCallback> call, Throwable t) {
                    Log.e(StringDecoder.decode("ScKit-a31cfedd01a8a258a1b3e961e9bc2049", "ScKit-57f204b685a0ea6a"), StringDecoder.decode("ScKit-35e640d7237268a912b0441cf9d404a7", "ScKit-57f204b685a0ea6a"));
                    // After logging, the view is told of the failure through onFailed, the only
                    // callback it gets for this request.
                    view.onFailed(context.getResources().getString(R.string.something_wrong));
                }
            });
        }
    }
}
