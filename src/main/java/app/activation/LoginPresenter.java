package app.activation;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrira.smarters.model.callback.LoginCallback;
import com.rvsmarters.com.R;

import app.login.LoginView;
import app.network.api.ApiService;
import app.player.launch.PlayerLauncher;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Logs in to the panel whose address is saved in the settings, and hands the panel's reply to the
 * view, which checks the account's auth and status itself.
 */
public class LoginPresenter {

    public LoginView view;
    public Context context;

    public LoginPresenter(LoginView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Any reply goes to onLoginResult, with a null body when the panel sent none that could be
     * read; an unusable server address or a failed request goes to onLoginFailed.
     */
    public void login(String username, String password) {
        Retrofit retrofit = PlayerLauncher.buildCachedService(context);
        if (retrofit == null) {
            view.onLoginFailed(context.getResources().getString(R.string.invalid_server_url));
            return;
        }
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.validateLogin(username, password).enqueue(new Callback<LoginCallback>() {
            @Override
            public void onResponse(Call<LoginCallback> call, Response<LoginCallback> response) {
                view.onLoginResult(response.body(), new Gson().toJson(response.body()));
            }

            @Override
            public void onFailure(Call<LoginCallback> call, Throwable t) {
                view.onLoginFailed(context.getResources().getString(R.string.could_not_connect));
            }
        });
    }
}
