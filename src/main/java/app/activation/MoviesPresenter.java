/*
 * Loads cast, genre, trailer, search and person data for movies through ApiService and reports it
 * to a MoviesView. Every public method runs the same sequence: showProgress, build a Retrofit from
 * PlayerLauncher.buildRemoteService, create ApiService and enqueue one asynchronous call. The
 * callback calls hideProgress before anything else, then either passes the body to a view method
 * that belongs to that request or calls showError with a message. No state is kept between calls;
 * the only shared values are the two fields set by the constructor.
 */
package app.activation;

import android.content.Context;

import com.ixrira.smarters.model.callback.SearchTMDBMoviesCallback;
import com.ixrira.smarters.model.callback.TMDBCastsCallback;
import com.ixrira.smarters.model.callback.TMDBGenreCallback;
import com.ixrira.smarters.model.callback.TMDBPersonInfoCallback;
import com.ixrira.smarters.model.callback.TMDBTrailerCallback;

import app.ui.views.MoviesView;

import app.network.api.ApiService;

import app.player.launch.PlayerLauncher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.strings.StringDecoder;

public class MoviesPresenter {

    /**
     * Receives every progress, result and error call. The anonymous callbacks read this field when
     * they run, not when the request starts, so assigning a new view while a request is in flight
     * sends that request's result to the new view.
     */
    public MoviesView view;
    /**
     * Used here only to build the Retrofit instance.
     */
    public Context context;

    public MoviesPresenter(MoviesView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Requests casts for vod_id through getMovieCasts and delivers them to onCastsLoaded.
     */
    public void loadCasts(int vod_id) {
        view.showProgress();
        // A null Retrofit means no request is sent and no callback runs, so progress is hidden
        // directly in that case.
        Retrofit retrofit = PlayerLauncher.buildRemoteService(context);
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            // The second argument is the same fixed decoded string that every request in this
            // class sends.
            apiService.getMovieCasts(vod_id, StringDecoder.StringDecryptor("ScKit-3101a179a6b2a9fb8f9e259622cef8b8f44e505f67d76becd4af454638f2c7a8dd7cfffe9a328b16ec4e2ee14341bcca", "ScKit-a59843aa84a07032")).enqueue(new Callback<TMDBCastsCallback>() {
                @Override
                public void onFailure(Call<TMDBCastsCallback> call, Throwable t) {
                    view.hideProgress();
                    // t.getMessage() can be null, and showError receives it unchanged.
                    view.showError(t.getMessage());
                }

                @Override
                public void onResponse(Call<TMDBCastsCallback> call, Response<TMDBCastsCallback> response) {
                    view.hideProgress();
                    // Any 2xx response is passed on as is, so onCastsLoaded can receive a null
                    // body.
                    if (response.isSuccessful()) {
                        view.onCastsLoaded(response.body());
                    } else {
                        // Retrofit leaves body() null for non-2xx responses, so this check holds
                        // for each unsuccessful response and the fixed error text is shown; a
                        // non-null body here would end the call with progress hidden and no
                        // message.
                        if (response.body() == null) {
                            view.showError(StringDecoder.StringDecryptor("ScKit-eafffabf9191262a86f809ff4da1807d", "ScKit-57c3291a483fd3fc"));
                        }
                    }
                }
            });
        } else {
            view.hideProgress();
        }
    }

