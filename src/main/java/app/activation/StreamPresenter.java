/*
 * Fetches six lists from a remote API (live categories, live streams, series streams, series
 * categories, VOD categories and VOD streams) and hands each result to a StreamView. Every load
 * method follows the same path. It gets a Retrofit instance from PlayerLauncher using the stored
 * context, creates an ApiService proxy, and enqueues an asynchronous request with the user name
 * and password placed between two ScKit values. A success goes to the matching loaded callback on
 * the view; a failure goes to the matching failed callback, then onRequestFailed. The methods
 * share only the two fields, need no call order, and their requests may complete in any order.
 */
package app.activation;

import static app.strings.StringDecoder.ScKit;

import android.content.Context;

import com.ixrira.smarters.model.callback.GetSeriesStreamCallback;
import com.ixrira.smarters.model.callback.GetSeriesStreamCategoriesCallback;
import com.ixrira.smarters.model.callback.LiveStreamCategoriesCallback;
import com.ixrira.smarters.model.callback.LiveStreamsCallback;
import com.ixrira.smarters.model.callback.VodCategoriesCallback;
import com.ixrira.smarters.model.callback.VodStreamsCallback;

import java.util.List;

import app.network.api.ApiService;
import app.player.launch.PlayerLauncher;
import app.view.contract.StreamView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class StreamPresenter {

    /**
     * Handed to PlayerLauncher.buildCachedService on every load; the presenter holds this
     * reference for as long as it lives.
     */
    public Context context;
    /**
     * Read when each callback runs, not when the request starts, so reassigning this field sends
     * the results of requests already in flight to the new view.
     */
    public StreamView view;

    public StreamPresenter(Context context, StreamView view) {
        this.context = context;
        this.view = view;
    }

    public void loadLiveCategories(String userName, String password) {
        // A Retrofit instance is fetched on every load. When buildCachedService returns null the
        // method returns at once: no request is made and no view method is called, so the view
        // gets neither a result nor a failure.
        Retrofit retrofit = PlayerLauncher.buildCachedService(context);
        if (retrofit == null) return;

        // create builds a proxy from the ApiService interface; nothing is sent over the network
        // until enqueue is called below.
        ApiService apiService = retrofit.create(ApiService.class);
        // The arguments go in this order: a ScKit value, the user name, the password, then a
        // second ScKit value. enqueue sends the call off the calling thread and returns at once,
        // so this method returns before any view callback fires.
        apiService.getLiveCategoriesStream(
                ScKit("ScKit-ee3269138671d5f298e407461c9d337172499dd7dcdea4931191c6d13bdd7290722dcc5d5afdd017e270758565f7c7ed", "ScKit-abc098114712f09a"),
                userName,
                password,
                ScKit("ScKit-5bd148728e8395e706a7abaa389d31d5f2a0bac0ac7ac2bac50f2ec32388dd49", "ScKit-abc098114712f09a")).enqueue(new Callback<List<LiveStreamCategoriesCallback>>() {
            @Override
            public void onResponse(Call<List<LiveStreamCategoriesCallback>> call, Response<List<LiveStreamCategoriesCallback>> response) {
                // Retrofit leaves body() null for any non-2xx status, so an HTTP error falls to
                // the else-branch, as does a 2xx reply whose converted body is null. For example,
                // a 401 reply gives a null body, so onLiveCategoriesFailed runs and then
                // onRequestFailed.
                if (response.body() != null && response.isSuccessful()) {
                    view.onLiveCategoriesLoaded(response.body());
                } else if (response.body() == null) {
                    view.onLiveCategoriesFailed(ScKit("ScKit-6ea0a60f5a5bb9a7c6e25779ab746def", "ScKit-79b4741888e8d20f"));
                    // onRequestFailed follows the list-specific failure callback on both failure
                    // paths, giving the view one general hook for any failed load.
                    view.onRequestFailed();
                }
            }

            @Override
            public void onFailure(Call<List<LiveStreamCategoriesCallback>> call, Throwable th) {
                // Reached when no usable HTTP response came back, for example after a dropped
                // connection or when the converter could not parse the body; the view gets the
                // same message value as in the null-body branch.
                view.onLiveCategoriesFailed(ScKit("ScKit-6ea0a60f5a5bb9a7c6e25779ab746def", "ScKit-79b4741888e8d20f"));
                view.onRequestFailed();
            }
        });
    }

    public void loadLiveStreams(String userName, String password) {
        // Same flow as loadLiveCategories, but it calls getLiveStreams and reports to the
        // live-stream callbacks.
        Retrofit retrofit = PlayerLauncher.buildCachedService(context);
        if (retrofit == null) return;

        ApiService apiService = retrofit.create(ApiService.class);
        apiService.getLiveStreams(ScKit("ScKit-ee3269138671d5f298e407461c9d337172499dd7dcdea4931191c6d13bdd7290722dcc5d5afdd017e270758565f7c7ed", "ScKit-abc098114712f09a"), userName, password, ScKit("ScKjx-04y2wr316202js524u16743jt66bi9o56f647o0b7k12292d8e25hd6818is1r27", "ScKit-abc098114712f09a")).enqueue(new Callback<List<LiveStreamsCallback>>() {
            @Override
            public void onResponse(Call<List<LiveStreamsCallback>> call, Response<List<LiveStreamsCallback>> response) {
                // If the converter turns an empty reply list into an empty List, that still counts
                // as success, and the view receives a zero-length list rather than a failure.
                if (response.body() != null && response.isSuccessful()) {
                    view.onLiveStreamsLoaded(response.body());
                } else if (response.body() == null) {
                    view.onLiveStreamsFailed(ScKit("ScKit-eb44bc33c7376b315663aa7a99aab7a1", "ScKit-019386490552b970"));
                    view.onRequestFailed();
                }
            }

            @Override
            public void onFailure(Call<List<LiveStreamsCallback>> call, Throwable th) {
                // A transport or parse failure reports the same message value as a null body, so
                // the view cannot tell the two cases apart from the message alone.
                view.onLiveStreamsFailed(ScKit("ScKit-eb44bc33c7376b315663aa7a99aab7a1", "ScKit-019386490552b970"));
                view.onRequestFailed();
            }
        });
    }

    public void loadSeriesStreams(String userName, String password) {
        // Same flow again, with getSeriesStreams and the series-stream callbacks.
        Retrofit retrofit = PlayerLauncher.buildCachedService(context);
        if (retrofit == null) return;

        ApiService apiService = retrofit.create(ApiService.class);
        apiService.getSeriesStreams(
                ScKit("ScKit-ee3269138671d5f298e407461c9d337172499dd7dcdea4931191c6d13bdd7290722dcc5d5afdd017e270758565f7c7ed", "ScKit-abc098114712f09a"),
                userName,
                password,
                ScKit("ScKit-63feec4e8acbdd3fd3ef4964ae0f85df", "ScKit-abc098114712f09a")).enqueue(new Callback<List<GetSeriesStreamCallback>>() {
            @Override
            public void onResponse(Call<List<GetSeriesStreamCallback>> call, Response<List<GetSeriesStreamCallback>> response) {
                if (response.body() != null && response.isSuccessful()) {
                    // The list is passed on as returned by the converter; the presenter keeps no
                    // copy of it and does no filtering.
                    view.onSeriesStreamsLoaded(response.body());
                } else if (response.body() == null) {
                    view.onSeriesStreamsFailed(ScKit("ScKit-ffef5a8102f312051291ed53b134b78e", "ScKit-ff4a57eeabec79ea"));
                    view.onRequestFailed();
                }
            }

            @Override
            public void onFailure(Call<List<GetSeriesStreamCallback>> call, Throwable th) {
                view.onSeriesStreamsFailed(ScKit("ScKit-ffef5a8102f312051291ed53b134b78e", "ScKit-ff4a57eeabec79ea"));
                view.onRequestFailed();
            }
        });
    }

    public void loadSeriesCategories(String username, String password) {
        // Series categories use a different first ScKit value from the live and series-stream
        // requests; the rest of the flow is unchanged.
        Retrofit retrofit = PlayerLauncher.buildCachedService(context);
        if (retrofit == null) return;

        ApiService apiService = retrofit.create(ApiService.class);
        apiService.getSeriesCategory(
                ScKit("ScKit-8p7r8f282dp706ato1r4swm563qo5pbo10u5t0dsv22djg5v82ri2103256688j540z3trv548d8ej2tvoev96doqud25k02", "ScKit-dc7941af6b071e45"),
                username,
                password,
                ScKit("ScKit-f759f191350f8229fc627514eab4f55c3bbef45a2d8d8ce57af0d5382f732a13", "ScKit-dc7941af6b071e45")).enqueue(new Callback<List<GetSeriesStreamCategoriesCallback>>() {
            @Override
            public void onResponse(Call<List<GetSeriesStreamCategoriesCallback>> call, Response<List<GetSeriesStreamCategoriesCallback>> response) {
                if (response.body() != null && response.isSuccessful()) {
                    // Delivered only when the body is non-null and the status is successful.
                    view.onSeriesCategoriesLoaded(response.body());
                } else if (response.body() == null) {
                    view.onSeriesCategoriesFailed(ScKit("ScKit-e86373c9a5fb0dcadabe7fbfd914416b", "ScKit-fb7fbfd0bb6156f9"));
                    view.onRequestFailed();
                }
            }

            @Override
            public void onFailure(Call<List<GetSeriesStreamCategoriesCallback>> call, Throwable th) {
                view.onSeriesCategoriesFailed(ScKit("ScKit-e86373c9a5fb0dcadabe7fbfd914416b", "ScKit-fb7fbfd0bb6156f9"));
                view.onRequestFailed();
            }
        });
    }

    /**
     * Same flow, with getVodCategories and the VOD-category callbacks.
     */
    public void loadVodCategories(String userName, String password) {
        Retrofit retrofit = PlayerLauncher.buildCachedService(context);
        if (retrofit == null) return;

        // A new proxy is created on each call and is not reused across loads.
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.getVodCategories(
                ScKit("ScKit-8p7r8f282dp706ato1r4swm563qo5pbo10u5t0dsv22djg5v82ri2103256688j540z3trv548d8ej2tvoev96doqud25k02", "ScKit-dc7941af6b071e45"),
                userName,
                password,
                ScKit("ScKit-faa0c2539672d771cc709ce880dd879407eb18b70a61bda6ed064062c9fb13eb", "ScKit-dc7941af6b071e45")).enqueue(new Callback<List<VodCategoriesCallback>>() {
            @Override
            public void onResponse(Call<List<VodCategoriesCallback>> call, Response<List<VodCategoriesCallback>> response) {
                if (response.body() != null && response.isSuccessful()) {
                    view.onVodCategoriesLoaded(response.body());
                } else if (response.body() == null) {
                    view.onVodCategoriesFailed(ScKit("ScKit-c76144b9be71d59ec07efa1a5eb45e43", "ScKit-733e860d71e5de56"));
                    view.onRequestFailed();
                }
            }

            @Override
            public void onFailure(Call<List<VodCategoriesCallback>> call, Throwable th) {
                view.onVodCategoriesFailed(ScKit("ScKit-02676c0230373c14b66a24f5a3ce5221", "ScKit-72d25f19dd6a1c66"));
                view.onRequestFailed();
            }
        });
    }

    public void loadVodStreams(String userName, String password) {
        // The ApiService proxy is named service here; otherwise this loader behaves like the
        // others.
        Retrofit retrofit = PlayerLauncher.buildCachedService(context);
        if (retrofit == null) return;

        ApiService service = retrofit.create(ApiService.class);
        service.getVodStreams(ScKit("ScKit-8p7r8f282dp706ato1r4swm563qo5pbo10u5t0dsv22djg5v82ri2103256688j540z3trv548d8ej2tvoev96doqud25k02", "ScKit-dc7941af6b071e45"), userName, password, ScKit("ScTxq-83bmq282epk9h114y673052p7313q916", "ScKit-dc7941af6b071e45")).enqueue(new Callback<List<VodStreamsCallback>>() {
            @Override
            public void onResponse(Call<List<VodStreamsCallback>> call, Response<List<VodStreamsCallback>> response) {
                if (response.body() != null && response.isSuccessful()) {
                    // Delivered only when the body is non-null and the status is successful.
                    view.onVodStreamsLoaded(response.body());
                } else if (response.body() == null) {
                    view.onVodStreamsFailed(ScKit("ScKit-e8f386caf23e7acb4d05c700b635bd18", "ScKit-aef4c09462db2214"));
                    view.onRequestFailed();
                }
            }

            @Override
            public void onFailure(Call<List<VodStreamsCallback>> call, Throwable th) {
                // As in every loader, a request failure reports the failure to the view and then
                // calls onRequestFailed.
                view.onVodStreamsFailed(ScKit("ScKit-e8f386caf23e7acb4d05c700b635bd18", "ScKit-aef4c09462db2214"));
                view.onRequestFailed();
            }
        });
    }
}
