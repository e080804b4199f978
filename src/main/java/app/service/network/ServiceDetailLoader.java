/*
 * Fetches one service's detail for the current user and reports the outcome to an
 * EmptyListCallback. load builds the request from four decoded constant strings, the user id from
 * AppUtils and the service id given to the constructor, then enqueues it. Retrofit runs the
 * callback later, on Android's main thread. A usable body passes its result items to showInvoices,
 * and a failure or missing body passes the something_wrong message to showEmpty.
 */
package app.service.network;

import android.content.Context;

import com.rvsmarters.com.R;

import app.network.api.ApiService;
import app.service.model.ServiceDetail;
import app.service.util.AppUtils;
import app.service.view.EmptyListCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.strings.StringDecoder;

public class ServiceDetailLoader {

    public Context context;
    public String serviceId;
    public EmptyListCallback view;

    public ServiceDetailLoader(EmptyListCallback view, Context context, String id) {

        this.context = context;
        this.serviceId = id;
        this.view = view;
    }

    public void load() {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        int userId = AppUtils.getUserId(context);
        Call<ServiceDetail> call = apiService.getServiceDetail(StringDecoder.decrypt("ScKit-6486c60dfd16c0ae71a8e9a0d0a490ff", "ScKit-334834434f245918"),
                StringDecoder.decrypt("ScKit-731c3860f425e9c89ef85ba877b2132f", "ScKit-334834434f245918"),
                StringDecoder.decrypt("ScKit-60ccdc7cfc1bbe80512c27373fb6caeb", "ScKit-334834434f245918"),
                StringDecoder.decrypt("ScKit-69a40f9debf4ad4468c4d0b122dce474", "ScKit-334834434f245918"),
                userId, serviceId);

        call.enqueue(new Callback<ServiceDetail>() {
            @Override
            public void onFailure(Call<ServiceDetail> call, Throwable t) {

                view.showEmpty(context.getResources().getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ServiceDetail> call, Response<ServiceDetail> response) {
                // A non-2xx response has a null body, so these two checks together send HTTP
                // errors to showEmpty as well.
                if (response.body() != null && response.isSuccessful()) {
                    ServiceDetail model = response.body();

                    view.showInvoices(model.getResult().getItems());
                } else {
                    view.showEmpty(context.getResources().getString(R.string.something_wrong));
                }
            }
        });


    }
}