    /**
     * Sends exactly the same getMovieCasts request as loadCasts, with the same arguments. Only the
     * target differs: the result goes to onCastDetailsLoaded, and a failed response shows a
     * different error string.
     */
    public void loadCastDetails(int vod_id) {
        view.showProgress();
        Retrofit retrofit = PlayerLauncher.buildRemoteService(context);
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            apiService.getMovieCasts(vod_id, StringDecoder.StringDecryptor("ScKit-3101a179a6b2a9fb8f9e259622cef8b8f44e505f67d76becd4af454638f2c7a8dd7cfffe9a328b16ec4e2ee14341bcca", "ScKit-a59843aa84a07032")).enqueue(new Callback<TMDBCastsCallback>() {
                @Override
                public void onFailure(Call<TMDBCastsCallback> call, Throwable t) {
                    view.hideProgress();
                    view.showError(t.getMessage());
                }

                @Override
                public void onResponse(Call<TMDBCastsCallback> call, Response<TMDBCastsCallback> response) {
                    view.hideProgress();
                    if (response.isSuccessful()) {
                        view.onCastDetailsLoaded(response.body());
                    } else {
                        if (response.body() == null) {
                            view.showError(StringDecoder.StringDecryptor("ScKit-0391ff3dafbb6b8c85b9c14a72995fdc", "ScKit-a8197b897223a798"));
                        }
                    }
                }
            });
        } else {
            view.hideProgress();
        }
    }

    /**
     * genre_id is the first argument of getMovieGenres; the result goes to onGenresLoaded, and an
     * unsuccessful response shows its own error string.
     */
    public void loadGenres(int genre_id) {
        view.showProgress();
        Retrofit retrofit = PlayerLauncher.buildRemoteService(context);
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            apiService.getMovieGenres(genre_id, StringDecoder.StringDecryptor("ScKit-3101a179a6b2a9fb8f9e259622cef8b8f44e505f67d76becd4af454638f2c7a8dd7cfffe9a328b16ec4e2ee14341bcca", "ScKit-a59843aa84a07032")).enqueue(new Callback<TMDBGenreCallback>() {
                @Override
                public void onFailure(Call<TMDBGenreCallback> call, Throwable t) {
                    view.hideProgress();
                    view.showError(t.getMessage());
                }

                @Override
                public void onResponse(Call<TMDBGenreCallback> call, Response<TMDBGenreCallback> response) {
                    view.hideProgress();
                    if (response.isSuccessful()) {
                        view.onGenresLoaded(response.body());
                    } else {
                        if (response.body() == null) {
                            view.showError(StringDecoder.StringDecryptor("ScKit-087d3c97759cf42929e93344881ad9ab", "ScKit-fcd2d5a811aa7726"));
                        }
                    }
                }
            });
        } else {
            view.hideProgress();
        }
    }


    /**
     * Requests trailers for vod_id through getMovieTrailers and passes the result to
     * onTrailersLoaded.
     */
    public void loadTrailers(int vod_id) {
        view.showProgress();
        Retrofit retrofit = PlayerLauncher.buildRemoteService(context);
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            apiService.getMovieTrailers(vod_id, StringDecoder.StringDecryptor("ScKit-3101a179a6b2a9fb8f9e259622cef8b8f44e505f67d76becd4af454638f2c7a8dd7cfffe9a328b16ec4e2ee14341bcca", "ScKit-a59843aa84a07032")).enqueue(new Callback<TMDBTrailerCallback>() {
                @Override
                public void onFailure(Call<TMDBTrailerCallback> call, Throwable t) {
                    view.hideProgress();
                    view.showError(t.getMessage());
                }

                @Override
                public void onResponse(Call<TMDBTrailerCallback> call, Response<TMDBTrailerCallback> response) {
                    view.hideProgress();
                    // As in the other methods, a 2xx response with an empty body reaches
                    // onTrailersLoaded as null.
                    if (response.isSuccessful()) {
                        view.onTrailersLoaded(response.body());
                    } else {
                        if (response.body() == null) {
                            view.showError(StringDecoder.StringDecryptor("ScKit-f6d6cbc5d49f6b661406fd1a66dee11d", "ScKit-4e64eb94720c5571"));
                        }
                    }
                }
            });
        } else {
            view.hideProgress();
        }


    }

    /**
     * term is passed unchanged as the second argument of searchMovies; no check is made here, so
     * an empty or null term is handed to the API call as it is.
     */
    public void searchMovies(String term) {
        view.showProgress();
        Retrofit retrofit = PlayerLauncher.buildRemoteService(context);
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            apiService.searchMovies(StringDecoder.StringDecryptor("ScKit-3101a179a6b2a9fb8f9e259622cef8b8f44e505f67d76becd4af454638f2c7a8dd7cfffe9a328b16ec4e2ee14341bcca", "ScKit-a59843aa84a07032"), term).enqueue(new Callback<SearchTMDBMoviesCallback>() {
                @Override
                public void onFailure(Call<SearchTMDBMoviesCallback> call, Throwable t) {
                    view.hideProgress();
                    view.showError(t.getMessage());
                }

                @Override
                public void onResponse(Call<SearchTMDBMoviesCallback> call, Response<SearchTMDBMoviesCallback> response) {
                    view.hideProgress();
                    if (response.isSuccessful()) {
                        // Search results arrive through onMoviesSearched, after progress has
                        // already been hidden.
                        view.onMoviesSearched(response.body());
                    } else {
                        if (response.body() == null) {
                            view.showError(StringDecoder.StringDecryptor("ScKit-dec5f8afdce5e7fe922e1aa4379eae24", "ScKit-7cbb7aaa931ab266"));
                        }
                    }
                }
            });
        } else {
            view.hideProgress();
        }
    }

    /**
     * person_id is a String, unlike the int ids of the other methods, and the request carries a
     * second fixed decoded string as its third argument.
     */
    public void loadPersonInfo(String person_id) {
        view.showProgress();
        Retrofit retrofit = PlayerLauncher.buildRemoteService(context);
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            apiService.getPersonInfo(person_id, StringDecoder.StringDecryptor("ScKit-3101a179a6b2a9fb8f9e259622cef8b8f44e505f67d76becd4af454638f2c7a8dd7cfffe9a328b16ec4e2ee14341bcca", "ScKit-a59843aa84a07032"), StringDecoder.StringDecryptor("ScKit-9f0e3d0fe52cd36113a3a8c918d69a48", "ScKit-a59843aa84a07032")).enqueue(new Callback<TMDBPersonInfoCallback>() {
                @Override
                public void onFailure(Call<TMDBPersonInfoCallback> call, Throwable t) {
                    view.hideProgress();
                    view.showError(t.getMessage());
                }

                @Override
                public void onResponse(Call<TMDBPersonInfoCallback> call, Response<TMDBPersonInfoCallback> response) {
                    view.hideProgress();
                    if (response.isSuccessful()) {
                        // The person info body is passed to onPersonInfoLoaded; it can be null on
                        // a 2xx response with no content.
                        view.onPersonInfoLoaded(response.body());
                    } else {
                        if (response.body() == null) {
                            view.showError(StringDecoder.StringDecryptor("ScKit-904c3d4312faabb34c2030da95671d3d", "ScKit-554023d9473e8d52"));
                        }
                    }
                }
            });
        } else {
            view.hideProgress();
        }
    }
}
