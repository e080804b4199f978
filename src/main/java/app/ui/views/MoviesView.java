package app.ui.views;

import com.ixrira.smarters.model.callback.SearchTMDBMoviesCallback;
import com.ixrira.smarters.model.callback.TMDBCastsCallback;
import com.ixrira.smarters.model.callback.TMDBGenreCallback;
import com.ixrira.smarters.model.callback.TMDBPersonInfoCallback;
import com.ixrira.smarters.model.callback.TMDBTrailerCallback;

/**
 * The screen that MoviesPresenter drives: progress, an error text, and each movie-database reply.
 */
public interface MoviesView {

    void showProgress();

    void hideProgress();

    void showError(String message);

    void onCastsLoaded(TMDBCastsCallback casts);

    void onCastDetailsLoaded(TMDBCastsCallback casts);

    void onGenresLoaded(TMDBGenreCallback genres);

    void onTrailersLoaded(TMDBTrailerCallback trailers);

    void onMoviesSearched(SearchTMDBMoviesCallback result);

    void onPersonInfoLoaded(TMDBPersonInfoCallback personInfo);
}
