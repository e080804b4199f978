package app.activation;

import android.content.Context;

import com.google.gson.JsonElement;
import app.ui.views.AdapterCallback;

import app.network.api.ApiService;

import app.player.launch.PlayerLauncher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.strings.StringDecoder;

/**
 * Fetches remote data for the adapter. It uses the cached service builder rather than the remote
 * one that the TMDB presenters use.
 */
public class RemoteDataPresenter {

    public AdapterCallback view;
    public Context context;

    /**
     * The constructor argument order is context then view, the reverse of the other presenters.
     */
    public RemoteDataPresenter(Context context, AdapterCallback view) {
        this.context = context;
        this.view = view;
    }

    /**
     * This method never calls onLoadStarted, yet onFailure still calls onLoadFinished. The caller is
     * expected to have shown progress.
     */
    public void loadSeriesInfo(String int_user_id, String int_username, String int_password) {
        Retrofit retrofit = PlayerLauncher.buildCachedService(context);
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            // The decoded values go in as the first and fourth arguments, so the user id, username
            // and password keep their order around them.
            apiService.fetchRemoteData(StringDecoder.StringDecryptor("ScKit-fc75ca7f6022c860816dedea4b542d17667243694547f6394d9fd51d7768fd80b959571059696eee84fcf081f8f0fe2f", "ScKit-11e0d2d8fd60ec41"), int_user_id, int_username, StringDecoder.StringDecryptor("ScAgc-3o6ss2q2k8q764c010hh10i2r9w5o888", "ScKit-11e0d2d8fd60ec41"), int_password).enqueue(new Callback<JsonElement>() {
                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    view.onLoadFinished();
                    view.onMessage(t.getMessage());
                    // A failure reaches the view three times in this order: hide progress, show
                    // the message, then onStatus with the same message, which may be null.
                    view.onStatus(t.getMessage());
                }

                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // Retrofit fills body() only for 2xx responses. Any other response is reported
                    // like a failure; a 2xx with an empty body is dropped without calling the view.
                    if (response.body() != null) {
                        view.onSeriesInfoResponse(response.body());
                    } else if (!response.isSuccessful()) {
                        view.onLoadFinished();
                        view.onMessage(response.message());
                        view.onStatus(response.message());
                    }
                }
            });
        } else {
            view.onLoadFinished();
        }
    }
}
