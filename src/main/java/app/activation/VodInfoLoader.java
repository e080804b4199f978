/*
 * Loads the details of one video-on-demand item and reports the outcome to a VodInfoView.
 * loadVodInfo shows the view's loading state, gets a Retrofit instance from
 * PlayerLauncher.buildCachedService, and enqueues an asynchronous ApiService.getVodInfo call. The
 * Retrofit callbacks then hide the loading state and pass either the parsed body or an error
 * message to the view. Every path through loadVodInfo calls onHide exactly once after onShow.
 */
package app.activation;

import android.content.Context;

import com.ixrira.smarters.model.callback.VodInfoCallback;

import app.network.api.ApiService;
import app.ui.contracts.VodInfoView;

import app.player.launch.PlayerLauncher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.strings.StringDecoder;

public class VodInfoLoader {
    public VodInfoView view;
    public Context context;

    public VodInfoLoader(VodInfoView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Returns as soon as the call is enqueued, and the result arrives later through the callback,
     * so callers must not expect the view to be updated when this method returns.
     */
    public void loadVodInfo(String userId, String password, int vodId) {
        view.onShow();
        Retrofit retrofit = PlayerLauncher.buildCachedService(context);

        // When no Retrofit instance is available the loading indicator is hidden and the error of
        // a refused request is reported to the view.
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            // Only userId, password and vodId vary per request; the first and fourth arguments are
            // fixed strings decoded on each call.
            Call<VodInfoCallback> call = apiService.getVodInfo(
                    StringDecoder.StringDecryptor("ScKit-80912032e549d6e011f943b497512a8af354e93abb2f713635c057d1d5c723dd301390a19d1a341e6db17e0838fad6d7", "ScKit-75710c59d96ccc25"),
                    userId, password, StringDecoder.StringDecryptor("ScIqt-231eibu9n734d1u2d769kn4p224og21p", "ScKit-75710c59d96ccc25"), vodId);
            call.enqueue(new Callback<VodInfoCallback>() {
                @Override
                public void onResponse(Call<VodInfoCallback> call, Response<VodInfoCallback> response) {
                    view.onHide();
                    if (response.isSuccessful()) {
                        // A 2xx reply hands the parsed body to the view unchanged.
                        view.onVodInfoLoaded(response.body());
                    } else if (response.body() == null) {
                        // Retrofit leaves body() null for every unsuccessful reply, so any non-2xx
                        // status reaches this branch and shows the same fixed message as the
                        // missing-service branch below.
                        view.onMessage(StringDecoder.StringDecryptor("ScKit-bd4a6c8ca39245cb05d412276ffdbd81", "ScKit-19d7baac2894bca2"));
                    }
                }

                @Override
                public void onFailure(Call<VodInfoCallback> call, Throwable t) {
                    view.onHide();
                    // A transport failure reports the same message through both onMessage and
                    // onTextUpdated.
                    view.onMessage(t.getMessage());
                    view.onTextUpdated(t.getMessage());
                }
            });

        } else {
            view.onHide();
            view.onMessage(StringDecoder.StringDecryptor("ScKit-bd4a6c8ca39245cb05d412276ffdbd81", "ScKit-19d7baac2894bca2"));
        }
    }
}
