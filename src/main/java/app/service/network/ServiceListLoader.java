/*
 * Requests the current user's services and hands the result to a ServiceListView. load reads the
 * user id from AppUtils and calls getServices on the static Retrofit client with four decoded
 * constant strings, that id and the constructor's serviceId. It then enqueues the call so the
 * network work stays off the calling thread, and exactly one of showServices or showError runs
 * once the request ends.
 */
package app.service.network;

import android.content.Context;

import com.rvsmarters.com.R;

import java.util.ArrayList;

import app.network.api.ApiService;
import app.service.model.ServiceItem;
import app.service.util.AppUtils;
import app.service.view.ServiceListView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.strings.StringDecoder;

public class ServiceListLoader {
    public ServiceListView view;
    public Context context;
    public String serviceId;
    public ServiceListLoader(ServiceListView view, Context context, String serviceId) {
        this.view = view;
        this.context = context;
        this.serviceId = serviceId;
    }

    public void load() {
        int id = AppUtils.getUserId(context);

        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<ArrayList<ServiceItem>> call = apiService.getServices(StringDecoder.decrypt("ScKit-c8bfada804d734e3f2bbdf063898f2d0", "ScKit-198f9d96a8f9dfe8"),
                StringDecoder.decrypt("ScKit-36e426d86c35b80c7b3b2bafc368492b", "ScKit-198f9d96a8f9dfe8"),
                StringDecoder.decrypt("ScKit-07819b501e591a3e6321b170764c495db21eee3353af9cafde834a40742d733e", "ScKit-198f9d96a8f9dfe8"),
                StringDecoder.decrypt("ScKit-b7d1bf0e37d8a393a9f45b4fb9c82835", "ScKit-198f9d96a8f9dfe8"),
                id, serviceId);

        call.enqueue(new Callback<ArrayList<ServiceItem>>() {
            @Override
            public void onFailure(Call<ArrayList<ServiceItem>> call, Throwable t) {

                // Network, timeout and parsing failures land here and show the something_wrong
                // resource string.
                view.showError(context.getResources().getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ArrayList<ServiceItem>> call, Response<ArrayList<ServiceItem>> response) {

                if (response.isSuccessful() && response.body() != null) {
                    view.showServices(response.body());
                } else {

                    // An HTTP error or a missing body shows a fixed decoded message, not the
                    // resource string used for failures.
                    view.showError(StringDecoder.decrypt("ScKit-3ee6e62b884e5221329b794934a8963c", "ScKit-15b0c78154971af8"));
                }
            }
        });
    }
}
