/*
 * Sends an activation code and the device's MAC address to a remote API, then reports the outcome
 * to an ActivationView. The constructor stores the view and the Context, and the asynchronous
 * callback later uses that Context for string resources, preferences and toasts. activate builds a
 * four-property JSON body, creates an ApiService from the Retrofit client, and enqueues the call.
 * The response handler then branches on the returned status. One status value with data present
 * saves two preference values and notifies the view of success, while another status value shows
 * the server's message as an error.
 */
package app.activation;

import android.content.Context;
import android.util.Log;

import com.ixrira.smarters.model.callback.ActivationCallBack;
import com.google.gson.JsonObject;
import com.rvsmarters.com.R;

import app.network.api.ApiService;
import app.database.PrefsStore;
import app.player.launch.PlayerLauncher;
import app.ui.view.ActivationView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.strings.StringDecoder;

public class ActivationManager {

    public Context context ;
    public ActivationView view ;

    public ActivationManager(
            ActivationView view , Context context
    ){

        this.context = context ;
        this.view = view ;


    }


    /**
     * Returns without any view callback when PlayerLauncher.createDefaultApiClient gives null.
     * Otherwise the request runs asynchronously, and its result reaches the view only through the
     * callback below.
     */
    public void activate(String mActivationCodeString){

        Retrofit retrofit = PlayerLauncher.createDefaultApiClient(context);
        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);
            JsonObject jsonRequest = new JsonObject();
            // Two properties with fixed values come first, followed by the caller's code and the
            // MAC address, and together they form the whole request body.
            jsonRequest.addProperty(StringDecoder.StringDecryptor("ScKit-4bfd0f3c641490583872a12e349b4e18", "ScKit-f7a1d788f9fe703e"), StringDecoder.StringDecryptor("ScKit-4dc94a735cffc4c6054db380180b8179", "ScKit-f7a1d788f9fe703e"));
            jsonRequest.addProperty(StringDecoder.StringDecryptor("ScKit-ebff049081c24e9ae37b73dfd204ab21", "ScKit-f7a1d788f9fe703e"), StringDecoder.StringDecryptor("ScKit-1e2c516faa95ea0adf1f99930f9e8a10", "ScKit-f7a1d788f9fe703e"));
            jsonRequest.addProperty(StringDecoder.StringDecryptor("ScKit-f00182ce511157c3c5093b846ca692ad", "ScKit-f7a1d788f9fe703e"), mActivationCodeString);
            String macAddress = PlayerLauncher.getMacAddress2(context);
            jsonRequest.addProperty(StringDecoder.StringDecryptor("ScKit-b1a243b5049452794cb27b42c4e094f1", "ScKit-f7a1d788f9fe703e"), macAddress);


            service.activate(jsonRequest).enqueue(new Callback<ActivationCallBack>() {
                @Override
                public void onResponse(Call<ActivationCallBack> call, Response<ActivationCallBack> response) {
                    // A non-2xx response and an empty body both map to the generic something_wrong
                    // message. The early return keeps the body checks below from running on a null
                    // body.
                    if (!response.isSuccessful() || response.body() == null) {
                        view.showError(context.getResources().getString(R.string.something_wrong));
                        return;
                    }

                    String logTag = StringDecoder.StringDecryptor("ScKit-8ad1523538bbb331243e5fcde5c537fdaa7d41901e069a9b3d8beb1af4407759", "ScKit-3cafc5a853347797");

                    // The status is compared case-insensitively. If it matches but data is null,
                    // the server message is only toasted when present, and the view is not
                    // notified.
                    if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-722de0ea45ef09e20b67f46d19e76028", "ScKit-3cafc5a853347797"))) {
                        if (response.body().getData() != null) {
                            PrefsStore.saveStringPrefJ(response.body().getData().getPrefJValue(), context);
                            PrefsStore.saveStringPrefI(response.body().getData().getPrefIValue(), context);

                            view.onActivationSuccess(response.body(), StringDecoder.StringDecryptor("ScKit-4e3221ba00216a99114362780b24dd48", "ScKit-3cafc5a853347797"));

                            Log.e(logTag, StringDecoder.StringDecryptor("ScKit-91695148ce671980e705c47283468dd8d92cd38bdfbfacd5697aa729a3816f3f", "ScKit-3cafc5a853347797"));

                        } else if (response.body().getMessage() != null) {

                            PlayerLauncher.showShortToast(context, response.body().getMessage());

                        }
                    }
                    // This check is a separate if rather than an else of the first, so it is
                    // evaluated on every successful response with a body.
                    if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-ee4ede9ef255d44b81d0065a379f37a8", "ScKit-3cafc5a853347797"))) {
                        view.showError(response.body().getMessage());

                        Log.e(logTag, StringDecoder.StringDecryptor("ScKit-d0adaca9dfdb96bacfbd4a8f1e5e4d8d5c06a55f4b70c11f32ec86d5c72d2a7b", "ScKit-3cafc5a853347797"));

                    }
                }

                @Override
                public void onFailure(Call<ActivationCallBack> call, Throwable t) {
                    // Transport and conversion failures end here and show the same generic message
                    // as an unsuccessful response.
                    view.showError(context.getResources().getString(R.string.something_wrong));
                }
            });
        }



    }

}
