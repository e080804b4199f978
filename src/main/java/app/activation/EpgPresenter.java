/*
 * Fetches the live-streams EPG response for one user through ApiService and reports it to an
 * EpgView. loadEpg shows progress, builds a Retrofit from PlayerLauncher.buildCachedService and
 * enqueues a single asynchronous call. The Retrofit callback hides progress first, then hands the
 * body to the view or shows an error.
 */
package app.activation;

import android.content.Context;

import com.ixrira.smarters.model.callback.LiveStreamsEpgCallback;

import app.ui.views.EpgView;

import app.network.api.ApiService;

import app.player.launch.PlayerLauncher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.strings.StringDecoder;

public class EpgPresenter {

    public EpgView view;
    public Context context;

    public EpgPresenter(EpgView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Only int_user_id, int_username and limit go into the request, next to two fixed decoded
     * strings; selected_day, year, month, date, time and stream_id are never sent and are only
     * handed back to onEpgLoaded with the result.
     */
    public void loadEpg(String int_user_id, String int_username, int limit, String selected_day, String year, String month, String date, String time, String stream_id) {
        view.showProgress();
        Retrofit retrofit = PlayerLauncher.buildCachedService(context);
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            apiService.getLiveStreamsEpg(StringDecoder.StringDecryptor("ScKit-2de7586d2328c1036b8b2643d6f777ed9cd11ecf225b5e2353000c5a7b6e5829d6b012cb03a5c99d13a76dcb32988691", "ScKit-eb6f198dc961a520"), int_user_id, int_username, StringDecoder.StringDecryptor("ScKit-c44fa35e5f841f4af91c9c96190ca7853a9b72cd4d0578c28f64c0e87b6019fc", "ScKit-eb6f198dc961a520"), limit).enqueue(new Callback<LiveStreamsEpgCallback>() {
                @Override
                public void onFailure(Call<LiveStreamsEpgCallback> call, Throwable t) {
                    view.hideProgress();
                    // t.getMessage() can be null, and showError receives it unchanged.
                    view.showError(t.getMessage());
                }

                @Override
                public void onResponse(Call<LiveStreamsEpgCallback> call, Response<LiveStreamsEpgCallback> response) {
                    view.hideProgress();
                    // A 2xx response is passed on as is, so onEpgLoaded can receive a null body.
                    if (response.isSuccessful()) {
                        view.onEpgLoaded(response.body(), selected_day, year, month, date, time, stream_id);
                    } else {
                        // Retrofit leaves body() null for non-2xx responses, so each unsuccessful
                        // response shows the fixed error text.
                        if (response.body() == null) {
                            view.showError(StringDecoder.StringDecryptor("ScKit-579faaebc9ccde92aaf1775e87c2fe18", "ScKit-9432bc3143c932ec"));
                        }
                    }
                }
            });
        } else {
            view.hideProgress();
        }

    }

}
