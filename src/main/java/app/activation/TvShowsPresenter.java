/*
 * Loads cast, show info, search results and trailers for TV series through ApiService and reports
 * them to a TvShowsView. Each method calls showProgress, builds a Retrofit from
 * PlayerLauncher.buildRemoteService and enqueues one asynchronous call that carries a fixed
 * decoded string. Its callback calls hideProgress, then passes the body to one view method for
 * that request or calls showError. searchTvShows alone wraps the service creation and enqueue in a
 * try block.
 */
package app.activation;

import android.content.Context;

import com.ixrira.smarters.model.callback.SearchTMDBTVShowsCallback;
import com.ixrira.smarters.model.callback.TMDBCastsCallback;
import com.ixrira.smarters.model.callback.TMDBTVShowsInfoCallback;
import com.ixrira.smarters.model.callback.TMDBTrailerCallback;

import app.ui.views.TvShowsView;

import app.network.api.ApiService;

import app.player.launch.PlayerLauncher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.strings.StringDecoder;

public class TvShowsPresenter {

    /**
     * Read by each callback at the moment it runs, so every response is delivered to whichever
     * view is stored here at that time.
     */
    public TvShowsView view;
    public Context context;

    public TvShowsPresenter(TvShowsView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Sends series_id through getTvCasts; the result uses the same casts callback type as the
     * movie requests and goes to onTvCastsLoaded.
     */
    public void loadTvCasts(int series_id) {
        view.showProgress();
        Retrofit retrofit = PlayerLauncher.buildRemoteService(context);
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            // Every request in this class passes the same fixed decoded string as an argument.
            apiService.getTvCasts(series_id, StringDecoder.StringDecryptor("ScKit-af095dca08d59d3cc7f1d161809daa5a980ae05f70d9ad8df2070d219a2ca5a3544865c10062fe92326178e74a6308a3", "ScKit-46e4d6be7ea82ce7")).enqueue(new Callback<TMDBCastsCallback>() {
                @Override
                public void onFailure(Call<TMDBCastsCallback> call, Throwable t) {
                    view.hideProgress();
                    // t.getMessage() can be null, and showError receives it unchanged.
                    view.showError(t.getMessage());
                }

                @Override
                public void onResponse(Call<TMDBCastsCallback> call, Response<TMDBCastsCallback> response) {
                    view.hideProgress();
                    // A 2xx response is forwarded as is, so onTvCastsLoaded can receive a null
                    // body.
                    if (response.isSuccessful()) {
                        view.onTvCastsLoaded(response.body());
                    } else {
                        // Retrofit leaves body() null for non-2xx responses, so each unsuccessful
                        // response shows the fixed error text.
                        if (response.body() == null) {
                            view.showError(StringDecoder.StringDecryptor("ScKit-7b26f35d6b0c1c38aab5a900d79d2f12", "ScKit-ddb151f7348fa283"));
                        }
                    }
                }
            });
        } else {
            view.hideProgress();
        }
    }

    /**
     * Requests info for one series through getTvShowInfo and delivers it to onTvShowInfoLoaded.
     */
    public void loadTvShowInfo(int series_id) {
        view.showProgress();
        Retrofit retrofit = PlayerLauncher.buildRemoteService(context);
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            apiService.getTvShowInfo(series_id, StringDecoder.StringDecryptor("ScKit-af095dca08d59d3cc7f1d161809daa5a980ae05f70d9ad8df2070d219a2ca5a3544865c10062fe92326178e74a6308a3", "ScKit-46e4d6be7ea82ce7")).enqueue(new Callback<TMDBTVShowsInfoCallback>() {
                @Override
                public void onFailure(Call<TMDBTVShowsInfoCallback> call, Throwable t) {
                    view.hideProgress();
                    view.showError(t.getMessage());
                }

                @Override
                public void onResponse(Call<TMDBTVShowsInfoCallback> call, Response<TMDBTVShowsInfoCallback> response) {
                    view.hideProgress();
                    if (response.isSuccessful()) {
                        view.onTvShowInfoLoaded(response.body());
                    } else {
                        if (response.body() == null) {
                            view.showError(StringDecoder.StringDecryptor("ScKit-f4a3a4f19be001e58e0b2c35a2d68500", "ScKit-812242a922af8267"));
                        }
                    }
                }
            });
        } else {
            view.hideProgress();
        }
    }

    /**
     * term is sent unchanged, with no check for empty or null.
     */
    public void searchTvShows(String term) {
        view.showProgress();
        Retrofit retrofit = PlayerLauncher.buildRemoteService(context);
        if (retrofit != null) {
            // If creating the service or enqueuing throws, the exception is dropped here: no
            // callback runs, so neither hideProgress nor showError is called and the view stays in
            // its progress state.
            try {
                ApiService apiService = retrofit.create(ApiService.class);
                apiService.searchTvShows(StringDecoder.StringDecryptor("ScKit-af095dca08d59d3cc7f1d161809daa5a980ae05f70d9ad8df2070d219a2ca5a3544865c10062fe92326178e74a6308a3", "ScKit-46e4d6be7ea82ce7"), term).enqueue(new Callback<SearchTMDBTVShowsCallback>() {
                    @Override
                    public void onFailure(Call<SearchTMDBTVShowsCallback> call, Throwable t) {
                        view.hideProgress();
                        view.showError(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<SearchTMDBTVShowsCallback> call, Response<SearchTMDBTVShowsCallback> response) {
                        view.hideProgress();
                        // Search results are passed to onTvShowsSearched, and a 2xx response with
                        // no content passes null.
                        if (response.isSuccessful()) {
                            view.onTvShowsSearched(response.body());
                        } else {
                            // For non-2xx responses body() is null, so this branch shows the
                            // search error text.
                            if (response.body() == null) {
                                view.showError(StringDecoder.StringDecryptor("ScKit-5320fef71c61abe37074b5fea73092b9", "ScKit-dc5b754db83f6136"));
                            }
                        }
                    }
                });
            } catch (Exception ignored) {
            }
        } else {
            view.hideProgress();
        }

    }

    /**
     * Requests trailers for series_id through getTvTrailers and delivers them to
     * onTvTrailersLoaded.
     */
    public void loadTvTrailers(int series_id) {
        view.showProgress();
        Retrofit retrofit = PlayerLauncher.buildRemoteService(context);
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            apiService.getTvTrailers(series_id, StringDecoder.StringDecryptor("ScKit-af095dca08d59d3cc7f1d161809daa5a980ae05f70d9ad8df2070d219a2ca5a3544865c10062fe92326178e74a6308a3", "ScKit-46e4d6be7ea82ce7")).enqueue(new Callback<TMDBTrailerCallback>() {
                @Override
                public void onFailure(Call<TMDBTrailerCallback> call, Throwable t) {
                    view.hideProgress();
                    view.showError(t.getMessage());
                }

                @Override
                public void onResponse(Call<TMDBTrailerCallback> call, Response<TMDBTrailerCallback> response) {
                    view.hideProgress();
                    if (response.isSuccessful()) {
                        // As in every method here, a 2xx response with an empty body reaches the
                        // view as null.
                        view.onTvTrailersLoaded(response.body());
                    } else {
                        if (response.body() == null) {
                            view.showError(StringDecoder.StringDecryptor("ScKit-ace783667461a8e645c6c2d586257e30", "ScKit-e6db5a192fea7903"));
                        }
                    }
                }
            });
        } else {
            view.hideProgress();
        }


    }
}
