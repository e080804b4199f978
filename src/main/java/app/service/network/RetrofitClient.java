/*
 * Provides one lazily created Retrofit instance with a Gson converter and an OkHttp client. That
 * client has 120-second connect, write and read timeouts and does not retry failed connections.
 * The instance is cached in a static field, so the first call fixes the base URL and client for
 * every later caller.
 */
package app.service.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.strings.StringDecoder;

public class RetrofitClient {
    public static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        OkHttpClient.Builder timeout = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);
        OkHttpClient okHttpClient = timeout.build();
        if (retrofit == null) {
            retrofit = new Retrofit
                    .Builder()
                    .baseUrl(StringDecoder.decrypt("ScKit-52b9bc6e9d6db255d3856eaa3caeaafb8ba350716e621e5d0f3d4b32faf2f944", "ScKit-2f743b323db8f8a6"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }
}
